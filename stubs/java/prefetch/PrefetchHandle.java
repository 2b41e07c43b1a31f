package prefetch;

/** Stand-in under an invented name for androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState.PrefetchHandle. */
public interface PrefetchHandle {
    void cancel();
}
