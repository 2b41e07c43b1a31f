/*
 * Base class for a map of extras that defines equality by content. Any two CreationExtras, of any
 * subclass, are equal when their maps hold the same entries, regardless of insertion order, and
 * hashCode and toString follow the map.
 */
package app.viewmodel;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    @Override
    public final boolean equals(Object o) {
        if (o instanceof CreationExtras) {
            LinkedHashMap otherExtras = ((CreationExtras) o).extras;
            if (Intrinsics.areEqual(this.extras, otherExtras)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ")";
    }
}
