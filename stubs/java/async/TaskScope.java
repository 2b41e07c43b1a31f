package async;

/** Stand-in under an invented name for kotlinx.coroutines.CoroutineScope: the real interface under this name. */
public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
