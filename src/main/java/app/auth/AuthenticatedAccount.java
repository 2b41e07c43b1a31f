/*
 * Immutable account record holding four strings: id, display name, source and status. Before
 * storing them, the constructor passes each argument with its name to s8.j_2.g. equals compares
 * all four fields in order. hashCode and toString cover the same four fields.
 */
package app.auth;

import app.camera.capture.HashUtil;

import text.StringBuilderUtil;

public final class AuthenticatedAccount {
    public final String id;
    public final String displayName;
    public final String source;
    public final String status;

    public AuthenticatedAccount(String id, String displayName, String source, String status) {
        s8.j_2.g(id, "id");
        s8.j_2.g(displayName, "displayName");
        s8.j_2.g(source, "source");
        s8.j_2.g(status, "status");
        this.id = id;
        this.displayName = displayName;
        this.source = source;
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof AuthenticatedAccount)) {
            return false;
        }

        AuthenticatedAccount other = (AuthenticatedAccount) o;
        if (!s8.j_2.c(id, other.id)) {
            return false;
        }
        if (!s8.j_2.c(displayName, other.displayName)) {
            return false;
        }
        if (!s8.j_2.c(source, other.source)) {
            return false;
        }
        if (!s8.j_2.c(status, other.status)) {
            return false;
        }

        return true;
    }

    /**
     * Starts from id's hash, multiplies it by 31 and folds in displayName, then source, through
     * HashUtil.hashString, and finally adds status's hash. id and status are dereferenced
     * directly, so a null in either throws here.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = HashUtil.hashString(displayName, result * 31, 31);
        result = HashUtil.hashString(source, result, 31);
        return status.hashCode() + result;
    }

    /**
     * Produces AuthenticatedAccount(id=…, displayName=…, source=…, status=…).
     * StringBuilderUtil.builder supplies the first pieces and the rest is appended.
     */
    public String toString() {
        StringBuilder sb = StringBuilderUtil.builder("AuthenticatedAccount(id=", id, ", displayName=", displayName, ", source=");
        sb.append(source);
        sb.append(", status=");
        sb.append(status);
        sb.append(")");
        return sb.toString();
    }
}
