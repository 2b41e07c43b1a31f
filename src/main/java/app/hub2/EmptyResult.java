/*
 * A HubResult variant that carries no data at all.
 */
package app.hub2;

public final class EmptyResult implements HubResult {
}
