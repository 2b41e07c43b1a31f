package app.diagnostics;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.text.selection.TextFieldSelectionManager, with the members
 * its context-menu and magnifier lambdas read: j whether the field is editable, m the shown (transformed) text (R its
 * text), v the selection (a boxed TextRange), b the offset mapping, i the context-menu tap state; i() the drag
 * position (null when not dragging), q the state of the handle being dragged (null when none), n() the field value
 * (r4.x_2, b its selection), d the field state (null while detached).
 */
public final class j2_2 {
    public Boolean editable;
    public m4.g_2 value;
    public m4.o0_2 v;
    public final Mapping b = new Mapping();
    public Object i;
    public h3.b_2 currentDragPosition;
    public final l2.x0_2 q = l2.p_2.w(null);
    public r4.x_2 fieldValue = new r4.x_2("", 0L, null);
    public app.ui.layout.k0_2 d;

    public Boolean j() {
        return editable;
    }

    public m4.g_2 m() {
        return value;
    }

    public h3.b_2 i() {
        return currentDragPosition;
    }

    public r4.x_2 n() {
        return fieldValue;
    }

    /** The offset mapping between the original and the shown text (identity here): b originalToTransformed. */
    public static final class Mapping {
        /**
         * Always identity, whereas the real offsetMapping follows the field's
         * VisualTransformation.
         */
        public int b(int offset) {
            return offset;
        }
    }

    /** Ends a drag in progress: clears the drag position and the handle being dragged. */
    public void o() {
        currentDragPosition = null;
        q.setValue(null);
    }
}
