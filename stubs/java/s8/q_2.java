package s8;

/** Stand-in under an R8 name for kotlin.jvm.internal.Ref.FloatRef: Q is element. */
public final class q_2 implements java.io.Serializable {
    public float Q;

    @Override
    public String toString() {
        return String.valueOf(Q);
    }
}
