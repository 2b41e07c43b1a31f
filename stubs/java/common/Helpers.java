package common;

/**
 * Stand-in under an invented name for helpers R8 gathered: createFailure is kotlin.ResultKt.createFailure (the
 * Result.Failure of a throwable); overlayIcon is the play icon (Icons.Filled.PlayArrow, u8.a_2.E).
 */
public final class Helpers {
    private Helpers() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static o3.f_2 overlayIcon() {
        return u8.a_2.E();
    }
}
