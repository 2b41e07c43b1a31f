package i0;

/** Stand-in under an R8 name for androidx.camera.core.impl.utils.executor.HandlerScheduledExecutorService (type only). */
public class d_2 {
}
