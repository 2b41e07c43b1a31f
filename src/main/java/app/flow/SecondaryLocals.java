/*
 * Same pattern as PrimaryLocals but with provider kind 2, giving a separate local object.
 */
package app.flow;

import app.compose.bridge.DefaultValueProvider;
import app.runtime.StaticProvidedValue;

/** A static composition local whose default is null (app.compose.bridge.DefaultValueProvider kind 2): local. */
public final class SecondaryLocals {
    public static final StaticProvidedValue local = new StaticProvidedValue(new DefaultValueProvider(2));

    private SecondaryLocals() {
    }
}
