/*
 * Supplies three-argument content for a settings panel. Given a slot function, a composer and
 * change flags, it passes the stored title, flags, colours, shape, callbacks and state to
 * g1_2.a.b, together with a j1_2 container built from connected, shape, state and modifier and
 * wrapped by v2.j_2.d.
 */
package app.ui.settings;

import app.ui.settings.g1_2;
import app.ui.settings.j1_2;
import app.ui.settings.m3_2;

public final class RecordingSettingsPanel implements r8.f_2 {
    public final String title;
    public final boolean connected;
    public final boolean visible;
    public final c1.y_2 colors;
    public final i1.i_2 shape;
    public final r8.e_2 onBack;
    public final r8.e_2 onSettings;
    public final r8.e_2 onRecord;
    public final m3_2 state;
    public final i3.m0_2 modifier;

    public RecordingSettingsPanel(String title, boolean connected, boolean visible, c1.y_2 colors, i1.i_2 shape,
            r8.e_2 onBack, r8.e_2 onSettings, r8.e_2 onRecord, m3_2 state, i3.m0_2 modifier) {
        this.title = title;
        this.connected = connected;
        this.visible = visible;
        this.colors = colors;
        this.shape = shape;
        this.onBack = onBack;
        this.onSettings = onSettings;
        this.onRecord = onRecord;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        r8.e_2 function2 = (r8.e_2) obj;
        l2.f0_2 composer = (l2.f0_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // If bits 4 and 2 are both clear, the function's change state is filled in here: 4 when
        // composer.h reports it, 2 otherwise.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.h(function2) ? 4 : 2;
        }
        // When S returns false, only V() is called and the panel is not drawn.
        if (composer.S(iIntValue & 1, (iIntValue & 19) != 18)) {
            g1_2 defaults = g1_2.a;
            boolean z = this.connected;
            i1.i_2 shape = this.shape;
            m3_2 state = this.state;
            j1_2 container = new j1_2(z, shape, state, this.modifier);
            // Shifting left by 3 and masking with 0x70 moves the low flag bits up for the callee,
            // so 4 becomes 32. The eleventh argument is passed as null.
            defaults.b(this.title, function2, this.connected, this.visible, this.colors, this.shape, this.onBack, this.onSettings, this.onRecord, this.state, null, v2.j_2.d(-656940872, container, composer), composer, iIntValue << 3 & 0x70);
        } else {
            composer.V();
        }
        return e8.n_2.a;
    }
}
