package app.camera.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in under an invented name for rememberSaveable's side effect: hands the current arguments to the SaveableHolder (AuthException.update). */
public final class SaveableEffect implements Function0<Unit> {
    public final AuthException holder;
    public final Saver saver;
    public final MotionState registry;
    public final String key;
    public final Object value;
    public final Object[] inputs;

    public SaveableEffect(AuthException holder, Saver saver, MotionState registry, String key, Object value, Object[] inputs) {
        this.holder = holder;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    @Override
    public Unit invoke() {
        holder.update(saver, registry, key, value, inputs);
        return Unit.INSTANCE;
    }
}
