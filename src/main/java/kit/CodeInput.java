package kit;

/**
 * The pairing-code text field's rules: parse gives the secret bytes of a typed code (codec.PairingCodes.decode, null
 * unless it is a whole valid code), format shows the typed symbols upper-cased in hyphen-joined groups of four.
 */
public final class CodeInput {
    private CodeInput() {
    }

    /** The secret bytes of the typed code, or null while it is not a valid 16-symbol code. */
    public static byte[] parse(String raw) {
        return codec.PairingCodes.decode(raw);
    }

    /** The typed code upper-cased, hyphens and spaces dropped, regrouped in fours joined by hyphens. */
    public static String format(String raw) {
        StringBuilder sb = new StringBuilder(raw.length() + 4);
        int count = 0;
        for (int i = 0; i < raw.length(); i++) {
            char c = Character.toUpperCase(raw.charAt(i));
            if (c == '-' || c == ' ') {
                continue;
            }
            if (count > 0 && count % 4 == 0) {
                sb.append('-');
            }
            sb.append(c);
            count++;
        }
        return sb.toString();
    }
}
