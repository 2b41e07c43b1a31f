package app.camera.ui2;

/**
 * Restart lambda of GalleryScreens.showErrorMessage (kind 2, as ActionDispatcher's tag 2): recomposes the message
 * with its retry button from the captured arguments, the changed flags forced.
 */
public final class MessageRestart implements r8.e_2 {
    public final String message;
    public final boolean showRetry;
    public final r8.a_2 onRetry;
    public final int changed;
    public final int kind;

    public MessageRestart(String message, boolean showRetry, r8.a_2 onRetry, int changed, int kind) {
        this.message = message;
        this.showRetry = showRetry;
        this.onRetry = onRetry;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        GalleryScreens.showErrorMessage(this.message, this.showRetry, this.onRetry, (l2.f0_2) composer,
                l2.p_2.G(this.changed | 1));
        return e8.n_2.a;
    }
}
