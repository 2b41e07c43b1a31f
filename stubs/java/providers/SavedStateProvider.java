package providers;

/** Stand-in under an invented name for SavedStateRegistry.SavedStateProvider: the same interface as app.savedstate.SavedStateProvider. */
public interface SavedStateProvider extends app.savedstate.SavedStateProvider {
}
