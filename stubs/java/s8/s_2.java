package s8;

/** Stand-in under an R8 name for kotlin.jvm.internal.Ref.LongRef: Q is element. */
public final class s_2 implements java.io.Serializable {
    public long Q;

    @Override
    public String toString() {
        return String.valueOf(Q);
    }
}
