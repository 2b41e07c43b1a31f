package handlers;

/**
 * Stand-in under an invented name for an R8-merged two-argument lambda class over two states (kind selects): 22
 * keeps the record player's position and playing flag (the arguments) in the saveable states a (an int state) and b,
 * so they survive a configuration change. The bodies of other kinds were not recovered.
 */
public final class StateLambda implements r8.e_2 {
    public final int kind;
    public final Object a;
    public final Object b;

    public StateLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.a = first;
        this.b = second;
    }

    @Override
    public Object f(Object position, Object playing) {
        if (kind != 22) {
            throw new UnsupportedOperationException("handlers.StateLambda kind " + kind + ": body not recovered");
        }
        ((androidx.compose.runtime.MutableIntState) a).setIntValue(((Number) position).intValue());
        ((androidx.compose.runtime.MutableState) b).setValue(playing);
        return e8.n_2.a;
    }
}
