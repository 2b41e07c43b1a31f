package app.render.blur;

/** Stand-in under an invented name for the withFrameNanos callback of the haze frame loop: hands the frame time to the renderer. */
public final class BlurFrameCallback implements kotlin.jvm.functions.Function1 {
    public final BlurRenderer renderer;

    public BlurFrameCallback(BlurRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        renderer.onFrame(((Number) frameTimeNanos).longValue());
        return kotlin.Unit.INSTANCE;
    }
}
