package app.widget;

/** Stand-in under an invented name for a State of a brush (or packed colour) that a draw reads: current is its value now. */
public class HubSource {
    public final androidx.compose.runtime.State state;

    public HubSource(androidx.compose.runtime.State state) {
        this.state = state;
    }

    public Object current() {
        return state.getValue();
    }
}
