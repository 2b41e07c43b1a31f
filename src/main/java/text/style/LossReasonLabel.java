/*
 * Turns one map entry into text by string concatenation; one instance can be applied to every
 * entry of a map, and kind is only stored.
 */
package text.style;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Label of one ARCore tracking-loss reason in the diagnostics line (kind 15): "reason count", e.g.
 * "insufficient features 3".
 */
public final class LossReasonLabel implements Function1<Map.Entry<?, ?>, CharSequence> {
    public final int kind;

    public LossReasonLabel(int kind) {
        this.kind = kind;
    }

    @Override
    public final CharSequence invoke(Map.Entry<?, ?> entry) {
        // Key and value are joined by a single space through their string forms, so a null key or
        // value prints as "null".
        return entry.getKey() + " " + entry.getValue();
    }
}
