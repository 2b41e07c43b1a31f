/*
 * Runs one of two suspend blocks against a RecordRepository for one HubRecord, chosen by caseId:
 * removing the phone copy of a record, or loading its thumbnail bitmap. invoke builds a fresh task
 * through create, which carries over the case, repository and record and stores the coroutine
 * scope in result, then runs invokeSuspend on it directly. The removal case deletes the saved
 * document, posts a message into the gallery state and returns whether the copy is gone. The
 * thumbnail case tries the memory cache, then two files, then the hub, writing a fetched image to
 * disk before decoding it.
 */
package app.records;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.util.Log;

import app.coroutines.CoroutineBlock;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.util.CoroutineUtils;
import app.util.MathUtil;
import java.io.File;
import java.io.FileOutputStream;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Case 0 deletes the phone copy of a record, case 1 loads the record's thumbnail.
public final class RecordFileTask extends CoroutineBlock implements Function2 {
    /**
     * Holds the CoroutineScope handed to create.
     */
    public Object result;
    /**
     * 0 selects phone-copy removal; any other value selects thumbnail loading, because every
     * switch sends non-zero values to default.
     */
    public final int caseId;
    public final RecordRepository recorder;
    public final HubRecord record;

    /**
     * Arguments come as repository, record, continuation, then caseId; the 2 passed to the
     * superclass matches invoke's two arguments.
     */
    public RecordFileTask(RecordRepository recordRepository, HubRecord record, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.recorder = recordRepository;
        this.record = record;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Both branches are identical; the case travels through this.caseId into create.
                return ((RecordFileTask) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RecordFileTask) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.caseId) {
            case 0: {
                HubRecord hubRecord = this.record;
                RecordFileTask fileTask = new RecordFileTask(this.recorder, hubRecord, continuation, 0);
                fileTask.result = obj;
                return fileTask;
            }
            default: {
                HubRecord hubRecord = this.record;
                RecordFileTask fileTask2 = new RecordFileTask(this.recorder, hubRecord, continuation, 1);
                fileTask2.result = obj;
                return fileTask2;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseId) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.result;
                Object failure = obj;
                // A failed resume value is rethrown before any work starts.
                CoroutineUtils.throwIfFailure(failure);
                RecordRepository recorder = this.recorder;
                String recordId = this.record.id;
                SharedPreferences prefs = recorder.prefs;
                MutableStateFlow state = recorder.state;
                Context context = recorder.context;
                Object opened = null;
                // Preferences map the record id to the saved copy's uri string; with no entry
                // there is nothing on the phone, so the task returns true without touching the
                // gallery state.
                String savedRecord = prefs.getString(recordId, null);
                Uri uri = savedRecord == null ? null : Uri.parse(savedRecord);
                if (uri == null) {
                    Boolean found = true;
                    return found;
                }
                Object result;
                try {
                    // deleteDocument's boolean, or its thrown error captured as a failure value,
                    // feeds the check below, where a failure counts as false.
                    result = DocumentsContract.deleteDocument(context.getContentResolver(), uri);
                } catch (Throwable r2) {
                    result = CoroutineUtils.failureOf(r2);
                }
                boolean removed;
                // Without a reported success the copy counts as removed once the uri can no
                // longer be opened.
                if (!(Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result)) {
                    try {
                        // Opening for read probes whether the document still exists, and a
                        // successful open is closed at once; a null descriptor leaves opened null,
                        // which counts as not removed.
                        ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                        if (parcelFileDescriptor != null) {
                            parcelFileDescriptor.close();
                            opened = Unit.INSTANCE;
                        }
                    } catch (Throwable r22) {
                        opened = CoroutineUtils.failureOf(r22);
                    }
                    removed = opened instanceof Result.Failure;
                } else {
                    removed = true;
                }
                if (removed) {
                    // The repository's removeOnPhoneRecord runs only when removal is confirmed.
                    recorder.removeOnPhoneRecord(recordId);
                    Object value;
                    // Compare-and-set loop: it rereads the state and retries when another writer
                    // changed it in between, so concurrent updates are not lost; the success text
                    // and the failure text sit in different argument slots and use different
                    // masks.
                    do {
                        value = state.getValue();
                    } while (!state.compareAndSet(value, RecordsGalleryState.copy((RecordsGalleryState) value, false, null, null,
                            false, false, 0, null, 0, null, null, 0.0, 0.0, 0, null, null,
                            "Removed from this phone. The record is still on the PC.", null, 65535)));
                } else {
                    Object value2;
                    do {
                        value2 = state.getValue();
                    } while (!state.compareAndSet(value2, RecordsGalleryState.copy((RecordsGalleryState) value2, false, null,
                            null, false, false, 0, null, 0, null, null, 0.0, 0.0, 0, null, null, null,
                            "The copy on this phone could not be removed. Delete it with the Files app.", 131071)));
                }
                return removed;
            }
            default: {
                CoroutineScope scope2 = (CoroutineScope) this.result;
                Object failure2 = obj;
                CoroutineUtils.throwIfFailure(failure2);
                // The record id is the cache key; a hit skips all file and network work.
                Bitmap bitmap = (Bitmap) recorder.thumbnailCache.get(record.id);
                if (bitmap == null) {
                    // The thumbnail file is tried before the cached record file, and the thumbnail
                    // path is also where a fetched image is written.
                    File thumbnailFile = recorder.paths.thumbnailFile(record.id);
                    bitmap = RecordRepository.decodeThumbnail(recorder, thumbnailFile);
                    if (bitmap == null) {
                        bitmap = RecordRepository.decodeThumbnail(recorder, recorder.paths.cachedFile(record.id));
                    }
                    if (bitmap != null) {
                        // Only a bitmap decoded from one of the two files is cached here.
                        recorder.thumbnailCache.put(record.id, bitmap);
                    } else {
                        HubEndpoint hubEndpoint = recorder.hubConnection;
                        // The hub is asked only when an endpoint is known and the record reports a
                        // thumbnail; otherwise the task returns null.
                        if (hubEndpoint != null && record.hasThumbnail) {
                            byte[] bytes;
                            try {
                                // A fetch error is logged and treated as no data, so the task
                                // returns null instead of throwing.
                                bytes = recorder.hubClient.fetchThumbnail(hubEndpoint, record.id);
                            } catch (Exception e) {
                                Log.w("VelveVex/Records", "Thumbnail " + record.id + " failed: " + e.getMessage());
                                bytes = null;
                            }
                            if (bytes != null) {
                                File parentFile = thumbnailFile.getParentFile();
                                if (parentFile != null) {
                                    // Missing parent directories are created so a first write can
                                    // succeed; the result of mkdirs is not checked.
                                    parentFile.mkdirs();
                                }
                                // A failed write is ignored, the file is decoded either way.
                                try {
                                    FileOutputStream fileOutputStream = new FileOutputStream(thumbnailFile);
                                    try {
                                        fileOutputStream.write(bytes);
                                    } catch (Throwable writeError) {
                                        // On a write error the stream is closed with that error
                                        // attached, and the error is rethrown to the outer catch.
                                        MathUtil.closeWithSuppressed(fileOutputStream, writeError);
                                        throw writeError;
                                    }
                                    fileOutputStream.close();
                                } catch (Throwable r22) {
                                    CoroutineUtils.failureOf(r22);
                                }
                                // Decoding reads the written file back rather than the fetched
                                // bytes, so a failed write or undecodable data gives null.
                                Bitmap decodeThumbnail = RecordRepository.decodeThumbnail(recorder, thumbnailFile);
                                if (decodeThumbnail != null) {
                                    recorder.thumbnailCache.put(record.id, decodeThumbnail);
                                    return decodeThumbnail;
                                }
                            }
                        }
                        // Every path that reaches here without a bitmap returns null.
                        bitmap = null;
                    }
                }
                return bitmap;
            }
        }
    }
}
