package futures;

import listenable.ListenableFuture;

/** Stand-in under an invented name for CameraX's AsyncFunction: apply maps a value to a future. */
public interface AsyncTransform {
    ListenableFuture apply(Object input);
}
