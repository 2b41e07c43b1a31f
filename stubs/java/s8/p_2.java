package s8;

/** Stand-in under an R8 name for kotlin.jvm.internal.Ref.BooleanRef: Q is element. */
public final class p_2 implements java.io.Serializable {
    public boolean Q;

    @Override
    public String toString() {
        return String.valueOf(Q);
    }
}
