package c1;

/**
 * Stand-in under an R8 name for an R8-merged no-argument lambda class over four objects (kind selects): 1 is the
 * camera screen's Wi-Fi hint's USB Settings (a its dismiss, b the records dialog's state, c whether the settings
 * sheet opens at the PC, d the settings sheet's state): the hint goes, the records dialog closes and the settings
 * sheet opens at the PC section; 4 saves a
 * record to the phone (a the record, b the pending-export state, which takes the record, c the CreateDocument
 * launcher, given the record's file name, d the gallery); 5 shares a record (a the coroutine scope, b the gallery,
 * c the record, d the context; see app.camera.ui2.RecordGalleryUi.shareRecord). The bodies of the other kinds were
 * not recovered.
 */
public final class i0_2 implements r8.a_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public i0_2(Object first, Object second, Object third, Object fourth, int kind) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.d = fourth;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 1:
                ((r8.a_2) a).a();
                ((l2.x0_2) b).setValue(Boolean.FALSE);
                ((l2.x0_2) c).setValue(Boolean.TRUE);
                ((l2.x0_2) d).setValue(Boolean.TRUE);
                return e8.n_2.a;
            case 4: {
                app.records.HubRecord record = (app.records.HubRecord) a;
                ((l2.x0_2) b).setValue(record);
                ((c.n_2) c).b(app.records.HubRecord.fileName(record));
                return e8.n_2.a;
            }
            case 5:
                app.camera.ui2.RecordGalleryUi.shareRecord((kotlinx.coroutines.CoroutineScope) a,
                        (app.records.GalleryRecords) b, (app.records.HubRecord) c, (android.content.Context) d);
                return e8.n_2.a;
            default:
                throw new UnsupportedOperationException("c1.i0_2 kind " + kind + ": body not recovered");
        }
    }
}
