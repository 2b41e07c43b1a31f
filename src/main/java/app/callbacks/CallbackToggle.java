/*
 * Gives callers one operation, disableCallback, which switches off the stored BackCallbackHost,
 * including its handler entries and dispatcher, through setEnabled(false).
 */
package app.callbacks;

import app.lifecycle.ViewModelStoreOwnerWrapper;

public final class CallbackToggle {
    public final BackCallbackHost controller;

    public CallbackToggle(ViewModelStoreOwnerWrapper owner, BackCallbackHost controller) {
        this.controller = controller;
    }

    public final void disableCallback() {
        BackCallbackHost host = controller;
        host.setEnabled(false);
    }
}
