package app.hub.client;

/** Stand-in for androidx.compose.ui.graphics.Color statics under another name (as i3.t_2): transparent. */
public final class ClientColors {
    public static final long transparent = i3.t_2.f;

    private ClientColors() {
    }
}
