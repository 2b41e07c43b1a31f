/*
 * Renders the settings sheet inside an animated-visibility block: c takes the visibility scope,
 * the composer and an unused integer. It passes Boolean.TRUE to GlassComponents.fallbackLocal and
 * supplies, as content, a composable lambda wrapping a SettingsScreen built with the state-first
 * constructor, which fixes mode 1.
 */
package app.settings;

import b1.o_2;

import kotlinx.coroutines.CoroutineScope;

import l2.d1_2;
import l2.f0_2;
import l2.p_2;

public final class AnimatedVisibilityContent implements r8.f_2 {
    public final d1_2 state;
    public final d1_2 otherState;
    public final float threshold;
    public final r8.a_2 onDismiss;
    public final CoroutineScope scope;
    public final v2.e_2 content;
    public final r8.a_2 onSelect;
    public final long color;
    public final v2.e_2 footer;

    public AnimatedVisibilityContent(d1_2 state, d1_2 otherState, float threshold, r8.a_2 onDismiss, CoroutineScope scope, v2.e_2 content, r8.a_2 onSelect, long color, v2.e_2 footer) {
        this.state = state;
        this.otherState = otherState;
        this.threshold = threshold;
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.content = content;
        this.onSelect = onSelect;
        this.color = color;
        this.footer = footer;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        o_2 visibilityScope = (o_2) obj;
        f0_2 composer = (f0_2) obj2;
        ((Integer) obj3).intValue();
        s8.j_2.g(visibilityScope, "$this$AnimatedVisibility");
        // All nine fields pass through unchanged, and the mode-1 SettingsScreen in turn nests a
        // mode-2 and then a mode-0 instance.
        p_2.a(GlassComponents.fallbackLocal.a(Boolean.TRUE), v2.j_2.d(2045393317, new SettingsScreen(this.state, this.otherState, this.threshold, this.onDismiss, this.scope, this.content, this.onSelect, this.color, this.footer), composer), composer, 56);
        return e8.n_2.a;
    }
}
