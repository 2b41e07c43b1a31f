/*
 * A two-argument composable callback that calls o2.o_2.c again with the seven values captured at
 * construction and the composer passed in. The flags go through p_2.G with their lowest bit set,
 * and the second argument is only unboxed.
 */
package app.settings;

import b3.r_2;

import l2.f0_2;
import l2.p_2;

public final class SettingsRetainedContent implements r8.e_2 {
    public final r8.a_2 onDismiss;
    public final r_2 rotation;
    public final long color;
    public final r8.a_2 onSelect;
    public final v2.e_2 content;
    public final v2.e_2 footer;
    public final int flags;

    public SettingsRetainedContent(r8.a_2 onDismiss, r_2 rotation, long color, r8.a_2 onSelect, v2.e_2 content, v2.e_2 footer, int flags) {
        this.onDismiss = onDismiss;
        this.rotation = rotation;
        this.color = color;
        this.onSelect = onSelect;
        this.content = content;
        this.footer = footer;
        this.flags = flags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        f0_2 composer = (f0_2) obj;
        ((Integer) obj2).intValue();
        // flags | 1 forces bit 0 on whatever flags held, so 6 becomes 7 before p_2.G.
        o2.o_2.c(this.onDismiss, this.rotation, this.color, this.onSelect, this.content, this.footer, composer, p_2.G(this.flags | 1));
        return e8.n_2.a;
    }
}
