package app.runtime;

import java.io.Serializable;

/** Stand-in for kotlin.jvm.internal.Ref.BooleanRef (a captured local): value is its element. */
public final class Flag implements Serializable {
    /** Ref.element. */
    public boolean value;

    public Flag() {
    }
}
