/*
 * Passes the stored HubRecord to the stored callback when invoked as a no-argument function, then
 * returns e8.n_2.a. Both tag branches make the same call.
 */
package app.camera.ui2;

import app.records.HubRecord;

public final class InvokeCallback implements r8.a_2 {
    public final int tag;
    public final r8.c_2 callback;
    public final HubRecord hubRecord;

    @Override
    public final Object a() {
        switch (tag) {
            case 0: {
                this.callback.g(this.hubRecord);
                break;
            }
            default: {
                this.callback.g(this.hubRecord);
                break;
            }
        }
        return e8.n_2.a;
    }

    public InvokeCallback(r8.c_2 callback, HubRecord hubRecord, int tag) {
        this.tag = tag;
        this.callback = callback;
        this.hubRecord = hubRecord;
    }
}
