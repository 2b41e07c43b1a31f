/*
 * Exposes a shared ProvidedValue whose default comes from a DefaultValueProvider.
 */
package app.config;

import app.compose.bridge.DefaultValueProvider;

import app.runtime.ProvidedValue;

public abstract class DefaultSettings {
   public static final ProvidedValue local = new ProvidedValue(new DefaultValueProvider(21));
}
