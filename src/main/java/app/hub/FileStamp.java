/*
 * Saves a fixed 24-byte record of two ints and two longs to a file and reads it back, and compares
 * such records as values.
 */
package app.hub;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileStamp {
    public final int version;
    public final int flags;
    public final long lastModified;
    public final long size;

    public FileStamp(int version, int flags, long lastModified, long size) {
        this.version = version;
        this.flags = flags;
        this.lastModified = lastModified;
        this.size = size;
    }

    /**
     * Reads fields in the order write stores them; a file shorter than 24 bytes raises
     * EOFException.
     */
    public static FileStamp read(File f) throws IOException {
        try (var in = new DataInputStream(new FileInputStream(f))) {
            return new FileStamp(in.readInt(), in.readInt(), in.readLong(), in.readLong());
        }
    }

    public final void write(File f) throws IOException {
        // The delete result is ignored; opening the stream creates or truncates the file either
        // way.
        f.delete();
        try (var out = new DataOutputStream(new FileOutputStream(f))) {
            // DataOutputStream writes big-endian, matching what read expects.
            out.writeInt(version);
            out.writeInt(flags);
            out.writeLong(lastModified);
            out.writeLong(size);
        }
    }

    public final boolean equals(Object obj) {
        return this == obj
                || (obj != null
                        && obj instanceof FileStamp
                        && flags == ((FileStamp) obj).flags
                        && lastModified == ((FileStamp) obj).lastModified
                        && version == ((FileStamp) obj).version
                        && size == ((FileStamp) obj).size);
    }

    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal stamps hash alike.
        return Objects.hash(flags, lastModified, version, size);
    }
}
