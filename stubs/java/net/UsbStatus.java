package net;

/** Stand-in under an invented name for the settings screen's USB link status: cable attached and link up. */
public final class UsbStatus {
    public final boolean attached;
    public final boolean linked;

    public UsbStatus(boolean attached, boolean linked) {
        this.attached = attached;
        this.linked = linked;
    }
}
