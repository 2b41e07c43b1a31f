/*
 * Holds two static ProvidedValues, each wrapping its own kind-0 DefaultValueProvider, which yields
 * null.
 */
package app.compose.bridge;

import app.runtime.ProvidedValue;

public abstract class MediaSessionState {
    public static final ProvidedValue emptyProvider = new ProvidedValue(new DefaultValueProvider(0));
    public static final ProvidedValue emptyProviderB = new ProvidedValue(new DefaultValueProvider(0));
}
