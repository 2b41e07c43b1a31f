package r8;

/** Stand-in under an invented name for kotlin.jvm.functions.Function3: c and invoke hand on to each other, so an implementer overrides either. The base of the other names of this function type (Callback3, Clock2, Action, ...), so one class may implement several of them. */
public interface Function3 extends r8.f_2 {
    @Override
    default Object c(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
