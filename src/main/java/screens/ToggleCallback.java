/*
 * Wraps one NegatedFlagCallback built at construction; invoke runs it through its a method and
 * returns that result, so every tap acts on the same state and onChange.
 */
package screens;

import app.camera.ui2.NegatedFlagCallback;
import camera.CameraControlState;

/**
 * The tap action of a settings toggle row (app.compose.bridge.RenderLambda kind 3): hands the negated flag to the
 * callback through NegatedFlagCallback. Kind 0 toggles automaticStandUp, kind 1 lockMovementDirection (the reverse of
 * NegatedFlagCallback's numbering, so the kind is mapped).
 */
public final class ToggleCallback implements functions.Clock2 {
    public final NegatedFlagCallback toggle;

    public ToggleCallback(int kind, CameraControlState state, functions.Continuation onChange) {
        // Kind 0 maps to 1 and any other kind to 0: kind 1 gives 0, and so would kind 2.
        this.toggle = new NegatedFlagCallback(kind == 0 ? 1 : 0, state, onChange);
    }

    @Override
    public Object invoke() {
        return this.toggle.a();
    }
}
