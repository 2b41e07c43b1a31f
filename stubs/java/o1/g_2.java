package o1;

/** Stand-in under an R8 name for androidx.compose.foundation.lazy.layout.PrefetchScheduler (a type here). */
public interface g_2 {
}
