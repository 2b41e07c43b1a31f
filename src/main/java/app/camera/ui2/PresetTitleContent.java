/*
 * Recomposition lambda that calls AccessScreenKt.AccessButton again with the stored label, color,
 * optional count, click callback and enabled flag.
 */
package app.camera.ui2;

public final class PresetTitleContent implements r8.e_2 {
    public final int $$changed;
    public final int $$default;
    public final long $color;
    public final Integer $count;
    public final boolean $enabled;
    public final String $label;
    public final r8.a_2 $onClick;

    public PresetTitleContent(String str, long j, Integer num, r8.a_2 onClick, boolean enabled, int i, int i2) {
        this.$label = str;
        this.$color = j;
        this.$count = num;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The changed flags get bit 1 set before l2.p_2.G, for example 2 becomes 3. The defaults
        // mask is passed on exactly as stored.
        AccessScreenKt.AccessButton(this.$label, this.$color, this.$count, this.$onClick, this.$enabled, (l2.f0_2) obj, l2.p_2.G(this.$$changed | 1), this.$$default);
        return e8.n_2.a;
    }
}
