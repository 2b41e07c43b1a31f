/*
 * One Function1 class with two behaviours chosen at construction: kind 8 returns the hub's idHex,
 * and any other kind returns the hub's full text entry. The store passed to the second constructor
 * is kept in store; invoke reads only the hub it is given.
 */
package text.style;

import app.crypto.HexCodec;
import app.pairing.PairingHub;
import app.pairing.PairingStore;
import kotlin.jvm.functions.Function1;

/**
 * Functions of the stored-hub list in prefs "pairing.v2.hubs": built with a PairingStore it encodes
 * one PairingHub as "v2;&lt;8-byte id hex&gt;;&lt;32-byte secret hex&gt;;&lt;createdAt&gt;;&lt;updatedAt&gt;" (the form
 * CameraCommandHandler2 case 10 decodes); built with kind 8 it is the distinct-by key, the hub id hex.
 */
public final class PairingEncoder implements Function1 {
    public final int kind;
    public final PairingStore store;

    public PairingEncoder(int kind) {
        this.kind = kind;
        // This constructor leaves store null.
        this.store = null;
    }

    public PairingEncoder(PairingStore store) {
        this.kind = 0;
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj) {
        PairingHub hub = (PairingHub) obj;
        if (this.kind == 8) {
            return hub.idHex;
        }
        // Every kind but 8 takes this path. An 8-byte id gives 16 hex digits and a 32-byte secret
        // 64, so an entry is "v2;", 16 digits, ";", 64 digits, then the two times in their string
        // form, all separated by semicolons.
        return "v2;" + HexCodec.toHex(hub.hubId) + ";" + HexCodec.toHex(hub.secret) + ";" + hub.createdAt + ";" + hub.updatedAt;
    }
}
