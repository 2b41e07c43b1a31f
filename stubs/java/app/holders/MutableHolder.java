package app.holders;

/** A composition local's default (app.compose.bridge.DefaultValueProvider kind 12): a holder of one value, empty at first. */
public final class MutableHolder {
    public Object value;
}
