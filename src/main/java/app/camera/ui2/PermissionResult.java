package app.camera.ui2;

/**
 * The camera-permission result callback of AppScreens.QrScanScreen (kind 0): stores whether the permission was
 * granted, and marks it denied when it was not.
 */
public final class PermissionResult implements functions.Callback {
    public final runtime.StateBox granted;
    public final runtime.StateBox denied;
    public final int kind;

    public PermissionResult(runtime.StateBox granted, runtime.StateBox denied, int kind) {
        this.granted = granted;
        this.denied = denied;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        boolean isGranted = ((Boolean) result).booleanValue();
        granted.setValue(isGranted);
        denied.setValue(!isGranted);
        return kotlin.Unit.INSTANCE;
    }
}
