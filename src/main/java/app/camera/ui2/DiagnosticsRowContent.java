/*
 * Holds two resource ints and two flags, and when called with a composer and an integer it draws a
 * CameraScreenKt.ToggleRow from them.
 */
package app.camera.ui2;

public final class DiagnosticsRowContent implements r8.e_2 {
    public final int $$iconRes1;
    public final boolean $enabled$inlined;
    public final boolean $labelRes$inlined;
    public final int d;

    public DiagnosticsRowContent(int iconRes, int labelRes, boolean showIcon, boolean enabled) {
        this.$labelRes$inlined = showIcon;
        this.$enabled$inlined = enabled;
        this.$$iconRes1 = iconRes;
        this.d = labelRes;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        l2.f0_2 composer = (l2.f0_2) p1;
        ((Integer) p2).getClass();
        // The ToggleRow int argument comes from $$iconRes1 with its lowest bit forced on, passed
        // through l2.p_2.G.
        int i = l2.p_2.G(this.$$iconRes1 | 1);
        CameraScreenKt.ToggleRow(this.$labelRes$inlined, this.$enabled$inlined, composer, i, this.d);
        return e8.n_2.a;
    }
}
