package com.google.ar.core;

/** Stand-in for ARCore's com.google.ar.core.Config (ARCore is a device): the session settings the app sets. */
public final class Config {
    public enum UpdateMode { BLOCKING, LATEST_CAMERA_IMAGE }

    public enum FocusMode { FIXED, AUTO }

    public enum PlaneFindingMode { DISABLED, HORIZONTAL, VERTICAL, HORIZONTAL_AND_VERTICAL }

    public enum LightEstimationMode { DISABLED, AMBIENT_INTENSITY, ENVIRONMENTAL_HDR }

    public enum DepthMode { DISABLED, AUTOMATIC, RAW_DEPTH_ONLY }

    public enum InstantPlacementMode { DISABLED, LOCAL_Y_UP }

    private UpdateMode updateMode = UpdateMode.BLOCKING;
    private FocusMode focusMode = FocusMode.FIXED;
    private PlaneFindingMode planeFindingMode = PlaneFindingMode.HORIZONTAL;
    private LightEstimationMode lightEstimationMode = LightEstimationMode.AMBIENT_INTENSITY;
    private DepthMode depthMode = DepthMode.DISABLED;
    private InstantPlacementMode instantPlacementMode = InstantPlacementMode.DISABLED;

    public Config(Session session) {
    }

    public UpdateMode getUpdateMode() { return updateMode; }

    public void setUpdateMode(UpdateMode mode) { this.updateMode = mode; }

    public FocusMode getFocusMode() { return focusMode; }

    public void setFocusMode(FocusMode mode) { this.focusMode = mode; }

    public PlaneFindingMode getPlaneFindingMode() { return planeFindingMode; }

    public void setPlaneFindingMode(PlaneFindingMode mode) { this.planeFindingMode = mode; }

    public LightEstimationMode getLightEstimationMode() { return lightEstimationMode; }

    public void setLightEstimationMode(LightEstimationMode mode) { this.lightEstimationMode = mode; }

    public DepthMode getDepthMode() { return depthMode; }

    public void setDepthMode(DepthMode mode) { this.depthMode = mode; }

    public InstantPlacementMode getInstantPlacementMode() { return instantPlacementMode; }

    public void setInstantPlacementMode(InstantPlacementMode mode) { this.instantPlacementMode = mode; }
}
