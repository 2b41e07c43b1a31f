package app.box;

import androidx.compose.ui.node.ModifierElement;

/** Stand-in under an invented name for androidx.compose.foundation.layout.SizeKt's FillWholeMaxSize: FILL is Modifier.fillMaxSize(). */
public final class LayoutDefaults {
    public static final FillModifier FILL = app.ui.modifier.Modifier.of(new ModifierElement.Fill(true, true, 1.0f));

    private LayoutDefaults() {
    }
}
