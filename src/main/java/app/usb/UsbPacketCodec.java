/*
 * Builds outgoing USB frames with the same 12-byte header and per-channel limits that
 * UsbFrameParser checks on input. Also starts UsbLinkService as a foreground service, logging a
 * failure instead of throwing it.
 */
package app.usb;

import android.content.Context;
import android.content.Intent;

import com.obridex.velvevex.android.preview.usb.UsbLinkService;

import app.diagnostics2.EventLog;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class UsbPacketCodec {
    /**
     * The four magic bytes written at the start of every frame; UsbFrameParser matches against the
     * same array.
     */
    public static final byte[] header = {82, 67, 85, 49};

    public static byte[] encodeFrame(byte[] data, int channel, int length) throws IOException {
        Integer maxLength;
        switch (channel) {
            case 0:
                maxLength = 4096;
                break;
            case 1:
                maxLength = 1024;
                break;
            case 2:
                maxLength = 2048;
                break;
            case 3:
                maxLength = 65536;
                break;
            case 4:
                maxLength = 65539;
                break;
            default:
                maxLength = null;
                break;
        }
        if (maxLength == null) {
            throw new IOException("Unsupported USB channel " + channel);
        }
        // Only the upper bound is checked here: channel 1 accepts up to 1024 bytes, so a length of
        // 100 builds a 112-byte frame and a length of 1025 throws.
        if (length > maxLength.intValue()) {
            throw new IOException("USB channel " + channel + " payload too large (" + length + ')');
        }
        // Writes the magic, version 1, the channel byte, zero flags and the length, then the first
        // length bytes of data; ByteBuffer writes the int big-endian, matching the parser.
        byte[] array = ByteBuffer.allocate(length + 12).put(header).put((byte) 1).put((byte) channel).putShort((short) 0).putInt(length).put(data, 0, length).array();
        s8.j_2.f(array, "array(...)");
        return array;
    }

    public static void startLinkService(Context context) {
        Object result;
        try {
            context.startForegroundService(new Intent(context, UsbLinkService.class));
            result = e8.n_2.a;
        } catch (Throwable th) {
            result = u8.a_2.r(th);
        }
        Throwable t = e8.j_2.a(result);
        // When e8.j_2.a yields no Throwable the method returns quietly; otherwise the log line
        // names the Throwable's simple class.
        if (t == null) {
            return;
        }
        f8.l_2 log = EventLog.events;
        EventLog.log("USB: could not keep the link in the background (" + t.getClass().getSimpleName() + ')');
    }
}
