/*
 * An AuthState that pairs the signed-in account with an optional notice. equals compares both
 * fields, and hashCode and toString cover both, so equal states hash and print alike.
 */
package app.auth;

public final class SignedInState implements AuthState {
    public final AuthenticatedAccount account;
    public final String notice;

    public SignedInState(AuthenticatedAccount account, String notice) {
        this.account = account;
        this.notice = notice;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignedInState)) {
            return false;
        }
        SignedInState that = (SignedInState) obj;
        if (!s8.j_2.c(this.account, that.account)) {
            return false;
        }
        return s8.j_2.c(this.notice, that.notice);
    }

    @Override
    public int hashCode() {
        int h = this.account.hashCode() * 31;
        // notice may be null and then adds 0, while account is hashed directly, so this state
        // expects a non-null account.
        return h + (this.notice == null ? 0 : this.notice.hashCode());
    }

    @Override
    public String toString() {
        return "SignedIn(account=" + this.account + ", notice=" + this.notice + ')';
    }
}
