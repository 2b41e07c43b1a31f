/*
 * Composes the label for one speed option. It compares its own value with the controller's current
 * speed and adds a check mark when they match.
 */
package app.camera.ui2;

public final class SelectedValueLabel implements r8.e_2 {
    public final float $value;
    public final PlaybackController $controller;

    public SelectedValueLabel(float f, PlaybackController playbackController) {
        this.$value = f;
        this.$controller = playbackController;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        l2.f0_2 composer = (l2.f0_2) obj;
        int changed = (Integer) obj2;
        // The body runs only when composer.S accepts the changed bits; otherwise composer.V is
        // called.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            float fG = this.$controller.speed.g();
            float f = this.$value;
            // The currently selected speed gets a check mark in front of it
            i2.r3_2.b(f == fG ? "\u2713  " + GalleryScreens.formatSpeed(f) : GalleryScreens.formatSpeed(f), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.V();
        }
        return e8.n_2.a;
    }
}
