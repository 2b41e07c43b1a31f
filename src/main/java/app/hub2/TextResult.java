/*
 * A HubResult variant that carries one text string.
 */
package app.hub2;

public final class TextResult implements HubResult {
    public final String text;

    public TextResult(String text) {
        this.text = text;
    }
}
