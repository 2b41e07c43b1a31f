package app.paging;

import app.pages.AppVersion;

/**
 * Stand-in under an invented name for the pager's LazyLayoutScrollScope (PagerLazyLayoutScrollScope; kind is the
 * merged-class index): end the last visible page (the pager shows one page), move snapToItem, offsetOf
 * calculateDistanceTo(page) in pixels, scrollBy hands on to the scroll scope.
 */
public final class PageRange {
    public final g1.d2_2 scope;
    public final AppVersion state;
    public final int kind;

    public PageRange(g1.d2_2 scope, AppVersion state, int kind) {
        this.scope = scope;
        this.state = state;
        this.kind = kind;
    }

    public int end() {
        return state.getCurrent();
    }

    public void move(int page) {
        state.scrollToPage(page, 0.0F);
    }

    public float offsetOf(int page) {
        return (page - state.getCurrent()) * state.pageSizePx - state.getCurrentPageOffsetFraction() * state.pageSizePx;
    }

    public float scrollBy(float pixels) {
        return scope.a(pixels);
    }
}
