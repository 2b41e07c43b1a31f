package app.dispatch;

/** Stand-in under an invented name for the handle that ties an OnBackPressedCallback (a) to the owner it was added for (b, may be null). */
public final class DispatchHandle {
    public final CorrectionGain a;
    public final Object b;

    public DispatchHandle(CorrectionGain callback, Object owner) {
        this.a = callback;
        this.b = owner;
    }
}
