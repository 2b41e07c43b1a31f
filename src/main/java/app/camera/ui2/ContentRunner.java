/*
 * Replays one of two composable calls with arguments captured at construction: variant 0 shows the
 * pairing sheet for a PairingUiState with its five callbacks, and variant 1 shows the media detail
 * for a HubRecord. The object fields carry different types per variant and are cast back in f. The
 * field named composer actually holds the b3.r_2 modifier argument; the composer used for drawing
 * is f's first argument.
 */
package app.camera.ui2;

import velvevex.state.PairingUiState;
import app.records.GalleryRecords;
import app.records.HubRecord;
import app.records.RecordDataSource;

public final class ContentRunner implements r8.e_2 {
    public final int variant;
    public final b3.r_2 composer;
    public final kotlin.Function content;
    public final Object session;
    public final r8.a_2 onDismiss;
    public final Object tracker;
    public final Object callback;
    public final Object events;

    public ContentRunner(PairingUiState pairingState, r8.a_2 onDismiss, r8.a_2 tracker, r8.a_2 events, r8.a_2 callback, r8.a_2 content, b3.r_2 modifier, int marker) {
        this.variant = 0;
        this.session = pairingState;
        this.onDismiss = onDismiss;
        this.tracker = tracker;
        this.events = events;
        this.callback = callback;
        this.content = content;
        this.composer = modifier;
    }

    public ContentRunner(HubRecord record, GalleryRecords records, PlaybackController playback, RecordDataSource dataSource, r8.c_2 onAction, r8.a_2 onDismiss, b3.r_2 modifier, int marker) {
        this.variant = 1;
        this.session = record;
        this.tracker = records;
        this.events = playback;
        this.callback = dataSource;
        this.content = onAction;
        this.onDismiss = onDismiss;
        this.composer = modifier;
    }

    @Override // r8.e_2
    public final Object f(Object obj, Object obj2) {
        // Both cases ignore the incoming flags, always compose, and supply fixed flags instead:
        // l2.p_2.G(1) for the pairing sheet and l2.p_2.G(4097) for the media detail.
        switch (this.variant) {
            case 0: {
                l2.f0_2 composer = (l2.f0_2) obj;
                ((Number) obj2).intValue();
                CameraScreenKt.PairingSheet((PairingUiState) this.session, this.onDismiss, (r8.a_2) this.tracker, (r8.a_2) this.events, (r8.a_2) this.callback, (r8.a_2) this.content, this.composer, composer, l2.p_2.G(1));
                break;
            }
            default: {
                l2.f0_2 composer = (l2.f0_2) obj;
                ((Number) obj2).intValue();
                // Here tracker holds the GalleryRecords, events the PlaybackController and
                // callback the RecordDataSource, as set by the second constructor.
                GalleryScreens.showMediaDetail((HubRecord) this.session, (GalleryRecords) this.tracker, (PlaybackController) this.events, (RecordDataSource) this.callback, (r8.c_2) this.content, this.onDismiss, this.composer, composer, l2.p_2.G(4097));
                break;
            }
        }
        return e8.n_2.a;
    }
}
