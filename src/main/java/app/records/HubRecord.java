/*
 * Describes one stored record: its id, game, creation times, duration, size, resolution, frame
 * rate and two flags. It turns these into display text: a local creation date, a file name, a size
 * label, a duration label and a game title. The date and the file name depend on the device's
 * default time zone. equals and hashCode cover all eleven fields.
 */
package app.records;

import app.camera.capture.HashUtil;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class HubRecord {
    /**
     * The pattern string accepts exactly sixteen characters from 0-9 and a-f. The constructor does
     * not apply it.
     */
    public static final a9.g_2 idPattern = new a9.g_2("^[0-9a-f]{16}$");
    public final String id;
    public final String gameId;
    public final String createdUtc;
    /**
     * Milliseconds since the epoch. Zero or below means the time is unknown: formatCreatedDate
     * then returns "Unknown date" and buildFileName falls back to the epoch.
     */
    public final long createdWallMilliseconds;
    public final long durationMilliseconds;
    public final long sizeBytes;
    public final int width;
    public final int height;
    public final int fps;
    public final boolean hasThumbnail;
    public final boolean isFavorite;

    public HubRecord(String id, String gameId, String createdUtc, long createdWallMilliseconds, long durationMilliseconds, long sizeBytes, int width, int height, int fps, boolean hasThumbnail, boolean isFavorite) {
        this.id = id;
        this.gameId = gameId;
        this.createdUtc = createdUtc;
        this.createdWallMilliseconds = createdWallMilliseconds;
        this.durationMilliseconds = durationMilliseconds;
        this.sizeBytes = sizeBytes;
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.hasThumbnail = hasThumbnail;
        this.isFavorite = isFavorite;
    }

    /**
     * Formats the creation time in the default zone as day, short English month name, four-digit
     * year and 24-hour time. Locale.ENGLISH keeps the month names the same whatever the device
     * language.
     */
    public static String formatCreatedDate(HubRecord hubRecord) {
        ZoneId zoneId = ZoneId.systemDefault();
        Intrinsics.checkNotNullExpressionValue(zoneId, "systemDefault(...)");
        // getClass() makes a null hubRecord throw NullPointerException here, before the field is
        // read.
        hubRecord.getClass();
        long createdMillis = hubRecord.createdWallMilliseconds;
        if (createdMillis <= 0) {
            return "Unknown date";
        }
        String format = DateTimeFormatter.ofPattern("d MMM yyyy, HH:mm", Locale.ENGLISH).format(Instant.ofEpochMilli(createdMillis).atZone(zoneId));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Uses the system default zone, so the same record gets a different name on devices set to
     * different zones.
     */
    public static String fileName(HubRecord hubRecord) {
        ZoneId zoneId = ZoneId.systemDefault();
        Intrinsics.checkNotNullExpressionValue(zoneId, "systemDefault(...)");
        return hubRecord.buildFileName(zoneId);
    }

    public final String buildFileName(ZoneId zone) {
        Intrinsics.checkNotNullParameter(zone, "zone");
        long createdMillis = this.createdWallMilliseconds;
        // Every record without a timestamp gets the same name for a given zone.
        Instant instant = createdMillis > 0 ? Instant.ofEpochMilli(createdMillis) : Instant.EPOCH;
        // Gives names like VelveVex_2024-03-05_14-07-09.mp4; Locale.ROOT keeps the digits ASCII.
        return HashUtil.joinParts("VelveVex_", DateTimeFormatter.ofPattern("yyyy-MM-dd_HH-mm-ss", Locale.ROOT).format(instant.atZone(zone)), ".mp4");
    }

    /** The file size for the record rows: "12.3 MB" from a megabyte on, else whole kilobytes rounded up. */
    public final String sizeLabel() {
        // Worked examples: 12,345,678 bytes gives "12.3 MB", 1,500 bytes gives (1500 + 999) / 1000
        // = "2 KB", 999,999 bytes gives "1000 KB" and 0 bytes gives "0 KB". Locale.US keeps the
        // decimal separator a dot.
        long size = this.sizeBytes;
        return size >= 1000000L ? String.format(Locale.US, "%.1f MB", size / 1000000.0)
                : String.format(Locale.US, "%d KB", (size + 999L) / 1000L);
    }

    /** The record length as m:ss, or h:mm:ss from an hour on. */
    public static String durationLabel(HubRecord hubRecord) {
        return app.media.NalParser.formatDuration(hubRecord.durationMilliseconds);
    }

    /**
     * Looks up a display title from gameId. Lowercasing with Locale.ROOT makes the match
     * case-insensitive and independent of the device language. Four ids are known, and any other
     * id gets one generic title.
     */
    public final String displayGameName() {
        String gameId = this.gameId;
        // Throws if gameId is null, before it is lowercased.
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerId = gameId.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerId, "toLowerCase(...)");
        switch (lowerId) {
            case "assetto-corsa":
                return "Assetto Corsa";
            case "beamng-drive":
                return "BeamNG.drive";
            case "carx-drift-racing-online":
                return "CarX Drift Racing Online";
            case "forza-horizon-6":
                return "Forza Horizon 6";
            default:
                return "VelveVex Record";
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the fields in declaration order and stops at the first difference. The three
        // strings go through Intrinsics.areEqual, so null values compare without throwing.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HubRecord)) {
            return false;
        }
        HubRecord hubRecord = (HubRecord) obj;
        if (!Intrinsics.areEqual(this.id, hubRecord.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameId, hubRecord.gameId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdUtc, hubRecord.createdUtc)) {
            return false;
        }
        if (this.createdWallMilliseconds != hubRecord.createdWallMilliseconds) {
            return false;
        }
        if (this.durationMilliseconds != hubRecord.durationMilliseconds) {
            return false;
        }
        if (this.sizeBytes != hubRecord.sizeBytes) {
            return false;
        }
        if (this.width != hubRecord.width) {
            return false;
        }
        if (this.height != hubRecord.height) {
            return false;
        }
        if (this.fps != hubRecord.fps) {
            return false;
        }
        if (this.hasThumbnail != hubRecord.hasThumbnail) {
            return false;
        }
        return this.isFavorite == hubRecord.isFavorite;
    }

    @Override
    public final int hashCode() {
        // Passes each field, in declaration order, through HashUtil helpers with 31 as the
        // multiplier, then adds isFavorite's hash at the end. id.hashCode() is called directly, so
        // id must be non-null.
        return Boolean.hashCode(this.isFavorite) + HashUtil.mixBoolean(HashUtil.mixInt(this.fps, HashUtil.mixInt(this.height, HashUtil.mixInt(this.width, HashUtil.mixLong(HashUtil.mixLong(HashUtil.mixLong(HashUtil.mixString(this.createdUtc, HashUtil.mixString(this.gameId, this.id.hashCode() * 31, 31), 31), 31, this.createdWallMilliseconds), 31, this.durationMilliseconds), 31, this.sizeBytes), 31), 31), 31), 31, this.hasThumbnail);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HubRecord(id=");
        sb.append(this.id);
        sb.append(", gameId=");
        sb.append(this.gameId);
        sb.append(", createdUtc=");
        sb.append(this.createdUtc);
        sb.append(", createdWallMilliseconds=");
        sb.append(this.createdWallMilliseconds);
        HashUtil.appendLongPair(sb, ", durationMilliseconds=", this.durationMilliseconds, ", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", fps=");
        sb.append(this.fps);
        sb.append(", hasThumbnail=");
        sb.append(this.hasThumbnail);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(")");
        return sb.toString();
    }
}
