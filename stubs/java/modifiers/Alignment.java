package modifiers;

/** Stand-in under an invented name for androidx.compose.ui.Alignment.Horizontal; the instances are ui.HorizontalAlignment. */
public interface Alignment extends androidx.compose.ui.Alignment.Horizontal {
}
