/*
 * Per-item body for a playlist of HubRecord previews: it looks up the record at the given index
 * and draws RecordGalleryUi.RecordPreview with a modifier chain built around it. The chain starts
 * with k1.g1_2.i and a clip to the shape from s1.e_2.a(5), adds e1.p_2.f for the item at $index,
 * and then a click handler that sends the item's index to $callback through IndexCallback. A final
 * j4.m_2.a step is given a RecordAction for the record. The click callback and the RecordAction
 * are rebuilt only when their inputs change or P returns the l2.j_2.a marker.
 */
package app.camera.ui2;

import app.records.GalleryRecords;
import app.records.HubRecord;
import app.render.blur.RecordAction;
import java.util.List;

public final class PlaylistItemContent implements r8.g_2 {
    public final List $items;
    public final GalleryRecords $galleryRecords;
    public final int $index;
    public final r8.c_2 $callback;

    public PlaylistItemContent(List list, GalleryRecords galleryRecords, int i, r8.c_2 continuation) {
        this.$items = list;
        this.$galleryRecords = galleryRecords;
        this.$index = i;
        this.$callback = continuation;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        m1.c_2 lazyItemScope = (m1.c_2) obj;
        int index = ((Number) obj2).intValue();
        l2.f0_2 composer = (l2.f0_2) obj3;
        int flags = ((Number) obj4).intValue();
        // Fill in the changed bits for the item scope and the index
        if ((flags & 6) == 0) {
            flags |= composer.f(lazyItemScope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.d(index) ? 32 : 16;
        }
        if (!composer.S(flags & 1, (flags & 147) != 146)) {
            composer.V();
            return e8.n_2.a;
        }
        HubRecord record = (HubRecord) this.$items.get(index);
        composer.a0(1326781913);
        s1.d_2 shape = s1.e_2.a(5);
        b3.r_2 base = b3.o_2.a;
        b3.r_2 modifierClip = f3.g_2.b(k1.g1_2.i(base, 48), shape);
        b3.r_2 highlight = base;
        // Only the item at the current index gets the extra decoration
        if (index == this.$index) {
            highlight = e1.p_2.f(base, 2, i3.t_2.c, shape);
        }
        b3.r_2 itemModifier = modifierClip.c(highlight);
        r8.c_2 continuation = this.$callback;
        // This is the index part of the check. With flags & 112 equal to 32, the index counts as
        // changed; with 16 it does not, and d is not called. For example, 16 ^ 48 is 32, which is
        // not above 32, and 16 & 48 is not 32. Only other bit patterns ask d again.
        boolean changed = composer.f(continuation)
                | ((((flags & 112) ^ 48) > 32 && composer.d(index)) || (flags & 48) == 32);
        Object remembered = composer.P();
        Object empty = l2.j_2.a;
        if (changed || remembered == empty) {
            remembered = new IndexCallback(continuation, index);
            composer.k0(remembered);
        }
        r8.a_2 index0Fun = (r8.a_2) remembered;
        // The click handler invokes the remembered IndexCallback, so a tap passes this item's
        // index, not $index, to $callback.
        b3.r_2 clickableModifier = e1.p_2.i(itemModifier, false, null, null, index0Fun, 15);
        boolean recordChanged = composer.f(record);
        Object remembered2 = composer.P();
        if (recordChanged || remembered2 == empty) {
            // Rebuilt only when f reports that the record changed, independent of the click
            // callback above.
            remembered2 = new RecordAction(7, record);
            composer.k0(remembered2);
        }
        b3.r_2 previewModifier = j4.m_2.a(clickableModifier, false, (r8.c_2) remembered2);
        RecordGalleryUi.RecordPreview(record, this.$galleryRecords, previewModifier, composer, 0);
        composer.p(false);
        return e8.n_2.a;
    }
}
