/*
 * Recomposition lambda that calls CameraScreenKt.ValueBar again with the stored title, the active
 * and enabled flags, the change and settled callbacks, the value and the duration.
 */
package app.camera.ui2;

public final class PresetSliderContent implements r8.e_2 {
    public final boolean $active;
    public final boolean $enabled;
    public final int $$changed;
    public final int $$default;
    public final long $durationMs;
    public final r8.a_2 $onChange;
    public final r8.a_2 $onSettled;
    public final String $title;
    public final float $value;

    public PresetSliderContent(String str, boolean active, boolean enabled, r8.a_2 onChange, r8.a_2 onSettled, float f, long j, int i, int i2) {
        this.$title = str;
        this.$active = active;
        this.$enabled = enabled;
        this.$onChange = onChange;
        this.$onSettled = onSettled;
        this.$value = f;
        this.$durationMs = j;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 1 is ORed into the changed flags before l2.p_2.G, for example 4 becomes 5. The
        // defaults mask is passed on unchanged.
        CameraScreenKt.ValueBar(this.$title, this.$active, this.$enabled, this.$onChange, this.$onSettled, this.$value, this.$durationMs, (l2.f0_2) obj, l2.p_2.G(this.$$changed | 1), this.$$default);
        return e8.n_2.a;
    }
}
