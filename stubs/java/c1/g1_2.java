package c1;

/**
 * Stand-in under an R8 name for an R8-merged restart-lambda class (kind selects): 11 recomposes the record player's
 * control bar (app.camera.ui2.GalleryScreens.showRecordCard) with its PlaybackController and modifier and the
 * changed flags forced. The bodies of other kinds were not recovered.
 */
public final class g1_2 implements r8.e_2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public g1_2(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object f(Object composer, Object changedArg) {
        if (kind != 11) {
            throw new UnsupportedOperationException("c1.g1_2 kind " + kind + ": body not recovered");
        }
        app.camera.ui2.GalleryScreens.showRecordCard((app.camera.ui2.PlaybackController) first, (b3.r_2) second,
                (l2.f0_2) composer, l2.p_2.G(changed | 1));
        return e8.n_2.a;
    }
}
