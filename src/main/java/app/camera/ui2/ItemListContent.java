/*
 * Lazy-list builder that, when applied to the list content, appends one interval covering every
 * current item. Each item is looked up through an accessor over the list and drawn by a
 * selectable-item composable. That composable shares the event, enabled flag, coroutine scope,
 * list state, and the selected and title states held here.
 */
package app.camera.ui2;

import async.TaskScope;
import v2.e_2;
import camera.CameraEvent;
import items.ItemSource;
import items.ItemSourceImpl;
import kotlin.Unit;
import r8.Function1;
import lazy.LazyItem;
import lazy.LazyListContent;
import lazy.ListState;
import runtime.MutableState;
import sizing.ItemCount;

public final class ItemListContent implements Function1 {
    public final java.util.List items;
    public final CameraEvent event;
    public final boolean enabled;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final m1.v_2 listState;
    public final l2.x0_2 selectedState;
    public final l2.x0_2 titleState;

    public ItemListContent(java.util.List layoutItem, CameraEvent event, boolean enabled, kotlinx.coroutines.CoroutineScope scope, m1.v_2 state, l2.x0_2 selectedState, l2.x0_2 titleState) {
        this.items = layoutItem;
        this.event = event;
        this.enabled = enabled;
        this.scope = scope;
        this.listState = state;
        this.selectedState = selectedState;
        this.titleState = titleState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListContent item = (LazyListContent) obj;
        java.util.List source = this.items;
        // The count is read when invoke runs; an empty list adds an interval of zero items.
        int count = source.size();
        ListItemAccessor retrievedItem = new ListItemAccessor(0, source);
        SelectableItemList selectableItem = new SelectableItemList(source, this.event, this.enabled, this.scope, this.listState, this.selectedState, this.titleState);
        // The item composable is wrapped with a fixed key and the true flag before it is stored in
        // the interval.
        e_2 listItem = new e_2(2039820996, true, selectableItem);

        item.intervals.add(count, new LazyItem(null, retrievedItem, listItem));

        return Unit.INSTANCE;
    }
}
