/*
 * Exposes one shared constant, a four-byte marker built from a short string.
 */
package app.h264;

public abstract class FrameMagic {
    public static final byte[] MAGIC =
            "RLV4".getBytes(a9.a_2.b);
}
