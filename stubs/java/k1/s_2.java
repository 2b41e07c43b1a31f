package k1;

import java.util.List;

/**
 * Stand-in under an R8 name for an R8-merged restart-lambda class (kind selects): 3 recomposes the record player's
 * playlist (app.camera.ui2.GalleryScreens.showRecordList) with its arguments and the changed flags forced.
 */
public final class s_2 implements r8.e_2 {
    public final List records;
    public final int selectedIndex;
    public final Object gallery;
    public final r8.c_2 onSelect;
    public final int changed;
    public final int kind;

    public s_2(List records, int selectedIndex, Object gallery, r8.c_2 onSelect, int changed, int kind) {
        this.records = records;
        this.selectedIndex = selectedIndex;
        this.gallery = gallery;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changedArg) {
        if (kind != 3) {
            throw new UnsupportedOperationException("k1.s_2 kind " + kind + ": body not recovered");
        }
        app.camera.ui2.GalleryScreens.showRecordList(records, selectedIndex, (app.records.GalleryRecords) gallery,
                onSelect, (l2.f0_2) composer, l2.p_2.G(changed | 1));
        return e8.n_2.a;
    }
}
