/*
 * Finds hubs on the local network through Android NSD and pushes the current list to a listener.
 * start acquires a multicast lock and begins discovery. ServiceDiscoveryListener and
 * ServiceResolver then fill pendingNames and resolvedHubs from NSD callbacks and call publish
 * after each change to resolvedHubs. stop ends discovery, releases the lock, clears both
 * collections and publishes the now empty list. start and stop are synchronized and guarded by
 * discovering, so a repeated call does nothing.
 */
package app.hub2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.nsd.NsdManager;
import android.net.wifi.WifiManager;

import app.browser.CameraCommandHandler2;
import checks.NullChecks;
import collections.ListFunctions;
import app.render.blur.SortComparator;
import support.RuntimeFunctions;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs NSD discovery of "_velvevex._udp." services. resolvedHubs maps service name to
 * DiscoveredHub; pendingNames holds names with a resolve in flight.
 */
public final class HubDiscovery {
    public final ConnectivityManager connectivityManager;
    /**
     * Set in start and cleared in stop, both synchronized, so one discovery session runs at a
     * time.
     */
    public boolean discovering;
    public final ServiceDiscoveryListener discoveryListener;
    public final CameraCommandHandler2 listener;
    /**
     * Held while discovering, and null before the first start and after each stop.
     */
    public WifiManager.MulticastLock multicastLock;
    public final NsdManager nsdManager;
    public final ConcurrentHashMap.KeySetView pendingNames;
    public final ConcurrentHashMap resolvedHubs;
    public final WifiManager wifiManager;

    public HubDiscovery(Context context, CameraCommandHandler2 listener) {
        NullChecks.checkParameter(context, "context");
        this.listener = listener;
        this.nsdManager = (NsdManager) context.getSystemService(NsdManager.class);
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(WifiManager.class);
        this.connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(ConnectivityManager.class);
        this.resolvedHubs = new ConcurrentHashMap();
        this.pendingNames = ConcurrentHashMap.newKeySet();
        this.discoveryListener = new ServiceDiscoveryListener(this);
    }

    /**
     * Sends the listener a fresh sorted list built from the current map values, whatever thread
     * calls it.
     */
    public final void publish() {
        Collection values = this.resolvedHubs.values();
        NullChecks.checkExpression(values, "<get-values>(...)");
        this.listener.g(ListFunctions.sortedWith((Iterable) values, new SortComparator(2)));
    }

    public final synchronized void start() {
        if (this.discovering) {
            return;
        }
        this.discovering = true;
        WifiManager.MulticastLock createMulticastLock = this.wifiManager.createMulticastLock("VelveVexHubDiscovery");
        // Without reference counting, the single release in stop frees the lock however often
        // acquire ran.
        createMulticastLock.setReferenceCounted(false);
        createMulticastLock.acquire();
        this.multicastLock = createMulticastLock;
        // Protocol 1 is NsdManager.PROTOCOL_DNS_SD.
        this.nsdManager.discoverServices("_velvevex._udp.", 1, this.discoveryListener);
    }

    public final synchronized void stop() {
        if (!this.discovering) {
            return;
        }
        this.discovering = false;
        // A failure to stop discovery is wrapped and discarded, so the lock release and clearing
        // below still run.
        try {
            this.nsdManager.stopServiceDiscovery(this.discoveryListener);
        } catch (Throwable th) {
            RuntimeFunctions.createFailure(th);
        }
        WifiManager.MulticastLock multicastLock = this.multicastLock;
        if (multicastLock != null && multicastLock.isHeld()) {
            multicastLock.release();
        }
        this.multicastLock = null;
        // Clearing before publish hands the listener an empty list, so no stale hubs remain shown
        // after stopping.
        this.pendingNames.clear();
        this.resolvedHubs.clear();
        publish();
    }
}
