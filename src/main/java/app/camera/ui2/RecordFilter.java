package app.camera.ui2;

import app.records.HubRecord;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Filter of the records gallery: every record, the favourites, or the records of one game (gameId as the hub
 * reports it); label is the chip text and names the empty result ("No Favorites Records").
 */
public enum RecordFilter {
    ALL("All", null),
    FAVORITES("Favorites", null),
    ASSETTO_CORSA("Assetto Corsa", "assetto-corsa"),
    BEAMNG_DRIVE("BeamNG.drive", "beamng-drive"),
    CARX_DRIFT_RACING_ONLINE("CarX Drift Racing Online", "carx-drift-racing-online"),
    FORZA_HORIZON_6("Forza Horizon 6", "forza-horizon-6");

    /** The constants in declaration order (the enum's entries). */
    public static final List ENTRIES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
    public static final Companion Companion = new Companion();
    public final String label;
    public final String gameId;

    RecordFilter(String label, String gameId) {
        this.label = label;
        this.gameId = gameId;
    }

    /** Whether the record belongs here; game ids compare without case, as HubRecord.displayGameName does. */
    public final boolean matches(HubRecord record) {
        switch (this) {
            case ALL:
                return true;
            case FAVORITES:
                return record.isFavorite;
            default:
                return gameId.equals(record.gameId.toLowerCase(Locale.ROOT));
        }
    }

    /** The records of the list that this filter keeps, in list order. */
    public final ArrayList filter(List records) {
        ArrayList kept = new ArrayList();
        for (Object item : records) {
            if (matches((HubRecord) item)) {
                kept.add(item);
            }
        }
        return kept;
    }

    /** Companion object of the enum; the callers only read it. */
    public static final class Companion {
    }
}
