package t1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.text.TextDragObserver as the press tracking of a text
 * field uses it: d onDown (the first pointer went down), c onUp (it came up).
 */
public interface o0_2 {
    /**
     * Unlike Compose's TextDragObserver, onDown takes no position and there are no drag, stop or
     * cancel callbacks.
     */
    void d();

    void c();
}
