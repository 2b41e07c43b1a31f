package unit;

/** Stand-in under an invented name for kotlin.Unit as an effect key (LaunchedEffect(Unit)): INSTANCE. */
public final class Done {
    public static final Done INSTANCE = new Done();

    private Done() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
