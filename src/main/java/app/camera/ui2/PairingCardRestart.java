package app.camera.ui2;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of AppScreens.PairingCard: recomposes the card with the captured pairing info, actions and
 * modifier and the caller's changed flags with the force bit set.
 */
public final class PairingCardRestart implements Function2<Object, Object, Object> {
    public final velvevex.state.PairingUiState pairing;
    public final functions.Action onScanQr;
    public final functions.Action onEnterCode;
    public final functions.Action onDismissMessage;
    public final functions.Action onForget;
    public final functions.Action onCancel;
    public final ui.ModifierChain modifier;
    public final int changed;

    public PairingCardRestart(velvevex.state.PairingUiState pairing, functions.Action onScanQr, functions.Action onEnterCode,
            functions.Action onDismissMessage, functions.Action onForget, functions.Action onCancel,
            ui.ModifierChain modifier, int changed) {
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
