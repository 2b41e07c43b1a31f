package app.callbacks;

import app.compose.SharedState;
import app.factory.SharedValueFactory;

public abstract class SharedValuesC {
    /**
     * Shared state backed by factory variant 6.
     */
    public static final SharedState values = new SharedState(new SharedValueFactory(6));
}
