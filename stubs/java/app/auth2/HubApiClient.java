package app.auth2;

import app.savedstate.SavedStateProvider;

/**
 * Stand-in under an invented name for androidx.savedstate.SavedStateRegistry as lifecycle's SavedStateHandleController
 * sees it: the registry a provider is registered with (registerProvider is registerSavedStateProvider). The registry
 * itself is b4.HubApiClient.
 */
public interface HubApiClient {
    void registerSavedStateProvider(String key, SavedStateProvider provider);

    default void registerProvider(String key, SavedStateProvider provider) {
        registerSavedStateProvider(key, provider);
    }
}
