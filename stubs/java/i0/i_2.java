package i0;

/** Stand-in under an R8 name for androidx.camera.core.impl.utils.executor.SequentialExecutor (type only). */
public class i_2 {
}
