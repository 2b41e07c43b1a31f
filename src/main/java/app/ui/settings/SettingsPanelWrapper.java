/*
 * Holds every argument of p2_2.b so that f can repeat that call with nothing but a composer,
 * rebuilding the flag word from the stored changedFlags each time. The owner's own method does the
 * work, and this class only stores and forwards.
 */
package app.ui.settings;

import app.ui.settings.d3_2;
import app.ui.settings.h2_2;
import app.ui.settings.p2_2;

public final class SettingsPanelWrapper implements r8.e_2 {
    public final p2_2 owner;
    public final d3_2 viewModel;
    public final b3.r_2 modifier;
    public final boolean enabled;
    public final h2_2 state;
    public final r8.e_2 content;
    public final r8.f_2 header;
    public final float paddingStart;
    public final float paddingEnd;
    public final int changedFlags;

    public SettingsPanelWrapper(p2_2 owner, d3_2 viewModel, b3.r_2 modifier, boolean enabled, h2_2 state,
            r8.e_2 content, r8.f_2 header, float paddingStart, float paddingEnd, int changedFlags) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = state;
        this.content = content;
        this.header = header;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        l2.f0_2 composer = (l2.f0_2) obj;
        ((Integer) obj2).getClass();
        // The low bit is set before G, so the call is made with that bit on whatever changedFlags
        // held.
        int i = l2.p_2.G(this.changedFlags | 1);
        this.owner.b(this.viewModel, this.modifier, this.enabled, this.state, this.content, this.header, this.paddingStart, this.paddingEnd, composer, i);
        return e8.n_2.a;
    }
}
