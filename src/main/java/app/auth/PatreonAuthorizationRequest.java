/*
 * Wraps the URL to open for authorization as a value type. equals compares only the URL, while
 * hashCode and toString also fold in a fixed ephemeral-session preference that has no field.
 */
package app.auth;

public final class PatreonAuthorizationRequest {
    public final String url;

    public PatreonAuthorizationRequest(String url) {
        s8.j_2.g(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof PatreonAuthorizationRequest) {
            PatreonAuthorizationRequest that = (PatreonAuthorizationRequest) obj;
            if (!s8.j_2.c(this.url, that.url)) return false;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(true) is a constant, so the hash varies only with url, which keeps it
        // consistent with equals.
        return Boolean.hashCode(true) + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PatreonAuthorizationRequest(url=" + this.url + ", prefersEphemeralSession=true)";
    }
}
