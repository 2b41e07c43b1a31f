package app.pages;

/**
 * Stand-in under an invented name for PagerSnapDistance.atMost(1), a pager's default snap distance: a fling moves at
 * most pages (1) pages away from the page it started on.
 */
public final class HubState {
    public final int pages;

    public HubState() {
        this.pages = 1;
    }
}
