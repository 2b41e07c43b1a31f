package app.modifier;

import androidx.compose.runtime.Composer;

/** Stand-in under an invented name for PagerDefaults.pageNestedScrollConnection: remember gives one remembered connection, which consumes nothing. */
public final class ThemeTokenDefaults implements ThemeTokens {
    private ThemeTokenDefaults() {
    }

    public static ThemeTokens remember(Composer composer) {
        Object value = composer.rememberedValue();
        if (!(value instanceof ThemeTokenDefaults)) {
            value = new ThemeTokenDefaults();
            composer.updateRememberedValue(value);
        }
        return (ThemeTokens) value;
    }
}
