/*
 * Gives RestarterObserver access to the HubApiClient registry from its lifecycle owner target.
 */
package app.savedstate;

import androidx.lifecycle.v_2;

import b4.HubApiClient;

public interface SavedStateRegistryOwner extends v_2 {
    HubApiClient getSavedStateRegistry();
}
