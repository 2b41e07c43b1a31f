/*
 * Holds one shared static ProvidedValue whose default comes from DefaultValueProvider(6).
 */
package app.callbacks;

import app.compose.bridge.DefaultValueProvider;
import app.runtime.ProvidedValue;

public abstract class SharedValuesC {
    public static final ProvidedValue values = new ProvidedValue(new DefaultValueProvider(6));
}
