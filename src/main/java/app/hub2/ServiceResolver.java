/*
 * Turns one resolved NSD service into a DiscoveredHub entry in HubDiscovery.resolvedHubs. It keeps
 * only private or local host addresses and prefers one that lies inside a prefix of the active
 * network. Otherwise it takes the first private address, and with none it stores nothing. The port
 * and the hub, version and minapp attributes are checked, with bad values becoming null or the
 * default port, before the entry is stored and published. Both callbacks remove the name from
 * pendingNames, so a later found event can resolve it again.
 */
package app.hub2;

import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;

import checks.NullChecks;
import collections.EmptyListHolder;
import collections.ListFunctions;
import collections.SizeHints;
import kotlin.Result;
import core.ValuePair;
import support.RuntimeFunctions;
import text.CharsetConstants;
import text.NumberParsing;
import text.StringFunctions;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public final class ServiceResolver implements NsdManager.ResolveListener {
    public final HubDiscovery discovery;

    public ServiceResolver(HubDiscovery discovery) {
        this.discovery = discovery;
    }

    @Override // android.net.nsd.NsdManager.ResolveListener
    public final void onResolveFailed(NsdServiceInfo info, int i) {
        NullChecks.checkParameter(info, "info");
        this.discovery.pendingNames.remove(info.getServiceName());
    }

    @Override // android.net.nsd.NsdManager.ResolveListener
    public final void onServiceResolved(NsdServiceInfo info) {
        NullChecks.checkParameter(info, "info");
        HubDiscovery discovery = this.discovery;
        // Removing the name first means that even the early return below leaves the name free for
        // the next onServiceFound.
        discovery.pendingNames.remove(info.getServiceName());
        List list = EmptyListHolder.INSTANCE;
        Iterable hostAddresses;
        // From API 34 getHostAddresses gives every address; older releases only offer the single
        // host from getHost.
        if (Build.VERSION.SDK_INT >= 34) {
            hostAddresses = info.getHostAddresses();
            NullChecks.checkNotNull(hostAddresses);
        } else {
            InetAddress host = info.getHost();
            hostAddresses = host != null ? RuntimeFunctions.listOfOne(host) : list;
        }
        ArrayList candidates = new ArrayList();
        for (Object obj : hostAddresses) {
            InetAddress address = (InetAddress) obj;
            NullChecks.checkParameter(address, "address");
            boolean isPrivate;
            if (address instanceof Inet4Address) {
                byte[] bytes = ((Inet4Address) address).getAddress();
                NullChecks.checkExpression(bytes, "getAddress(...)");
                isPrivate = Ipv4Addresses.isPrivate(bytes);
            } else if (address instanceof Inet6Address) {
                // Masking the first byte with 0xfe and comparing with 252 (0xfc) matches both 0xfc
                // and 0xfd; for example 0xfd & 0xfe = 0xfc.
                Inet6Address inet6Address = (Inet6Address) address;
                // link-local, site-local or unique local (fc00::/7)
                isPrivate = inet6Address.isLinkLocalAddress() || inet6Address.isSiteLocalAddress()
                        || (inet6Address.getAddress()[0] & 0xfe) == 252;
            } else {
                // Addresses of other families never become candidates.
                isPrivate = false;
            }
            if (isPrivate) {
                candidates.add(obj);
            }
        }
        Object linkResult;
        try {
            ConnectivityManager connectivityManager = discovery.connectivityManager;
            LinkProperties linkProperties;
            List<LinkAddress> linkAddresses;
            // A missing manager, missing link properties or missing address list gives null, which
            // leaves list empty and skips prefix matching.
            if (connectivityManager == null || (linkProperties = connectivityManager.getLinkProperties(connectivityManager.getActiveNetwork())) == null || (linkAddresses = linkProperties.getLinkAddresses()) == null) {
                linkResult = null;
            } else {
                // Each entry pairs a link address with its prefix length for the matching loop
                // below.
                ArrayList pairs = new ArrayList(SizeHints.sizeOrDefault(linkAddresses));
                linkResult = pairs;
                for (LinkAddress linkAddress : linkAddresses) {
                    ValuePair pair = new ValuePair(linkAddress.getAddress(), Integer.valueOf(linkAddress.getPrefixLength()));
                    pairs.add(pair);
                }
            }
        } catch (Throwable e) {
            // Any exception becomes a Result.Failure, which the next step maps to null, the same
            // as a missing list.
            linkResult = RuntimeFunctions.createFailure(e);
        }
        List linkPrefixes = (List) (linkResult instanceof Result.Failure ? null : linkResult);
        if (linkPrefixes != null) {
            list = linkPrefixes;
        }
        // prefer a candidate that lies inside one of the active network's prefixes
        InetAddress match = null;
        // Candidates are tried in order; the first that fits any link prefix wins, and break
        // search leaves both loops.
        search:
        for (int i2 = 0; i2 < candidates.size(); i2++) {
            InetAddress inetAddress = (InetAddress) candidates.get(i2);
            if (!list.isEmpty()) {
                for (Object obj : list) {
                    ValuePair pair2 = (ValuePair) obj;
                    InetAddress inetAddress2 = (InetAddress) pair2.first;
                    int intValue = ((Number) pair2.second).intValue();
                    NullChecks.checkParameter(inetAddress, "a");
                    NullChecks.checkParameter(inetAddress2, "b");
                    byte[] address = inetAddress.getAddress();
                    byte[] address2 = inetAddress2.getAddress();
                    // Only addresses of equal byte length are compared, and only prefix lengths
                    // from 1 to the bit count; a zero prefix never matches.
                    if (address.length == address2.length && intValue > 0 && intValue <= address.length * 8) {
                        int length = address.length;
                        int i = 0;
                        while (true) {
                            // Running out of bytes or of prefix bits without a mismatch means the
                            // candidate lies inside this prefix.
                            if (i >= length || intValue <= 0) {
                                match = inetAddress;
                                break search;
                            }
                            int min = Math.min(8, intValue);
                            // Example for a /20 prefix: bytes 0 and 1 use mask 255, byte 2 uses
                            // min(8,4)=4, giving (255<<4)&255 = 0xF0, so only its top four bits
                            // count, after which intValue reaches 0.
                            int i3 = (255 << (8 - min)) & 255;
                            if ((address[i] & i3) != (address2[i] & i3)) {
                                // A mismatch rejects only this prefix, and the outer loop goes on
                                // to the next link address.
                                break;
                            }
                            intValue -= min;
                            i++;
                        }
                    }
                }
            }
        }
        // Without a prefix match the first private candidate is used; an empty candidate list
        // stores no entry.
        InetAddress chosen = match == null ? (InetAddress) ListFunctions.firstOrNull(candidates) : match;
        if (chosen == null) {
            return;
        }
        ConcurrentHashMap resolvedHubs = discovery.resolvedHubs;
        // The service name serves both as the map key and as the hub's own name.
        String serviceName = info.getServiceName();
        String serviceName2 = info.getServiceName();
        NullChecks.checkExpression(serviceName2, "getServiceName(...)");
        int port = info.getPort();
        Integer portOrNull = port;
        // Zero or negative ports count as not advertised.
        if (!(port > 0)) {
            portOrNull = null;
        }
        // fall back to the default port when none was advertised
        int resolvedPort = portOrNull != null ? portOrNull.intValue() : 9050;
        Object hubAttribute;
        try {
            // A missing key yields null, and any exception becomes a Result.Failure, which is
            // mapped to null as well.
            hubAttribute = (byte[]) info.getAttributes().get("hub");
        } catch (Throwable e) {
            hubAttribute = RuntimeFunctions.createFailure(e);
        }
        byte[] hubBytes = (byte[]) (hubAttribute instanceof Result.Failure ? null : hubAttribute);
        // hub id: exactly 16 lowercase hex characters
        String hubId = null;
        if (hubBytes != null) {
            // Trimming and lower-casing with Locale.ROOT before the checks lets surrounding spaces
            // and uppercase hex digits pass.
            String lowerCase = StringFunctions.trim(new String(hubBytes, CharsetConstants.UTF_8)).toString().toLowerCase(Locale.ROOT);
            NullChecks.checkExpression(lowerCase, "toLowerCase(...)");
            if (lowerCase.length() == 16) {
                boolean isHex = true;
                for (int i4 = 0; i4 < lowerCase.length(); i4++) {
                    char charAt = lowerCase.charAt(i4);
                    // Any character outside both 0-9 and a-f leaves hubId null.
                    if (('0' > charAt || charAt > '9') && ('a' > charAt || charAt > 'f')) {
                        isHex = false;
                        break;
                    }
                }
                if (isHex) {
                    hubId = lowerCase;
                }
            }
        }
        Object versionAttribute;
        try {
            versionAttribute = (byte[]) info.getAttributes().get("version");
        } catch (Throwable e) {
            versionAttribute = RuntimeFunctions.createFailure(e);
        }
        byte[] versionBytes = (byte[]) (versionAttribute instanceof Result.Failure ? null : versionAttribute);
        String version = versionBytes != null ? StringFunctions.trim(new String(versionBytes, CharsetConstants.UTF_8)).toString() : null;
        // An empty version, or one longer than 32 characters after trimming, is discarded.
        if (version == null || version.length() <= 0 || version.length() > 32) {
            version = null;
        }
        // Only the parsed integer is stored in the hub; the version string itself is not kept.
        Integer versionCode = version != null ? NumberParsing.toIntOrNull(version) : null;
        Object minAppAttribute;
        try {
            minAppAttribute = (byte[]) info.getAttributes().get("minapp");
        } catch (Throwable e) {
            minAppAttribute = RuntimeFunctions.createFailure(e);
        }
        byte[] minAppBytes = (byte[]) (minAppAttribute instanceof Result.Failure ? null : minAppAttribute);
        String minApp = minAppBytes != null ? StringFunctions.trim(new String(minAppBytes, CharsetConstants.UTF_8)).toString() : null;
        if (minApp == null || minApp.length() <= 0 || minApp.length() > 32) {
            minApp = null;
        }
        if (minApp != null) {
            Pattern compile = Pattern.compile("\\d{1,4}(\\.\\d{1,4}){0,3}");
            NullChecks.checkExpression(compile, "compile(...)");
            if (!compile.matcher(minApp).matches()) {
                minApp = null;
            }
        }
        // put replaces any earlier entry under the same name, so a service resolved again is
        // updated in place.
        resolvedHubs.put(serviceName, new DiscoveredHub(serviceName2, chosen, resolvedPort, hubId, versionCode, minApp));
        discovery.publish();
    }
}
