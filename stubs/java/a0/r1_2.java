package a0;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;


import java.util.concurrent.Executor;

/** Stand-in under an R8 name for CameraX's Preview: E is setSurfaceProvider; frames go to the provider on executor q (x: main thread). */
public final class r1_2 extends UseCase {
    /** Preview.SurfaceProvider: here it takes the frames to show. */
    public interface SurfaceProvider {
        void onFrame(ImageProxy frame);
    }

    /**
     * Runs the command inline when already on the main thread, unlike CameraX's main-thread
     * executor, which always posts to the main Handler.
     */
    public static final Executor x = command -> {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    public final g0.r1_2 n;
    public Executor q = x;
    public SurfaceProvider p;

    public r1_2(g0.r1_2 config) {
        this.n = config;
    }

    public final void E(SurfaceProvider provider) {
        this.p = provider;
    }

    @Override
    public void deliverFrame(ImageProxy frame) {
        SurfaceProvider provider = this.p;
        if (provider == null) {
            frame.close();
            return;
        }
        this.q.execute(() -> provider.onFrame(frame));
    }
}
