package app.text;

/**
 * Stand-in under an invented name for androidx.compose.foundation.text.selection.SelectionManager: model the
 * registrar, selection() the current selection (layout coordinates of the container as argument of runsIn),
 * updateSelection sets it, canCopy whether a non-empty selection exists.
 */
public final class TextController {
    public final TextModel model = new TextModel();
    public TextSelection current;
    public Object containerLayout;

    public Object selection() {
        return containerLayout;
    }

    public void updateSelection(TextSelection selection) {
        this.current = selection;
    }

    public boolean canCopy() {
        return current != null && current.start.offset != current.end.offset;
    }
}
