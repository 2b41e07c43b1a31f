/*
 * A thin facade over CompatUtils: the instance methods use the CompatUtils built from variant, and
 * the static ones delegate directly. request turns a Kotlin-style default mask into explicit
 * arguments, calls fetchResponse and repackages its result as a HubResponse.
 */
package net;

import app.callbacks2.CompatUtils;
import app.usb.UsbFrameParser;

import auth.SignedHeaders;

import http.HubResponse;

import java.io.IOException;
import java.net.Socket;

/**
 * The raw HTTP/1.1 client to the hub's records and support API under the name ApiAdapter uses; it hands on to the
 * client that CompatUtils holds (one request per connection, Connection: close, connect 3 s, read 15 s, the signed
 * headers, and the USB key bytes written before the request line).
 */
public final class HubHttpClient {
    public final CompatUtils client;

    public HubHttpClient(int variant) {
        this.client = new CompatUtils(variant);
    }

    /** Connects and writes the USB key bytes, if any, before anything else. */
    public Socket openSocket(String host, int port, SignedHeaders headers) throws IOException {
        return this.client.connect(host, port, headers);
    }

    /** The signed headers as "Name: value\r\n" lines. */
    public static String headerLines(SignedHeaders headers) throws IOException {
        return CompatUtils.buildHeaders(headers);
    }

    public static void writeRequest(Socket socket, String host, int port, String method, String path, byte[] body,
            String contentType, String extraHeaders) throws IOException {
        CompatUtils.writeRequest(socket, host, port, method, path, body, contentType, extraHeaders);
    }

    /** One request with Kotlin-style defaults: mask bit 16 body, 32 content type (null), 64 maxBytes (8 MiB). */
    public static HubResponse request(HubHttpClient client, String host, int port, String method, String path,
            byte[] body, String contentType, int maxBytes, SignedHeaders headers, int mask) {
        // Only bits 16, 32 and 64 are tested. Example: mask 80 (16 + 64) sends no body and uses
        // the default cap while passing the content type through; mask 0 uses every argument as
        // given.
        UsbFrameParser response = client.client.fetchResponse(host, port, method, path, (mask & 16) != 0 ? null : body,
                (mask & 32) != 0 ? null : contentType, (mask & 64) != 0 ? 8388608 : maxBytes, headers);
        // The status comes from the result's bufferedLength field and the body from its buffer,
        // with no copy.
        return new HubResponse(response.bufferedLength, response.buffer);
    }
}
