package app.version;

/** Stand-in under an invented name for androidx.compose.ui.node.ComposeUiNode.Companion (the object; its members are in ThemeDefaults). */
public final class ThemeTokens {
    public static final ThemeTokens instance = new ThemeTokens();

    private ThemeTokens() {
    }
}
