package app.layout;

/** Stand-in under an invented name for androidx.compose.ui.Alignment; the instances are app.ui.modifier.Alignment. */
public interface Alignment extends androidx.compose.ui.Alignment {
}
