package net;

/** Stand-in under an invented name for the settings screen's hub summary: name, version and address of the paired PC hub. */
public final class HubInfo {
    public final String name;
    public final String version;
    public final String address;

    public HubInfo(String name, String version, String address) {
        this.name = name;
        this.version = version;
        this.address = address;
    }
}
