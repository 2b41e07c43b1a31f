package app.common;

/** Stand-in under an invented name for kotlin.Unit: INSTANCE is Unit.INSTANCE (what a composable lambda returns). */
public final class Done {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Done() {
    }
}
