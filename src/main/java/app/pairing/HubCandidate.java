/*
 * Immutable value pairing a hub's id and display name with a reachability flag and the endpoint it
 * was seen at.
 */
package app.pairing;

public final class HubCandidate {
    public final String hubId;
    public final String hubName;
    public final boolean reachable;
    public final HubEndpoint endpoint;

    public HubCandidate(String hubId, String hubName, boolean reachable, HubEndpoint hubEndpoint) {
        this.hubId = hubId;
        this.hubName = hubName;
        this.reachable = reachable;
        this.endpoint = hubEndpoint;
    }
}
