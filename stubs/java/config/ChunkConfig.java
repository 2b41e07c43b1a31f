package config;

import app.camera.ui.Saver;
import app.camera.ui.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in under an invented name for the Saver that androidx.compose.runtime.saveable.SaverKt.Saver(save, restore)
 * builds (kind is its merged-class index): save calls save(scope, value), restore calls restore(value).
 */
public final class ChunkConfig implements Saver<Object, Object> {
    public final int kind;
    public final Function2 save;
    public final Function1 restore;

    public ChunkConfig(int kind, Function2 save, Function1 restore) {
        this.kind = kind;
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return save.invoke(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return restore.invoke(value);
    }
}
