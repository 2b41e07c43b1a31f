package app.compose.bridge;

import android.media.MediaCodec;

import app.liveview.decoder.LiveViewDecoder;
import app.liveview.decoder.QueuedFrame;

import java.util.function.Consumer;

/** Kind 15: drops a decoded Live View frame that is not shown, releasing its output buffer without rendering. */
public final class Accumulator implements Consumer {
    public final int kind;
    public final LiveViewDecoder decoder;

    public Accumulator(int kind, LiveViewDecoder decoder) {
        this.kind = kind;
        this.decoder = decoder;
    }

    @Override
    public final void accept(Object obj) {
        QueuedFrame frame = (QueuedFrame) obj;
        MediaCodec codec = this.decoder.codec;
        if (codec != null) {
            codec.releaseOutputBuffer(frame.bufferIndex, false);
        }
    }
}
