/*
 * Holds what is needed to reach a hub: host, port, a request signer and an optional byte array.
 * Host and signer are null-checked, and the array reference is stored as passed.
 */
package app.records;

import app.camera.capture.RequestSigner;
import kotlin.jvm.internal.Intrinsics;

public final class HubEndpoint {
    public final String host;
    public final int port;
    public final RequestSigner signer;
    public final byte[] data;

    public HubEndpoint(String host, int i, RequestSigner hubConnection, byte[] bArr) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(hubConnection, "signer");
        this.host = host;
        this.port = i;
        this.signer = hubConnection;
        this.data = bArr;
    }
}
