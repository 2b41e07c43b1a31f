package a2;

/**
 * Stand-in under an R8 name for a class R8 merged from several Function1 lambdas, chosen by kind. Kind 12 is
 * LiveView's FRAME_RENDERED action: the LiveViewState2 copy with tcpConnected true, displayLatencyMs the latency Q
 * (an Integer, null when unknown) and no error. Kind 0 is the DisposableEffect of a text context-menu provider
 * (a2.d_2 Q): on dispose it cancels the provider's menu. The body of kind 24 was not recovered.
 */
public final class e_2 implements r8.c_2 {
    public final int P;
    public final Object Q;

    public e_2(int kind, Object captured) {
        this.P = kind;
        this.Q = captured;
    }

    @Override
    public Object g(Object p1) {
        switch (P) {
            case 0:
                // DisposableEffect(provider) { onDispose { provider.cancel() } } of ProvideBasicTextContextMenu.
                return (androidx.compose.runtime.DisposableEffectResult) () -> ((d_2) Q).cancel();
            case 12:
                // mask -5 keeps every field but tcpConnected; mask2 94 keeps all but displayLatencyMs and error.
                return app.liveview.LiveViewState2.copy((app.liveview.LiveViewState2) p1, null, true, null, 0, 0, 0, 0,
                        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, null, 0, 0.0d, 0.0d, 0.0d,
                        (Integer) Q, 0L, 0, 0, null, null, false, -5, 94);
            // Any kind but 0 and 12 throws UnsupportedOperationException here, where the app's
            // merged lambda runs that kind's own body.
            default:
                throw new UnsupportedOperationException("a2.e_2 kind " + P + ": body not recovered");
        }
    }
}
