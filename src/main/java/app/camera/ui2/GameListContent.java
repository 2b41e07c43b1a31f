/*
 * Captures nine values so the gallery pager can be composed again later. Each call to f forwards
 * the records list, title, filter, gallery records, empty-state handler and the three callbacks to
 * GalleryScreens.showGalleryPager, in constructor order, together with the composer it receives.
 */
package app.camera.ui2;

import java.util.List;
import app.records.RecordsGalleryState;
import app.records.GalleryRecords;

public final class GameListContent implements r8.e_2 {
    public final List $allRecords;
    public final String $title;
    public final RecordsGalleryState $filter;
    public final GalleryRecords $records;
    public final r8.c_2 $emptyState;
    public final r8.a_2 $onChangeTitle;
    public final r8.c_2 $onSelectToggle;
    public final r8.c_2 $onSelectRecord;
    /**
     * Stored as given; f sets its lowest bit before passing it through l2.p_2.G.
     */
    public final int $$changed;

    public GameListContent(List list, String str, RecordsGalleryState recordsGalleryState, GalleryRecords galleryRecords,
            r8.c_2 emptyState, r8.a_2 onChangeTitle, r8.c_2 onSelectToggle, r8.c_2 onSelectRecord, int i) {
        this.$allRecords = list;
        this.$title = str;
        this.$filter = recordsGalleryState;
        this.$records = galleryRecords;
        this.$emptyState = emptyState;
        this.$onChangeTitle = onChangeTitle;
        this.$onSelectToggle = onSelectToggle;
        this.$onSelectRecord = onSelectRecord;
        this.$$changed = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        l2.f0_2 composer = (l2.f0_2) obj;
        ((Integer) obj2).intValue();
        // The second argument is unboxed first, so a null Integer throws NullPointerException
        // before the pager call.
        int changed = l2.p_2.G(this.$$changed | 1);
        GalleryScreens.showGalleryPager(this.$allRecords, this.$title, this.$filter, this.$records, this.$emptyState, this.$onChangeTitle, this.$onSelectToggle, this.$onSelectRecord, composer, changed);
        return e8.n_2.a;
    }
}
