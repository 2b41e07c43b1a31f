/*
 * Draws one of three pieces of UI from a content callback and an enabled flag, with the mode field
 * choosing which one. Modes 0 and 1 delegate to AppScreens.StatusToggle and
 * CameraScreenKt.HubStatusCard. Every other mode draws i2.a2_2.e with
 * SharedComposables.buttonContent, but only when composer.S allows it.
 */
package app.camera.ui2;

public final class ModeContent implements r8.e_2 {
    public final int mode;

    public final boolean enabled;

    public final r8.a_2 content;

    /**
     * Sets mode to 2, so objects made through this constructor always take the default branch in
     * f.
     */
    public ModeContent(r8.a_2 content, boolean enabled) {
        this.mode = 2;
        this.content = content;
        this.enabled = enabled;
    }

    public ModeContent(boolean enabled, r8.a_2 modified, int composerVal, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.content = modified;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        switch (mode) {
            case 0: {
                l2.f0_2 composer = (l2.f0_2) composerObj;
                ((Integer) changedObj).getClass();
                // The incoming changed value is only cast. The delegate gets l2.p_2.G of a fixed
                // constant instead: 1 here and 7 in mode 1.
                int ucfFlag = l2.p_2.G(1);
                AppScreens.StatusToggle(this.enabled, this.content, composer, ucfFlag);
                break;
            }
            case 1: {
                l2.f0_2 composer = (l2.f0_2) composerObj;
                ((Integer) changedObj).getClass();
                int ucfFlag = l2.p_2.G(7);
                CameraScreenKt.HubStatusCard(this.enabled, this.content, composer, ucfFlag);
                break;
            }
            default: {
                l2.f0_2 composer = (l2.f0_2) composerObj;
                int changed = (Integer) changedObj;
                // A changed value of 3 gives br 1 and canStart true, and a changed value of 2
                // gives br 0 and canStart false. When composer.S returns false, composer.V() runs
                // and nothing is drawn.
                int br = changed & 1;
                boolean canStart = (changed & 3) != 2;
                boolean shouldRender = composer.S(br, canStart);
                if (shouldRender) {
                    v2.e_2 buttonContent = SharedComposables.buttonContent;
                    i2.a2_2.e(this.content, null, this.enabled, null, null, null, buttonContent, composer, 805306368, 506);
                } else {
                    composer.V();
                }
                return e8.n_2.a;
            }
        }
        return e8.n_2.a;
    }
}
