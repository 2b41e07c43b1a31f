package app.lifecycle;

/**
 * Stand-in under an invented name for a class R8 merged from several result callbacks, chosen by kind. Kind 14 is
 * the Save to Phone picker's result (the document uri the user chose, null when cancelled): the record that the
 * pending-export state b holds (c1.i0_2 kind 4 put it there) is taken out of it and saved to that document by the
 * gallery c, as its own job (the player's scope a would end the save with the player). The bodies of the other kinds
 * were not recovered; g throws for them.
 */
public final class ActionRunner implements r8.c_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public ActionRunner(Object scope, Object pending, Object target, int kind) {
        this.a = scope;
        this.b = pending;
        this.c = target;
        this.d = kind;
    }

    @Override
    public Object g(Object result) {
        if (d != 14) {
            throw new UnsupportedOperationException("app.lifecycle.ActionRunner kind " + d + ": body not recovered");
        }
        l2.x0_2 pending = (l2.x0_2) b;
        app.records.HubRecord record = (app.records.HubRecord) pending.getValue();
        pending.setValue(null);
        if (result != null && record != null) {
            app.camera.ui2.RecordGalleryUi.saveRecord((app.records.GalleryRecords) c, record, (android.net.Uri) result);
        }
        return e8.n_2.a;
    }
}
