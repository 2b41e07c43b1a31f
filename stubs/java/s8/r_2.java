package s8;

/** Stand-in under an R8 name for kotlin.jvm.internal.Ref.IntRef: Q is element. */
public final class r_2 implements java.io.Serializable {
    public int Q;

    @Override
    public String toString() {
        return String.valueOf(Q);
    }
}
