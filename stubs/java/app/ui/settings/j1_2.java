package app.ui.settings;

/**
 * Stand-in under the renamed-package R8 name of the container lambda of OutlinedTextFieldDefaults.DecorationBox
 * (enabled, shape, colors, modifier): the outline is the EditText's own, so it composes nothing.
 */
public final class j1_2 implements r8.e_2 {
    public final boolean a;
    public final Object b;
    public final Object c;
    public final Object d;

    public j1_2(boolean enabled, Object shape, Object colors, Object modifier) {
        this.a = enabled;
        this.b = shape;
        this.c = colors;
        this.d = modifier;
    }

    @Override
    public Object f(Object composer, Object changed) {
        return e8.n_2.a;
    }
}
