/*
 * Gives every sign-in gate state one interface and maps each SessionManager-side name to the
 * concrete class the screen tests. The three argument-free states are getters returning each
 * class's INSTANCE, while every other factory builds a new object on each call.
 */
package app.auth

import auth.CodeEntry
import auth.PatreonSignIn
import auth.SessionVerifying
import auth.Verifying

/**
 * The access states of the sign-in gate (AuthUiState in SessionManager). The access screen and the view
 * model test them under their class names (SignedInState, AuthError, CodeEntry, ...); the companion gives
 * SessionManager its names for the same states, so `AuthUiState.SignedIn(account = a, notice = n)` makes a
 * SignedInState.
 */
interface AuthState {
    companion object {
        /** "Verifying Session…": a stored session is being checked with the licence service. */
        @JvmStatic
        val Loading: AuthState
            get() = SessionVerifying.INSTANCE

        /** "Signing In…": a code or an access code is being exchanged with the licence service. */
        @JvmStatic
        val SigningIn: AuthState
            get() = Verifying.INSTANCE

        /** The Patreon page is open; the callback has not come back yet. */
        @JvmStatic
        val PatreonPending: AuthState
            get() = PatreonSignIn.INSTANCE

        /** Signed out: the sign-in card, with message shown under the access-code field. */
        @JvmStatic
        fun Expired(message: String?): AuthState = CodeEntry(message)

        @JvmStatic
        fun Error(message: String, canRetry: Boolean): AuthState = AuthError(message, canRetry)

        /**
         * Qualified with its package because, inside the companion, the bare name
         * ReplacedSession() would resolve to this same factory.
         */
        @JvmStatic
        fun ReplacedSession(): AuthState = app.auth.ReplacedSession()

        @JvmStatic
        fun PendingApproval(message: String): AuthState = PendingAuth(message)

        /**
         * Qualified for the same reason: the unqualified name would resolve to this factory rather
         * than the class.
         */
        @JvmStatic
        fun MembershipInactive(message: String): AuthState = app.auth.MembershipInactive(message)

        @JvmStatic
        fun Suspended(message: String): AuthState = SuspendedState(message)

        @JvmStatic
        fun SignedIn(account: AuthenticatedAccount, notice: String?): AuthState = SignedInState(account, notice)
    }
}
