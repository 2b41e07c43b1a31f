package app.input;

/** Stand-in under a renamed-package R8 name for androidx.compose.foundation.OverscrollEffect (a type here; the renderer shows no overscroll). */
public interface z0_2 {
}
