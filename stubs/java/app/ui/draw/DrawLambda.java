package app.ui.draw;

/**
 * Stand-in under an invented name for the draw lambdas of androidx.compose.ui.draw (merged, chosen by kind): kind 14
 * runs the wrapped draw block (a Function1 of the draw scope) on each draw.
 */
public final class DrawLambda implements r8.Function1 {
    public final int kind;
    public final Object block;

    public DrawLambda(int kind, Object block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope) {
        ((kotlin.jvm.functions.Function1) block).invoke(scope);
        return e8.n_2.a;
    }
}
