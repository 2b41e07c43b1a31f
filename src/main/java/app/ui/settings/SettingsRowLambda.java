/*
 * Replays one of two m0_2 row calls with stored arguments, chosen by mode. Mode 0 calls m0_2.b
 * with the target cast to o3.f_2, and any other value calls m0_2.a with it cast to n3.b_2.
 */
package app.ui.settings;

import app.ui.settings.m0_2;

public final class SettingsRowLambda implements r8.e_2 {
    public final int mode;
    /**
     * Its type must match the mode, or the cast in f throws a ClassCastException.
     */
    public final Object target;
    public final String label;
    public final b3.r_2 modifier;
    public final long id;
    public final int changedFlags;
    public final int changedFlags2;

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                l2.f0_2 composer = (l2.f0_2) obj;
                ((Integer) obj2).getClass();
                // Only the first flag word gets its low bit set and passes through G. The second
                // is handed over as stored.
                int i = l2.p_2.G(this.changedFlags | 1);
                m0_2.b((o3.f_2) this.target, this.label, this.modifier, this.id, composer, i, this.changedFlags2);
                return e8.n_2.a;
            default:
                l2.f0_2 composer2 = (l2.f0_2) obj;
                ((Integer) obj2).getClass();
                int i2 = l2.p_2.G(this.changedFlags | 1);
                m0_2.a((n3.b_2) this.target, this.label, this.modifier, this.id, composer2, i2, this.changedFlags2);
                return e8.n_2.a;
        }
    }

    /**
     * The last argument is the mode, not a flag. i and i2 become the two flag words passed to the
     * callee.
     */
    public SettingsRowLambda(Object obj, String str, b3.r_2 modifier, long j, int i, int i2, int i3) {
        this.mode = i3;
        this.target = obj;
        this.label = str;
        this.modifier = modifier;
        this.id = j;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }
}
