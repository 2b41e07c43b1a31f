/*
 * Function2 callback that takes a Composer as its first argument and forwards it, along with the
 * live-view controller, state, camera and display settings captured at construction, to
 * CoroutineUtils.renderFrame. The second argument plays no part in the call.
 */
package app.preview;

import app.liveview.LiveViewController;
import app.liveview.LiveViewState2;

import b3.CameraModel;

import e8.UnitValue;

import l2.Composer;
import l2.ComposerKeys;

import r8.Function2;

import u8.CoroutineUtils;

public final class FrameRenderer implements Function2 {

    public FrameRenderer(LiveViewController view, LiveViewState2 state, CameraModel camera, boolean wifiControlMode, float videoFrameAspectRatio, double fovDegrees, boolean videoStabilizationEnabled, int changed) {
        this.view = view;
        this.state = state;
        this.camera = camera;
        this.wifiControlMode = wifiControlMode;
        this.videoFrameAspectRatio = videoFrameAspectRatio;
        this.fovDegrees = fovDegrees;
        this.videoStabilizationEnabled = videoStabilizationEnabled;
    }
    public final LiveViewController view;
    public final LiveViewState2 state;
    public final CameraModel camera;
    public final boolean wifiControlMode;
    public final float videoFrameAspectRatio;
    public final double fovDegrees;
    public final boolean videoStabilizationEnabled;

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        // Every call passes the same key, ComposerKeys.keyOf(1). Every value except the composer
        // comes from the fields fixed at construction.
        CoroutineUtils.renderFrame(view, state, camera, wifiControlMode, videoFrameAspectRatio, fovDegrees, videoStabilizationEnabled, composer, ComposerKeys.keyOf(1));
        return UnitValue.INSTANCE;
    }
}
