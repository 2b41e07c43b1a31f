package design;

/**
 * Stand-in under an invented name for androidx.compose.material3.ColorScheme (the members read under this name):
 * surface is the packed surface colour. i2.z_2, the scheme LocalColorScheme holds, extends it.
 */
public class Scheme {
    public final long surface;

    public Scheme(long surface) {
        this.surface = surface;
    }
}
