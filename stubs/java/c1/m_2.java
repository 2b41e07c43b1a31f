package c1;

/** Stand-in under an R8 name for androidx.compose.animation.core.Animatable (of a float): a the current value, b the target. */
public final class m_2 {
    public float a;
    public float b;

    public m_2(float initial) {
        this.a = initial;
        this.b = initial;
    }
}
