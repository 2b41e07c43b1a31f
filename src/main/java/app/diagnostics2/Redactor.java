/*
 * Masks personal and secret data in free text by applying fixed regex replacements in order: email
 * addresses, URL query and fragment parts, key-value secrets, three-part dotted tokens, IPv4
 * addresses, IPv6 addresses, serial-like codes and long base64-like runs. The placeholders contain
 * square brackets, which the token, serial and base64 patterns never match.
 */
package app.diagnostics2;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import text.Regex;

public abstract class Redactor {
    public static final Regex emailPattern = new Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
    public static final Regex urlPattern = new Regex(
            Pattern.compile("(https?://[^\\s?#]+)[?#]\\S*", 66));
    public static final Regex secretPattern = new Regex("(?i)\\b(bearer|authorization|access[ _-]?token|refresh[ _-]?token|session[ _-]?token|transfer[ _-]?token|token|secret|pairing[ _-]?(?:key|secret|code)|device[ _-]?key|api[ _-]?key|invite[ _-]?code|access[ _-]?code|password|passcode)(\\s*[:=]\\s*|\\s+)\"?(?:bearer\\s+)?[^\\s\",;&)]+\"?");
    public static final Regex tokenPattern = new Regex("\\b[A-Za-z0-9_-]{8,}\\.[A-Za-z0-9_-]{8,}\\.[A-Za-z0-9_-]{8,}\\b");
    public static final Regex ipv4Pattern = new Regex("\\b(?:\\d{1,3}\\.){3}\\d{1,3}\\b");
    public static final Regex ipv6Pattern = new Regex("(?i)(?<![0-9a-z:])(?:[0-9a-f]{0,4}:){2,7}[0-9a-f]{0,4}(?![0-9a-z:])");
    public static final Regex serialPattern = new Regex("\\b[A-Z0-9]{4,6}(?:-[A-Z0-9]{5}){3,}\\b");
    public static final Regex base64Pattern = new Regex("[A-Za-z0-9+/_-]{32,}={0,2}");

    public static String redact(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        String result = emailPattern.c(text, "[email]");
        String withoutUrlQuery = urlPattern.replace(result, m -> ((MatchResult) m).getGroupValues().get(1));
        // Keeps the key and separator as written and replaces only the value: "password: hunter2"
        // becomes "password: [redacted]".
        String withoutSecret = secretPattern.replace(withoutUrlQuery, m -> ((MatchResult) m).getGroupValues().get(1) + ((MatchResult) m).getGroupValues().get(2) + "[redacted]");
        String withoutToken = tokenPattern.c(withoutSecret, "[redacted]");
        // Any four dot-separated groups of one to three digits match, including a version string
        // such as 1.2.3.4.
        String withoutIpv4 = ipv4Pattern.c(withoutToken, "[address]");
        // A run with "::" or at least three colons is an address; a clock time such as 23:04:33 is kept.
        String withoutIpv6 = ipv6Pattern.replace(withoutIpv4, m -> {
            String value = ((MatchResult) m).getValue();
            return value.contains("::") || value.chars().filter(c -> c == ':').count() >= 3 ? "[address]" : value;
        });
        String withoutSerial = serialPattern.c(withoutIpv6, "[redacted]");
        // Applied last: any run of 32 or more letters, digits, +, /, _ or -, with up to two
        // trailing = signs, becomes [redacted].
        return base64Pattern.c(withoutSerial, "[redacted]");
    }
}
