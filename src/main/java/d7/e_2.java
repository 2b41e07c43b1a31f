/*
 * A semantics callback: g casts the receiver to j4.w_2, so any other type throws
 * ClassCastException, then passes it to j4.u_2.b. The text is the upright or the steady-only
 * calibrating message, chosen by the flag fixed at construction.
 */
package d7;

/**
 * The semantics block of the calibrating hint (kind 3, the only one the app makes): the hint's content
 * description, the full calibrating message for an upright or a steady phone.
 */
public final class e_2 implements r8.c_2 {
    public final int kind;
    public final boolean upright;

    public e_2(int kind, boolean upright) {
        this.kind = kind;
        this.upright = upright;
    }

    @Override
    public final Object g(Object receiver) {
        j4.u_2.b((j4.w_2) receiver, this.upright ? "Calibrating tracking… hold the phone upright and steady"
                : "Calibrating tracking… hold the phone steady");
        return e8.n_2.a;
    }
}
