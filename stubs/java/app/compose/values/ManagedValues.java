package app.compose.values;

/**
 * Stand-in under an invented name for the runtime's managed retained-values store: composing (installed in a
 * composition now), entered (installed once already), prepare (starts a new round of kept values).
 */
public final class ManagedValues {
    public boolean composing;
    public boolean entered;
    public final java.util.Map<Object, Object> values = new java.util.LinkedHashMap<>();

    public void prepare() {
        values.clear();
    }
}
