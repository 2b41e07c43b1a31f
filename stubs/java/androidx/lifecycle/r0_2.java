package androidx.lifecycle;

/** Stand-in under an R8 name for androidx.lifecycle.SavedStateHandle: a is its implementation (the b1_2 state holder built from the initial map). */
public final class r0_2 {
    public final b1_2 a;

    public r0_2(b1_2 impl) {
        this.a = impl;
    }
}
