package i2;

/**
 * Stand-in under an R8 name for an R8-merged two-argument lambda class over one state (kind selects; the app keeps
 * the same class as app.ui.settings.CameraActionsLambda): 3 tracks the active record player (the arguments are a
 * PlaybackController and whether it is active): an active controller goes into the state; an inactive one is cleared
 * only while the state still holds it, so a late deactivation can't wipe out a newer controller. The bodies of the
 * other kinds were not recovered here.
 */
public final class k_2 implements r8.e_2 {
    public final l2.x0_2 holder;
    public final int kind;

    public k_2(l2.x0_2 holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object f(Object controller, Object active) {
        if (kind != 3) {
            throw new UnsupportedOperationException("i2.k_2 kind " + kind + ": body not recovered");
        }
        if ((Boolean) active) {
            holder.setValue(controller);
        } else if (holder.getValue() == controller) {
            holder.setValue(null);
        }
        return e8.n_2.a;
    }
}
