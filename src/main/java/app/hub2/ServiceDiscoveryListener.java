/*
 * Receives NSD discovery callbacks on behalf of HubDiscovery and keeps its shared collections in
 * step. A found service is resolved only if its name is not already pending. A lost service is
 * dropped from both collections and the list is republished. A failed start resets the session
 * through stop, while the started, stopped and stop-failed callbacks only check their arguments.
 */
package app.hub2;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import checks.NullChecks;

public final class ServiceDiscoveryListener implements NsdManager.DiscoveryListener {
    public final HubDiscovery discovery;

    public ServiceDiscoveryListener(HubDiscovery discovery) {
        this.discovery = discovery;
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onDiscoveryStarted(String serviceType) {
        NullChecks.checkParameter(serviceType, "serviceType");
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onDiscoveryStopped(String serviceType) {
        NullChecks.checkParameter(serviceType, "serviceType");
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onServiceFound(NsdServiceInfo serviceInfo) {
        NullChecks.checkParameter(serviceInfo, "serviceInfo");
        // add returns false for a name already pending, so repeated found events start at most one
        // resolve per name until ServiceResolver removes it.
        if (this.discovery.pendingNames.add(serviceInfo.getServiceName())) {
            this.discovery.nsdManager.resolveService(serviceInfo, new ServiceResolver(this.discovery));
        }
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onServiceLost(NsdServiceInfo serviceInfo) {
        NullChecks.checkParameter(serviceInfo, "serviceInfo");
        this.discovery.pendingNames.remove(serviceInfo.getServiceName());
        this.discovery.resolvedHubs.remove(serviceInfo.getServiceName());
        this.discovery.publish();
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onStartDiscoveryFailed(String serviceType, int i) {
        NullChecks.checkParameter(serviceType, "serviceType");
        // stop clears discovering and releases the lock, so a later start can try again.
        this.discovery.stop();
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onStopDiscoveryFailed(String serviceType, int i) {
        NullChecks.checkParameter(serviceType, "serviceType");
    }
}
