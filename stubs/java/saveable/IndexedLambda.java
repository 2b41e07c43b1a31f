package saveable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A semantics block that R8 merged under one class (kind 26, the player's semantics): its body was not recovered;
 * it adds no semantics properties (semantics change nothing a user sees).
 */
public final class IndexedLambda implements Function1<Object, Object> {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
