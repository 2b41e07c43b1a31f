/*
 * Two separate checks on typed pairing text: parse delegates wholly to the codec, while format
 * only normalises characters and never checks length.
 */
package kit;

/**
 * The pairing-code text field's rules: parse gives the secret bytes of a typed code (codec.PairingCodes.decode, null
 * unless it is a whole valid code), format gives the typed code as the dialog's field reads it (DialogContent kind 0):
 * its letters and digits upper-cased, hyphens and spaces dropped, or null when it holds any other character.
 */
public final class CodeInput {
    private CodeInput() {
    }

    /** The secret bytes of the typed code, or null while it is not a valid 16-symbol code. */
    public static byte[] parse(String raw) {
        return codec.PairingCodes.decode(raw);
    }

    /** The typed code upper-cased with hyphens and spaces dropped; null if it holds anything but letters and digits. */
    public static String format(String raw) {
        StringBuilder sb = new StringBuilder(raw.length());
        for (int i = 0; i < raw.length(); i++) {
            // Upper-casing comes first, so accented letters become non-ASCII capitals and fail the
            // A-Z test.
            char c = Character.toUpperCase(raw.charAt(i));
            if (c == '-' || c == ' ') {
                continue;
            }
            // Example: "ab-12 c" becomes "AB12C", while "ab_1" gives null at the underscore; an
            // empty string yields an empty string, not null.
            if (!(c >= 'A' && c <= 'Z' || c >= '0' && c <= '9')) {
                return null;
            }
            sb.append(c);
        }
        return sb.toString();
    }
}
