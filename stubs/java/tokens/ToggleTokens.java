package tokens;

/**
 * Stand-in under an invented name for androidx.compose.material3.tokens.SwitchTokens (the icon entries): the colour
 * tokens are the names of ColorSchemeKeyTokens entries (the colour-scheme roles), the alphas the disabled opacities.
 */
public final class ToggleTokens {
    /**
     * Roles are given by name as strings, where Compose's SwitchTokens holds ColorSchemeKeyTokens
     * entries.
     */
    public static final String SELECTED_ICON = "OnPrimaryContainer";
    public static final String UNSELECTED_ICON = "SurfaceContainerHighest";
    public static final String DISABLED_SELECTED_ICON = "OnSurface";
    public static final float DISABLED_SELECTED_ICON_ALPHA = 0.38f;
    public static final String DISABLED_UNSELECTED_ICON = "SurfaceContainerHighest";
    public static final float DISABLED_UNSELECTED_ICON_ALPHA = 0.38f;

    private ToggleTokens() {
    }
}
