/*
 * Builds the fixed request header, shortens device names to a byte limit, and extracts hub names
 * from advertised text values.
 */
package app.pairing;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class PairingCodec {
    /**
     * These four bytes open every header built here and are compared one by one against the first
     * four bytes of each reply.
     */
    public static final byte[] MAGIC = new byte[]{82, 67, 51, 0};

    /**
     * Big-endian layout: magic (4), version 3 (1), type (1), low 32 bits of value1 (4), value2
     * (8); the 18 bytes fill the buffer exactly.
     */
    public static final byte[] buildPacket(byte type, long value1, long value2) {
        byte[] array = ByteBuffer.allocate(18).order(ByteOrder.BIG_ENDIAN).put(MAGIC).put((byte) 3).put(type).putInt((int) value1).putLong(value2).array();
        return array;
    }

    /**
     * Shortens the processed input from the end until its a9.a_2.a encoding is at most 40 bytes,
     * and returns those bytes.
     */
    public static final byte[] truncateToBytes(String input) {
        String trimmed = a9.h_2.g0(input).toString();
        byte[] bytes = trimmed.getBytes(a9.a_2.a);
        while (bytes.length > 40) {
            int offset = 1;
            if (trimmed.length() >= 2) {
                int index = trimmed.length() - 1;
                // A trailing low surrogate means the last character is a surrogate pair, and both
                // chars are removed together so a lone high surrogate is never left behind.
                if (Character.isLowSurrogate(trimmed.charAt(index))) {
                    offset = 2;
                }
            }
            trimmed = a9.h_2.f0(trimmed, Math.max(0, trimmed.length() - offset));
            bytes = trimmed.getBytes(a9.a_2.a);
        }
        return bytes;
    }

    // Drops leading whitespace and the "VelveVex - " prefix; null when nothing is left.
    public static final String parseHubName(String txtValue) {
        if (txtValue == null) {
            return null;
        }
        int start = 0;
        int length = txtValue.length();
        CharSequence rest;
        while (true) {
            if (start >= length) {
                rest = "";
                break;
            }
            if (!u8.a_2.K(txtValue.charAt(start))) {
                rest = txtValue.subSequence(start, txtValue.length());
                break;
            }
            start++;
        }
        String hubPart = rest.toString();
        if (hubPart != null) {
            if (a9.o_2.M(hubPart, "VelveVex - ", false)) {
                hubPart = hubPart.substring(10);
            }
            String trimmed = a9.h_2.g0(hubPart).toString();
            if (trimmed != null && trimmed.length() > 0) {
                return trimmed;
            }
        }
        return null;
    }
}
