package saver;

/** Stand-in under an invented name for androidx.compose.runtime.saveable.Saver; the code only reads the object. */
public interface StateSaver {
}
