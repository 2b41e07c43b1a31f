/*
 * Puts a value and its holders back to zero when invoked with no arguments. It sets
 * defineModuleObject to false, zeroes Q on the shared LocaleController reference and the
 * offsetState holder, and then reports 0 to the LocaleModuleDefinition callback.
 */
package app.camera.ui2;

public final class ResetSliderAction implements r8.a_2 {
    public final int kind;
    public final s8.q_2 LocaleController;
    public final r8.c_2 LocaleModuleDefinition;
    public final l2.x0_2 defineModuleObject;
    public final l2.x0_2 offsetState;

    public ResetSliderAction(s8.q_2 offset, r8.c_2 onValueChange, l2.x0_2 enabledState, l2.x0_2 checkedState, int i) {
        this.kind = i;
        this.LocaleController = offset;
        this.LocaleModuleDefinition = onValueChange;
        this.defineModuleObject = enabledState;
        this.offsetState = checkedState;
    }

    @Override
    public final Object a() {
        int n = this.kind;
        float defaultValue = CameraScreenKt.panelPadding;
        // The case 0 and default branches run identical steps, so every kind value gives the same
        // reset.
        switch (n) {
            case 0:
                this.defineModuleObject.setValue(Boolean.FALSE);
                s8.q_2 floatRef0 = this.LocaleController;
                floatRef0.Q = 0.0f;
                l2.x0_2 holder0 = this.offsetState;
                // The stored value and the callback argument are the same boxed Float. The holder
                // is written before the callback runs, so the callback already sees offsetState at
                // zero.
                Float f0 = 0.0f;
                holder0.setValue(f0);
                this.LocaleModuleDefinition.g(f0);
                return e8.n_2.a;
            default:
                this.defineModuleObject.setValue(Boolean.FALSE);
                s8.q_2 floatRef1 = this.LocaleController;
                floatRef1.Q = 0.0f;
                l2.x0_2 holder1 = this.offsetState;
                Float f1 = 0.0f;
                holder1.setValue(f1);
                this.LocaleModuleDefinition.g(f1);
                return e8.n_2.a;
        }
    }
}
