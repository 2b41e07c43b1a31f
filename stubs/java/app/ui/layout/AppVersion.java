package app.ui.layout;

/** Stand-in under an invented name for a text layout node of androidx.compose.foundation.text: fontState its font resolution state (null until set). */
public final class AppVersion {
    public Object fontState;
}
