package app.holders;

/** The default value of HolderLocals.local: a single empty instance. */
public final class Placeholder {
    public static final Placeholder instance = new Placeholder();

    private Placeholder() {
    }
}
