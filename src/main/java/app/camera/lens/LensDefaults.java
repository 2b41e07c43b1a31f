/*
 * Holds one constant, the 70-degree field of view the preview starts from.
 */
package app.camera.lens;

/** The live view's lens defaults. */
public final class LensDefaults {
    /** The field of view the preview assumes before a game's zoom curve gives one, in degrees. */
    public static final int baseFov = 70;

    private LensDefaults() {
    }
}
