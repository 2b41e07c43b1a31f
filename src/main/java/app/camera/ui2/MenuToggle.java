package app.camera.ui2;

/**
 * Opens (kind 0) or closes (kind 1) a menu whose open flag is the state, e.g. the player's speed menu.
 */
public final class MenuToggle implements r8.a_2 {
    public final l2.x0_2 open;
    public final int kind;

    public MenuToggle(l2.x0_2 open, int kind) {
        this.open = open;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.open.setValue(this.kind == 0 ? Boolean.TRUE : Boolean.FALSE);
        return e8.n_2.a;
    }
}
