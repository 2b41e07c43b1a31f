package app.runtime;

import java.io.Serializable;

/** Stand-in for kotlin.jvm.internal.Ref.FloatRef (a captured local): value is its element. */
public final class FloatHolder implements Serializable {
    /** Ref.element. */
    public float value;

    public FloatHolder() {
    }
}
