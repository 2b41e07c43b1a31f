package app.compose.bridge;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import app.liveview.decoder.LiveViewDecoder;

/** Lazy value of LiveViewDecoder.preferredCodecName: the name of a software H.264 decoder on this phone, or null. */
public final class DecoderNameProvider implements r8.a_2 {
    public final LiveViewDecoder decoder;

    public DecoderNameProvider(LiveViewDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public final Object a() {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                continue;
            }
            boolean avc = false;
            for (String type : info.getSupportedTypes()) {
                if ("video/avc".equalsIgnoreCase(type)) {
                    avc = true;
                }
            }
            if (!avc) {
                continue;
            }
            String name = info.getName();
            boolean software = Build.VERSION.SDK_INT >= 29 ? info.isSoftwareOnly() : name.startsWith("OMX.google.") || name.startsWith("c2.android.");
            if (software) {
                return name;
            }
        }
        return null;
    }
}
