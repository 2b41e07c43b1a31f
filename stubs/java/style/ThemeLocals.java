package style;

/**
 * Stand-in under an invented name for the app theme's composition locals: localThemeState (a static local whose
 * value, where none is provided, is a ThemeState without dynamic colour).
 */
public final class ThemeLocals {
    public static final l2.n2_2 localThemeState = new l2.n2_2(() -> new shared.ThemeState(false));

    private ThemeLocals() {
    }
}
