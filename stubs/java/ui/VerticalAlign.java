package ui;

/** Stand-in under an invented name for androidx.compose.ui.Alignment.Vertical; the instances are ui.VerticalAlignment. */
public interface VerticalAlign extends androidx.compose.ui.Alignment.Vertical {
}
