package modifiers;

/** Stand-in under an invented name for androidx.compose.ui.Alignment.Companion: defaultAlignment is CenterHorizontally. */
public final class Typography {
    public static final ui.HorizontalAlignment defaultAlignment = ui.Alignment.HORIZONTAL_CENTER;

    private Typography() {
    }
}
