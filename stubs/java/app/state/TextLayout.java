package app.state;

/** Stand-in under an invented name for a text field's layout state as a draw lambda takes it (a type here; the objects are the text stand-ins'). */
public interface TextLayout {
}
