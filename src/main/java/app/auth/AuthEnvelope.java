/*
 * Holds one auth response: the ok flag, the access and refresh tokens, the account, whether a
 * previous device was replaced, and an error and message. All seven fields are final and set once
 * in the constructor. equals, hashCode and toString each go over all seven fields in the same
 * order, so two envelopes with equal fields also hash alike.
 */
package app.auth;

import app.camera.capture.HashUtil;

public final class AuthEnvelope {
    public final String accessToken;
    public final String refreshToken;
    public final AuthenticatedAccount account;
    public final String error;
    public final String message;
    public final boolean ok;
    public final boolean replacedPreviousDevice;

    public AuthEnvelope(boolean ok, String accessToken, String refreshToken, AuthenticatedAccount account, boolean replacedPreviousDevice, String error, String message) {
        this.ok = ok;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.account = account;
        this.replacedPreviousDevice = replacedPreviousDevice;
        this.error = error;
        this.message = message;
    }

    /**
     * Checks the fields in declaration order (ok, accessToken, refreshToken, account,
     * replacedPreviousDevice, error, message) and returns false at the first one that differs.
     * Each object field goes through s8.j_2.c.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof AuthEnvelope)) {
            return false;
        }

        AuthEnvelope other = (AuthEnvelope) o;
        if (ok != other.ok) {
            return false;
        }
        if (!s8.j_2.c(accessToken, other.accessToken)) {
            return false;
        }
        if (!s8.j_2.c(refreshToken, other.refreshToken)) {
            return false;
        }
        if (!s8.j_2.c(account, other.account)) {
            return false;
        }
        if (replacedPreviousDevice != other.replacedPreviousDevice) {
            return false;
        }
        if (!s8.j_2.c(error, other.error)) {
            return false;
        }
        if (!s8.j_2.c(message, other.message)) {
            return false;
        }

        return true;
    }

    /**
     * Builds a 31-multiplier chain in the same field order as equals, with a null field counting
     * as 0. A new field must be added to equals and here alike, or equal envelopes could hash
     * differently.
     */
    @Override
    public int hashCode() {
        int result = Boolean.hashCode(ok) * 31;
        String accessTokenStr = accessToken;
        int accessTokenHash = accessTokenStr == null ? 0 : accessTokenStr.hashCode();

        result = (result + accessTokenHash) * 31;
        String refreshTokenStr = refreshToken;

        result = (result + (refreshTokenStr == null ? 0 : refreshTokenStr.hashCode())) * 31;
        AuthenticatedAccount accountObj = account;

        // Adds the account hash, multiplies by 31, then hands the running value and
        // replacedPreviousDevice to HashUtil.hashBoolean before error and message are folded in.
        result = HashUtil.hashBoolean((result + (accountObj == null ? 0 : accountObj.hashCode())) * 31, 31, replacedPreviousDevice);
        String errorStr = error;

        result = (result + (errorStr == null ? 0 : errorStr.hashCode())) * 31;
        String messageStr = message;

        return result + (messageStr != null ? messageStr.hashCode() : 0);
    }

    /**
     * Prints every field in order, as AuthEnvelope(ok=…, accessToken=…, …, message=…), with null
     * fields printed as null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("AuthEnvelope(ok=");
        sb.append(ok);
        sb.append(", accessToken=");
        sb.append(accessToken);
        sb.append(", refreshToken=");
        sb.append(refreshToken);
        sb.append(", account=");
        sb.append(account);
        sb.append(", replacedPreviousDevice=");
        sb.append(replacedPreviousDevice);
        sb.append(", error=");
        sb.append(error);
        sb.append(", message=");
        sb.append(message);
        sb.append(")");
        return sb.toString();
    }
}
