/*
 * Stores a toggle button's title, colour, checked and enabled flags, click handler and two ints.
 * Each call re-invokes RecordGalleryUi.ToggleTextButton with them and the composer it is given.
 */
package app.camera.ui2;

public final class StatusContentCall implements r8.e_2 {
    public final String $title;
    public final long $toColor;
    public final boolean $checked;
    public final boolean $enabled;
    public final r8.a_2 $onCheckedChange;
    public final int $$changed;
    public final int $seg;

    public StatusContentCall(String str, long j, boolean z, boolean z2, r8.a_2 onCheckedChange, int i, int i2) {
        this.$title = str;
        this.$toColor = j;
        this.$checked = z;
        this.$enabled = z2;
        this.$onCheckedChange = onCheckedChange;
        this.$$changed = i;
        this.$seg = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        l2.f0_2 composer = (l2.f0_2) obj;
        ((Integer) obj2).getClass();
        // Only $$changed is altered, by setting its lowest bit before l2.p_2.G; $seg is forwarded
        // untouched.
        int changed = l2.p_2.G(this.$$changed | 1);
        RecordGalleryUi.ToggleTextButton(this.$title, this.$toColor, this.$checked, this.$enabled, this.$onCheckedChange, composer, changed, this.$seg);
        return e8.n_2.a;
    }
}
