package app.compose.internal;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in under an invented name for the save lambda of androidx.compose.runtime.saveable.SaverKt.Saver (kind 27,
 * its merged-class index): invoke(scope, value) hands on to the given save function.
 */
public final class DispatchFunction implements Function2<Object, Object, Object> {
    public final int kind;
    public final Function2 save;

    public DispatchFunction(int kind, Function2 save) {
        this.kind = kind;
        this.save = save;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return save.invoke(scope, value);
    }
}
