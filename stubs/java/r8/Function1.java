package r8;

/** Stand-in under an invented name for kotlin.jvm.functions.Function1: g and invoke hand on to each other, so an implementer overrides either. The base of the other names of this function type (Callback1, Clock2, Action, ...), so one class may implement several of them. */
public interface Function1 extends r8.c_2 {
    @Override
    default Object g(Object p1) {
        return invoke(p1);
    }
}
