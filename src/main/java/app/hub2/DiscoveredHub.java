/*
 * Value record for one hub found on the network: service name, address, port, and an optional hub
 * id, version number and minimum-app string. The short constructor forwards to the full one, so
 * every instance is built there. equals, hashCode and toString all cover the same six fields, with
 * nulls allowed in the last three.
 */
package app.hub2;

import app.camera.capture.HashUtil;
import java.net.InetAddress;
import runtime.KotlinIntrinsics;

public final class DiscoveredHub {
    public final String serviceName;
    public final InetAddress host;
    public final int port;
    public final String hubId;
    public final Integer rc3Version;
    public final String minApp;

    // Bit 8 of the mask leaves hubId unset.
    public DiscoveredHub(String str, InetAddress host, int i, String str2, int i2) {
        // rc3Version and minApp are always null from this constructor; hubId becomes null whenever
        // (mask & 8) is nonzero, e.g. mask 8 or 12, while mask 0 keeps str2.
        this(str, host, i, (i2 & 8) != 0 ? null : str2, null, null);
    }

    public DiscoveredHub(String str, InetAddress host, int i, String str2, Integer num, String str3) {
        KotlinIntrinsics.g(host, "host");
        this.serviceName = str;
        this.host = host;
        this.port = i;
        this.hubId = str2;
        this.rc3Version = num;
        this.minApp = str3;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiscoveredHub)) {
            return false;
        }
        DiscoveredHub discoveredHub = (DiscoveredHub) o;
        // Every one of the six fields must match, so two records for the same host and port but
        // different ids are unequal.
        return KotlinIntrinsics.c(this.serviceName, discoveredHub.serviceName) && KotlinIntrinsics.c(this.host, discoveredHub.host) && this.port == discoveredHub.port && KotlinIntrinsics.c(this.hubId, discoveredHub.hubId) && KotlinIntrinsics.c(this.rc3Version, discoveredHub.rc3Version) && KotlinIntrinsics.c(this.minApp, discoveredHub.minApp);
    }

    public int hashCode() {
        // serviceName.hashCode() is called directly, so a null serviceName makes hashCode throw
        // NullPointerException even though equals and toString tolerate it.
        int c = HashUtil.c(this.port, (this.host.hashCode() + (this.serviceName.hashCode() * 31)) * 31, 31);
        String str = this.hubId;
        // Each nullable field adds 0 when null, and the running total is multiplied by 31 before
        // the next field is added.
        int hashCode = (c + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.rc3Version;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.minApp;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        return "DiscoveredHub(serviceName=" + this.serviceName + ", host=" + this.host + ", port=" + this.port + ", hubId=" + this.hubId + ", rc3Version=" + this.rc3Version + ", minApp=" + this.minApp + ")";
    }
}
