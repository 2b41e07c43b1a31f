package callbacks;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in under an invented name for a merged lambda of androidx.compose.runtime.saveable: kind 28 is autoSaver's
 * save ({ value -> value }, receiver the SaverScope); tag is the merged class's second index.
 */
public final class TaggedCallback implements Function2<Object, Object, Object> {
    public final int kind;
    public final int tag;

    public TaggedCallback(int kind, int tag) {
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        if (kind != 28) {
            throw new IllegalStateException("TaggedCallback kind " + kind);
        }
        return value;
    }
}
