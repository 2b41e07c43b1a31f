package app.functions;

/** Stand-in under an invented name for kotlin.jvm.functions.Function0 (r8.a_2): get is invoke. */
public interface Producer extends r8.a_2 {
    Object get();

    @Override
    default Object a() {
        return get();
    }
}
