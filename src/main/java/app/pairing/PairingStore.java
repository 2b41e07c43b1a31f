/*
 * Persists this device's random 16-byte id and the list of paired hubs in a string settings store,
 * caching both in memory after the first read. Hub reads go through getHubs, which loads lazily
 * once. Each change builds a new list and hands it to saveHubs, which writes the newline-joined
 * encoding, or removes the key when the list is empty, and replaces the cache. The public mutators
 * are synchronized on the store, and timestamps come from the clock field.
 */
package app.pairing;

import app.browser.CameraCommandHandler2;

import app.hub.client.HubApiClient;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import text.style.PairingEncoder;

public final class PairingStore {
    public final HubApiClient settings;
    public final SecureRandom random;
    public final r8.a_2 clock;
    public byte[] cachedDeviceId;
    /**
     * Null until getHubs first loads. Afterwards saveHubs replaces it whole rather than editing it
     * in place.
     */
    public List cachedHubs;

    public PairingStore(HubApiClient settings) {
        SecureRandom random = new SecureRandom();
        CurrentTimeSource clock = CurrentTimeSource.CURRENT_TIME;
        this.settings = settings;
        this.random = random;
        this.clock = clock;
    }

    /**
     * Returns a copy so callers cannot alter the cached id. The lookup order is cache, then the
     * stored hex, then a fresh random id that is written back before it is cached.
     */
    public final synchronized byte[] getDeviceId() {
        byte[] cached = this.cachedDeviceId;
        if (cached != null) {
            byte[] copy = Arrays.copyOf(cached, cached.length);
            return copy;
        }
        String stored = this.settings.getString("pairing.v2.device-id");
        byte[] deviceId = null;
        if (stored != null) {
            // Stored id is lowercase hex; any malformed value is discarded
            if (stored.length() % 2 != 0) {
                deviceId = null;
            } else {
                deviceId = new byte[stored.length() / 2];
                int i = 0;
                while (true) {
                    if (i >= deviceId.length) {
                        break;
                    }
                    // Two characters make each byte: "a5" gives high 10 and low 5, so the byte is
                    // 0xA5. Character.digit returns -1 for a non-hex character, which triggers the
                    // discard.
                    int high = Character.digit(stored.charAt(i * 2), 16);
                    int low = Character.digit(stored.charAt((i * 2) + 1), 16);
                    if (high < 0 || low < 0) {
                        deviceId = null;
                        break;
                    }
                    deviceId[i] = (byte) ((high << 4) | low);
                    i++;
                }
            }
        }
        // Well-formed hex of the wrong size is also rejected. For example, 30 characters decode to
        // 15 bytes and are replaced.
        if (deviceId != null && deviceId.length != 16) {
            deviceId = null;
        }
        // The regenerated id overwrites any malformed stored value, so later reads find a valid
        // one.
        if (deviceId == null) {
            deviceId = new byte[16];
            this.random.nextBytes(deviceId);
            HubApiClient hubApiClient = this.settings;
            String str = "pairing.v2.device-id";
            final StringBuilder stringBuilder = new StringBuilder(32);
            for (byte value : deviceId) {
                stringBuilder.append("0123456789abcdef".charAt((value & 255) >>> 4));
                stringBuilder.append("0123456789abcdef".charAt(value & 15));
            }
            hubApiClient.putString(str, stringBuilder.toString());
        }
        this.cachedDeviceId = deviceId;
        byte[] result = Arrays.copyOf(deviceId, deviceId.length);
        return result;
    }

    /**
     * Builds a lazy chain over the stored text that applies decode to each part, filters the
     * results and maps them, then drains the iterator once.
     */
    public final List loadHubs() {
        String stored = this.settings.getString("pairing.v2.hubs");
        f8.u_2 items = f8.u_2.Q;
        List list = null;
        if (stored != null) {
            a9.q_2 parts = new a9.q_2(0, stored);
            final CameraCommandHandler2 function = new CameraCommandHandler2(1, this, PairingStore.class, "decode", "decode(Ljava/lang/String;)Lcom/obridex/velvevex/android/preview/pairing/HubPairing;", 0, 0, 10);
            final p8.i_2 sequenceMapper = new p8.i_2(parts, function);
            z8.f_2 sequenceFilter = new z8.f_2(sequenceMapper, false, new z8.k_2(0));
            final PairingEncoder function1 = new PairingEncoder(8);
            Iterator it = new z8.b_2(new z8.e_2(sequenceFilter), function1);
            // The iterator is drained once, and this branch only picks the list form by result
            // count: none, exactly one, or several.
            if (!it.hasNext()) {
                list = items;
            } else {
                Object first = it.next();
                if (!it.hasNext()) {
                    list = u8.a_2.L(first);
                } else {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(first);
                    while (it.hasNext()) {
                        arrayList.add(it.next());
                    }
                    list = arrayList;
                }
            }
        }
        // list is null only when no setting was stored, so both that case and an empty result
        // return items.
        return list == null ? items : list;
    }

