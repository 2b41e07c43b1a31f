package app.camera.ui;

/** Stand-in under an invented name for androidx.compose.runtime.saveable.Saver: save turns a value into a saveable one, restore back. */
public interface Saver<Original, Saveable> {
    Saveable save(SaverScope scope, Original value);

    Original restore(Saveable value);
}
