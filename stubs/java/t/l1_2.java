package t;

import androidx.camera.core.ImageProxy;
import androidx.compose.runtime.MutableState;

import app.pairing.ScannerHints;

import barcode.core.ReaderException;
import barcode.qrcode.QRCodeReader;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in under an R8 name for the pairing QR analyzer (an ImageAnalysis.Analyzer): decodes each frame's luminance
 * with the app's QR reader (barcode.qrcode.QRCodeReader with ScannerHints.HINTS: QR codes only); the first code found
 * stops the scan and its text is put in the state on the main executor. Frames after a stop or cancel are only
 * closed; a frame without a readable code (the reader's NotFound, Checksum or Format exception) gives nothing.
 */
public final class l1_2 implements a0.p0_2.Analyzer {
    public final AtomicBoolean a;
    public final Executor b;
    public final AtomicBoolean c;
    public final Object d;
    private final QRCodeReader reader = new QRCodeReader();

    public l1_2(AtomicBoolean stopped, Executor executor, AtomicBoolean cancelled, Object state) {
        this.a = stopped;
        this.b = executor;
        this.c = cancelled;
        this.d = state;
    }

    @Override
    public void analyze(ImageProxy image) {
        try {
            if (this.a.get() || this.c.get()) {
                return;
            }
            String text = decode(image);
            if (text != null && this.a.compareAndSet(false, true)) {
                this.b.execute(() -> {
                    if (!this.c.get()) {
                        ((MutableState) this.d).setValue(text);
                    }
                });
            }
        } finally {
            image.close();
        }
    }

    private String decode(ImageProxy image) {
        ImageProxy.PlaneProxy plane = image.getPlanes()[0];
        java.nio.ByteBuffer buffer = plane.getBuffer().duplicate();
        buffer.rewind();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        int width = image.getWidth();
        int height = image.getHeight();
        int rowStride = plane.getRowStride();
        int dataHeight = Math.max(height, data.length / Math.max(rowStride, 1));
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, rowStride, dataHeight, 0, 0, width, height, false);
        try {
            return this.reader.decode(new BinaryBitmap(new HybridBinarizer(source)), (Map) ScannerHints.HINTS).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
