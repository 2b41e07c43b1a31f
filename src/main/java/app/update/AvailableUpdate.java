/*
 * UpdateState variant carrying one AppUpdate. Equality and hash delegate to that update, so two
 * wrappers around equal updates are equal. toString prints "Available(...)" with the update's own
 * text inside.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class AvailableUpdate implements UpdateState {
    public final AppUpdate update;

    public AvailableUpdate(AppUpdate update) {
        this.update = update;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvailableUpdate)) {
            return false;
        }
        AvailableUpdate that = (AvailableUpdate)other;
        if (!Intrinsics.areEqual(this.update, that.update)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.update.hashCode();
    }

    public final String toString() {
        return "Available(update=" + this.update + ")";
    }


}
