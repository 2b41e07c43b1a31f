package app.camera;

/**
 * Stand-in under an invented name for androidx.compose.animation.core.TweenSpec (the Kotlin stand-in is final): a is
 * the real spec it hands on to; it is an AnimationSpec itself. Animations settle at once in the renderer.
 */
public final class TweenSpec implements androidx.compose.animation.core.AnimationSpec<Object> {
    public final androidx.compose.animation.core.TweenSpec<Object> a;

    public TweenSpec(androidx.compose.animation.core.TweenSpec<Object> spec) {
        this.a = spec;
    }

    public int getDurationMillis() {
        return a.getDurationMillis();
    }
}
