package background;

/** Stand-in under an invented name for the emoji2 font-loading config that holds the context its provider is looked up in. */
public final class SensorQueue {
    public final Object context;

    public SensorQueue(Object context) {
        this.context = context;
    }
}
