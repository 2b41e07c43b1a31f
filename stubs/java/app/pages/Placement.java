package app.pages;

/** Stand-in under an invented name for androidx.compose.foundation.pager.PageSize: DEFAULT is PageSize.Fill, a page as wide as the pager. */
public final class Placement {
    public static final Placement DEFAULT = new Placement();

    private Placement() {
    }
}
