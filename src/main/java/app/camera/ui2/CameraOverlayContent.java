/*
 * Builds the camera overlay's row as a Compose content lambda. invoke emits one row node and fills
 * it with up to three children, chosen from the stored visibility flag, the UI state and the
 * control state. A depth-of-field toggle appears when the overlay is visible and focus is
 * supported; otherwise a fixed placeholder takes its place. An action hint for drone or run
 * appears only in free camera, and a high-speed hint appears only in car view. The change callback
 * is wrapped in a remembered action so it is rebuilt only when the callback itself changes.
 */
package app.camera.ui2;

import androidx.compose.ui.Modifier;
import velvevex.state.CameraAction;
import velvevex.state.CameraMode;
import velvevex.state.GameCapabilities;
import velvevex.state.VelveVexUiState;
import camera.CameraControlState;
import kotlin.Unit;
import l2.ComposerImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import r8.Function2;

/**
 * Holds its inputs in final fields set once by the constructor, and invoke reads them on every
 * call, so showing different state needs a new instance.
 */
public final class CameraOverlayContent implements Function2 {
    public final boolean visible;
    public final VelveVexUiState uiState;
    public final CameraControlState controlState;
    public final Function1 onDepthOfFieldChange;
    public final Function0 onDepthOfFieldInfo;

    public CameraOverlayContent(boolean visible, VelveVexUiState velveVexUiState, CameraControlState cameraControlState, Function1 onDepthOfFieldChange, Function0 onDepthOfFieldInfo) {
        this.visible = visible;
        this.uiState = velveVexUiState;
        this.controlState = cameraControlState;
        this.onDepthOfFieldChange = onDepthOfFieldChange;
        this.onDepthOfFieldInfo = onDepthOfFieldInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        int intValue = (Integer) obj2;
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            // Row container emitted as a reusable layout node
            b3.h_2 verticalAlignment = b3.b_2.a0;
            k1.d1_2 measurePolicy = k1.c1_2.a(k1.h_2.g(8), verticalAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            l2.l1_2 localMap = ((l2.f0_2) composer).l();
            b3.o_2 modifierCompanion = b3.o_2.a;
            Modifier modifier = b3.a_2.c(modifierCompanion, composer);
            b4.g_2.a.getClass();
            b4.c0_2 factory = b4.f_2.b;
            // The row node is created while the composer is inserting and reused otherwise. The
            // l2.p_2 calls after it then hand the node the measurePolicy, localMap, hashCode and
            // modifier computed above, each paired with its b4.f_2 entry.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            l2.p_2.E(measurePolicy, composer, b4.f_2.e);
            l2.p_2.E(localMap, composer, b4.f_2.d);
            l2.p_2.E(hashCode, composer, b4.f_2.f);
            l2.p_2.A(composer, b4.f_2.g);
            l2.p_2.E(modifier, composer, b4.f_2.c);
            boolean z = this.visible;
            VelveVexUiState velveVexUiState = this.uiState;
            CameraControlState cameraControlState = this.controlState;
            // The toggle needs both visible and capabilities.supportsFocus. If either is false,
            // the else branch emits a k1.b_2.e element built from a 56-valued modifier in place of
            // the toggle. Each branch passes its own constant to a0 and ends with p(false).
            if (z && velveVexUiState.capabilities.supportsFocus) {
                composer.a0(972657613);
                // checked and enabled both come from depthOfFieldEnabled, so with depth of field
                // off the toggle is passed unchecked and with enabled false.
                boolean checked = cameraControlState.depthOfFieldEnabled;
                boolean enabled = cameraControlState.depthOfFieldEnabled;
                Function1 onChange = this.onDepthOfFieldChange;
                // The CameraModeSetter(onChange, 1) wrapper is cached in the composer. It is
                // rebuilt and stored only when composer.changed reports a different onChange or
                // the remembered slot holds l2.j_2.a; otherwise the stored one is reused.
                boolean changed = composer.changed(onChange);
                Object toggleAction = composer.rememberedValue();
                if (changed || toggleAction == l2.j_2.a) {
                    toggleAction = new CameraModeSetter(onChange, 1);
                    composer.updateRememberedValue(toggleAction);
                }
                // onDepthOfFieldInfo is passed directly, without the caching applied to the change
                // callback.
                CameraScreenKt.FeatureToggle("Depth of Field", checked, enabled, (Function0) toggleAction, this.onDepthOfFieldInfo, 56, 0L, composer, 196614, 64);
                composer.p(false);
            } else {
                composer.a0(973141864);
                k1.b_2.e(k1.g1_2.i(modifierCompanion, 56), composer);
                composer.p(false);
            }
            // When not visible, only a0(973341628) runs in place of the hint logic, so no drone or
            // run hint can appear.
            if (z) {
                composer.a0(1139775751);
                CameraMode mode = velveVexUiState.mode;
                GameCapabilities capabilities = velveVexUiState.capabilities;
                CameraMode freecam = CameraMode.FREECAM;
                CameraAction action = null;
                // In free camera, drone takes precedence over run
                if (mode == freecam) {
                    // Each option needs both the capability and the matching control flag.
                    // Example: in FREECAM with supportsDrone true but droneEnabled false, and
                    // supportsRun and runEnabled both true, action becomes RUN. In any other mode
                    // action stays null.
                    if (capabilities.supportsDrone && cameraControlState.droneEnabled) {
                        action = CameraAction.DRONE;
                    } else if (capabilities.supportsRun && cameraControlState.runEnabled) {
                        action = CameraAction.RUN;
                    }
                }
                // A null action emits no hint but still calls a0, with a constant different from
                // the hint branch's, before the shared p(false).
                if (action == null) {
                    composer.a0(973309914);
                } else {
                    composer.a0(973309915);
                    CameraScreenKt.ActionHint(action, composer, 0);
                }
                composer.p(false);
            } else {
                composer.a0(973341628);
            }
            composer.p(false);
            // The high-speed hint needs all four conditions: visible, mode CAR_VIEW,
            // supportsHighSpeed and highSpeedModeEnabled. The drone and run hint requires FREECAM,
            // so the two hints never show on the same pass.
            if (z && velveVexUiState.mode == CameraMode.CAR_VIEW && velveVexUiState.capabilities.supportsHighSpeed && cameraControlState.highSpeedModeEnabled) {
                composer.a0(1139779572);
                CameraScreenKt.ActionHint(CameraAction.HIGH_SPEED, composer, 6);
            } else {
                composer.a0(973472572);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
