package app.layout;

import androidx.compose.ui.node.ModifierElement;

/** Stand-in under an invented name for androidx.compose.foundation.layout.BoxScopeInstance: align(modifier, alignment). */
public final class BoxArea {
    public static final BoxArea instance = new BoxArea();

    private BoxArea() {
    }

    public app.ui.modifier.Modifier align(b3.r_2 modifier, Object alignment) {
        return app.ui.modifier.Modifier.of(modifier.c(new ModifierElement.Align(alignment)));
    }
}
