package b4;

import android.os.Bundle;

import app.savedstate.RestarterRegistry;
import app.savedstate.SavedStateProvider;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in under an invented name for androidx.savedstate.SavedStateRegistry (the Android one, with Bundles): providers
 * registered by key give their state on performSave; the state restored by performRestore is handed out once per key
 * by consumeRestoredStateForKey. runOnNextRecreation registers the Restarter (RestarterRegistry) that lists the
 * classes to recreate.
 */
public final class HubApiClient implements app.auth2.HubApiClient {
    private static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    private final Map<String, SavedStateProvider> providers = new LinkedHashMap<>();
    private Bundle restoredState;
    private boolean restored;
    private RestarterRegistry recreatorProvider;

    /** Takes the state saved by performSave (or null on a first start); the owner calls it before ON_CREATE. */
    public void performRestore(Bundle savedState) {
        if (this.restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        this.restoredState = savedState != null ? savedState.getBundle(SAVED_COMPONENTS_KEY) : null;
        this.restored = true;
    }

    /** Puts the state of every provider (and what was restored but not consumed) into outBundle. */
    public void performSave(Bundle outBundle) {
        Bundle components = new Bundle();
        if (this.restoredState != null) {
            components.putAll(this.restoredState);
        }
        for (Map.Entry<String, SavedStateProvider> entry : this.providers.entrySet()) {
            components.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        if (!components.isEmpty()) {
            outBundle.putBundle(SAVED_COMPONENTS_KEY, components);
        }
    }

    public Bundle consumeRestoredStateForKey(String key) {
        if (!this.restored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        }
        Bundle state = this.restoredState;
        if (state == null) {
            return null;
        }
        Bundle result = state.getBundle(key);
        state.remove(key);
        if (state.isEmpty()) {
            this.restoredState = null;
        }
        return result;
    }

    @Override
    public void registerSavedStateProvider(String key, SavedStateProvider provider) {
        if (this.providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        this.providers.put(key, provider);
    }

    public void unregisterSavedStateProvider(String key) {
        this.providers.remove(key);
    }

    /**
     * SavedStateRegistry.runOnNextRecreation takes the class to recreate, fails after
     * onSaveInstanceState and adds that class's name to the recreator. This one takes no class and
     * does no such check: it only creates the RestarterRegistry on the first call.
     */
    public void runOnNextRecreation() {
        if (this.recreatorProvider == null) {
            this.recreatorProvider = new RestarterRegistry(this);
        }
    }
}
