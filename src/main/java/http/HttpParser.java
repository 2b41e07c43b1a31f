/*
 * Parses a hub reply in two steps that must run in order on one stream: readHead consumes bytes up
 * to and including the blank line, and readBody then reads what follows under a caller's limit.
 * readLine is the byte-by-byte core of readHead, and all header lines share one budget array so
 * the whole head stays capped. quote builds JSON string literals for request bodies and is
 * independent of the parsing.
 */
package http;

import app.records.HttpHead;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Reads the hub's HTTP/1.1 responses from a raw socket stream (status line and headers, then a body of at most a
 * given size) and quotes JSON strings for request bodies.
 */
public class HttpParser {
    /** Longest response head (status line and headers) accepted. */
    public static final int MAX_HEAD_BYTES = 65536;

    /**
     * Reads the status line and the headers up to the blank line. Header names are lower-cased and their values
     * trimmed; a repeated header keeps its last value. Fails on a closed stream, a malformed status line or a head
     * over 64 KiB.
     */
    public static HttpHead readHead(InputStream in) throws IOException {
        // The status line gets its own full budget; only its characters are then deducted, so a
        // 15-character status line leaves 65521 for the headers.
        String statusLine = readLine(in, new int[]{MAX_HEAD_BYTES});
        int[] budget = {MAX_HEAD_BYTES - statusLine.length()};
        if (!statusLine.startsWith("HTTP/")) {
            throw new IOException("The hub sent an invalid HTTP response.");
        }
        int firstSpace = statusLine.indexOf(' ');
        int secondSpace = firstSpace < 0 ? -1 : statusLine.indexOf(' ', firstSpace + 1);
        int status;
        try {
            // Example: "HTTP/1.1 200 OK" gives spaces at 8 and 12 and parses "200"; "HTTP/1.1 204"
            // has no second space and parses the trimmed rest, "204"; a line with no space parses
            // the whole line and fails.
            status = Integer.parseInt(secondSpace < 0 ? statusLine.substring(firstSpace + 1).trim()
                    : statusLine.substring(firstSpace + 1, secondSpace));
        } catch (RuntimeException e) {
            throw new IOException("The hub sent an invalid HTTP status line.");
        }
        Map<String, String> headers = new LinkedHashMap<>();
        while (true) {
            String line = readLine(in, budget);
            if (line.isEmpty()) {
                break;
            }
            int colon = line.indexOf(':');
            // A line with no colon (-1) or an empty name (colon at 0) is rejected, so folded
            // continuation lines fail here too.
            if (colon <= 0) {
                throw new IOException("The hub sent an invalid HTTP header.");
            }
            headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
        }
        return new HttpHead(status, headers);
    }

    /** One CRLF- (or LF-) terminated line as ISO-8859-1 text, without its terminator; budget[0] is spent. */
    private static String readLine(InputStream in, int[] budget) throws IOException {
        StringBuilder line = new StringBuilder();
        while (true) {
            int b = in.read();
            if (b < 0) {
                throw new IOException("The hub closed the connection before the response head ended.");
            }
            // Every byte, terminator included, is charged before it is examined, so reading the
            // byte after the budget reaches zero fails.
            if (--budget[0] < 0) {
                throw new IOException("The hub response head is too large.");
            }
            if (b == '\n') {
                int length = line.length();
                // Only a CR directly before the LF is removed; a bare LF also ends the line, and a
                // CR anywhere else stays in the text.
                if (length > 0 && line.charAt(length - 1) == '\r') {
                    line.setLength(length - 1);
                }
                return line.toString();
            }
            line.append((char) b);
        }
    }

    /**
     * Reads the body: exactly contentLength bytes when it is known, else everything up to the end of the stream.
     * More than maxBytes fails in both cases, so a response can never grow past its cap.
     */
    public static byte[] readBody(InputStream in, Long contentLength, int maxBytes) throws IOException {
        if (contentLength != null) {
            long length = contentLength;
            // Checked before allocating, so an oversized or negative Content-Length fails without
            // reading a byte; with maxBytes 1000, a length of 1001 is refused at once.
            if (length < 0L || length > maxBytes) {
                throw new IOException("The hub response is too large.");
            }
            byte[] body = new byte[(int) length];
            int read = 0;
            // A single read may return fewer bytes than asked, so the loop repeats until the array
            // is full.
            while (read < body.length) {
                int n = in.read(body, read, body.length - read);
                if (n < 0) {
                    throw new IOException("The hub response ended early.");
                }
                read += n;
            }
            return body;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) >= 0) {
            // Checked before writing: with maxBytes 10000, chunks of 8192 and then 2000 bytes fail
            // on the second, since 10192 exceeds the cap.
            if (out.size() + n > maxBytes) {
                throw new IOException("The hub response is too large.");
            }
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A JSON string literal for text: quotes, backslashes and control characters escaped. */
    public static String quote(String text) {
        // Sized for the unescaped text plus both quotes; escapes just grow the builder.
        StringBuilder builder = new StringBuilder(text.length() + 2).append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"':
                    builder.append("\\\"");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                default:
                    if (c < 0x20) {
                        builder.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
                    } else {
                        builder.append(c);
                    }
            }
        }
        return builder.append('"').toString();
    }
}
