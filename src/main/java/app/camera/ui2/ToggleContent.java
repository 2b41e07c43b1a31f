/*
 * Re-invokes a text-and-click composable with stored arguments. Kind 0 goes to
 * UpdateScreenKt.ActionButton and any other kind goes to CameraScreenKt.TextCard.
 */
package app.camera.ui2;

public final class ToggleContent implements r8.e_2 {
    public final int kind;
    public final String $text;
    public final r8.a_2 $onClick;
    public final int $$changed;

    /**
     * The last int is the kind and the int before it is the stored flags, which is the reverse of
     * how they are declared.
     */
    public ToggleContent(String str, r8.a_2 onClick, int i, int i1) {
        this.kind = i1;
        this.$text = str;
        this.$onClick = onClick;
        this.$$changed = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.kind;
        l2.f0_2 composer = (l2.f0_2) obj;
        Integer changedValue = (Integer) obj2;
        switch (i) {
            case 0: {
                changedValue.intValue();
                // Both branches set the lowest bit of the stored flags before l2.p_2.G and pass
                // the same text and click handler.
                int changed = l2.p_2.G(this.$$changed | 1);
                UpdateScreenKt.ActionButton(this.$text, this.$onClick, composer, changed);
                break;
            }
            default: {
                changedValue.getClass();
                int changed = l2.p_2.G(this.$$changed | 1);
                CameraScreenKt.TextCard(this.$text, this.$onClick, composer, changed);
                break;
            }
        }
        return e8.n_2.a;
    }
}
