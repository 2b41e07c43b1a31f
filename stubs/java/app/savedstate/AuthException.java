package app.savedstate;

/** Stand-in under an invented name for androidx.savedstate.SavedStateRegistry.AutoRecreated: a class recreated (by its no-argument constructor) after the owner is recreated. */
public interface AuthException {
    void onRecreated(Object owner);
}
