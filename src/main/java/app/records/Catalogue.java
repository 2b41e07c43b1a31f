/*
 * Immutable value holding a record id with its size in bytes and its duration in milliseconds,
 * implementing ImuHealth and compared field by field.
 */
package app.records;

import app.camera.capture.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class Catalogue implements ImuHealth {
    public final String id;
    public final long sizeBytes;
    public final long durationMilliseconds;

    /**
     * Arguments come as size, duration, then id, unlike the field order; a null id makes the
     * Kotlin null check throw.
     */
    public Catalogue(long j, long j2, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.sizeBytes = j;
        this.durationMilliseconds = j2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Catalogue)) {
            return false;
        }
        Catalogue catalogue = (Catalogue) other;
        if (!Intrinsics.areEqual(this.id, catalogue.id)) {
            return false;
        }
        if (this.sizeBytes == catalogue.sizeBytes) {
            return this.durationMilliseconds == catalogue.durationMilliseconds;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode();
        // HashUtil.mixLong is passed the id hash times 31, the multiplier 31 and sizeBytes.
        int hash = HashUtil.mixLong(hashCode * 31, 31, this.sizeBytes);
        // The duration hash is added to the mixed value without a further multiply.
        return Long.hashCode(this.durationMilliseconds) + hash;
    }

    @Override
    public final String toString() {
        return "Catalogue(id=" + this.id + ", sizeBytes=" + this.sizeBytes + ", durationMilliseconds=" + this.durationMilliseconds + ")";
    }
}
