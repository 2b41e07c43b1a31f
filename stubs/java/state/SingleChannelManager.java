package state;

import channels.ChannelSource;
import collections.ScatterSet;

/** Stand-in for the runtime's one-channel observation manager, as a dead copy of it reads it; only those members. */
public class SingleChannelManager {
    public ChannelSource channel;
    public ScatterSet subscribers;
    public Object subscriber;

    public SingleChannelManager() {
    }

    /** Drops the subscribers. */
    public void dispose() {
        channel = null;
        subscribers = null;
        subscriber = null;
    }
}
