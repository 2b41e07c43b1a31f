package app.pages;

/**
 * Stand-in under an invented name for the pager's default nested-scroll connection
 * (PagerDefaults.pageNestedScrollConnection, DefaultPagerNestedScrollConnection) for a pager state. Pages settle at
 * once in the renderer, so nothing is left for it to consume.
 */
public final class TapCallback implements app.interaction.Interaction {
    public final ExposureSetting state;

    public TapCallback(ExposureSetting state) {
        this.state = state;
    }
}
