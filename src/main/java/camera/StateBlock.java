/*
 * A semantics callback: invoke passes the receiver to j4.u_2.b with "Stop recording" when the
 * captured flag is true and "Start recording" when it is false. The flag is final, so a new state
 * needs a new instance.
 */
package camera;

/**
 * The semantics block of AppScreens.RecordButton (kind 6, capturing whether it is recording). The decompiled body
 * did not survive; this one gives the button the content description of what a tap does ("Stop recording" while
 * recording, else "Start recording"), the way the download ring's block (text.SemanticsBlock kind 17) describes
 * its state.
 */
public final class StateBlock implements functions.Callback {
    public final int kind;
    public final boolean recording;

    public StateBlock(int kind, boolean recording) {
        this.kind = kind;
        this.recording = recording;
    }

    @Override
    public Object invoke(Object argument) {
        // A SemanticsPropertyReceiver is unwrapped to its field a; any other argument is cast
        // directly.
        j4.w_2 receiver = argument instanceof semantics.SemanticsPropertyReceiver
                ? ((semantics.SemanticsPropertyReceiver) argument).a : (j4.w_2) argument;
        j4.u_2.b(receiver, recording ? "Stop recording" : "Start recording");
        return kotlin.Unit.INSTANCE;
    }
}
