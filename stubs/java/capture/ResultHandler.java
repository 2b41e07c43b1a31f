package capture;

/** Stand-in under an invented name for a capture-result handler: handle passes an entry and its value to the action. */
public final class ResultHandler {
    public final java.util.function.BiConsumer<scheduler.CaptureEntry, java.util.Map.Entry> action;

    public ResultHandler(java.util.function.BiConsumer<scheduler.CaptureEntry, java.util.Map.Entry> action) {
        this.action = action;
    }

    public void handle(scheduler.CaptureEntry entry, java.util.Map.Entry value) {
        action.accept(entry, value);
    }
}
