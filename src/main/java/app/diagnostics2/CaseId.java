package app.diagnostics2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A support case id (a lowercase UUID) as written into the report manifest; its text form is the id.
 */
public final class CaseId {
    public final String value;

    public CaseId(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof CaseId && this.value.equals(((CaseId) o).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