    /**
     * Stamps the hub with the given id with the current clock time and saves it ahead of the
     * others. Nothing is written if the id is unknown.
     */
    public final synchronized void promoteHub(byte[] id) {
        Object match;
        List hubs = getHubs();
        Iterator it = hubs.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            Object next = it.next();
            if (Arrays.equals(((PairingHub) next).hubId, id)) {
                match = next;
                break;
            }
        }
        PairingHub pairingHub = (PairingHub) match;
        if (pairingHub == null) {
            return;
        }

        // This is a reference comparison: if l0 of the list is this very record, the method
        // returns without rewriting.
        if (f8.n_2.l0(hubs) == pairingHub) {
            return;
        }
        // A new record is needed because PairingHub is immutable. The id, secret and createdAt
        // carry over, and only updatedAt changes.
        PairingHub pairingHubCopy = new PairingHub(pairingHub.createdAt, ((Number) this.clock.a()).longValue(), pairingHub.hubId, pairingHub.secret);
        List head = u8.a_2.L(pairingHubCopy);
        ArrayList list = new ArrayList();
        Iterator it2 = hubs.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            // Filtering by reference drops exactly the matched entry, which the new copy replaces.
            if (((PairingHub) next2) != pairingHub) {
                list.add(next2);
            }
        }
        saveHubs(f8.n_2.w0(head, list));
    }

    /**
     * Reads settings at most once per store, because loadHubs never returns null. Later calls
     * return the cache that saveHubs updates on every write.
     */
    public final synchronized List getHubs() {
        List hubs;
        hubs = this.cachedHubs;
        if (hubs == null) {
            hubs = loadHubs();
            this.cachedHubs = hubs;
        }
        return hubs;
    }

    /**
     * It is called here only from synchronized methods. An empty list removes the key instead of
     * storing an empty string, so loadHubs later sees no setting at all.
     */
    public final void saveHubs(List hubs) {
        if (hubs.isEmpty()) {
            this.settings.remove("pairing.v2.hubs");
        } else {
            PairingEncoder pairingEncoder = new PairingEncoder(this);
            this.settings.putString("pairing.v2.hubs", f8.n_2.s0(hubs, "\n", null, null, pairingEncoder, 30));
        }
        this.cachedHubs = hubs;
    }

    /**
     * Returns false without writing when the list is empty or no hub has this id. Otherwise it
     * saves the list without every entry carrying that id and returns true.
     */
    public final synchronized boolean removeHub(byte[] hubId) {
        List hubs = getHubs();
        if (hubs.isEmpty()) {
            return false;
        }

        boolean found = false;
        Iterator it = hubs.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            PairingHub pairingHub = (PairingHub) it.next();
            if (Arrays.equals(pairingHub.hubId, hubId)) {
                found = true;
                break;
            }
        }
        if (!found) {
            return false;
        }
        List list = new ArrayList();
        for (Object element : hubs) {
            if (!Arrays.equals(((PairingHub) element).hubId, hubId)) {
                list.add(element);
            }
        }
        saveHubs((ArrayList) list);
        return true;
    }

    /**
     * Requires an 8-byte id and a 32-byte secret, and throws IllegalArgumentException otherwise.
     * Both arrays are copied, so later changes by the caller do not reach the stored record.
     * createdAt and updatedAt both start at the same clock reading.
     */
    public final synchronized PairingHub addHub(byte[] hubId, byte[] secret) {
        if (hubId.length != 8) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (secret.length != 32) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        long now = ((Number) this.clock.a()).longValue();
        byte[] hubIdCopy = Arrays.copyOf(hubId, hubId.length);
        byte[] secretCopy = Arrays.copyOf(secret, secret.length);
        PairingHub pairingHub = new PairingHub(now, now, hubIdCopy, secretCopy);
        List head = u8.a_2.L(pairingHub);
        Iterable iterable = getHubs();
        ArrayList arrayList = new ArrayList();
        for (Object element : iterable) {
            // Comparing ids by content drops any earlier pairing with this id, so pairing the same
            // hub again leaves a single entry.
            if (!Arrays.equals(((PairingHub) element).hubId, hubId)) {
                arrayList.add(element);
            }
        }
        saveHubs(f8.n_2.w0(head, arrayList));
        return pairingHub;
    }
}
