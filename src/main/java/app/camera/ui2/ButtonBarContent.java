/*
 * Holds a text and a flags int so a text composable can be run again later with a composer. Kind 0
 * goes to UpdateScreenKt.Caption and any other kind goes to UpdateScreenKt.Notice.
 */
package app.camera.ui2;

public final class ButtonBarContent implements r8.e_2 {
    public final int kind;
    public final String $text;
    public final int $$changed;

    /**
     * The argument order differs from the field order: the last int is the kind and the middle int
     * is the stored flags.
     */
    public ButtonBarContent(String str, int i, int i1) {
        this.kind = i1;
        this.$text = str;
        this.$$changed = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.kind;
        l2.f0_2 composer = (l2.f0_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0: {
                // Both branches set the lowest bit of the stored flags before passing them through
                // l2.p_2.G.
                int changed = l2.p_2.G(this.$$changed | 1);
                UpdateScreenKt.Caption(this.$text, composer, changed);
                break;
            }
            default: {
                int changed = l2.p_2.G(this.$$changed | 1);
                UpdateScreenKt.Notice(this.$text, composer, changed);
                break;
            }
        }
        return e8.n_2.a;
    }
}
