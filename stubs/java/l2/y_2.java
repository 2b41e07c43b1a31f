package l2;

/**
 * Stand-in under an R8 name for androidx.compose.runtime.DisposableEffectScope: the receiver the effect of
 * DisposableEffect (p_2.d, w_2) is given.
 */
public final class y_2 {
    public static final y_2 a = new y_2();

    public y_2() {
    }
}
