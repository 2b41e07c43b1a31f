package app.diagnostics;

/** Stand-in under an R8 name for androidx.compose.foundation.text.selection.TextPreparedSelectionState: a the cached x of vertical cursor moves, or null. */
public final class o2_2 {
    public Float a;
}
