/*
 * Selection click handler: each invocation passes the same captured value to onSelect, discards
 * the callback's result and returns Unit.
 */
package pairing;

/**
 * Click action of an option row (AppScreens.TrackingModeOption): hands the row's value to the selection callback.
 * kind only tells instances apart.
 */
public final class SelectBlock implements functions.Action {
    public final functions.Callback onSelect;
    public final Object value;
    public final int kind;

    public SelectBlock(functions.Callback onSelect, Object value, int kind) {
        this.onSelect = onSelect;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Repeated clicks hand the same value again; nothing here filters duplicates.
        this.onSelect.invoke(this.value);
        return kotlin.Unit.INSTANCE;
    }
}
