package state;

import java.util.ArrayList;

/** Stand-in for the runtime's many-channel observation manager, as a dead copy of it reads it; only those members. */
public class MultiChannelManager {
    public final ArrayList subscriptions = new ArrayList();
    public boolean active;

    public MultiChannelManager() {
    }

    public void activate() {
        active = true;
    }
}
