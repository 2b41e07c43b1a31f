package n1;

/** Stand-in under an R8 name for a class of androidx.compose.foundation.lazy.grid. */
public final class m_2 {
}
