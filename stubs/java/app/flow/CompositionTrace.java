package app.flow;

import java.util.List;

/**
 * Stand-in under an invented name for androidx.compose.runtime.tooling.ComposeStackTrace: the frames (innermost
 * first) and whether source information was recorded; the real trace is asReal().
 */
public final class CompositionTrace {
    public final List frames;
    public final boolean hasSourceInformation;

    public CompositionTrace(List frames, boolean hasSourceInformation) {
        this.frames = frames;
        this.hasSourceInformation = hasSourceInformation;
    }

    public androidx.compose.runtime.tooling.ComposeStackTrace asReal() {
        return new androidx.compose.runtime.tooling.ComposeStackTrace(frames, hasSourceInformation);
    }
}
