/*
 * Creates, once at class load, the static composition local whose default comes from
 * DefaultValueProvider kind 1.
 */
package app.flow;

import app.compose.bridge.DefaultValueProvider;
import app.runtime.StaticProvidedValue;

/** A static composition local whose default is null (app.compose.bridge.DefaultValueProvider kind 1): local. */
public final class PrimaryLocals {
    public static final StaticProvidedValue local = new StaticProvidedValue(new DefaultValueProvider(1));

    private PrimaryLocals() {
    }
}
