package app.callbacks;

import app.compose.SharedState;
import app.factory.SharedValueFactory;

public abstract class SharedValuesB {
    /**
     * Shared state backed by factory variant 5.
     */
    public static final SharedState values = new SharedState(new SharedValueFactory(5));
}
