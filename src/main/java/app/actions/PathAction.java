/*
 * Wraps one click: the stored path goes to onView, then onDismiss runs, and e8.n_2.a is returned
 * as the result.
 */
package app.actions;

/**
 * The View button of the record-saved dialog (app.camera.ui2.DialogContent kind 1, built as kind 9): opens the saved
 * record (onView with its id) and closes the dialog (onDismiss).
 */
public final class PathAction implements r8.a_2 {
    public final r8.c_2 onView;
    public final String path;
    public final r8.a_2 onDismiss;
    public final int kind;

    public PathAction(r8.c_2 onView, String path, r8.a_2 onDismiss, int kind) {
        this.onView = onView;
        this.path = path;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Order matters: onView sees the path before onDismiss runs, and a throw from onView
        // leaves onDismiss unrun.
        this.onView.g(this.path);
        this.onDismiss.a();
        return e8.n_2.a;
    }
}
