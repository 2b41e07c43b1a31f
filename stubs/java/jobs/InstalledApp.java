package jobs;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in under an invented name for a single-job slot (a holder whose jobRef keeps the kotlinx.coroutines.Job
 * now running, so a new run can take over the previous one).
 */
public final class InstalledApp {
    public final AtomicReference jobRef = new AtomicReference();
}
