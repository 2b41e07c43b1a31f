package j8;

/** Stand-in under an R8 name for kotlin.coroutines.intrinsics.CoroutineSingletons: the real suspended marker. */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
