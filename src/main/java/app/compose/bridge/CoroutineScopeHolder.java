/*
 * Pairs a TextLayoutSource with a SignalChannel from NalParser.create(0, 7, null); closing it
 * offers the unit value into that channel, and that is all close does.
 */
package app.compose.bridge;

import channels.NalParser;

import core.UnitValue;

import resources.CloseableResource;

import signals.SignalChannel;

public final class CoroutineScopeHolder implements CloseableResource {
    public final SignalChannel scope;
    public final TextLayoutSource state;

    public CoroutineScopeHolder(TextLayoutSource textLayoutSource) {
        this.state = textLayoutSource;
        this.scope = NalParser.create(0, 7, null);
    }

    @Override
    public final void close() {
        this.scope.offer(UnitValue.INSTANCE);
    }
}
