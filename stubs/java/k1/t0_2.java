package k1;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/**
 * Stand-in under an R8 name for a merged group of lambdas of androidx.compose.foundation.layout and the app
 * (kind selects): 2 the window insets holder's DisposableEffect (b the holder, c the view: counts its users
 * and returns the DisposableEffectResult that uncounts them); 18 a slider's onValueChange (b the dragging flag,
 * c the drag value: both set); 9 a record's opener for its RecordChunkBuffer (b the RecordRepository, c the
 * HubRecord: the record's stream from the linked PC from the byte offset given); 19 a record's Remove from Phone
 * (b the coroutine scope, c the gallery, the argument the HubRecord: app.camera.ui2.SettingsSyncJob variant 0, the
 * other variant of the one the favourite toggle runs, on the scope); 20 the record player's playlist selection (b
 * the coroutine scope, c the pager state, the argument the tapped thumbnail's index: the pager scrolls to that page
 * on the scope). Other kinds are app lambdas whose bodies R8 merged away; they report so.
 */
public final class t0_2 implements r8.c_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public t0_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object g(Object arg) {
        switch (a) {
            case 2: {
                final p1_2 holder = (p1_2) b;
                // Only the count changes here; Compose also sets the view's insets listener for
                // the first user and removes it after the last.
                holder.accessors++;
                return (DisposableEffectResult) () -> holder.accessors--;
            }
            case 18:
                ((MutableState<Object>) b).setValue(Boolean.TRUE);
                ((l2.d1_2) c).h(((Number) arg).floatValue());
                return e8.n_2.a;
            case 9:
                try {
                    app.records.RecordRepository repo = (app.records.RecordRepository) b;
                    app.records.HubEndpoint endpoint = repo.hubConnection;
                    if (endpoint == null) {
                        throw new java.io.IOException("Not linked to VelveVex Hub.");
                    }
                    return repo.hubClient.openRecordStream(endpoint, (app.records.HubRecord) c, ((Number) arg).longValue());
                } catch (java.io.IOException e) {
                    throw rethrow(e);
                }
            case 19: {
                // A record's Remove from Phone: its phone copy is deleted on the scope (SettingsSyncJob 0).
                app.records.HubRecord record = (app.records.HubRecord) arg;
                app.records.GalleryRecords gallery = (app.records.GalleryRecords) c;
                c9.z_2.r((kotlinx.coroutines.CoroutineScope) b, null, (kotlin.jvm.functions.Function2) (scope, continuation) ->
                        new app.camera.ui2.SettingsSyncJob(0, gallery, record).run((kotlin.coroutines.Continuation) continuation), 3);
                return e8.n_2.a;
            }
            case 20: {
                // The record player's playlist: the tapped thumbnail's index moves the pager to that record's page.
                p1.c0_2 pager = (p1.c0_2) c;
                int page = ((Number) arg).intValue();
                c9.z_2.r((kotlinx.coroutines.CoroutineScope) b, null, (kotlin.jvm.functions.Function2) (scope, continuation) ->
                        pager.animateScrollToPage(page, (kotlin.coroutines.Continuation) continuation), 3);
                return e8.n_2.a;
            }
            default:
                throw new UnsupportedOperationException("k1.t0_2 kind " + a + ": the app lambda's body is not known");
        }
    }

    /**
     * Lets a checked exception leave g unchanged without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
