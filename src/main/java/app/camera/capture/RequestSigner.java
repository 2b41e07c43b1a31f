package app.camera.capture;

/**
 * The paired identity that signs the hub HTTP requests (HubEndpoint.signer, given by the hub link as its identity):
 * this phone's pairing device id and the device key it shares with the linked hub.
 */
public interface RequestSigner {
    /** This phone's pairing device id (the one sent in the pairing request). */
    byte[] deviceId();

    /** The device key shared with the linked hub, or null while no paired hub is linked. */
    byte[] deviceKey();
}
