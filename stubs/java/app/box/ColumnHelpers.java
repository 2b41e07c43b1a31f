package app.box;

import androidx.compose.ui.node.ModifierElement;

/** Stand-in under an invented name for androidx.compose.foundation.layout.ColumnScopeInstance: alignment is align(alignment). */
public final class ColumnHelpers {
    public static final ColumnHelpers INSTANCE = new ColumnHelpers();

    private ColumnHelpers() {
    }

    /** Modifier.align(alignment) in a column: the child's horizontal place. */
    public app.layout.Rotation alignment(b3.r_2 modifier, Object alignment) {
        return app.layout.Rotation.of(modifier.c(new ModifierElement.Align(alignment)));
    }
}
