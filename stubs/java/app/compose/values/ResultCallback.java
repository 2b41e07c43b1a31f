package app.compose.values;

/** Stand-in under an invented name for Guava's FutureCallback: onSuccess with the result, onFailure with the cause. */
public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
