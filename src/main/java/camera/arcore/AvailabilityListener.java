/*
 * Turns an ARCore availability result into the app's AvailabilityState and passes it to the owning
 * ArCoreSupport through setAvailability.
 */
package camera.arcore;

import com.google.ar.core.ArCoreApk;

import java.util.function.Consumer;

import tracking.pose.AvailabilityState;

public final class AvailabilityListener implements Consumer {
    public final ArCoreSupport owner;

    public AvailabilityListener(ArCoreSupport arCoreSupport) {
        this.owner = arCoreSupport;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The cast throws ClassCastException if anything other than an ArCoreApk.Availability is
        // delivered.
        ArCoreApk.Availability availability = (ArCoreApk.Availability) obj;
        // Transient is tested first, so a result that is still being checked reports CHECKING; a
        // result that is none of transient, supported or unsupported becomes UNKNOWN.
        AvailabilityState state = availability.isTransient() ? AvailabilityState.CHECKING
                : availability.isSupported() ? AvailabilityState.SUPPORTED
                : availability.isUnsupported() ? AvailabilityState.UNSUPPORTED : AvailabilityState.UNKNOWN;
        this.owner.setAvailability(state);
    }
}
