package j8;

/** Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under a second name: the real suspended marker (as a_2). */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = a_2.COROUTINE_SUSPENDED;

    private CoroutineSingletons() {
    }
}
