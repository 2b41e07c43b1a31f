package app.compose.bridge;

/**
 * A composition local's default factory (a Function0): kind 7 is LocalLifecycleOwner's, which fails as
 * androidx.lifecycle.compose does when no owner is provided.
 */
public final class DefaultValueFactory implements r8.a_2 {
    public final int a;

    public DefaultValueFactory(int kind) {
        this.a = kind;
    }

    @Override
    public Object a() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    }
}
