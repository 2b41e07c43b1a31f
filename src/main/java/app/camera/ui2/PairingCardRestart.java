package app.camera.ui2;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of AppScreens.PairingCard: recomposes the card with the captured pairing info, actions and
 * modifier and the caller's changed flags with the force bit set.
 */
public final class PairingCardRestart implements Function2<Object, Object, Object> {
    public final velvevex.state.PairingUiState pairing;
    public final r8.a_2 onScanQr;
    public final r8.a_2 onEnterCode;
    public final r8.a_2 onDismissMessage;
    public final r8.a_2 onForget;
    public final r8.a_2 onCancel;
    public final b3.r_2 modifier;
    public final int changed;

    public PairingCardRestart(velvevex.state.PairingUiState pairing, r8.a_2 onScanQr, r8.a_2 onEnterCode,
            r8.a_2 onDismissMessage, r8.a_2 onForget, r8.a_2 onCancel,
            b3.r_2 modifier, int changed) {
        this.pairing = pairing;
        this.onScanQr = onScanQr;
        this.onEnterCode = onEnterCode;
        this.onDismissMessage = onDismissMessage;
        this.onForget = onForget;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        AppScreens.PairingCard(pairing, onScanQr, onEnterCode, onDismissMessage, onForget, onCancel, modifier,
                (runtime.GroupComposer) composer, l2.p_2.G(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
