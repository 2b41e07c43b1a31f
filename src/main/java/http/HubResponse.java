/*
 * Pairs a hub reply's status code with the body array exactly as passed, which bodyText decodes
 * afresh on every call.
 */
package http;

import java.nio.charset.StandardCharsets;

/** The hub HTTP client's response: status code and body bytes (empty for HEAD, 204 and 304). */
public final class HubResponse {
    public final int status;
    public final byte[] body;

    public HubResponse(int status, byte[] body) {
        this.status = status;
        this.body = body;
    }

    /** The body as UTF-8 text. */
    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }
}
