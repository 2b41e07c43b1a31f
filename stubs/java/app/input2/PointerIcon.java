package app.input2;

/** Stand-in in the app's package for androidx.compose.ui.input.pointer.PointerIcon: the marker interface of a pointer icon. */
public interface PointerIcon {
}
