/*
 * Holds one shared ProvidedValue whose default comes from DefaultValueProvider kind 16; the
 * private constructor blocks instances.
 */
package app.tracking;

import app.compose.bridge.DefaultValueProvider;
import app.runtime.ProvidedValue;

/** A composition local whose default is null (app.compose.bridge.DefaultValueProvider kind 16): local. */
public final class DiagnosticSlot {
    public static final ProvidedValue local = new ProvidedValue(new DefaultValueProvider(16));

    private DiagnosticSlot() {
    }
}
