/*
 * Holds a hub's network address, port and options. sameEndpoint compares address and port only, so
 * two endpoints with different options still match.
 */
package app.pairing;

import java.net.InetAddress;

import kotlin.jvm.internal.Intrinsics;

import app.camera.capture.SessionStore;

public final class HubEndpoint {
    public final InetAddress address;
    public final int port;
    public final SessionStore options;

    public HubEndpoint(InetAddress host, int port, SessionStore options) {
        this.address = host;
        this.port = port;
        this.options = options;
    }

    public final boolean sameEndpoint(HubEndpoint other) {
        // areEqual accepts a null address on either side without throwing.
        return Intrinsics.areEqual(this.address, other.address) && this.port == other.port;
    }
}
