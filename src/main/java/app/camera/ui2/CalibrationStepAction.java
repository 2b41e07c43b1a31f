/*
 * Stores a gallery state, an action callback and a modifier. When f is called with a composer and
 * an Integer, it forwards them to CalibrationStepScreen.content together with l2.p_2.G(1).
 */
package app.camera.ui2;

public final class CalibrationStepAction implements r8.e_2 {
    public final int variant;
    public final n7.a0_2 galleryState;
    public final r8.a_2 onAction;
    public final b3.r_2 modifier;

    public CalibrationStepAction(n7.a0_2 galleryState, r8.a_2 onAction, b3.r_2 modifier, int defaultFlags, int variant) {
        this.variant = variant;
        this.galleryState = galleryState;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        l2.f0_2 composer = (l2.f0_2) obj;
        ((Integer) obj2).intValue(); // value unused; the cast checks the argument type

        // The switch has only a default branch, so every variant value renders the same content.
        switch (this.variant) {
            default:
                int visibility = l2.p_2.G(1);
                CalibrationStepScreen.content(this.galleryState, this.onAction, this.modifier, composer, visibility);
                return e8.n_2.a;
        }
    }
}
