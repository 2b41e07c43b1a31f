/*
 * Wraps a tracking view model and an activity as a no-argument callback; calling a() passes the
 * activity to the view model's resumeActivity.
 */
package app.browser;

import android.app.Activity;

import app.session.TrackingViewModel;

public final class ActivityInitializer implements app.functions.Callback0 {
    public final int kind;
    public final TrackingViewModel viewModel;
    public final Activity activity;

    public ActivityInitializer(TrackingViewModel trackingViewModel, Activity activity, int kind) {
        this.kind = kind;
        this.viewModel = trackingViewModel;
        this.activity = activity;
    }

    @Override // r8.a_2
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.viewModel.resumeActivity(this.activity);
                break;
            default:
                this.viewModel.resumeActivity(this.activity);
                break;
        }
        // The returned constant is the same whichever kind ran, so a caller cannot learn anything
        // about the resume from it.
        return e8.n_2.a;
    }
}
