package app.camera.ui;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in under an invented name for androidx.compose.runtime.saveable.SaveableHolder: keeps the remembered value
 * with its saver, registry, key and inputs, and registers a provider that saves the current value in the registry.
 */
public final class AuthException implements SaverScope, Function0<Object> {
    public Saver saver;
    public MotionState registry;
    public String key;
    public Object value;
    public Object[] inputs;
    private boolean registered;

    public AuthException(Saver saver, MotionState registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    /** update: takes the new arguments and registers again when the registry or key changed. */
    public void update(Saver saver, MotionState registry, String key, Object value, Object[] inputs) {
        boolean reregister = this.registry != registry || !this.key.equals(key);
        if (reregister) {
            unregister();
        }
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
        if (!registered) {
            register();
        }
    }

    public void register() {
        // Registers at once; Compose's SaveableHolder first checks that the current value can be
        // saved and throws when it cannot.
        if (registry != null && !registered) {
            registry.registerProvider(key, this);
            registered = true;
        }
    }

    public void unregister() {
        if (registry != null && registered) {
            registry.unregisterProvider(key, this);
        }
        registered = false;
    }

    /** The value provider: the saver's form of the current value. */
    @Override
    public Object invoke() {
        return saver.save(this, value);
    }

    @Override
    public boolean canBeSaved(Object value) {
        return registry == null || registry.canBeSaved(value);
    }
}
