package lazygrid;

/** Stand-in under an invented name for androidx.compose.foundation.lazy.grid.LazyGridMeasureResult: its line items. */
public final class GridLayout {
    public final LineItems lineItems;

    public GridLayout(LineItems lineItems) {
        this.lineItems = lineItems;
    }
}
