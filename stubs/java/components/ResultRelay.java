package components;

/** Stand-in under an invented name for a relay that hands a list result or an error to its listener. */
public final class ResultRelay {
    public final Callback listener;

    public ResultRelay(Callback listener) {
        this.listener = listener;
    }

    /** The receiver of the relayed result. */
    public interface Callback {
        void onError(Throwable error);

        void onSuccess(java.util.List result);
    }
}
