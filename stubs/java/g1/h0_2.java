package g1;

/**
 * Stand-in under an R8 name for an R8-merged onDrag lambda class (PointerInputChange, drag amount) over one object
 * (kind selects): 2 adds each drag amount (px) to the float ref (a FloatRef), the distance a drag has covered. The
 * bodies of other kinds were not recovered.
 */
public final class h0_2 implements kotlin.jvm.functions.Function2 {
    public final Object ref;
    public final int kind;

    public h0_2(Object ref, int kind) {
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object change, Object dragAmount) {
        if (kind != 2) {
            throw new UnsupportedOperationException("g1.h0_2 kind " + kind + ": body not recovered");
        }
        ((s8.q_2) ref).Q += ((Number) dragAmount).floatValue();
        return kotlin.Unit.INSTANCE;
    }
}
