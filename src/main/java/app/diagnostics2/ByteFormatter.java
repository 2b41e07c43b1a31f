package app.diagnostics2;

import java.util.Arrays;

import functions.Function1;

/**
 * Maps a byte index to text for joining, as hex or decimal depending on kind.
 */
public final class ByteFormatter implements Function1 {
    public final int kind;
    public final byte[] bytes;

    public ByteFormatter(int kind, byte[] bytes) {
        this.kind = kind;
        this.bytes = bytes;
    }

    // kind 0 formats the byte at the given index as two hex digits, any other kind as a decimal number
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        int intValue = (Integer) obj;
        switch (i) {
            case 0:
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(this.bytes[intValue] & 255)}, 1));
        }
        // An index outside the bytes array throws ArrayIndexOutOfBoundsException.
        return String.valueOf(this.bytes[intValue] & 255);
    }
}
