/*
 * Stores the arguments for l3_2.b and replays that call from f with a supplied composer. Before
 * forwarding, it sets the low bit of the stored flags and passes them through G.
 */
package app.ui.settings;

import app.ui.settings.i3_2;
import app.ui.settings.l3_2;

public final class SettingsSectionWrapper implements r8.e_2 {
    public final b3.r_2 modifier;
    public final boolean enabled;
    public final boolean visible;
    public final i3_2 style;
    public final i1.i_2 colors;
    public final i3.m0_2 typography;
    public final int changedFlags;

    public SettingsSectionWrapper(b3.r_2 modifier, boolean enabled, boolean visible, i3_2 style, i1.i_2 colors,
            i3.m0_2 typography, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.style = style;
        this.colors = colors;
        this.typography = typography;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        l2.f0_2 composer = (l2.f0_2) obj;
        ((Integer) obj2).getClass();
        int i = l2.p_2.G(this.changedFlags | 1);
        l3_2.b(this.modifier, this.enabled, this.visible, this.style, this.colors, this.typography, composer, i);
        return e8.n_2.a;
    }
}
