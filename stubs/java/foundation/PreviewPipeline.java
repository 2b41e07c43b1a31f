package foundation;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in under an invented name for androidx.compose.foundation.MutatorMutex: current is the running mutation
 * (its claim, cancelled when a new one takes over), mutex makes the mutations run one at a time.
 */
public final class PreviewPipeline {
    public final AtomicReference<app.camera.ActiveMutation> current = new AtomicReference<>(null);
    public final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
}
