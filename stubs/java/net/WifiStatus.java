package net;

/** Stand-in under an invented name for the settings screen's Wi-Fi link status: connected and the network name. */
public final class WifiStatus {
    public final boolean connected;
    public final String ssid;

    public WifiStatus(boolean connected, String ssid) {
        this.connected = connected;
        this.ssid = ssid;
    }
}
