package r8;

/** Stand-in under an invented name for kotlin.jvm.functions.Function0: a and invoke hand on to each other, so an implementer overrides either. The base of the other names of this function type (Callback0, Clock2, Action, ...), so one class may implement several of them. */
public interface Function0 extends r8.a_2 {
    @Override
    default Object a() {
        return invoke();
    }
}
