/*
 * Immutable value holding up to five per-stage durations in milliseconds, where any stage may be
 * null. Equality and hashing treat null as a real value, so a missing stage matches only another
 * missing stage. The hash is a base-31 polynomial over the five fields.
 */
package app.liveview;

import app.kotlin.KotlinIntrinsics;

/** Live View stage times in milliseconds. */
public final class LiveViewStageTimes {
    public final Double tripMs;
    public final Double inputMs;
    public final Double decodeMs;
    public final Double holdMs;
    public final Double drawMs;

    public LiveViewStageTimes(
        Double tripMs,
        Double inputMs,
        Double decodeMs,
        Double holdMs,
        Double drawMs
    ) {
        this.tripMs = tripMs;
        this.inputMs = inputMs;
        this.decodeMs = decodeMs;
        this.holdMs = holdMs;
        this.drawMs = drawMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveViewStageTimes)) {
            return false;
        }
        LiveViewStageTimes that = (LiveViewStageTimes) other;
        // Each field is boxed and may be null, so every comparison uses the null-tolerant equality
        // check.
        if (!KotlinIntrinsics.areEqual(tripMs, that.tripMs)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(inputMs, that.inputMs)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(decodeMs, that.decodeMs)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(holdMs, that.holdMs)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(drawMs, that.drawMs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Double trip = this.tripMs;
        // Null fields hash as 0. For example, if all five are null the result is 0. If only drawMs
        // is set, the result equals drawMs.hashCode(), since every earlier term is 0.
        int hash = (trip == null ? 0 : trip.hashCode()) * 31;
        Double input = this.inputMs;
        int hashWithInput = (hash + (input == null ? 0 : input.hashCode())) * 31;
        Double decode = this.decodeMs;
        int hashWithDecode = (hashWithInput + (decode == null ? 0 : decode.hashCode())) * 31;
        Double hold = this.holdMs;
        int hashWithHold = (hashWithDecode + (hold == null ? 0 : hold.hashCode())) * 31;
        Double draw = this.drawMs;
        // The last field is added without a trailing *31, giving
        // ((((trip*31+input)*31+decode)*31+hold)*31)+draw with int overflow wrapping silently.
        return hashWithHold + (draw != null ? draw.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LiveViewStageTimes(tripMs=" + tripMs + ", inputMs=" + inputMs + ", decodeMs=" + decodeMs + ", holdMs=" + holdMs + ", drawMs="
                + drawMs + ")";
    }
}
