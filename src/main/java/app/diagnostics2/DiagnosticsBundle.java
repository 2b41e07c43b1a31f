/*
 * Pairs one finished diagnostics archive with the support case id shared with a linked PC and that
 * PC's online flag. The one-argument constructor builds the phone-only form, with a null id and
 * false.
 */
package app.diagnostics2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A built diagnostic zip with its case id and whether the linked PC said it sends its own report.
 */
public final class DiagnosticsBundle {
    /**
     * The case id shared with the PC, or null when no PC was asked.
     */
    public final String linkedPcId;
    public final boolean pcOnline;
    public final byte[] bytes;

    public DiagnosticsBundle(String linkedPcId, boolean pcOnline, byte[] bytes) {
        // Only the archive bytes are checked for null. A null case id is allowed.
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.linkedPcId = linkedPcId;
        this.pcOnline = pcOnline;
        this.bytes = bytes;
    }

    /**
     * A phone-only bundle: no case id, no PC.
     */
    public DiagnosticsBundle(byte[] bytes) {
        this(null, false, bytes);
    }
}
