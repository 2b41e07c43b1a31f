/*
 * Holds one shared StaticProvidedValue built with DefaultValueProvider kind 28; the private
 * constructor blocks instances.
 */
package app.ui;

import app.compose.bridge.DefaultValueProvider;
import app.runtime.StaticProvidedValue;

/** A static composition local of a flag whose default is false (app.compose.bridge.DefaultValueProvider kind 28): local. */
public final class MotionFlags {
    public static final StaticProvidedValue local = new StaticProvidedValue(new DefaultValueProvider(28));

    private MotionFlags() {
    }
}
