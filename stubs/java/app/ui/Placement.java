package app.ui;

/** Stand-in under an invented name for androidx.compose.ui.Alignment; the instances are app.ui.modifier.Alignment. */
public interface Placement extends androidx.compose.ui.Alignment {
}
