package app.camera.capture;

/**
 * Stand-in under an invented name for lifecycle's SynchronizedObject, the lock object of a ViewModel's closeables
 * (ViewModelImpl); kind is the number the R8-merged constructor takes, kept only as given.
 */
public final class ObjectPool {
    public final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }
}
