package app.player;

import androidx.lifecycle.n_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

/** Stand-in under an invented name for the record player's lifecycle observer: pauses the player on ON_PAUSE and resumes on ON_RESUME. */
public final class PlayerLifecycleObserver implements t_2 {
    public final Runnable onPause;
    public final Runnable onResume;

    public PlayerLifecycleObserver(Runnable onPause, Runnable onResume) {
        this.onPause = onPause;
        this.onResume = onResume;
    }

    @Override
    public void f(v_2 source, n_2 event) {
        if (event == n_2.ON_PAUSE && onPause != null) {
            onPause.run();
        } else if (event == n_2.ON_RESUME && onResume != null) {
            onResume.run();
        }
    }
}
