/*
 * Stores every argument of RecordGalleryUi.IconActionButton and calls it with them each time f
 * runs with a composer and an Integer.
 */
package app.camera.ui2;

public final class ScreenContentLambda implements r8.e_2 {
    public final o3.f_2 owner;
    public final String label;
    public final r8.a_2 onClick;
    public final b3.r_2 modifier;
    public final long color;
    public final float weight;
    public final boolean enabled;
    public final int changedBits;
    public final int defaultBits;

    public ScreenContentLambda(
            o3.f_2 owner, String label, r8.a_2 onClick,
            b3.r_2 modifier, long color, float weight,
            boolean enabled, int changedBits, int defaultBits) {
        this.owner = owner;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.color = color;
        this.weight = weight;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        l2.f0_2 composer = (l2.f0_2) obj;
        ((Integer) obj2).getClass();
        // changedBits is ORed with 1 before l2.p_2.G, so bit 0 is set even when the stored bits
        // are 0; defaultBits passes through as is. The Integer's value is not read; the cast and
        // getClass above only reject null or non-Integer input.
        int changed = l2.p_2.G(changedBits | 1);
        RecordGalleryUi.IconActionButton(owner, label, onClick, modifier, color, weight, enabled, composer, changed, defaultBits);
        return e8.n_2.a;
    }
}
