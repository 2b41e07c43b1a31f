package suspension;

/** Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under another name: the real suspended marker (as j8.a_2). */
public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = j8.a_2.COROUTINE_SUSPENDED;

    private CoroutineState() {
    }
}
