package app.editing;

/** Stand-in under an invented name for androidx.compose.ui.text.input.OffsetMapping: transform is originalToTransformed. */
public interface Rotation {
    int transform(int offset);
}
