package app.launch;

/** Stand-in under an invented name for androidx.activity.result.ActivityResultLauncher: launch starts the request, unregister releases it. */
public abstract class Launcher {
    public abstract void launch(Object input);

    public abstract void unregister();
}
