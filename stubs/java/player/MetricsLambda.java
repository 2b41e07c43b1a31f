package player;

/**
 * Stand-in under an invented name for an R8-merged one-argument lambda class over one state (kind selects): 2 keeps
 * the video's aspect ratio (the argument, width over height) in the float state, once the player knows it. The
 * bodies of other kinds were not recovered.
 */
public final class MetricsLambda implements r8.c_2 {
    public final Object state;
    public final int kind;

    public MetricsLambda(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object g(Object ratio) {
        if (kind != 2) {
            throw new UnsupportedOperationException("player.MetricsLambda kind " + kind + ": body not recovered");
        }
        ((androidx.compose.runtime.MutableFloatState) state).setFloatValue(((Number) ratio).floatValue());
        return e8.n_2.a;
    }
}
