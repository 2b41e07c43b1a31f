package app.holders;

/** The composition local (compositionLocalOf) whose default is Placeholder.instance (as app.compose.bridge.DefaultValueProvider kind 11 gives it). */
public final class HolderLocals {
    public static final app.runtime.ProvidedValue local =
            new app.runtime.ProvidedValue((kotlin.jvm.functions.Function0<Object>) () -> Placeholder.instance);

    private HolderLocals() {
    }
}
