/*
 * A MotionSample for a delivered report, made of a required reference and an optional
 * ReportOutcome.
 */
package app.diagnostics2;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticSent implements MotionSample {
    public final String reference;
    public final ReportOutcome outcome;

    public DiagnosticSent(String reference, ReportOutcome outcome) {
        Intrinsics.checkNotNullParameter(reference, "reference");
        this.reference = reference;
        this.outcome = outcome;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiagnosticSent)) {
            return false;
        }
        DiagnosticSent other = (DiagnosticSent) o;
        if (!Intrinsics.areEqual(this.reference, other.reference)) {
            return false;
        }
        // Enum constants are singletons, so == is enough here, and two null outcomes match.
        return this.outcome == other.outcome;
    }

    @Override
    public final int hashCode() {
        // Example: with reference "a" (hash 97) and no outcome, the hash is 97 * 31 + 0 = 3007.
        int result = this.reference.hashCode() * 31;
        ReportOutcome reportOutcome = this.outcome;
        return result + (reportOutcome == null ? 0 : reportOutcome.hashCode());
    }

    @Override
    public final String toString() {
        // The outcome prints as its constant name, such as PhoneAndPc, because ReportOutcome does
        // not override toString.
        return "Sent(reference=" + this.reference + ", outcome=" + this.outcome + ")";
    }
}
