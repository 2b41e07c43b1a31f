/*
 * Holds the fixed parts of a support report archive: the ordered entry names, two digit patterns,
 * clean-up of the contact name and problem text, and the writer of the manifest entry. Both
 * sanitizers share one private routine, which differs only in whether line breaks survive and in
 * its length cap. writeManifest takes its entry name from the head of includedKeys, so the
 * manifest must stay first in that list.
 */
package app.diagnostics2;

import java.io.IOException;
import java.time.Instant;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The support report's fixed parts: the entry names of its sections, the build and version
 * patterns, the clean-up of the Discord name and problem text, and the manifest entry.
 */
public abstract class ReportSupport {
    /**
     * Entry names of the archive: the manifest first, then the sections in the order the archive
     * builder writes them; the manifest lists the sections (all but the first) as "included".
     */
    public static final List includedKeys = List.of("manifest.json", "device.json", "app.json", "records.json", "status.json", "events.json");
    /**
     * One to nine decimal digits, e.g. "4821".
     */
    public static final a9.g_2 buildPattern = new a9.g_2("[0-9]{1,9}");
    /**
     * Three dot-separated groups of one to four digits each, e.g. "1.12.3".
     */
    public static final a9.g_2 slot = new a9.g_2("[0-9]{1,4}\\.[0-9]{1,4}\\.[0-9]{1,4}");

    /**
     * The longest Discord name and problem text kept, so that the manifest stays within 4 KiB.
     */
    private static final int CONTACT_MAX = 64;
    private static final int DESCRIPTION_MAX = 800;

    /**
     * The Discord name without control characters and surrounding blanks, at most 64 characters;
     * null when nothing is left.
     */
    public static String sanitizeContact(String text) {
        return clean(text, false, CONTACT_MAX);
    }

    /**
     * The problem text with line breaks kept and other control characters dropped, trimmed, at
     * most 800 characters; null when nothing is left. Callers require at least 10 characters.
     */
    public static String sanitizeDescription(String text) {
        return clean(text, true, DESCRIPTION_MAX);
    }

    private static String clean(String text, boolean keepLines, int max) {
        if (text == null) {
            return null;
        }
        // CRLF and lone CR both become LF first. A Windows line break then counts as one kept
        // newline, not a newline plus a dropped control character.
        String normalized = text.replace("\r\n", "\n").replace('\r', '\n');
        StringBuilder sb = new StringBuilder(normalized.length());
        for (int i = 0; i < normalized.length(); i++) {
            char c = normalized.charAt(i);
            // With keepLines false the newline falls through to the next test, where isISOControl
            // drops it. The pieces of a multi-line contact name are then joined with no space.
            if (c == '\n' && keepLines) {
                sb.append(c);
            } else if (!Character.isISOControl(c)) {
                sb.append(c);
            }
        }
        // Trimming comes after filtering, so text made only of blanks and control characters ends
        // up empty and yields null.
        String trimmed = sb.toString().trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        if (trimmed.length() > max) {
            // Cutting right after a high surrogate would split a pair, so the cut steps back one.
            // E.g. max 64 with a high surrogate at index 63 keeps 63 chars, then trims again in
            // case the cut ends in blanks.
            int end = Character.isHighSurrogate(trimmed.charAt(max - 1)) ? max - 1 : max;
            trimmed = trimmed.substring(0, end).trim();
        }
        return trimmed;
    }

    /**
     * Writes the manifest as the archive's first entry (the first of includedKeys), stamped with
     * the report's time.
     */
    public static void writeManifest(ZipOutputStream zip, byte[] manifest, Instant time) throws IOException {
        ZipEntry entry = new ZipEntry((String) includedKeys.get(0));
        entry.setMethod(ZipEntry.DEFLATED);
        // The entry carries the report's own time, so the manifest's timestamp agrees with the
        // report and not with when the zip was written.
        entry.setTime(time.toEpochMilli());
        zip.putNextEntry(entry);
        zip.write(manifest);
        zip.closeEntry();
    }
}
