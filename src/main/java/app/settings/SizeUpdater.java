/*
 * A one-argument callback whose kind picks one of four uses of a shared d1_2. It can store the low
 * 32 bits of a packed size, store the high 32 bits, store a given Float, or return a packed value
 * built from the state. Each size read is clamped to at least 1 before h stores it.
 */
package app.settings;

import l2.d1_2;

public final class SizeUpdater implements r8.c_2 {
    public final int kind;
    public final d1_2 state;

    public SizeUpdater(d1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object g(Object obj) {
        switch (kind) {
            case 0:
                // For a packed value 0x000000C8_00000064 this takes 100; a low half of 0 becomes
                // 1.
                float f = (int) (((y4.l_2) obj).a & 4294967295L);
                if (f < 1.0f) {
                    f = 1.0f;
                }
                state.h(f);
                return e8.n_2.a;
            case 1:
                s8.j_2.g((y4.c_2) obj, "$this$offset");
                // The high half is always 0, and the mask keeps a negative result of U from
                // spilling into it.
                return new y4.j_2((long) 0 << 32 | u8.a_2.U(state.g()) & 4294967295L);
            case 2:
                state.h((Float) obj);
                return e8.n_2.a;
            case 3:
                // Same example, high half: 0x000000C8_00000064 gives 200.
                float f2 = (int) (((y4.l_2) obj).a >> 32);
                if (f2 < 1.0f) {
                    f2 = 1.0f;
                }
                state.h(f2);
                return e8.n_2.a;
            default:
                float f3 = (int) (((y4.l_2) obj).a >> 32);
                if (f3 < 1.0f) {
                    f3 = 1.0f;
                }
                state.h(f3);
                return e8.n_2.a;
        }
    }
}
