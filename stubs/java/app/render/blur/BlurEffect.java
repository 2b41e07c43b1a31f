package app.render.blur;

/**
 * Stand-in under an invented name for dev.chrisbanes.haze's RenderScriptBlurEffect: context is its RenderScript
 * context (null until one is made); applyBlur runs one blur pass of the given radius on it.
 */
public final class BlurEffect {
    public BlurContext context;

    public BlurEffect(BlurContext context) {
        this.context = context;
    }

    /** The suspending blur of a layer's content; it does not suspend, so it returns Unit once the pass has run (at once with no context). */
    public static Object applyBlur(BlurEffect effect, l3.b_2 layer, float radius, k8.c_2 continuation) {
        BlurContext blur = effect.context;
        if (blur != null && !blur.closed) {
            new BlurRadiusJob(blur, radius, null).p(e8.n_2.a);
        }
        return e8.n_2.a;
    }
}
