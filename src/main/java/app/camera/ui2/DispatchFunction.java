/*
 * Two-argument function object whose $kind selects one of three bodies, each casting the first
 * argument to l2.f0_2 and handing $callback on to other composable code. Kind 0 calls
 * CameraScreenKt.HelpButton and ignores the second argument. Kind 1 and any other value read the
 * second argument as Integer flags and call i2.a2_2.e with AppScreens.slot4 or AppScreens.slot19,
 * or call V when S returns false. Every branch returns e8.n_2.a.
 */
package app.camera.ui2;

public final class DispatchFunction implements r8.e_2 {
    public final int $kind;
    public final r8.a_2 $callback;

    // The kind argument is ignored; this form always dispatches case 0
    public DispatchFunction(int kind, r8.a_2 clock2) {
        this.$kind = 0;
        this.$callback = clock2;
    }

    /**
     * Only this constructor stores the given kind, so kinds 1 and 2 can only be built through it;
     * the byte b is never read.
     */
    public DispatchFunction(r8.a_2 clock2, int kind, byte b) {
        this.$kind = kind;
        this.$callback = clock2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0: {
                l2.f0_2 composer = (l2.f0_2) obj;
                CameraScreenKt.HelpButton(this.$callback, composer, l2.p_2.G(1));
                return e8.n_2.a;
            }
            case 1: {
                l2.f0_2 composer2 = (l2.f0_2) obj;
                int flags = (Integer) obj2;
                if (composer2.S(flags & 1, (flags & 3) != 2)) {
                    i2.a2_2.e(this.$callback, null, false, null, null, null, AppScreens.slot4, composer2, 805306368, 510);
                } else {
                    composer2.V();
                }
                return e8.n_2.a;
            }
            default: {
                l2.f0_2 composer3 = (l2.f0_2) obj;
                int flags2 = (Integer) obj2;
                if (composer3.S(flags2 & 1, (flags2 & 3) != 2)) {
                    i2.a2_2.e(this.$callback, null, false, null, null, null, AppScreens.slot19, composer3, 805306368, 510);
                } else {
                    composer3.V();
                }
                return e8.n_2.a;
            }
        }
    }
}
