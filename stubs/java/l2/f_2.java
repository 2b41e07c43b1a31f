package l2;

/** Stand-in under an R8 name for androidx.compose.runtime.ComposeNodeLifecycleCallback (onReuse, onDeactivate, onRelease). */
public interface f_2 {
    void onRelease();
}
