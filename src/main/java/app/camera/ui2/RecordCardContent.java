/*
 * Composable lambda that shows one record's thumbnail by forwarding the captured record, selection
 * and offline flags, play state, store and callbacks; the second invoke argument is never read.
 */
package app.camera.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.records.GalleryRecords;
import app.records.HubRecord;
import app.records.RecordsGalleryState;
import runtime.Composer;
import runtime.Runtime;

public final class RecordCardContent implements Function2 {
    public final HubRecord record;
    public final boolean selectionMode;
    public final boolean offline;
    public final RecordsGalleryState playState;
    public final GalleryRecords store;
    public final Function0 onPlay;
    public final Function2 content;

    public RecordCardContent(HubRecord record, boolean selectionMode, boolean offline, RecordsGalleryState playState, GalleryRecords store, Function0 onPlay, Function2 content, int changed) {
        this.record = record;
        this.selectionMode = selectionMode;
        this.offline = offline;
        this.playState = playState;
        this.store = store;
        this.onPlay = onPlay;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // The changed mask comes from the fixed value 1572865 on every call.
        int changedFlags = Runtime.updateChangedFlags(1572865);

        // onPlay and content must also implement the function types they are cast to here, or the
        // call throws ClassCastException before anything is drawn.
        GalleryScreens.showThumbnail(this.record, this.selectionMode, this.offline, this.playState, this.store, (r8.a_2) this.onPlay, (r8.e_2) this.content, (l2.f0_2) composer, changedFlags);

        return Unit.INSTANCE;
    }
}
