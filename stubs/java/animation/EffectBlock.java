package animation;

import android.content.Context;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The DisposableEffect bodies of AppScreens' QR screens (the app's own lambdas, under this name). Kind 5
 * (QrScanScreen: owner, context, granted, denied) re-checks the camera permission whenever the lifecycle owner
 * resumes, so a grant made in the system settings is picked up; the observer is removed on dispose. Kind 6
 * (QrScanner: context, camera view, latest onCode, owner) binds the camera's preview and QR analysis to the owner
 * once the camera provider is ready (CameraStarter, on the main executor); a code read is given to the latest
 * onCode. On dispose the start is cancelled, the analysis stopped and the camera unbound.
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
        if (kind == 6) {
            return bindCamera();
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

    /** Kind 6: the QR scanner's camera binding. */
    private DisposableEffectResult bindCamera() {
        Context context = (Context) a;
        v0.i_2 previewView = (v0.i_2) b;
        runtime.StateBox latestOnCode = (runtime.StateBox) c;
        androidx.lifecycle.v_2 owner = androidx.lifecycle.v_2.of((LifecycleOwner) d);
        AtomicBoolean cancelled = new AtomicBoolean();
        AtomicBoolean stopped = new AtomicBoolean();
        ExecutorService analysis = Executors.newSingleThreadExecutor();
        Executor mainExecutor = context.getMainExecutor();
        l2.x0_2 scanned = new ScannedCode(latestOnCode);
        j0.b_2 providerFuture = u0.g_2.c(context);
        providerFuture.addListener(new app.camera.ui2.CameraStarter(cancelled, null, analysis, providerFuture,
                previewView, stopped, mainExecutor, scanned, owner), mainExecutor);
        return () -> {
            cancelled.set(true);
            stopped.set(true);
            analysis.shutdown();
            if (providerFuture.isDone()) {
                try {
                    ((u0.g_2) providerFuture.get()).a.e();
                } catch (Exception e) {
                    // the provider never came: nothing was bound
                }
            }
        };
    }

    /** The state the analyzer puts a read code in: each code goes to the latest onCode. */
    static final class ScannedCode implements l2.x0_2<Object> {
        private final runtime.StateBox onCode;
        private Object value;

        ScannedCode(runtime.StateBox onCode) {
            this.onCode = onCode;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public void setValue(Object value) {
            this.value = value;
            if (value != null) {
                ((kotlin.jvm.functions.Function1) onCode.getValue()).invoke(value);
            }
        }

        @Override
        public Object component1() {
            return value;
        }

        @Override
        public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
            return v -> {
                setValue(v);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
