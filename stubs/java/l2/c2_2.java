package l2;

/** Stand-in under an R8 name for androidx.compose.runtime.ReusableRememberObserver (kept over reuse, so not forgotten on removal). */
public interface c2_2 {
}
