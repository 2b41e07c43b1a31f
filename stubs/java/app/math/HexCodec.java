package app.math;

import android.os.Bundle;

/**
 * Stand-in under an invented name for androidx.core's AccessibilityViewCommand.CommandArguments: the base of the
 * typed argument classes of an accessibility action, holding the action's argument bundle.
 */
public abstract class HexCodec {
    public Bundle bundle;

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
