/*
 * Wraps a finished DriftTestResult as a SessionCallback value; equality, hashing and text form all
 * come from that single result.
 */
package app.drift;

import app.lambda.KotlinIntrinsics;

public final class CompleteState implements SessionCallback {

    public final DriftTestResult result;

    public CompleteState(DriftTestResult result) {
        this.result = result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompleteState)) {
            return false;
        }
        // The null-aware comparison lets two states whose results are both null compare equal.
        return KotlinIntrinsics.areEqual(this.result, ((CompleteState) other).result);
    }

    public int hashCode() {
        return this.result.hashCode();
    }

    public String toString() {
        return "Complete(result=" + this.result + ")";
    }
}
