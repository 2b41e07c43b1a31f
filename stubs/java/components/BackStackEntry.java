package components;

/** Stand-in under an invented name for androidx.navigation.NavBackStackEntry: its id and its lifecycle. */
public interface BackStackEntry {
    String getId();

    androidx.lifecycle.b0_2 getLifecycle();
}
