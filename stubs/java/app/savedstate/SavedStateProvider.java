package app.savedstate;

import android.os.Bundle;

/** Stand-in under an invented name for androidx.savedstate.SavedStateRegistry.SavedStateProvider: saveState gives the state to keep. */
public interface SavedStateProvider {
    Bundle saveState();
}
