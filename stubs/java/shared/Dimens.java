package shared;

/** Stand-in under an invented name for the app theme's dimensions: spacing is the standard gap in dp. */
public final class Dimens {
    public static final float spacing = 16.0f;

    private Dimens() {
    }
}
