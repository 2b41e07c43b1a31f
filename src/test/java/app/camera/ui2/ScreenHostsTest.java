package app.camera.ui2;

import static app.screens.OnScreen.idle;
import static app.screens.OnScreen.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;

import androidx.camera.core.ImageProxy;
import androidx.compose.ui.platform.ComposeView;

import app.auth.SignedIn;
import app.camera.capture.RequestSigner;
import app.diagnostics2.EventLog;
import app.records.HubEndpoint;
import app.screens.OnScreen;
import app.session.TrackingViewModel;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obridex.velvevex.android.preview.MainActivity;

import hub.HubStandIn;
import hub.Records;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The screens that the camera screen opens in MainActivity, signed in by the test's own call (its Pair PC, Records and
 * Diagnostics buttons): each opens and shows its texts, and a tap on one of its controls reaches its view model handler;
 * after a rotation they are made in the new activity.
 */
@RunWith(RobolectricTestRunner.class)
public final class ScreenHostsTest {
    private static final byte[] DEVICE_ID = new byte[16];
    private static final byte[] DEVICE_KEY = new byte[32];

    static {
        DEVICE_ID[0] = 7;
        DEVICE_KEY[0] = 9;
    }

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private TrackingViewModel tracking;

    @Before
    public void signIn() throws Exception {
        SignedIn.putInPlace();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        tracking = activity.getTrackingViewModel();
        idle();
    }

    @After
    public void stopLink() {
        // Disposing the screens ends their effects (the QR scanner's camera binding among them).
        for (ComposeView view : views(activity, ComposeView.class)) {
            view.disposeComposition();
        }
        idle();
        tracking.hubConnection.disconnect();
    }

    @Test
    public void pairingScreenPairsWithTheTypedCodeAndWithTheQrCodeItsScannerReads() throws Exception {
        tap("Pair PC");
        assertTrue(texts().toString(), texts().containsAll(List.of("Pair with VelveVex Hub", "Scan QR code", "Enter code")));

        tap("Enter code");
        assertTrue(texts().toString(), texts().containsAll(List.of("Enter Pairing Code", "Pair", "Cancel")));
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
        tap("Pair PC");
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
        tap("Diagnostics");
        assertTrue(texts().toString(), texts().containsAll(List.of("Share Diagnostics", "Clear Diagnostic Log", "Send Diagnostics")));

        tap("Send Diagnostics");
        assertTrue(texts().toString(), texts().containsAll(List.of("Discord name", "What is going wrong?")));

        tap("Clear Diagnostic Log");
        synchronized (EventLog.events) {
            assertTrue(EventLog.events.toString(), EventLog.events.isEmpty());
        }
    }

    @Test
    public void recordsGalleryListsTheHubsRecordsAndOpensThePlayerOnOne() throws Exception {
        Path folder = Files.createTempDirectory("records");
        HubStandIn hub = new HubStandIn(Map.of("log", folder.resolve("hub.log").toString()));
        HubStandIn.Device phone = new HubStandIn.Device(DEVICE_ID, DEVICE_KEY, "Test Phone");
        hub.devices.put(phone.idHex(), phone);
        Records hubRecords = new Records(hub, folder.resolve("library"));
        int port = hubRecords.listen(InetAddress.getLoopbackAddress(), 0);
        Files.write(folder.resolve("library/assetto-corsa lap.mp4"), new byte[300000]);
        tracking.recordRepository.hubConnection = new HubEndpoint("127.0.0.1", port, new RequestSigner() {
            @Override
            public byte[] deviceId() {
                return DEVICE_ID;
            }

            @Override
            public byte[] deviceKey() {
                return DEVICE_KEY;
            }
        }, null);

        tap("Records");
        for (int i = 0; i < 100 && tracking.recordRepository.getRecords().isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(texts().toString(), texts().containsAll(List.of("1 Record", "Assetto Corsa", "Refresh", "On this phone")));

        OnScreen.tap(activity, "Assetto Corsa", 0);
        for (int i = 0; i < 20 && described("Play Video") == null; i++) {
            idle();
        }
        assertTrue(described("Play Video") != null && described("Back to Records") != null);

        String id = tracking.recordRepository.getRecords().get(0).id;
        View favourite = described("Add to Favorites");
        while (!favourite.hasOnClickListeners()) {
            favourite = (View) favourite.getParent();
        }
        assertTrue(favourite.performClick());
        for (int i = 0; i < 100 && !"true".equals(hubRecords.props.getProperty("favorite." + id)); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("true", hubRecords.props.getProperty("favorite." + id));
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
