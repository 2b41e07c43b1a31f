package app.diagnostics;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.text.selection.SelectionManager, with the members its
 * copy lambda reads: d() the selected text and range (an e8.g_2 of an m4.g_2 and a boxed m4.o0_2, or null when
 * nothing is selected), w the handler that copies them (c(text, range) suspends until it is done), or null; f() the
 * selection (start and end anchors, or null), e() the handle being dragged (null when none), currentDragPosition the
 * drag position in the container (null when not dragging).
 */
public final class n1_2 {
    public e8.g_2 selection;
    public CopyHandler w;
    public d0_2 currentSelection;
    public app.ui.layout.y_2 draggingHandle;
    public h3.b_2 currentDragPosition;

    public d0_2 f() {
        return currentSelection;
    }

    public app.ui.layout.y_2 e() {
        return draggingHandle;
    }

    public e8.g_2 d() {
        return selection;
    }

    /** Copies a selected text and range. */
    public interface CopyHandler {
        Object c(m4.g_2 text, long range, kotlin.coroutines.Continuation continuation);
    }

    /** Whether the selection container has focus (cleared on dispose). */
    public final l2.x0_2 i = l2.p_2.w(Boolean.FALSE);

    /** onRelease: drops the selection and any drag in progress. */
    public void i() {
        selection = null;
        currentSelection = null;
        draggingHandle = null;
        currentDragPosition = null;
    }
}
