/*
 * Replays a call to UpdateScreenKt.UpdateSection with the installed app, update state, install
 * state and three callbacks captured at construction. Both constructors take the same values: the
 * one with the extra marker argument sets variant 0, the other sets variant 1. The variant only
 * decides how the composer flags are handled. The fields poseState and optionsState hold the
 * UpdateState and InstallState arguments.
 */
package app.camera.ui2;

import app.update.InstallState;
import app.update.InstalledApp;
import app.update.UpdateState;

public final class ScreenContent implements r8.e_2 {
    public final InstalledApp installedApp;
    public final r8.a_2 onBack;
    public final r8.a_2 onStart;
    public final r8.a_2 onStop;
    public final UpdateState poseState;
    public final int variant;
    public final InstallState optionsState;

    public ScreenContent(InstalledApp installedApp, UpdateState updateState, InstallState installState, r8.a_2 onBack, r8.a_2 onStart, r8.a_2 onStop) {
        this.variant = 1;
        this.installedApp = installedApp;
        this.poseState = updateState;
        this.optionsState = installState;
        this.onBack = onBack;
        this.onStart = onStart;
        this.onStop = onStop;
    }

    public ScreenContent(InstalledApp installedApp, UpdateState updateState, InstallState installState, r8.a_2 onBack, r8.a_2 onStart, r8.a_2 onStop, int marker) {
        this.variant = 0;
        this.installedApp = installedApp;
        this.poseState = updateState;
        this.optionsState = installState;
        this.onBack = onBack;
        this.onStart = onStart;
        this.onStop = onStop;
    }

    @Override // r8.e_2
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                l2.f0_2 composer = (l2.f0_2) obj;
                ((Number) obj2).intValue();
                // Variant 0 ignores the incoming flags, always composes, and passes l2.p_2.G(1) as
                // the flags.
                UpdateScreenKt.UpdateSection(this.installedApp, this.poseState, this.optionsState, this.onBack, this.onStart, this.onStop, composer, l2.p_2.G(1));
                return e8.n_2.a;
            }
            default: {
                l2.f0_2 composer = (l2.f0_2) obj;
                int flags = ((Number) obj2).intValue();
                // Variant 1 composes only when composer.S allows it, with a false second argument
                // when the low two flag bits equal 2, and calls V() otherwise. It passes 0 as the
                // flags.
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    UpdateScreenKt.UpdateSection(this.installedApp, this.poseState, this.optionsState, this.onBack, this.onStart, this.onStop, composer, 0);
                } else {
                    composer.V();
                }
                return e8.n_2.a;
            }
        }
    }
}
