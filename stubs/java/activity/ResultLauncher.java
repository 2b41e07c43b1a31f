package activity;

/**
 * Stand-in under an invented name for androidx.activity.result.ActivityResultLauncher as rememberLauncher returns it:
 * the launcher made there (c.n_2) implements it; launch starts the request.
 */
public interface ResultLauncher {
    void launch(Object input);
}
