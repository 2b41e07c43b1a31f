package app.camera.ui2;

import static app.screens.OnScreen.idle;
import static app.screens.OnScreen.views;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.EditText;

import androidx.camera.core.ImageProxy;

import app.auth.SignedIn;
import app.diagnostics2.EventLog;
import app.screens.OnScreen;
import app.session.TrackingViewModel;

import camera.LinkedHub;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obridex.velvevex.android.preview.MainActivity;

import hub.Records;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The screens that the camera screen opens in MainActivity, signed in by the test's own call (its pairing card, its
 * Records button and the settings sheet's Diagnostics): each opens and shows its texts, and a tap on one of its controls
 * reaches its view model handler; after a rotation they are made in the new activity.
 * The records gallery linked to the hub stand-in (LinkedHub): the player plays a record to its end and changes its
 * speed, closes when its record leaves the list shown (Remove from Favorites under Favorites), after which Back closes
 * the list, saves it to a phone document that the list row's Remove from Phone deletes, stops a save at its Cancel, moves
 * to the record of a playlist thumbnail, and after a row's Delete the menu's Delete Everything asks for, and deletes,
 * the records left on the PC.
 * Started again with the PC away, the gallery shows the list it kept and plays the saved record from its phone copy.
 */
@RunWith(RobolectricTestRunner.class)
public final class ScreenHostsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private TrackingViewModel tracking;
    private Records hubRecords;
    private LinkedHub link;

    @Before
    public void signIn() throws Exception {
        SignedIn.putInPlace();
        // The phone's media player takes any record as a 1 s video.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        tracking = activity.getTrackingViewModel();
        idle();
    }

    @After
    public void stopLink() {
        OnScreen.dispose(activity);
        tracking.hubConnection.disconnect();
        if (link != null) {
            link.hub.socket.close();
        }
    }

    @Test
    public void pairingScreenPairsWithTheTypedCodeAndWithTheQrCodeItsScannerReads() throws Exception {
        // With no PC paired, the camera screen shows its pairing card.
        assertTrue(texts().toString(), texts().containsAll(List.of("Pair with VelveVex Hub", "Scan QR code", "Enter code")));

        tap("Enter code");
        assertTrue(texts().toString(), texts().containsAll(List.of("XXXX-XXXX-XXXX-XXXX", "Pair", "Cancel")));
        List<EditText> fields = views(activity, EditText.class);
        fields.get(fields.size() - 1).setText("7k3m 9qxd-4t2b8vwc");
        idle();
        assertTrue(texts().toString(), texts().contains("7K3M-9QXD-4T2B-8VWC"));
        tap("Pair");
        // pairWithCode asks the hub client to pair with the code; with no hub on the network it is refused.
        String refused = "No VelveVex Hub found on this Wi-Fi network. Scan the QR code shown on the PC instead.";
        for (int i = 0; i < 40 && !texts().contains(refused); i++) {
            idle();
        }
        assertEquals(refused, tracking.getHubState().pairing.error);
        assertTrue(texts().toString(), texts().contains(refused));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap("Scan QR code");
        assertTrue(tracking.getTrackingPaused());
        assertEquals(1, views(activity, preview.CameraView.class).size());
        assertTrue(texts().toString(), texts().containsAll(List.of("Enter code", "Close")));
        assertTrue(texts().toString(), texts().stream().anyMatch(t -> t.startsWith("Point the camera at the QR code")));

        // A camera frame showing the PC's pairing QR code: the scanner closes and pairWithQr starts pairing from it.
        u0.g_2.current().d(ImageProxy.fromLuminance(qrFrame(
                "velvevex-pair:2?k=7K3M-9QXD-2H5R-T8WN&h=0123456789abcdef&a=10.77.0.2&p=9050"), 320, 240));
        for (int i = 0; i < 100 && !views(activity, preview.CameraView.class).isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(views(activity, preview.CameraView.class).isEmpty());
        assertFalse(tracking.getTrackingPaused());
        synchronized (EventLog.events) {
            assertTrue(EventLog.events.toString(), EventLog.events.stream().anyMatch(e -> e.toString().endsWith("Pairing from QR code")));
        }
    }

    @Test
    public void afterARotationTheScreensTakeTheNewActivityAsTheirContext() {
        activity = controller.recreate().get();
        idle();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap("Scan QR code");

        assertSame(activity, views(activity, preview.CameraView.class).get(0).getContext());
    }

    /** A 320x240 grey-scale camera frame with the QR code drawn in its middle. */
    private static byte[] qrFrame(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        byte[] frame = new byte[320 * 240];
        java.util.Arrays.fill(frame, (byte) 0xF0);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                if (matrix.get(x, y)) {
                    frame[(20 + y) * 320 + 60 + x] = 0x10;
                }
            }
        }
        return frame;
    }

    @Test
    public void diagnosticsDialogAsksForTheNameAndProblemAndClearEmptiesTheLog() {
        EventLog.log("Tracking stopped");
        tap("Settings");
        assertTrue(texts().toString(), texts().containsAll(List.of("Share Diagnostics", "Clear Diagnostic Log", "Send Diagnostics")));

        tap("Send Diagnostics");
        assertTrue(texts().toString(), texts().containsAll(List.of("Discord name", "What is going wrong?")));

        tap("Clear Diagnostic Log");
        synchronized (EventLog.events) {
            assertTrue(EventLog.events.toString(), EventLog.events.isEmpty());
        }
    }

    /** The hub stand-in linked (LinkedHub) with the given records (file name, size) in its records folder; Records opened. */
    private Path openRecords(Object... records) throws Exception {
        Path library = Files.createTempDirectory("records");
        for (int i = 0; i < records.length; i += 2) {
            byte[] bytes = new byte[(Integer) records[i + 1]];
            for (int b = 0; b < bytes.length; b++) {
                bytes[b] = (byte) (b % 251);
            }
            Files.write(library.resolve((String) records[i]), bytes);
        }
        link = LinkedHub.link(tracking, 2, "records=" + library);
        hubRecords = link.hub.records;
        OnScreen.waitFor(activity, "Records");

        tap("Records");
        for (int i = 0; i < 100 && tracking.recordRepository.getRecords().size() < records.length / 2; i++) {
            Thread.sleep(50);
            idle();
        }
        return library;
    }

    /** Opens the player on the listed record shown as the text. */
    private void openPlayer(String shown) {
        OnScreen.tap(activity, shown, 0);
        for (int i = 0; i < 20 && described("Play Video") == null; i++) {
            idle();
        }
    }

    @Test
    public void recordsGalleryListsTheHubsRecordsAndOpensThePlayerOnOne() throws Exception {
        openRecords("assetto-corsa lap.mp4", 300000);
        assertTrue(texts().toString(), texts().containsAll(List.of("1 Record", "Assetto Corsa", "Refresh", "On this phone")));

        openPlayer("Assetto Corsa");
        assertTrue(described("Play Video") != null && described("Back to Records") != null);

        String id = tracking.recordRepository.getRecords().get(0).id;
        click(described("Add to Favorites"));
        for (int i = 0; i < 100 && !"true".equals(hubRecords.props.getProperty("favorite." + id)); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("true", hubRecords.props.getProperty("favorite." + id));

        // Under Favorites, Remove from Favorites takes the record out of the list shown and closes its player; Back then
        // closes the list.
        OnScreen.waitFor(activity, "Remove from Favorites");
        click(described("Back to Records"));
        tap("Favorites");
        openPlayer("Assetto Corsa");
        click(described("Remove from Favorites"));
        OnScreen.waitFor(activity, "No Favorites Records");
        OnScreen.tap(activity, "All", 0);
        assertTrue(texts().toString(), described("Play Video") == null && texts().contains("1 Record"));
        activity.onBackPressed();
        idle();
        assertTrue(texts().toString(), !texts().contains("1 Record") && !activity.isFinishing());
    }

    @Test
    public void aRecordPlayedToItsEndShowsNoErrorAndThePlaybackSpeedChanges() throws Exception {
        openRecords("assetto-corsa lap.mp4", 300000);
        openPlayer("Assetto Corsa");

        tap("1\u00d7");
        tap("2\u00d7");
        assertTrue(texts().toString(), texts().contains("2\u00d7") && described("Playback Speed 2\u00d7") != null);

        // The video view takes the surface it is given when laid out; the opened record plays (1 s) and comes to its end.
        VideoTextureView video = views(activity, VideoTextureView.class).get(0);
        for (int i = 0; i < 6; i++) {
            idle();
        }
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(video.player).getState());
        assertTrue(texts().toString(), !texts().contains("This record could not be played from the PC."));
        assertTrue(described("Play Video") != null);
    }

    /** Saves the listed record shown as the text from its player's Save to Phone to the document the picker gives. */
    private Path saveToPhone(String shown) throws Exception {
        // The document: a file on the phone that its provider opens and deletes on request.
        Path copy = Files.createTempDirectory("documents").resolve("lap.mp4");
        Documents.file = copy;
        Robolectric.setupContentProvider(Documents.class, "test.documents");
        pickDocument(shown, new FileOutputStream(copy.toFile()));
        OnScreen.waitFor(activity, "Record saved to the phone");
        return copy;
    }

    /** Taps Save to Phone in the player of the record shown as the text and picks a document written to the stream. */
    private void pickDocument(String shown, OutputStream stream) {
        Uri document = Uri.parse("content://test.documents/document/lap.mp4");
        shadowOf(activity.getContentResolver()).registerOutputStream(document, stream);
        openPlayer(shown);

        click(described("Save to Phone"));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        while (!Intent.ACTION_CREATE_DOCUMENT.equals(picker.getAction())) {
            picker = shadowOf(activity).getNextStartedActivity();
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document));
    }

    @Test
    public void aSaveToPhonesCancelStopsTheCopyAndKeepsNoPhoneCopy() throws Exception {
        openRecords("assetto-corsa lap.mp4", 4 << 20);
        // The document holds the copy at its first chunk until the transfer row's Cancel has been tapped.
        CountDownLatch cancelled = new CountDownLatch(1);
        ByteArrayOutputStream document = new ByteArrayOutputStream() {
            @Override
            public synchronized void write(byte[] bytes, int offset, int length) {
                super.write(bytes, offset, length);
                try {
                    cancelled.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        };
        pickDocument("Assetto Corsa", document);
        OnScreen.waitFor(activity, "Cancel");
        tap("Cancel");
        cancelled.countDown();
        OnScreen.waitFor(activity, "Download cancelled");
        assertTrue(document.size() + " bytes", document.size() < 1 << 20);
        assertTrue(described("Save to Phone") != null && described("Remove from Phone") == null);
    }

    @Test
    public void saveToPhoneCopiesTheRecordAndTheRowsRemoveFromPhoneDeletesTheCopy() throws Exception {
        Path library = openRecords("assetto-corsa lap.mp4", 300000);
        Path copy = saveToPhone("Assetto Corsa");
        assertArrayEquals(Files.readAllBytes(library.resolve("assetto-corsa lap.mp4")), Files.readAllBytes(copy));

        click(described("Back to Records"));
        tap("Remove from Phone");
        OnScreen.waitFor(activity, "Removed from this phone. The record is still on the PC.");
        assertFalse(Files.exists(copy));
    }

    @Test
    public void startedAgainAwayFromThePcTheKeptListShowsAndTheSavedRecordPlaysFromThePhone() throws Exception {
        openRecords("assetto-corsa lap.mp4", 4096, "beamng-drive run.mp4", 2048);
        saveToPhone("Assetto Corsa");
        // The app is left (the activity finishes) and started again with the PC away.
        activity.finish();
        controller.pause().stop().destroy();
        link.hub.socket.close();
        link = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        tracking = activity.getTrackingViewModel();
        idle();

        tap("Records");
        assertTrue(texts().toString(), texts().containsAll(List.of("2 Records", "Assetto Corsa", "BeamNG.drive", "Remove from Phone")));
        tap("On this phone");
        assertTrue(texts().toString(), texts().contains("1 Record"));
        openPlayer("Assetto Corsa");
        VideoTextureView video = views(activity, VideoTextureView.class).get(0);
        assertTrue(String.valueOf(video.dataSource), video.dataSource instanceof app.records.LocalRecordDataSource);
        for (int i = 0; i < 6; i++) {
            idle();
        }
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(video.player).getState());
    }

    @Test
    public void aThumbnailInThePlayersPlaylistOpensItsRecord() throws Exception {
        openRecords("assetto-corsa lap.mp4", 4096, "beamng-drive run.mp4", 2048);
        openPlayer("Assetto Corsa");
        int assetto = Collections.frequency(texts(), "Assetto Corsa");
        int beamng = Collections.frequency(texts(), "BeamNG.drive");

        click(described("Open BeamNG.drive record"));
        idle();
        // The player shows the current page only: its title is now the other record's.
        assertEquals(texts().toString(), beamng + 1, Collections.frequency(texts(), "BeamNG.drive"));
        assertEquals(assetto - 1, Collections.frequency(texts(), "Assetto Corsa"));
    }

    @Test
    public void aRowsDeleteThenDeleteEverythingConfirmedEmptiesThePcsRecordsFolder() throws Exception {
        Path library = openRecords("assetto-corsa lap.mp4", 4096, "beamng-drive run.mp4", 2048, "forza run.mp4", 1024);
        // A row's Delete, confirmed, deletes that record first; Delete Everything then asks for the two left.
        OnScreen.tap(activity, "Delete", 0);
        tap("Delete");
        for (int i = 0; i < 100 && Files.list(library).filter(f -> f.toString().endsWith(".mp4")).count() > 2; i++) {
            Thread.sleep(50);
            idle();
        }
        OnScreen.waitFor(activity, "2 Records");
        tap("More");
        tap("Delete Everything");
        assertTrue(texts().toString(), texts().contains("Delete 2 records from the PC?"));
        tap("Delete");
        for (int i = 0; i < 100 && Files.list(library).anyMatch(f -> f.toString().endsWith(".mp4")); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(Files.list(library).noneMatch(f -> f.toString().endsWith(".mp4")));
    }

    /** The documents provider of the picked document: it opens its file for reading, and a delete request deletes it. */
    public static final class Documents extends ContentProvider {
        static Path file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            if (DocumentsContract.METHOD_DELETE_DOCUMENT.equals(method)) {
                file.toFile().delete();
            }
            return null;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(file.toFile(), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Clicks the view or the nearest clickable one above it. */
    private static void click(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        idle();
    }

    private View described(String description) {
        for (View v : views(activity, View.class)) {
            if (description.equals(String.valueOf(v.getContentDescription()))) {
                return v;
            }
        }
        return null;
    }

    private void tap(String text) {
        OnScreen.tap(activity, text);
    }

    private List<String> texts() {
        return OnScreen.texts(activity);
    }
}
