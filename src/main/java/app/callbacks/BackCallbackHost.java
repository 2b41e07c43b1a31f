/*
 * Keeps a back-press handler and a dispatcher side by side and switches them together: setEnabled
 * stores the flag on the CorrectionGain, narrows each of its dispatch entries, then forwards the
 * flag to the BackEventHandler.
 */
package app.callbacks;

import app.backhandler.BackEventHandler;
import app.common.ViewModelStoreOwnerLike;
import app.dispatch.CorrectionGain;
import app.dispatch.DispatchEntry;

import java.util.ArrayList;

public final class BackCallbackHost {
    public ViewModelStoreOwnerLike callback;
    public final CorrectionGain handler = new CorrectionGain(this);
    public final BackEventHandler dispatcher;

    public BackCallbackHost(BackHandlerInfo context) {
        this.dispatcher = new BackEventHandler(this, context);
    }

    public final void setEnabled(boolean enabled) {
        CorrectionGain gain = this.handler;
        gain.enabled = enabled;
        ArrayList list = gain.entries;
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object entry = list.get(i);
            i++;
            DispatchEntry dispatchEntry = (DispatchEntry) entry;
            // Each entry gets its own enabled field ANDed with the new flag, so false turns every
            // entry off, while true leaves off any entry whose field is false.
            dispatchEntry.setEnabled(dispatchEntry.enabled && enabled);
        }
        this.dispatcher.setEnabled(enabled);
    }
}
