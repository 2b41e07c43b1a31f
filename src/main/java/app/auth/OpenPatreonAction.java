package app.auth;

/**
 * One-shot request to open the Patreon authorization page.
 */
public final class OpenPatreonAction implements UiEvent {
    public final PatreonAuthorizationRequest request;

    public OpenPatreonAction(PatreonAuthorizationRequest request) {
        this.request = request;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof OpenPatreonAction)) {
            return false;
        }

        OpenPatreonAction other = (OpenPatreonAction) o;
        if (!s8.j_2.c(request, other.request)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Needs a non-null request.
        return request.hashCode();
    }

    public String toString() {
        return "OpenPatreon(request=" + request + ")";
    }
}
