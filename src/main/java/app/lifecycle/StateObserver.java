/*
 * Lifecycle callback with two behaviours selected by kind. Kind 0 on ON_START stores in the Slot
 * the value returned by start.g for the ViewModelStoreOwnerWrapper. On ON_STOP it disables the
 * CallbackToggle held there and clears the slot. CleanupTask kind 0 does the same disable on
 * disposal. Any other kind, on ON_RESUME, checks the CAMERA permission for the Context and updates
 * two state holders. For kind 0, the fields named permissionGranted and permissionRequested hold
 * the Slot and the start function.
 */
package app.lifecycle;

import android.content.Context;

import androidx.lifecycle.n_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

import app.callbacks.CallbackToggle;

import app.compose.internal.Slot;

import l2.x0_2;

public final class StateObserver implements t_2 {
    public final int kind;
    public final Object subject;
    public final Object permissionGranted;
    public final Object permissionRequested;

    public StateObserver(Object subject, Object permissionGranted, Object permissionRequested, int kind) {
        this.kind=kind; this.subject=subject; this.permissionGranted=permissionGranted; this.permissionRequested=permissionRequested;
    }

    @Override
    public void f(v_2 source, n_2 event) {
        switch (kind) {
            case 0: {
                ViewModelStoreOwnerWrapper id = (ViewModelStoreOwnerWrapper) subject;
                Slot mark = (Slot) permissionGranted;
                r8.c_2 start = (r8.c_2) permissionRequested;
                switch (event) {
                    case ON_START: {
                        // The result must be a CallbackToggle or null, because ON_STOP and
                        // CleanupTask kind 0 cast the slot's value to that type.
                        mark.value = start.g(id);
                        return;
                    }

                    case ON_STOP: {
                        CallbackToggle label = (CallbackToggle) mark.value;
                        if (label != null) {
                            label.disableCallback();
                        }

                        mark.value = null;
                        return;
                    }

                    default: return;
                }
            }

            default: {
                Context src = (Context) subject;
                x0_2 permissionTarget = (x0_2) permissionGranted;
                x0_2 permissionFallback = (x0_2) permissionRequested;
                // Only acts while the target holder is false. When a.a_2.d returns 0 for CAMERA,
                // the target becomes true and the fallback false, and later resumes do nothing
                // because the target is already true.
                if (event == n_2.ON_RESUME && !((Boolean) permissionTarget.getValue()).booleanValue() && a.a_2.d(src, "android.permission.CAMERA") == 0) {
                    permissionTarget.setValue(true);
                    permissionFallback.setValue(false);
                }

                return;
            }
        }
    }
}
