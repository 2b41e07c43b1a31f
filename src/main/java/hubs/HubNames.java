/*
 * A name of only whitespace counts as none; any other name is returned exactly as given,
 * surrounding spaces included.
 */
package hubs;

/** The name a hub is shown under: the given name, or null when there is none (the caller then shows its default). */
public final class HubNames {
    private HubNames() {
    }

    public static String nameFor(String name) {
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        return name;
    }
}
