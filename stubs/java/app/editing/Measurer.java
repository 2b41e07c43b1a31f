package app.editing;

/** Stand-in under an invented name for a text field's layout measurer (a type here; the objects are the text stand-ins'). */
public interface Measurer {
}
