package app.dispatch;

/** Stand-in under an invented name for androidx.activity.result.ActivityResultRegistry: a thin subclass of that stand-in. */
public abstract class Registry extends androidx.activity.result.ActivityResultRegistry {
}
