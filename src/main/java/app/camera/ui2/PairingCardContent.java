package app.camera.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The panel content of AppScreens.PairingCard (pairing state, cancel, scan QR, enter code, forget and dismiss-message
 * actions). Its body is the pairing sheet's content, ScreenContent2 variant 2, which takes the same captures in the
 * same order (title, instructions, the hub's hints, notice and error that dismiss the message, then Cancel while
 * pairing, else Scan QR code, Enter code and the optional fifth action's button).
 */
public final class PairingCardContent implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final velvevex.state.PairingUiState pairing;
    public final r8.a_2 onCancel;
    public final r8.a_2 onScanQr;
    public final r8.a_2 onEnterCode;
    public final r8.a_2 onForget;
    public final r8.a_2 onDismissMessage;

    public PairingCardContent(velvevex.state.PairingUiState pairing, r8.a_2 onCancel, r8.a_2 onScanQr,
            r8.a_2 onEnterCode, r8.a_2 onForget, r8.a_2 onDismissMessage) {
        this.pairing = pairing;
        this.onCancel = onCancel;
        this.onScanQr = onScanQr;
        this.onEnterCode = onEnterCode;
        this.onForget = onForget;
        this.onDismissMessage = onDismissMessage;
    }
    @Override
    public Object invoke(Object composer, Object changedArg) {
        return new ScreenContent2(pairing, onCancel, onScanQr, onEnterCode, onForget, onDismissMessage).f(composer,
                changedArg);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changedArg) {
        return invoke(composer, changedArg);
    }
}
