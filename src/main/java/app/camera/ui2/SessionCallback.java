/*
 * Sends the code typed so far when the button is pressed.
 */
package app.camera.ui2;

/**
 * "Use This Code" of the access screen: hands the code field's current text to onAccessCode. The kind only tells
 * which sign-in state made it (code entry, replaced session, error); all do the same.
 */
public final class SessionCallback implements r8.a_2 {
    public final r8.c_2 onAccessCode;
    public final runtime.StatusHolder codeState;
    public final int kind;

    public SessionCallback(r8.c_2 onAccessCode, runtime.StatusHolder codeState, int kind) {
        this.onAccessCode = onAccessCode;
        this.codeState = codeState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Read at click time, so the latest edit is sent; the state must hold a String or the cast
        // fails. kind is not read here.
        this.onAccessCode.invoke((String) this.codeState.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
