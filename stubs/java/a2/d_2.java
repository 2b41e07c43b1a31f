package a2;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider:
 * a the menu builder (a composable (session a2.b_2, data provider, anchor coordinates)), b the open session (null
 * while no menu is shown), cancel closes it.
 */
public final class d_2 {
    public final v2.e_2 a;
    public final l2.x0_2 b = l2.p_2.w(null);

    public d_2(v2.e_2 contextMenuBuilder) {
        this.a = contextMenuBuilder;
    }

    /** cancel(): closes the open menu, if any. */
    public void cancel() {
        b.setValue(null);
    }
}
