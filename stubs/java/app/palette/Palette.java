package app.palette;

/** Stand-in for the material3 colour scheme's surface under another name: surface is the dark surface (as i2.z_2). */
public final class Palette {
    public static final long surface = new i2.z_2().surface;

    private Palette() {
    }
}
