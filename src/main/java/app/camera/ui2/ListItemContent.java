/*
 * Per-item body for a list of HubRecord rows: given an index, it looks up the record in $items and
 * draws it with RecordGalleryUi.RecordRow. The row's four booleans come from whether the record id
 * is in $favorites and in the deleting, onPhone and onPc sets of $filters. Each of the five click
 * continuations is wrapped in an InvokeCallback bound to the record and tagged 0 to 4. A wrapper
 * is rebuilt only when composer.f reports a change for its continuation or the record, or when P
 * returns the l2.j_2.a marker; otherwise the value from P is reused.
 */
package app.camera.ui2;

import app.records.GalleryRecords;
import app.records.HubRecord;
import app.records.RecordsGalleryState;
import java.util.ArrayList;
import java.util.Set;

public final class ListItemContent implements r8.g_2 {
    public final ArrayList $items;
    public final GalleryRecords $galleryRecords;
    public final boolean $enabled;
    public final Set $favorites;
    public final RecordsGalleryState $filters;
    public final r8.c_2 onPrimaryClick;
    public final r8.c_2 onSecondaryClick;
    public final r8.c_2 onTertiaryClick;
    public final r8.c_2 onQuaternaryClick;
    public final r8.c_2 onQuinaryClick;

    public ListItemContent(ArrayList arrayList, GalleryRecords galleryRecords, boolean z, Set set, RecordsGalleryState recordsGalleryState, r8.c_2 continuation, r8.c_2 continuation2, r8.c_2 continuation3, r8.c_2 continuation4, r8.c_2 continuation5) {
        this.$items = arrayList;
        this.$galleryRecords = galleryRecords;
        this.$enabled = z;
        this.$favorites = set;
        this.$filters = recordsGalleryState;
        this.onPrimaryClick = continuation;
        this.onSecondaryClick = continuation2;
        this.onTertiaryClick = continuation3;
        this.onQuaternaryClick = continuation4;
        this.onQuinaryClick = continuation5;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        n1.i_2 itemScope = (n1.i_2) obj;
        int index = ((Number) obj2).intValue();
        l2.f0_2 composer = (l2.f0_2) obj3;
        int flags = ((Number) obj4).intValue();
        // Fill in the changed bits for the item scope and the index
        if ((flags & 6) == 0) {
            flags |= composer.f(itemScope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.d(index) ? 32 : 16;
        }
        // S gets false as its second argument only when bits 2, 16 and 128 are set and bit 1 is
        // clear. For example, flags of 128 from the caller, with f and d both false, become 130
        // and then 146, and 146 & 147 is 146.
        if (!composer.S(flags & 1, (flags & 147) != 146)) {
            composer.V();
            return e8.n_2.a;
        }
        // index is not range-checked here; an index outside $items makes ArrayList.get throw.
        HubRecord hubRecord = (HubRecord) this.$items.get(index);
        composer.a0(1659442933);
        String id = hubRecord.id;
        // Membership is tested by id, so records with equal ids get the same four flags.
        boolean isFavorite = this.$favorites.contains(id);
        boolean isDeleting = this.$filters.deleting.contains(id);
        boolean isOnPhone = this.$filters.onPhone.contains(id);
        boolean isOnPc = this.$filters.onPc.contains(id);
        r8.c_2 record0Fun = this.onPrimaryClick;
        // The | operator does not short-circuit, so f is called for both the continuation and the
        // record on every pass. The five blocks run in a fixed order, each calling P once and k0
        // once when it rebuilds.
        boolean changed = composer.f(record0Fun) | composer.f(hubRecord);
        Object remembered = composer.P();
        Object empty = l2.j_2.a;
        if (changed || remembered == empty) {
            // The tag 0 marks the primary slot; the blocks below use 1 to 4 in field order.
            remembered = new InvokeCallback(record0Fun, hubRecord, 0);
            composer.k0(remembered);
        }
        r8.a_2 record0Fun2 = (r8.a_2) remembered;

        r8.c_2 record1Fun = this.onSecondaryClick;
        boolean changed2 = composer.f(record1Fun) | composer.f(hubRecord);
        Object remembered2 = composer.P();
        if (changed2 || remembered2 == empty) {
            remembered2 = new InvokeCallback(record1Fun, hubRecord, 1);
            composer.k0(remembered2);
        }
        r8.a_2 record1Fun2 = (r8.a_2) remembered2;

        r8.c_2 record2Fun = this.onTertiaryClick;
        boolean changed3 = composer.f(record2Fun) | composer.f(hubRecord);
        Object remembered3 = composer.P();
        if (changed3 || remembered3 == empty) {
            remembered3 = new InvokeCallback(record2Fun, hubRecord, 2);
            composer.k0(remembered3);
        }
        r8.a_2 record2Fun2 = (r8.a_2) remembered3;

        r8.c_2 record3Fun = this.onQuaternaryClick;
        boolean changed4 = composer.f(record3Fun) | composer.f(hubRecord);
        Object remembered4 = composer.P();
        if (changed4 || remembered4 == empty) {
            remembered4 = new InvokeCallback(record3Fun, hubRecord, 3);
            composer.k0(remembered4);
        }
        r8.a_2 record3Fun2 = (r8.a_2) remembered4;

        r8.c_2 record4Fun = this.onQuinaryClick;
        boolean changed5 = composer.f(record4Fun) | composer.f(hubRecord);
        Object remembered5 = composer.P();
        if (changed5 || remembered5 == empty) {
            remembered5 = new InvokeCallback(record4Fun, hubRecord, 4);
            composer.k0(remembered5);
        }
        r8.a_2 record4Fun2 = (r8.a_2) remembered5;
        RecordGalleryUi.RecordRow(hubRecord, this.$galleryRecords, this.$enabled, isFavorite, isDeleting, isOnPhone, isOnPc, record0Fun2, record1Fun2, record2Fun2, record3Fun2, record4Fun2, composer, 0);
        // This closes the a0 call above; the skip path returns before a0, so on that path neither
        // a0 nor p runs.
        composer.p(false);
        return e8.n_2.a;
    }
}
