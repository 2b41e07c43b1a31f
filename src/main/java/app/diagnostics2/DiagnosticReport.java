package app.diagnostics2;

import java.time.Instant;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Everything the support archive is built from: the snapshot, the time, install facts, recent
 * records and the user's contact and problem text.
 */
public final class DiagnosticReport {
    public final DiagnosticSnapshot snapshot;
    /**
     * Time written into the manifest and onto every zip entry.
     */
    public final Instant generatedAt;
    public final String orientationSource;
    public final boolean usb;
    public final List records;
    public final Instant installedAt;
    public final Instant updatedAt;
    public final String contactDiscord;
    public final String problemDescription;
    /**
     * Case id shared with the PC; only a lowercase UUID reaches the manifest.
     */
    public final String caseId;
    /**
     * Set when the PC did not confirm its own report for the case.
     */
    public final boolean linkedReport;

    public DiagnosticReport(DiagnosticSnapshot snapshot, Instant generatedAt, String orientationSource, boolean usb,
            List records, Instant installedAt, Instant updatedAt, String contactDiscord, String problemDescription,
            String caseId, boolean linkedReport) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        Intrinsics.checkNotNullParameter(generatedAt, "generatedAt");
        Intrinsics.checkNotNullParameter(records, "records");
        this.snapshot = snapshot;
        this.generatedAt = generatedAt;
        this.orientationSource = orientationSource;
        this.usb = usb;
        this.records = records;
        this.installedAt = installedAt;
        this.updatedAt = updatedAt;
        this.contactDiscord = contactDiscord;
        this.problemDescription = problemDescription;
        this.caseId = caseId;
        this.linkedReport = linkedReport;
    }
}
