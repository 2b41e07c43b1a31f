package app.camera;

/** Stand-in under an invented name for androidx.compose.runtime.Composer.Companion's Empty: EMPTY is the value rememberedValue returns for an empty slot. */
public final class EmptyValue {
    public static final Object EMPTY = app.runtime.ComposerConstants.EMPTY;

    private EmptyValue() {
    }
}
