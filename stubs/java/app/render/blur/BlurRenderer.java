package app.render.blur;

/** Stand-in under an invented name for the haze renderer a frame loop drives: onFrame runs one render at a frame time (nanoseconds). */
public interface BlurRenderer {
    void onFrame(long frameTimeNanos);
}
