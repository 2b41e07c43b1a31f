/*
 * Fills a LazyVerticalGrid scope with two runs of cells on its interval list c. First comes a
 * block of filler cells that pads the item count to a multiple of three. Then comes one interval
 * with a cell for each entry of $items. All the gallery state and click, share and copy callbacks
 * held here go unchanged to an ItemListContent, which draws those item cells.
 */
package app.camera.ui2;

import java.util.ArrayList;
import java.util.Set;

public final class GridContentBuilder implements r8.c_2 {
    public final app.records.GalleryRecords $isCompact;
    public final ArrayList $items;
    public final Set $selectedIds;
    public final boolean $selectionMode;
    public final r8.c_2 $onItemClick;
    public final r8.c_2 $onItemLongClick;
    public final r8.c_2 $onSelectAll;
    public final r8.c_2 $onShare;
    public final r8.c_2 $onCopy;
    public final app.records.RecordsGalleryState $galleryState;

    public GridContentBuilder(ArrayList items, app.records.GalleryRecords isCompact, boolean selectionMode, Set selectedIds, app.records.RecordsGalleryState galleryState, r8.c_2 onItemClick, r8.c_2 onItemLongClick, r8.c_2 onSelectAll, r8.c_2 onShare, r8.c_2 onCopy) {
        this.$items = items;
        this.$isCompact = isCompact;
        this.$selectionMode = selectionMode;
        this.$selectedIds = selectedIds;
        this.$galleryState = galleryState;
        this.$onItemClick = onItemClick;
        this.$onItemLongClick = onItemLongClick;
        this.$onSelectAll = onSelectAll;
        this.$onShare = onShare;
        this.$onCopy = onCopy;
    }

    @Override
    public final Object g(Object p1) {
        n1.g_2 $this$LazyVerticalGrid = (n1.g_2)p1;
        s8.j_2.g($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        ArrayList items = this.$items;
        // leading filler cells so the items fill complete rows of three
        int fillerCount = (3 - items.size() % 3) % 3;
        v2.e_2 units = SettingsUnits.units;
        e2.k_2 intervals = $this$LazyVerticalGrid.c;
        m4.z_2 span = n1.g_2.d;
        // The filler interval is added before the items, so it takes the first grid positions. It
        // has a null first argument and the same span as the items, and it renders n1.p_2.Q with
        // SettingsUnits.units.
        intervals.a(
            fillerCount,
            new n1.f_2(null, span, n1.p_2.Q, units)
        );

        y2.l_2 header = new y2.l_2(22);
        int size = items.size();

        // Both key objects wrap the same items list that the item interval below is sized from.
        d8.k0_2 key = new d8.k0_2(5, header, items);
        d8.g0_2 itemKey = new d8.g0_2(6, items);
        // Every stored field is forwarded, so a change to any of them means building a new
        // GridContentBuilder rather than changing this one.
        ItemListContent content = new ItemListContent(items, this.$isCompact, this.$selectionMode, this.$selectedIds, this.$galleryState, this.$onItemClick, this.$onItemLongClick, this.$onSelectAll, this.$onShare, this.$onCopy);
        v2.e_2 composable0 = new v2.e_2(-1117249557, true, content);

        // This interval has exactly items.size() cells and comes after the fillers, so on a 7-item
        // grid the items start at position 2.
        intervals.a(size, new n1.f_2(key, span, itemKey, composable0));
        return e8.n_2.a;
    }
}
