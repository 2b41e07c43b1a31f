package i2;

import java.util.List;

/**
 * Stand-in under an R8 name for an R8-merged LazyListScope builder lambda class (kind selects): 4 lays out the
 * record player's playlist, one thumbnail per record (app.camera.ui2.PlaylistItemContent), the entry at the
 * selected index highlighted. The bodies of other kinds were not recovered.
 */
public final class f_2 implements r8.c_2 {
    public final int selectedIndex;
    public final int kind;
    public final List records;
    public final Object gallery;
    public final r8.c_2 onSelect;

    public f_2(int selectedIndex, int kind, List records, Object gallery, r8.c_2 onSelect) {
        this.selectedIndex = selectedIndex;
        this.kind = kind;
        this.records = records;
        this.gallery = gallery;
        this.onSelect = onSelect;
    }

    @Override
    public Object g(Object scope) {
        if (kind != 4) {
            throw new UnsupportedOperationException("i2.f_2 kind " + kind + ": body not recovered");
        }
        ((lazy.LazyListContent) scope).items(records.size(), null, null,
                new app.camera.ui2.PlaylistItemContent(records, (app.records.GalleryRecords) gallery, selectedIndex, onSelect));
        return e8.n_2.a;
    }
}
