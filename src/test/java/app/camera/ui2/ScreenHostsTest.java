package app.camera.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.camera.core.ImageProxy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import app.auth.SignedIn;
import app.camera.capture.RequestSigner;
import app.diagnostics2.EventLog;
import app.records.HubEndpoint;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The screens that the camera screen and the settings sheet open, each hosted with the app's own view models from a
 * signed-in state: each opens and shows its texts, and a tap on one of its controls reaches its view model handler.
 */
@RunWith(RobolectricTestRunner.class)
public final class ScreenHostsTest {
    private static final byte[] DEVICE_ID = new byte[16];
    private static final byte[] DEVICE_KEY = new byte[32];

    static {
        DEVICE_ID[0] = 7;
        DEVICE_KEY[0] = 9;
    }

    private MainActivity activity;
    private ComposeView view;
    private TrackingViewModel tracking;

    @Before
    public void signIn() throws Exception {
        SignedIn.putInPlace();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tracking = activity.getTrackingViewModel();
    }

    @After
    public void stopLink() {
        // Disposing the screen ends its effects (the QR scanner's camera binding among them).
        if (view != null) {
            view.disposeComposition();
            idle();
        }
        tracking.hubConnection.disconnect();
    }

    private void host(BiConsumer<Composer, Integer> screen) {
        view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(new v2.e_2(1612040511, true, (kotlin.jvm.functions.Function2) (composer, changed) -> {
            screen.accept((Composer) composer, 0);
            return Unit.INSTANCE;
        }));
        idle();
    }

    @Test
    public void pairingScreenPairsWithTheTypedCodeAndWithTheQrCodeItsScannerReads() throws Exception {
        host((c, f) -> ScreenHostsKt.PairingScreenHost(tracking, () -> Unit.INSTANCE, c, f));
        assertTrue(texts().toString(), texts().containsAll(List.of("Pair with VelveVex Hub", "Scan QR code", "Enter code")));

        tap("Enter code");
        assertTrue(texts().toString(), texts().containsAll(List.of("Enter Pairing Code", "Pair", "Cancel")));
        List<EditText> fields = views(view, EditText.class);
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
        assertEquals(1, views(view, preview.CameraView.class).size());
        assertTrue(texts().toString(), texts().containsAll(List.of("Enter code", "Close")));
        assertTrue(texts().toString(), texts().stream().anyMatch(t -> t.startsWith("Point the camera at the QR code")));

        // A camera frame showing the PC's pairing QR code: the scanner closes and pairWithQr starts pairing from it.
        u0.g_2.current().d(ImageProxy.fromLuminance(qrFrame(
                "velvevex-pair:2?k=7K3M-9QXD-2H5R-T8WN&h=0123456789abcdef&a=10.77.0.2&p=9050"), 320, 240));
        for (int i = 0; i < 100 && !views(view, preview.CameraView.class).isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(views(view, preview.CameraView.class).isEmpty());
        assertFalse(tracking.getTrackingPaused());
        synchronized (EventLog.events) {
            assertTrue(EventLog.events.toString(), EventLog.events.stream().anyMatch(e -> e.toString().endsWith("Pairing from QR code")));
        }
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
        host((c, f) -> ScreenHostsKt.DiagnosticsDialogHost(tracking, activity.getUpdateViewModel(), () -> Unit.INSTANCE, c, f));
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

        host((c, f) -> ScreenHostsKt.RecordsGalleryHost(tracking, () -> Unit.INSTANCE, c, f));
        for (int i = 0; i < 100 && tracking.recordRepository.getRecords().isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(texts().toString(), texts().containsAll(List.of("1 Record", "Assetto Corsa", "Refresh", "On this phone")));

        tap("Assetto Corsa", 0);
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
        for (View v : views(view, View.class)) {
            if (description.equals(String.valueOf(v.getContentDescription()))) {
                return v;
            }
        }
        return null;
    }

    private static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Clicks the nearest view with a click listener at or above the last one showing the text. */
    private void tap(String text) {
        tap(text, -1);
    }

    /** Clicks the nearest view with a click listener at or above the one showing the text (its index, -1 the last). */
    private void tap(String text, int index) {
        List<TextView> showing = new ArrayList<>();
        for (TextView t : views(view, TextView.class)) {
            if (text.contentEquals(t.getText())) {
                showing.add(t);
            }
        }
        assertTrue("no view shows " + text + " in " + texts(), !showing.isEmpty());
        View target = showing.get(index < 0 ? showing.size() - 1 : index);
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        assertTrue(target.performClick());
        idle();
    }

    private List<String> texts() {
        List<String> out = new ArrayList<>();
        for (TextView t : views(view, TextView.class)) {
            if (t.getText().length() > 0) {
                out.add(t.getText().toString().trim());
            }
        }
        return out;
    }

    private static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (type.isInstance(view)) {
                out.add(type.cast(view));
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.addAll(views(((ViewGroup) view).getChildAt(i), type));
                }
            }
        }
        return out;
    }
}
