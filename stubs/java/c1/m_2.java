package c1;

/** Stand-in under an R8 name for a class of androidx.compose.animation.core. */
public final class m_2 {
}
