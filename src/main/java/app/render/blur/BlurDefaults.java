/*
 * Shared default blur settings: a blur spec and a radius of 20.
 */
package app.render.blur;

public abstract class BlurDefaults {
    public static final i3.i0_2 DefaultBlurSpec;

    static {
        DefaultBlurSpec = i3.z_2.b;
    }

    public static final float DefaultBlurRadius = 20.0f;
}
