/*
 * Recomposition lambda that calls AccessScreenKt.AccessBlockCard again with the stored label,
 * detail, duration and click and long-click callbacks.
 */
package app.camera.ui2;

public final class PresetLabelContent implements r8.e_2 {
    public final int $$changed;
    public final String $detail;
    public final long $durationMs;
    public final r8.a_2 $onClick;
    public final r8.a_2 $onLongClick;
    public final String $label;

    public PresetLabelContent(String str, String str2, long j, r8.a_2 onClick, r8.a_2 onLongClick, int i) {
        this.$label = str;
        this.$detail = str2;
        this.$durationMs = j;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$$changed = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 1 is ORed into the stored changed flags before they pass through l2.p_2.G; for
        // example, stored 6 becomes 7 and stored 7 stays 7.
        AccessScreenKt.AccessBlockCard(this.$label, this.$detail, this.$durationMs, this.$onClick, this.$onLongClick, (l2.f0_2) obj, l2.p_2.G(this.$$changed | 1));
        return e8.n_2.a;
    }
}
