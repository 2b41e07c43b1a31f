package app.camera;

import kotlinx.coroutines.Job;

/**
 * Stand-in under an invented name for androidx.compose.foundation.MutatorMutex.Mutator: the running mutation's job,
 * cancelled when another mutation takes over (priority is always MutationPriority.Default here, so not stored).
 */
public final class ActiveMutation {
    public final Job job;

    public ActiveMutation(Job job) {
        this.job = job;
    }
}
