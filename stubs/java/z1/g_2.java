package z1;

/** Stand-in under an R8 name for a foundation content controller node: F0 its coroutine scope. */
public class g_2 {
    public kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    public kotlinx.coroutines.CoroutineScope F0() {
        return scope;
    }
}
