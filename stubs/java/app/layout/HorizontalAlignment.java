package app.layout;

/** Stand-in under an invented name for androidx.compose.ui.Alignment.Horizontal; the instances are app.ui.modifier.Alignment. */
public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {
}
