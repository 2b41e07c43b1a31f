package app.compose.bridge;

/**
 * The derivedStateOf calculation (a Function0) of a lazy layout's item provider: kind 3 builds the list's interval
 * content (m1.h_2, LazyListIntervalContent) from the latest content in the state a (rememberUpdatedState(content)).
 */
public final class i_2 implements r8.a_2 {
    public final androidx.compose.runtime.State a;
    public final int b;

    public i_2(androidx.compose.runtime.State state, int kind) {
        this.a = state;
        this.b = kind;
    }

    @Override
    public Object a() {
        return new m1.h_2((kotlin.jvm.functions.Function1) a.getValue());
    }
}
