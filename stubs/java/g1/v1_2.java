package g1;

/** Stand-in under an R8 name for androidx.compose.foundation.gestures.Orientation's constants: the enum is app.input.v1_2. */
public final class v1_2 {
    public static final app.input.v1_2 Vertical = app.input.v1_2.Vertical;
    public static final app.input.v1_2 Horizontal = app.input.v1_2.Horizontal;

    private v1_2() {
    }
}
