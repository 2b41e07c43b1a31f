package app.render.blur;

/**
 * Stand-in under an invented name for dev.chrisbanes.haze.HazeEffectNode: the blur settings the hazeEffect block writes
 * (blurRadius, scaleFactor, noise, dither; changedFlags marks the changed ones), and whether it renders. The view
 * renderer draws no blur, so the settings are only kept.
 */
public class DrawHost {
    public float blurRadius = BlurDefaults.DefaultBlurRadius;
    public ScaleFactor scaleFactor;
    public float noise;
    public boolean dither;
    public int changedFlags;
    public boolean rendering = true;

    /** Stops the node's rendering (onDetach of the effect). */
    public void stopRendering() {
        rendering = false;
    }
}
