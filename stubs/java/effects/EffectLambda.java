package effects;

import androidx.compose.runtime.DisposableEffectResult;
import app.records.RecordDataSource;
import kotlin.jvm.functions.Function1;

/**
 * The DisposableEffect block that R8 merged under one class (kind 19: keyed on a record data source): its
 * onDispose releases the source, so a replaced or dropped source is released before the next one is used.
 */
public final class EffectLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public EffectLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope) {
        RecordDataSource source = (RecordDataSource) target;
        return (DisposableEffectResult) () -> {
            if (source != null) {
                source.release();
            }
        };
    }
}
