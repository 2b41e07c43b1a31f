/*
 * Forwards a gallery state and a content callback to GalleryScreens.showTitleText. It passes
 * l2.p_2.G of the stored flags with bit 0 set.
 */
package app.camera.ui2;

import app.records.RecordsGalleryState;

public final class RecordsContentWrapper implements r8.e_2 {

    public final int variant;

    public final RecordsGalleryState state;

    public final r8.a_2 content;

    public final int flags;

    public RecordsContentWrapper(RecordsGalleryState state, r8.a_2 content, int flags, int variant) {
        this.variant = variant;
        this.state = state;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        int kind = variant;
        l2.f0_2 composer = (l2.f0_2) composerObj;
        ((Integer) changedObj).intValue();
        // The changed argument is unboxed and dropped; null throws NullPointerException and a
        // non-Integer throws ClassCastException. Both branches make the same call, so variant has
        // no effect. For example, flags 4 becomes 5 before l2.p_2.G.
        switch (kind) {
            case 0: {
                int updated = l2.p_2.G(flags | 1);
                GalleryScreens.showTitleText(state, content, composer, updated);
                break;
            }
            default: {
                int updated = l2.p_2.G(flags | 1);
                GalleryScreens.showTitleText(state, content, composer, updated);
                break;
            }
        }
        return e8.n_2.a;
    }
}
