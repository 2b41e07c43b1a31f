package app.gestures;

/** Stand-in under an invented name for the default ScrollConfig of androidx.compose.foundation.gestures (Android: no scaling). */
public final class ScrollConfig {
    public static final ScrollConfigValue DEFAULT = new ScrollConfigValue(1.0F);

    private ScrollConfig() {
    }
}
