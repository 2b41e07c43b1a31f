package j0;

/** Stand-in under an R8 name for androidx.camera.core.impl.utils.futures.AsyncFunction: a is apply. */
public interface g_2 {
    b_2 a(Object input) throws Exception;
}
