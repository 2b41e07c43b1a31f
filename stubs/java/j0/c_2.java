package j0;

/** Stand-in under an R8 name for androidx.camera.core.impl.utils.futures.FutureCallback: a onSuccess, b onFailure. */
public interface c_2 {
    void a(Object result);

    void b(Throwable error);
}
