package androidx.lifecycle;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in under an R8 name for androidx.lifecycle.ReportFragment: b is injectIfNeededIn(activity). It dispatches the
 * activity's callbacks to the activity's registry when the activity is a v_2 that does not drive its own (b.l_2 does).
 */
public final class o0_2 extends h_2 {
    private o0_2() {
    }

    /**
     * Unlike ReportFragment, no fragment is added to report events below API 29; only the API 29
     * pre- and post-callbacks dispatch here.
     */
    public static void b(Activity activity) {
        if (activity instanceof v_2 && !(activity instanceof b.l_2)) {
            activity.registerActivityLifecycleCallbacks(new o0_2());
        }
    }

    private static void dispatch(Activity activity, n_2 event) {
        ((v_2) activity).g().e(event);
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle bundle) {
        dispatch(activity, n_2.ON_CREATE);
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        dispatch(activity, n_2.ON_START);
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        dispatch(activity, n_2.ON_RESUME);
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        dispatch(activity, n_2.ON_PAUSE);
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        dispatch(activity, n_2.ON_STOP);
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        dispatch(activity, n_2.ON_DESTROY);
    }
}
