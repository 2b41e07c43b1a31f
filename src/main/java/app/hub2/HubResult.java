package app.hub2;

/**
 * Result of a hub request: EmptyResult, TextResult or ValueResult.
 */
public interface HubResult {
}
