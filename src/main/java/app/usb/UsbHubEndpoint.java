/*
 * Bundles three port numbers and a SessionStore, held under the name secret, into a value type.
 * equals compares the ports and then the store, and hashCode folds the same four fields together,
 * so endpoints with equal ports and equal stores compare and hash alike.
 */
package app.usb;

import app.camera.capture.HashUtil;

import app.camera.capture.SessionStore;

public final class UsbHubEndpoint {
    public final int rc3Port;
    public final int videoPort;
    public final int recordsPort;
    public final SessionStore secret;

    public UsbHubEndpoint(int rc3Port, int videoPort, int recordsPort, SessionStore secret) {
        s8.j_2.g(secret, "secret");
        this.rc3Port = rc3Port;
        this.videoPort = videoPort;
        this.recordsPort = recordsPort;
        this.secret = secret;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsbHubEndpoint)) {
            return false;
        }
        UsbHubEndpoint that = (UsbHubEndpoint) obj;
        if (this.rc3Port != that.rc3Port) {
            return false;
        }
        if (this.videoPort != that.videoPort) {
            return false;
        }
        if (this.recordsPort != that.recordsPort) {
            return false;
        }
        return s8.j_2.c(this.secret, that.secret);
    }

    @Override
    public int hashCode() {
        // Starts from rc3Port times 31, passes the running value through HashUtil.combineHash with
        // videoPort and then with recordsPort, and adds the store's hash last.
        int h = Integer.hashCode(this.rc3Port) * 31;
        h = HashUtil.combineHash(this.videoPort, h, 31);
        return this.secret.hashCode() + HashUtil.combineHash(this.recordsPort, h, 31);
    }

    @Override
    public String toString() {
        // The printed form includes the store through its own toString.
        return "UsbHubEndpoint(rc3Port=" + this.rc3Port + ", videoPort=" + this.videoPort + ", recordsPort=" + this.recordsPort + ", secret=" + this.secret + ')';
    }
}
