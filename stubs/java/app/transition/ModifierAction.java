package app.transition;

/** Stand-in under an invented name for b1.y_2 (a slide lambda of androidx.compose.animation): hands on to it. */
public final class ModifierAction implements r8.c_2 {
    public final b1.y_2 body;

    public ModifierAction(r8.c_2 offset, int kind) {
        this.body = new b1.y_2(offset, kind);
    }

    @Override
    public Object g(Object size) {
        return body.g(size);
    }
}
