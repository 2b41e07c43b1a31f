package t;

import androidx.camera.core.ImageProxy;
import androidx.compose.runtime.MutableState;

import app.pairing.ScannerHints;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in under an R8 name for the pairing QR analyzer (an ImageAnalysis.Analyzer): decodes each frame's luminance
 * with ZXing (QR codes only, ScannerHints.HINTS); the first code found stops the scan and its text is put in the
 * state on the main executor. Frames after a stop or cancel are only closed.
 */
public final class l1_2 implements a0.p0_2.Analyzer {
    public final AtomicBoolean a;
    public final Executor b;
    public final AtomicBoolean c;
    public final Object d;
    private final MultiFormatReader reader = new MultiFormatReader();

    public l1_2(AtomicBoolean stopped, Executor executor, AtomicBoolean cancelled, Object state) {
        this.a = stopped;
        this.b = executor;
        this.c = cancelled;
        this.d = state;
        this.reader.setHints((Map) ScannerHints.HINTS);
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
            Result result = this.reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        } catch (ReaderException e) {
            return null;
        } finally {
            this.reader.reset();
        }
    }
}
