package app.ui;

/** A float constant read (and unused) by app.compose.bridge.DefaultValueProvider kind 23, where the class is first loaded: value. */
public final class Flag {
    public static final float value = 0.0f;

    private Flag() {
    }
}
