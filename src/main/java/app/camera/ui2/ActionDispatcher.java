/*
 * Routes a stored name, visibility flag and callback to one of four composable helpers chosen by
 * tag. It acts as a two-argument function whose first argument is the composer.
 */
package app.camera.ui2;

public final class ActionDispatcher implements r8.e_2 {
    public final int tag;
    public final String name;
    public final boolean visible;
    public final r8.a_2 callback;

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        l2.f0_2 composer = (l2.f0_2) composerArg;
        // Tags 0, 1 and 2 each pick a fixed helper, and any other tag, negative ones included,
        // falls to SelectableChip. Each branch gives G its own constant (7, 55, 1 or 1) and passes
        // the result as the helper's last argument.
        switch (tag) {
            case 0: {
                int updatedChanged = l2.p_2.G(7);
                CameraScreenKt.CheckmarkLabel(name, visible, callback, composer, updatedChanged);
                break;
            }
            case 1: {
                int updatedChanged = l2.p_2.G(55);
                CameraScreenKt.SelectableRow(name, visible, callback, composer, updatedChanged);
                break;
            }
            case 2: {
                int updatedChanged = l2.p_2.G(1);
                GalleryScreens.showErrorMessage(name, visible, callback, composer, updatedChanged);
                break;
            }
            default: {
                int updatedChanged = l2.p_2.G(1);
                CameraScreenKt.SelectableChip(name, visible, callback, composer, updatedChanged);
                break;
            }
        }
        // Every branch returns e8.n_2.a.
        return e8.n_2.a;
    }

    public ActionDispatcher(String name, boolean visible, r8.a_2 callback, int flags, int tag) {
        this.tag = tag;
        this.name = name;
        this.visible = visible;
        this.callback = callback;
    }
}
