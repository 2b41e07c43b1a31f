package u0;

import android.content.Context;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.v_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in under an R8 name for CameraX's ProcessCameraProvider (CameraX is a device; not served): a binds use cases
 * to a lifecycle owner and a camera selector, a.e() unbinds all. The camera is fed by the test or run: d(frame) gives
 * the frame to every bound use case whose owner is at least STARTED (each gets its own copy).
 */
public final class g_2 {
    private static g_2 instance;

    /** The bindings (CameraX's LifecycleCameraRepository): e is unbindAll. */
    public static final class Bindings {
        final List<Object[]> entries = new ArrayList<>();

        public synchronized void e() {
            entries.clear();
        }

        synchronized List<Object[]> snapshot() {
            return new ArrayList<>(entries);
        }
    }

    public final Bindings a = new Bindings();
    public final Context b;

    private g_2(Context context) {
        this.b = context;
    }

    /** ProcessCameraProvider.getInstance(context): a future completed with the process's provider. */
    public static synchronized j0.b_2 c(Context context) {
        if (instance == null) {
            instance = new g_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        // The future is already complete here, while CameraX completes it only once its own
        // initialization has finished.
        return j0.b_2.immediate(instance);
    }

    /** The provider if one was made, else null. */
    public static synchronized g_2 current() {
        return instance;
    }

    /** bindToLifecycle(owner, selector, useCases...): the use cases take frames while the owner is started; on destroy they are unbound. */
    public final Object a(v_2 owner, a0.v_2 selector, UseCase... useCases) {
        // There is no main-thread check and no refusal of a use case bound to another owner, both
        // of which CameraX enforces. A repeated call adds the use case again.
        synchronized (this.a) {
            for (UseCase useCase : useCases) {
                this.a.entries.add(new Object[]{owner, selector, useCase});
            }
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                synchronized (this.a) {
                    this.a.entries.removeIf(entry -> entry[0] == owner);
                }
            }
        });
        // CameraX returns the bound Camera, but this returns the list of use cases.
        return Arrays.asList(useCases);
    }

    /** Unbinds the given use cases. */
    public final void f(UseCase... useCases) {
        List<UseCase> removed = Arrays.asList(useCases);
        synchronized (this.a) {
            this.a.entries.removeIf(entry -> removed.contains(entry[2]));
        }
    }

    /** The camera gives one frame (a test or run supplies it). */
    public final void d(ImageProxy frame) {
        byte[] luminance = frame.luminance();
        for (Object[] entry : this.a.snapshot()) {
            v_2 owner = (v_2) entry[0];
            if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                ((UseCase) entry[2]).deliverFrame(new ImageProxy(luminance, frame.getWidth(), frame.getHeight(), frame.getRotationDegrees(), frame.getTimestamp()));
            }
        }
        frame.close();
    }
}
