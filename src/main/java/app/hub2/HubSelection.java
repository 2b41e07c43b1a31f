/*
 * Tracks which pairing hub is current out of an ordered hub list, kept alongside an endpoint and
 * an owner. A hub set in currentHub takes priority; otherwise the mutable index picks a hub by
 * wrapping around the list. containsHubId reports whether any listed hub carries a given hex id.
 */
package app.hub2;

import app.pairing.PairingHub;
import app.usb.UsbHubEndpoint;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HubSelection {
    /**
     * Must stay non-negative: Java's % keeps the sign, so a negative index gives a negative
     * position and list.get throws.
     */
    public int index;
    public final UsbHubEndpoint executor;
    public final List hubs;
    public final DiscoveredHub owner;
    public PairingHub currentHub;

    public HubSelection(DiscoveredHub owner, UsbHubEndpoint executor, List hubs) {
        this.owner = owner;
        this.executor = executor;
        this.hubs = hubs;
    }

    // Falls back to hubs[index % size] when no hub is set.
    public final PairingHub getCurrentHub() {
        PairingHub pairingHub = this.currentHub;
        if (pairingHub == null) {
            List list = this.hubs;
            // Example: index 5 with 3 hubs gives 5 % 3 = 2, so hubs[2]. The list must not be empty
            // here, because index % 0 throws ArithmeticException.
            pairingHub = (PairingHub) list.get(this.index % list.size());
        }
        return pairingHub;
    }

    public final boolean containsHubId(String hubIdHex) {
        Intrinsics.checkNotNullParameter(hubIdHex, "hubIdHex");
        List list = this.hubs;
        // An empty list answers false without iterating. Otherwise the check is exact string
        // equality against each hub's idHex.
        if (list != null && list.isEmpty()) {
            return false;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(((PairingHub) it.next()).idHex, hubIdHex)) {
                return true;
            }
        }
        return false;
    }
}
