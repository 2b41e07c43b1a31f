package app.holders;

/** A composition local's default (app.compose.bridge.DefaultValueProvider kind 13): a holder of a count a. */
public final class BackoffHolder {
    public int a;

    public BackoffHolder(int count) {
        this.a = count;
    }
}
