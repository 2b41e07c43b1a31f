/*
 * Listens for display changes and reacts by kind. Kind 0 reads the main activity's current
 * rotation and compares it with the value last stored on the tracking view model. On a difference
 * it logs the change and stores the new value on both the view model and its tracking source. If
 * the session phase is READY, it also clears the automatic-origin flag and recentres the tracking
 * source. Any other kind treats the target as a view and calls its a method only when the changed
 * display is that view's default display. Add and remove events do nothing for any kind.
 */
package app.browser;

import android.app.Activity;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Display;
import android.view.KeyEvent;

import app.diagnostics2.EventLog;

import app.session.SessionPhase;
import app.session.SessionStatus;
import app.session.TrackingViewModel;

import com.obridex.velvevex.android.preview.MainActivity;

import v0.i_2;

public final class DisplayRotationListener implements DisplayManager.DisplayListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public DisplayRotationListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayAdded(int displayId) {
        switch (this.kind) {
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayChanged(int displayId) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                int stability = MainActivity.stability;
                TrackingViewModel trackingViewModel = mainActivity.getTrackingViewModel();
                Activity activity = (MainActivity) this.target;
                int rotation = 0;
                // On API 30 and newer, the rotation comes from the activity's own display, which
                // may be null; in that case rotation stays 0. Older versions read it from the
                // window manager's default display.
                if (Build.VERSION.SDK_INT >= 30) {
                    Display display = activity.getDisplay();
                    if (display != null) {
                        rotation = display.getRotation();
                    }
                } else {
                    rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
                }
                int lastRotation = trackingViewModel.lastRotation;
                // Because the stored value is checked first, repeated change events with the same
                // rotation (for example 1 and then 1 again) log and recentre only once.
                if (rotation != lastRotation) {
                    trackingViewModel.logScreenRotation(lastRotation, rotation);
                    trackingViewModel.lastRotation = rotation;
                    trackingViewModel.getTrackingSource().displayRotation = rotation;
                    if (((SessionStatus) trackingViewModel.trackingStatus.getValue()).phase == SessionPhase.READY) {
                        trackingViewModel.autoOrigin = false;
                        EventLog.log("New automatic origin: the screen rotated (the game camera recentres)");
                        trackingViewModel.getTrackingSource().recentre();
                    }
                }
                return;
            default:
                i_2 view = (i_2) this.target;
                Display defaultDisplay = view.getDefaultDisplay();
                // Change events for any other display id are ignored.
                if (defaultDisplay != null && defaultDisplay.getDisplayId() == displayId) {
                    view.a();
                    return;
                }
                return;
        }
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayRemoved(int displayId) {
        switch (this.kind) {
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }
}
