/*
 * Decides whether an IPv4 address falls in a private, link-local or carrier-grade NAT range, from
 * either raw bytes or dotted-decimal text. The text form checks and parses each octet, packs them
 * into four bytes and calls the byte check, so both paths share one set of range rules.
 */
package app.hub2;

import app.compose.internal.StringUtil;
import collections.ListUtil;
import java.util.ArrayList;
import java.util.List;

public final class Ipv4Addresses {

    public static final Ipv4Addresses INSTANCE = new Ipv4Addresses();

    // Private ranges 10/8, 172.16/12, 192.168/16, link-local 169.254/16 and carrier-grade NAT 100.64/10.
    public static boolean isPrivate(byte[] bytes) {
        // Unsigned conversion is needed because Java bytes are signed: 192 would otherwise read as
        // -64 and fail every range test. Only the first two bytes are read, so the array must hold
        // at least two.
        int w = Byte.toUnsignedInt(bytes[0]);
        int x = Byte.toUnsignedInt(bytes[1]);
        if (w == 10 || (w == 172 && 16 <= x && x < 32) || (w == 192 && x == 168) || (w == 169 && x == 254)) {
            return true;
        }
        return w == 100 && 64 <= x && x < 128;
    }

    public static boolean isPrivateAddressString(String s) {
        if (s == null) {
            return false;
        }
        List<String> parts = StringUtil.c0(s, new char[]{'.'}, 0, 6);
        // Anything other than four parts is rejected.
        if (parts.size() != 4) {
            return false;
        }
        ArrayList arrayList = new ArrayList(ListUtil.d0(parts));
        for (String it : parts) {
            // One to three ASCII-range checks keep parseInt from overflowing or seeing a sign;
            // leading zeros pass, so "010" reads as 10.
            if (it.length() == 0 || it.length() > 3) {
                return false;
            }
            for (int i = 0; i < it.length(); i++) {
                if (!Character.isDigit(it.charAt(i))) {
                    return false;
                }
            }
            Integer i2 = Integer.parseInt(it);
            if (i2.intValue() < 0) {
                i2 = null;
            } else if (i2.intValue() >= 256) {
                // Three digits allow up to 999, so "256" lands here and the whole string is
                // rejected.
                i2 = null;
            }
            if (i2 == null) {
                return false;
            }
            arrayList.add(i2);
        }
        byte[] bytes = new byte[4];
        for (int i3 = 0; i3 < 4; i3++) {
            // Values 128 to 255 become negative bytes here, e.g. 200 becomes -56; isPrivate
            // converts them back to unsigned.
            bytes[i3] = (byte) ((Number) arrayList.get(i3)).intValue();
        }
        return isPrivate(bytes);
    }
}
