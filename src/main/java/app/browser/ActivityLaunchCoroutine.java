/*
 * Coroutine body that attaches the held activity to the tracking view model, but only if enabled
 * was true at construction. m builds a fresh instance for a new continuation, carrying over the
 * flag, view model and activity. f casts its arguments, calls m, runs p on that new instance with
 * a shared constant, and returns the same constant.
 */
package app.browser;

import app.session.TrackingViewModel;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;

public final class ActivityLaunchCoroutine extends k8.j_2 implements r8.e_2 {
    public final boolean enabled;
    public final TrackingViewModel viewModel;
    public final Activity activity;

    public ActivityLaunchCoroutine(boolean enabled, TrackingViewModel trackingViewModel, Activity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.viewModel = trackingViewModel;
        this.activity = activity;
    }

    @Override // k8.j_2
    public final kotlin.coroutines.Continuation m(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ActivityLaunchCoroutine(this.enabled, this.viewModel, this.activity, continuation);
    }

    @Override // r8.e_2
    public final Object f(Object obj, Object obj2) {
        ActivityLaunchCoroutine activityLaunchCoroutine = (ActivityLaunchCoroutine) m((kotlin.coroutines.Continuation) obj2, (CoroutineScope) obj);
        e8.n_2 unit = e8.n_2.a;
        activityLaunchCoroutine.p(unit);
        return unit;
    }

    @Override // k8.j_2
    public final Object p(Object obj) {
        u8.a_2.a0(obj);
        // When enabled is false, the body ends without touching the view model.
        if (this.enabled) {
            this.viewModel.attachActivity(this.activity);
        }
        return e8.n_2.a;
    }
}
