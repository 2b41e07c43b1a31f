package app.callbacks;

import app.compose.SharedState;
import app.dispatch.SharedFactory;

public abstract class SharedValuesA {
    /**
     * Shared state backed by factory variant 2.
     */
    public static final SharedState values = new SharedState(new SharedFactory(2));
}
