/*
 * Holds one shared concurrent set of active record sources; PcRecordDataSource.release removes its
 * chunk buffer from it.
 */
package app.records;

import java.util.concurrent.CopyOnWriteArraySet;

public abstract class ActiveRecordSources {
    public static final CopyOnWriteArraySet activeSources = new CopyOnWriteArraySet();
}
