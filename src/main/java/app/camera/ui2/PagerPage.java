/*
 * Renders one page of a horizontal pager. It looks up the HubRecord at the page index and works
 * out whether that page is the pager's current page and whether it is also selected. It passes
 * these, the gallery state, the records and two callbacks to GalleryScreens.showThumbnail.
 */
package app.camera.ui2;

import app.records.GalleryRecords;
import app.records.HubRecord;
import app.records.RecordsGalleryState;
import java.util.List;

public final class PagerPage implements r8.g_2 {

    public final p1.c_2 pagerState;
    public final RecordsGalleryState galleryState;
    public final GalleryRecords records;
    public final l2.x0_2 onPageClick;
    public final l2.x0_2 isSelectedState;
    public final l2.x0_2 onItemAction;
    public final List pages;

    public PagerPage(List pages, p1.c_2 pagerState, RecordsGalleryState galleryState, GalleryRecords records,
                        l2.x0_2 onPageClick, l2.x0_2 isSelectedState, l2.x0_2 onItemAction) {
        this.pages = pages;
        this.pagerState = pagerState;
        this.galleryState = galleryState;
        this.records = records;
        this.onPageClick = onPageClick;
        this.isSelectedState = isSelectedState;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object l(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        p1.t_2 scope = (p1.t_2) scopeArg;
        int page = (Integer) pageArg;
        l2.f0_2 composer = (l2.f0_2) composerArg;
        ((Integer) changedArg).getClass();
        s8.j_2.g(scope, "$this$HorizontalPager");
        // page indexes pages directly, so a value outside 0 to pages.size()-1 throws
        // IndexOutOfBoundsException here.
        HubRecord hubRecord = (HubRecord) this.pages.get(page);
        p1.c0_2 state = this.pagerState;
        int currentPage = state.o();
        // isCurrent starts true and is cleared only when page differs from o().
        boolean isCurrent = true;
        if (page != currentPage) {
            isCurrent = false;
        }
        // Selection needs the isSelectedState flag and the current page: with current page 2 and
        // the flag true, page 2 is selected and page 3 is not.
        boolean isSelected = (Boolean) this.isSelectedState.getValue() && page == state.o();
        l2.x0_2 clickState = this.onPageClick;
        boolean clickChanged = composer.f(clickState);
        Object clickAction = composer.P();
        Object emptySlot = l2.j_2.a;
        // Rebuilt when composer.f reports clickState changed or the slot holds the sentinel; the
        // cast to l2.MutableState throws if the state is of another type.
        if (clickChanged || clickAction == emptySlot) {
            clickAction = new FlagSetAction((l2.MutableState) clickState, 2);
            composer.k0(clickAction);
        }
        r8.a_2 onClick = (r8.a_2) clickAction;
        Object itemAction = composer.P();
        // Unlike the click action, this one is built only on the sentinel, wrapping onItemAction
        // with code 3.
        if (itemAction == emptySlot) {
            itemAction = new i2.k_2(this.onItemAction, 3);
            composer.k0(itemAction);
        }
        r8.e_2 onItem = (r8.e_2) itemAction;
        GalleryScreens.showThumbnail(hubRecord, isCurrent, isSelected, this.galleryState, this.records, onClick, onItem, composer, 1572864);
        return e8.n_2.a;
    }
}
