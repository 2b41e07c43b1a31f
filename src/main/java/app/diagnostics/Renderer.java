package app.diagnostics;

/** Receives the Live View render parameters: surface size, target frame rate and whether high frame rate is on. */
public interface Renderer {
    void setParams(int width, int height, int targetFps, boolean highFrameRate);
}
