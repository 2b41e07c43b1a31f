/*
 * Holds one shared static ProvidedValue whose default comes from DefaultValueProvider(2).
 */
package app.callbacks;

import app.compose.bridge.DefaultValueProvider;
import app.runtime.ProvidedValue;

public abstract class SharedValuesA {
    public static final ProvidedValue values = new ProvidedValue(new DefaultValueProvider(2));
}
