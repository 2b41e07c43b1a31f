/*
 * A HubResult variant that carries one ScrollDefaults value.
 */
package app.hub2;

public final class ValueResult implements HubResult {
    public final ScrollDefaults value;

    public ValueResult(ScrollDefaults value) {
        this.value = value;
    }
}
