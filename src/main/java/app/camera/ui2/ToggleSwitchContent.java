/*
 * Draws the mode switcher for the given UI state's mode with the action callback. When composer.S,
 * given the low bits of changed, returns false, composer.V() is called instead.
 */
package app.camera.ui2;

import velvevex.state.VelveVexUiState;

public final class ToggleSwitchContent implements r8.e_2 {

    public final boolean enabled;

    public final r8.c_2 action;

    public final VelveVexUiState preset;

    public final boolean paused;

    public ToggleSwitchContent(VelveVexUiState preset, boolean enabled, boolean paused, r8.c_2 action) {
        this.preset = preset;
        this.enabled = enabled;
        this.paused = paused;
        this.action = action;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        l2.f0_2 composer = (l2.f0_2) composerObj;
        int changed = (Integer) changedObj;
        int br = changed & 1;
        // A changed value of 2 gives br 0 and canStart false, while a changed value of 3 gives br
        // 1 and canStart true.
        boolean canStart = (changed & 3) != 2;
        boolean shouldRender = composer.S(br, canStart);
        if (shouldRender) {
            // The switcher is active only when it is enabled and not paused, so enabled true with
            // paused true passes false.
            boolean finalActive = this.enabled && !this.paused;
            CameraScreenKt.ModeSwitcher(this.preset.mode, finalActive, this.action, false, composer, 0, 8);
        } else {
            composer.V();
        }
        return e8.n_2.a;
    }
}
