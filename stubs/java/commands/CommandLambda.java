package commands;

/**
 * Stand-in under an invented name for an R8-merged no-argument lambda class over two states (kind selects): 29 is
 * the record player's retry: it clears the error message (a) and counts one more attempt (b), which reopens the data
 * source. The bodies of other kinds were not recovered.
 */
public final class CommandLambda implements r8.a_2 {
    public final int kind;
    public final Object a;
    public final Object b;

    public CommandLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.a = first;
        this.b = second;
    }

    @Override
    public Object a() {
        if (kind != 29) {
            throw new UnsupportedOperationException("commands.CommandLambda kind " + kind + ": body not recovered");
        }
        ((androidx.compose.runtime.MutableState) a).setValue(null);
        androidx.compose.runtime.MutableIntState attempts = (androidx.compose.runtime.MutableIntState) b;
        attempts.setIntValue(attempts.getIntValue() + 1);
        return e8.n_2.a;
    }
}
