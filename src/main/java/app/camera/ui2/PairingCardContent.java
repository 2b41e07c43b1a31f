package app.camera.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The panel content of AppScreens.PairingCard (pairing state, cancel, scan QR, enter code, forget and dismiss-message actions). Its body did not survive decompilation; invoking it throws.
 */
public final class PairingCardContent implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final velvevex.state.PairingUiState pairing;
    public final functions.Action onCancel;
    public final functions.Action onScanQr;
    public final functions.Action onEnterCode;
    public final functions.Action onForget;
    public final functions.Action onDismissMessage;

    public PairingCardContent(velvevex.state.PairingUiState pairing, functions.Action onCancel, functions.Action onScanQr,
            functions.Action onEnterCode, functions.Action onForget, functions.Action onDismissMessage) {
        this.pairing = pairing;
        this.onCancel = onCancel;
        this.onScanQr = onScanQr;
        this.onEnterCode = onEnterCode;
        this.onForget = onForget;
        this.onDismissMessage = onDismissMessage;
    }
    @Override
    public Object invoke(Object composer, Object changedArg) {
        throw new UnsupportedOperationException("PairingCardContent: content body not recovered");
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changedArg) {
        throw new UnsupportedOperationException("PairingCardContent: content body not recovered");
    }
}
