/*
 * Calls CameraScreenKt.ModeSwitcher as a Compose content lambda, passing the mode, enabled flag,
 * change callback and expanded flag captured at construction.
 */
package app.camera.ui2;

import velvevex.state.CameraMode;
import kotlin.Unit;
import l2.ComposerImpl;
import r8.Function1;
import r8.Function2;

public final class ModeContent2 implements Function2 {
    public final CameraMode mode;
    public final boolean enabled;
    public final Function1 onModeChange;
    public final boolean expanded;
    public final int changedFlags;
    public final int defaultFlags;

    public ModeContent2(CameraMode cameraMode, boolean enabled, Function1 onModeChange, boolean expanded, int changedFlags, int defaultFlags) {
        this.mode = cameraMode;
        this.enabled = enabled;
        this.onModeChange = onModeChange;
        this.expanded = expanded;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before l2.p_2.G, so changedFlags 6 becomes 7 and 7 stays 7.
        // defaultFlags is passed unchanged.
        CameraScreenKt.ModeSwitcher(this.mode, this.enabled, this.onModeChange, this.expanded, composer, l2.p_2.G(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
