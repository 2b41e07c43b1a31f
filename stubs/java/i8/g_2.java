package i8;

/** Stand-in under an R8 name for kotlin.coroutines.CoroutineContext.Key: a real key. */
public interface g_2 extends kotlin.coroutines.CoroutineContext.Key {
}
