/*
 * Builds the header list for one hub request: it reads the endpoint's signer, takes the time and a
 * fresh nonce, adds the device, timestamp and nonce headers, then the signature only when the
 * signer holds a key. SignedHeaders pairs that list with endpoint.data; nothing is kept between
 * calls except the shared random source.
 */
package signing;

import app.crypto.HexCodec;
import app.records.HubEndpoint;

import auth.SignedHeaders;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Signs the hub HTTP requests (records and support API) with the paired device key.
 *
 * <p>Every request carries four headers:
 * <pre>
 * X-VelveVex-Device:    lower-case hex of this phone's pairing device id
 * X-VelveVex-Timestamp: Unix time of signing in milliseconds (decimal)
 * X-VelveVex-Nonce:     16 random bytes as 32 lower-case hex digits, new for every request
 * X-VelveVex-Signature: v1=HEX, HEX the 64 lower-case hex digits of
 *                       HMAC-SHA256(device key, UTF-8 of "VVX-HTTP1\n" METHOD "\n" TARGET "\n" TIMESTAMP "\n" NONCE)
 * </pre>
 * METHOD is the upper-case method, TARGET the request target exactly as on the request line (path and query, e.g.
 * "/support/hub-report?case=...&amp;discord=...&amp;problem=..."), TIMESTAMP and NONCE the header values. The body is not
 * signed. The device key is the one stored for the linked hub at pairing (HubEndpoint.signer.deviceKey()).
 * The hub looks the key up by device id, recomputes the HMAC, compares it in constant time, and answers 401 when
 * a header is missing, the device is unknown or the signature is wrong, or when the timestamp is more than
 * 5 minutes away from its clock or the nonce was seen before. Without a paired key the signature header is left out,
 * so the hub refuses the request. The USB session key (HubEndpoint.data) goes out before the request line.
 */
public final class RequestSigner {
    public static final String DEVICE = "X-VelveVex-Device";
    public static final String TIMESTAMP = "X-VelveVex-Timestamp";
    public static final String NONCE = "X-VelveVex-Nonce";
    public static final String SIGNATURE = "X-VelveVex-Signature";
    /**
     * One SecureRandom serves every call, including calls made at the same time on several
     * threads.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private RequestSigner() {
    }

    public static SignedHeaders sign(HubEndpoint endpoint, String method, String path) {
        app.camera.capture.RequestSigner identity = endpoint.signer;
        // Wall-clock milliseconds, not a monotonic clock, because the value is compared with the
        // hub's own clock; a phone clock far off makes every request fail the time check.
        String timestamp = Long.toString(System.currentTimeMillis());
        byte[] nonceBytes = new byte[16];
        RANDOM.nextBytes(nonceBytes);
        // 16 bytes become 32 hex digits; a new nonce per call gives two requests in the same
        // millisecond different header sets.
        String nonce = HexCodec.toHex(nonceBytes);
        List<Pair<String, String>> headers = new ArrayList<>();
        // The headers keep this order: device, timestamp, nonce, then the signature when there is
        // one.
        headers.add(new Pair<>(DEVICE, HexCodec.toHex(identity.deviceId())));
        headers.add(new Pair<>(TIMESTAMP, timestamp));
        headers.add(new Pair<>(NONCE, nonce));
        // A null key means no paired key: the three headers above still go out, without a
        // signature.
        byte[] key = identity.deviceKey();
        if (key != null) {
            // method and path are signed exactly as passed, with no case folding or encoding, so
            // the caller must give the upper-case method and the target as it stands on the
            // request line; e.g. "GET", "/records" and timestamp "123" sign
            // "VVX-HTTP1\nGET\n/records\n123\n" followed by the 32-digit nonce.
            byte[] mac = HexCodec.hmacSha256(key, HexCodec.utf8("VVX-HTTP1\n" + method + "\n" + path + "\n" + timestamp + "\n" + nonce));
            headers.add(new Pair<>(SIGNATURE, "v1=" + HexCodec.toHex(mac)));
        }
        // The same endpoint.data reference goes out with the headers.
        return new SignedHeaders(headers, endpoint.data);
    }
}
