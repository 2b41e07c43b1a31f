package animation;

import android.content.Context;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The DisposableEffect bodies of AppScreens' QR screens (the app's own lambdas, under this name). Kind 5
 * (QrScanScreen: owner, context, granted, denied) re-checks the camera permission whenever the lifecycle owner
 * resumes, so a grant made in the system settings is picked up; the observer is removed on dispose. Kind 6
 * (QrScanner: context, camera view, latest onCode, owner) binds the camera and its code analysis; that body did
 * not survive decompilation, and invoking it throws.
 */
public final class EffectBlock implements functions.Callback {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public EffectBlock(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object disposableEffectScope) {
        if (kind != 5) {
            throw new UnsupportedOperationException("EffectBlock kind " + kind + ": camera binding body not recovered");
        }
        LifecycleOwner owner = (LifecycleOwner) a;
        Context context = (Context) b;
        runtime.StateBox granted = (runtime.StateBox) c;
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                granted.setValue(compat.PermissionChecks.check(context, "android.permission.CAMERA") == 0);
            }
        };
        owner.getLifecycle().addObserver(observer);
        return (DisposableEffectResult) () -> owner.getLifecycle().removeObserver(observer);
    }
}
