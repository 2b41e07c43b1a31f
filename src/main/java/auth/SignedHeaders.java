/*
 * A plain holder of a header list and a byte array, both stored by reference as given, with no
 * copying or checks.
 */
package auth;

import java.util.List;

import kotlin.Pair;

/**
 * What a hub HTTP request carries besides its line: the signed headers (name, value pairs) and the optional 16-byte
 * USB session key (body) written on the socket before the request line.
 */
public final class SignedHeaders {
    public final List<Pair<String, String>> headers;
    public final byte[] body;

    public SignedHeaders(List<Pair<String, String>> headers, byte[] body) {
        this.headers = headers;
        this.body = body;
    }
}
