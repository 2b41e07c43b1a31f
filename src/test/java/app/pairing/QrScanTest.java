package app.pairing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.camera.core.ImageProxy;

import app.camera.ui2.CameraStarter;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obridex.velvevex.android.preview.MainActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pairing QR scan: CameraStarter binds the analyzer, and a camera frame showing a QR code gives its text. */
@RunWith(RobolectricTestRunner.class)
public final class QrScanTest {
    private static final String PAIRING_TEXT = "velvevex-pair:2?k=7K3M-9QXD-2H5R-T8WN&h=0123456789abcdef&a=10.77.0.2&p=9050";

    @Test
    public void aFrameShowingThePairingQrPutsItsTextInTheState() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        l2.x0_2 scanned = l2.p_2.w(null);
        ExecutorService analysis = Executors.newSingleThreadExecutor();
        AtomicBoolean stopped = new AtomicBoolean();
        new CameraStarter(new AtomicBoolean(), null, analysis, u0.g_2.c(activity), new v0.i_2(activity), stopped,
                activity.getMainExecutor(), scanned, activity).run();

        u0.g_2.current().d(ImageProxy.fromLuminance(new byte[320 * 240], 320, 240));
        settle(analysis);
        assertNull(scanned.getValue());

        u0.g_2.current().d(ImageProxy.fromLuminance(qrFrame(PAIRING_TEXT, 320, 240), 320, 240));
        settle(analysis);
        assertEquals(PAIRING_TEXT, scanned.getValue());
        analysis.shutdown();
    }

    private static void settle(ExecutorService analysis) throws Exception {
        analysis.submit(() -> { }).get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A grey-scale camera frame with the QR code drawn in its middle, as a phone camera would see it. */
    private static byte[] qrFrame(String text, int width, int height) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        byte[] frame = new byte[width * height];
        java.util.Arrays.fill(frame, (byte) 0xF0);
        int left = (width - 200) / 2;
        int top = (height - 200) / 2;
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                if (matrix.get(x, y)) {
                    frame[(top + y) * width + left + x] = 0x10;
                }
            }
        }
        return frame;
    }
}
