package theme;

/** Stand-in for the app theme's error colour: Error is the red the app gives destructive actions (0xFFFF5555, as "Forget this PC"). */
public final class ErrorColors {
    public static final long Error = i3.t_2.pack(0xFFFF5555L);

    private ErrorColors() {
    }
}
