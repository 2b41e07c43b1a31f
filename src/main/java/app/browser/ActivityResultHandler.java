/*
 * Receives results delivered to the main activity and routes them by kind. Kind 0 takes a result
 * object and passes its URI field, as a string or as null, to the update view model's auth
 * callback handling. Any other kind expects a Boolean and attaches the activity to the tracking
 * view model only when that value is true.
 */
package app.browser;

import android.net.Uri;

import app.auth.UpdateViewModel;

import com.obridex.velvevex.android.preview.MainActivity;

public final class ActivityResultHandler implements f.c_2 {
    public final int kind;
    public final MainActivity activity;

    public ActivityResultHandler(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // f.c_2
    public final void d(Object obj) {
        switch (this.kind) {
            case 0: {
                q.a_2 activityResult = (q.a_2) obj;
                int stability = MainActivity.stability;
                UpdateViewModel updateViewModel = this.activity.getUpdateViewModel();
                Uri uri = activityResult.a;
                // A missing URI is still passed on as null rather than skipped, so
                // handleAuthCallback must accept null.
                updateViewModel.handleAuthCallback(uri != null ? uri.toString() : null);
                return;
            }
            default: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int stability = MainActivity.stability;
                if (booleanValue) {
                    this.activity.getTrackingViewModel().attachActivity(this.activity);
                    return;
                }
                return;
            }
        }
    }
}
