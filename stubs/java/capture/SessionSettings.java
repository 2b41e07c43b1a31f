package capture;

import java.util.List;

/**
 * Stand-in under an invented name for CameraX's SessionConfig as the feature checks read it: the outputs (use
 * cases) of the session.
 */
public final class SessionSettings {
    public final List outputs;

    public SessionSettings(List outputs) {
        this.outputs = outputs;
    }
}
