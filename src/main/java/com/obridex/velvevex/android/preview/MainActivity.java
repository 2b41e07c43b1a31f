/*
 * Wires the view models and Android callbacks together. onCreate sets the Compose content, starts
 * LifecycleCollector on the lifecycle scope, registers displayListener with DisplayManager, and
 * asks for the camera permission on every creation. onResume and onPause forward to the
 * TrackingViewModel, and onDestroy unregisters the same displayListener. Both view models are read
 * through getValue on their b1_2 fields, each built from the model class and three StateProvider
 * kinds.
 */
package com.obridex.velvevex.android.preview;

import android.hardware.display.DisplayManager;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.b1_2;

import app.auth.UpdateViewModel;
import app.browser.ActivityResultHandler;
import app.browser.ComposeContentLambda;
import app.browser.DisplayRotationListener;
import app.browser.LifecycleCollector;
import app.browser.StateProvider;
import app.session.TrackingViewModel;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

/**
 * The launcher activity: a ComponentActivity that hosts the app's Compose content (ComposeContentLambda) over the
 * tracking and update view models, hands the update view model's effects to NavigationEffectHandler while started
 * (LifecycleCollector), follows the display rotation (DisplayRotationListener) and owns the Auth Tab and camera
 * permission launchers (ActivityResultHandler).
 */
public final class MainActivity extends b.l_2 {
    public static final int stability = 8;

    public final b1_2 trackingViewModelLazy = new b1_2(Reflection.getOrCreateKotlinClass(TrackingViewModel.class),
            new StateProvider(1, this), new StateProvider(0, this), new StateProvider(2, this));
    public final b1_2 updateViewModelLazy = new b1_2(Reflection.getOrCreateKotlinClass(UpdateViewModel.class),
            new StateProvider(4, this), new StateProvider(3, this), new StateProvider(5, this));
    /**
     * The result launchers are fields so that they are registered during construction; AndroidX
     * requires registration before the activity reaches STARTED, and a later call throws
     * IllegalStateException.
     */
    public final f.g_2 authTabLauncher = registerForActivityResult(new g.a_2(3), new ActivityResultHandler(this, 0));
    public final f.g_2 cameraPermissionLauncher = registerForActivityResult(new g.a_2(1), new ActivityResultHandler(this, 1));
    /**
     * Held in a field so that onDestroy can unregister the very object onCreate registered.
     */
    public final DisplayRotationListener displayListener = new DisplayRotationListener(this, 0);

    public final TrackingViewModel getTrackingViewModel() {
        return (TrackingViewModel) this.trackingViewModelLazy.getValue();
    }

    public final UpdateViewModel getUpdateViewModel() {
        return (UpdateViewModel) this.updateViewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComponentActivityKt.setContent(this, new v2.e_2(-1413744346, true, new ComposeContentLambda(this, 0)));
        // The lifecycle scope is cancelled when the activity is destroyed, so the collector does
        // not outlive it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LifecycleCollector(this, null, 1));
        // A null handler delivers display callbacks on the calling thread's looper, which here is
        // the main thread.
        getSystemService(DisplayManager.class).registerDisplayListener(this.displayListener, null);
        // Granted already, the contract answers at once and the handler attaches the activity to tracking.
        this.cameraPermissionLauncher.O("android.permission.CAMERA");
    }

    /** In front: tracking resumes (live view may run; signed in, the hub link starts). */
    @Override
    public final void onResume() {
        super.onResume();
        getTrackingViewModel().resumeActivity(this);
    }

    /** Leaving the screen: the view model's pause path (a running record gets its stop, the video stops). */
    @Override
    public final void onPause() {
        // Called before super.onPause, mirroring onResume, where the view model runs after super;
        // tracking work therefore sits inside the framework's resume-to-pause span.
        getTrackingViewModel().pauseTracking();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // Pairs with the registration in onCreate; without it, DisplayManager would keep calling
        // displayListener after the activity is gone.
        getSystemService(DisplayManager.class).unregisterDisplayListener(this.displayListener);
        super.onDestroy();
    }
}
