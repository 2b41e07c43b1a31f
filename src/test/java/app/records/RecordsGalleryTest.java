/*
 * Registers one device with a HubStandIn and serves its Records over HTTP on loopback from a temp
 * library folder. The folder holds two recordings and one thumbnail. A RecordRepository is pointed
 * at the server through a HubEndpoint whose signer returns that device's id and a chosen key. The
 * repository's suspend functions are called from Java through await, which runs each one under
 * runBlocking with the continuation that runBlocking supplies. The tests compare what the gallery
 * lists, reads, saves and shares with the bytes in the library folder.
 */
package app.records;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.camera.capture.RequestSigner;

import hub.HubStandIn;
import hub.Records;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The records gallery (RecordRepository as TrackingViewModel makes it, with the endpoint its link sets) against the
 * hub stand-in's signed HTTP records API on loopback: listing with metadata, delete, playing through a
 * ranged read, saving to a phone document and sharing, and a request with a bad signature refused.
 */
@RunWith(RobolectricTestRunner.class)
public final class RecordsGalleryTest {
    /**
     * The arrays are static and shared by all tests; setup writes their first byte each time, so
     * the registered phone and the signer agree.
     */
    private static final byte[] DEVICE_ID = new byte[16];
    private static final byte[] DEVICE_KEY = new byte[32];

    private Path library;
    private Records hubRecords;
    private int port;
    private RecordRepository repository;

    @Before
    public void startHub() throws Exception {
        app.auth.SignedIn.putInPlace();
        DEVICE_ID[0] = 7;
        DEVICE_KEY[0] = 9;
        Path folder = Files.createTempDirectory("records");
        library = folder.resolve("library");
        HubStandIn hub = new HubStandIn(Map.of("log", folder.resolve("hub.log").toString()));
        HubStandIn.Device phone = new HubStandIn.Device(DEVICE_ID, DEVICE_KEY, "Test Phone");
        hub.devices.put(phone.idHex(), phone);
        hubRecords = new Records(hub, library);
        port = hubRecords.listen(InetAddress.getLoopbackAddress(), 0);
        // Bytes run i % 251, so a read from a wrong offset shows different values; offset 270000
        // holds 175, since 270000 − 251 × 1075 = 175.
        byte[] bytes = new byte[300000];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (i % 251);
        }
        Files.write(library.resolve("assetto-corsa lap.mp4"), bytes);
        // Shares the lap's base name, so the lap gets a thumbnail; other.mp4 has none.
        Files.write(library.resolve("assetto-corsa lap.jpg"), new byte[]{1, 2, 3});
        Files.write(library.resolve("other.mp4"), new byte[4096]);
        repository = new RecordRepository(RuntimeEnvironment.getApplication(), CoroutineScopeKt.MainScope());
        // Setting hubConnection directly lets the repository reach the server with no hub link at
        // all.
        repository.hubConnection = endpoint(DEVICE_KEY);
    }

    private HubEndpoint endpoint(byte[] key) {
        return new HubEndpoint("127.0.0.1", port, new RequestSigner() {
            @Override
            public byte[] deviceId() {
                return DEVICE_ID;
            }

            @Override
            public byte[] deviceKey() {
                // Returns the key it was built with, so a test can sign with a key the hub does
                // not hold.
                return key;
            }
        }, null);
    }

    private static Object await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        // runBlocking hands its continuation to call and returns what the suspend call produced.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    /** Lists the hub's records into the gallery and returns the one of the given size. */
    private HubRecord listed(long size) throws InterruptedException {
        await(repository::catalogue);
        // Records are found by size because the hub assigns their ids; orElseThrow fails the test
        // if none is listed.
        return repository.getRecords().stream().filter(r -> r.sizeBytes == size).findFirst().orElseThrow();
    }

    @Test
    public void listsTheHubsRecordsWithTheirMetadata() throws Exception {
        HubRecord lap = listed(300000);
        // Two records: the .jpg is counted only as the lap's thumbnail.
        assertEquals(2, repository.getRecords().size());
        assertEquals("assetto-corsa", lap.gameId);
        assertTrue(lap.hasThumbnail);
        assertFalse(listed(4096).hasThumbnail);
        assertNull(repository.state.getValue().error);
    }

    @Test
    public void deletingRemovesTheRecordOnTheHubAndInTheGallery() throws Exception {
        String id = listed(4096).id;
        // One id was never listed, yet the action still returns TRUE, and no id is left marked as
        // deleting.
        assertEquals(Boolean.TRUE, await(c -> new DeleteRecordsAction(repository, List.of(id, "not-listed")).invoke(c)));
        assertFalse(Files.exists(library.resolve("other.mp4")));
        assertEquals(1, repository.getRecords().size());
        assertTrue(repository.state.getValue().deleting.isEmpty());
    }

    @Test
    public void aRecordPlaysFromAnOffsetThroughARangedRequest() throws Exception {
        HubRecord lap = listed(300000);
        // As RecordPlayerContent builds the source of a record streamed from the PC; chunk 1 opens with a 206.
        PcRecordDataSource source = new PcRecordDataSource(new RecordChunkBuffer(lap.sizeBytes, new k1.t0_2(9, repository, lap)), lap.sizeBytes);
        try {
            byte[] read = new byte[30000];
            // Reading 30000 bytes from offset 270000 ends exactly at the file's last byte, 300000.
            assertEquals(30000, source.readAt(270000, read, 0, 30000));
            byte[] file = Files.readAllBytes(library.resolve("assetto-corsa lap.mp4"));
            assertArrayEquals(Arrays.copyOfRange(file, 270000, 300000), read);
        } finally {
            source.release();
        }
    }

    @Test
    public void aRequestWithABadSignatureIsRefusedAndTheErrorShown() throws Exception {
        // This key differs from DEVICE_KEY in its first byte (0 against 9), so the hub's signature
        // check fails.
        repository.hubConnection = endpoint(new byte[32]);
        await(repository::catalogue);
        assertTrue(repository.getRecords().isEmpty());
        assertTrue(String.valueOf(repository.state.getValue().error).contains("refused the request"));
    }

    @Test
    public void savingToThePhoneCopiesTheBytesToTheChosenDocumentAndShareGivesItsUri() throws Exception {
        HubRecord lap = listed(300000);
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/primary%3AMovies%2Flap.mp4");
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The shadow resolver sends whatever is written to this document into saved, so the copied
        // bytes can be compared.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(document, saved);
        await(c -> repository.saveRecordToPhone(lap, document, c));
        assertArrayEquals(Files.readAllBytes(library.resolve("assetto-corsa lap.mp4")), saved.toByteArray());
        assertTrue(repository.state.getValue().onPhone.contains(lap.id));
        // Once a record is on the phone, sharing gives the document it was saved to.
        assertEquals(document, await(c -> repository.getShareUri(lap, c)));
        // A record not on the phone is shared from its downloaded cache file.
        HubRecord other = listed(4096);
        // The cache file's length, read from the share Uri's path, must match the 4096-byte
        // record.
        assertEquals(4096, new File(((Uri) await(c -> repository.getShareUri(other, c))).getPath()).length());
    }
}
