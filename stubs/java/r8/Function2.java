package r8;

/** Stand-in under an invented name for kotlin.jvm.functions.Function2: f and invoke hand on to each other, so an implementer overrides either. The base of the other names of this function type (Callback2, Clock2, Action, ...), so one class may implement several of them. */
public interface Function2 extends r8.e_2 {
    @Override
    default Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
