/*
 * Base for MediaDataSource readers that add an explicit release step and an observable state view.
 */
package app.records;

import android.media.MediaDataSource;
import app.state.StateView;

public abstract class RecordDataSource extends MediaDataSource {
    public static final int VERSION = 0;

    public abstract void release();

    public abstract StateView getState();
}
