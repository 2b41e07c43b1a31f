/*
 * Manages sign-in and session verification for the app and publishes each outcome as an
 * AuthUiState through a state flow. Sign-in arrives either as a redirect URL carrying a code and a
 * state value, or as a typed invite code. Both paths, and every refresh, pass the client's
 * AuthEnvelope through handleSignInResult, which stores the tokens, caches the account and
 * schedules the next check one hour ahead. Most public entry points serialise on one mutex, and
 * refreshSession runs inside that lock when its callers in this class invoke it. Refresh failures
 * either map to a fixed state in handleError or, for network and server errors, keep the cached
 * account for up to six hours after the last successful verification.
 */
package app.auth

import app.camera.capture.SessionStore
import app.hub.client.HubApiClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.net.URI
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.concurrent.CancellationException

/**
 * Holds one in-memory token and one in-memory pending state value; everything else it reads or
 * writes goes through sessionStore, so it survives a restart.
 */
class SessionManager(
    private val secureStore: HubApiClient,
    val sessionStore: SessionStore,
    val deviceName: String,
) {
    /**
     * This flow is public and mutable, while authState is its read-only view; every state change
     * in this class writes here.
     */
    val sessionState = MutableStateFlow<AuthUiState>(AuthUiState.Loading)
    private val mutex = Mutex()
    /**
     * Despite its name, this field is filled from the envelope's accessToken in
     * handleSignInResult, and the persisted refresh token lives only in sessionStore.
     */
    private var refreshToken: String? = null
    /**
     * Mirrored into sessionStore as "state|expiresAt" by setPendingSignIn, so a redirect can still
     * be matched after the process restarts.
     */
    private var pendingSignInState: String? = null

    val authState: StateFlow<AuthUiState> = sessionState.asStateFlow()

    suspend fun restoreSession(): Unit = mutex.withLock {
        val storedRefreshToken = sessionStore.refreshToken
        if (storedRefreshToken == null) {
            sessionState.value = AuthUiState.Expired(null)
            return
        }
        val lastVerifiedAt = sessionStore.lastVerifiedAtMillis
        // The account cache is only consulted when a verification time exists, so a missing time
        // alone forces a full check.
        val cachedAccount = lastVerifiedAt?.let { sessionStore.cachedAccount }
        val nowBeforeVerification = System.currentTimeMillis()
        // The offline window needs a cached account and a last-verified time not in the future;
        // for example, last=0 and now=21,599,999 is inside, while now=21,600,000 is outside.
        val withinOfflineWindow = lastVerifiedAt != null &&
            cachedAccount != null &&
            nowBeforeVerification >= lastVerifiedAt &&
            nowBeforeVerification - lastVerifiedAt < 21_600_000L // six hours

        // Within six hours of the last successful check the cached account is
        // shown at once; the Worker is asked again once the check is due.
        if (withinOfflineWindow) {
            sessionState.value = AuthUiState.SignedIn(
                account = cachedAccount,
                notice = null,
            )
        }
        // Inside the window, a refresh still runs once nextVerificationAt has passed, but as a
        // non-launch check, so a network failure keeps the SignedIn state already shown.
        if (!withinOfflineWindow || System.currentTimeMillis() >= nextVerificationAt) {
            if (!withinOfflineWindow) {
                sessionState.value = AuthUiState.Loading
            }
            refreshSession(storedRefreshToken, isLaunchVerification = !withinOfflineWindow)
        }
    }

    /**
     * Unlike restoreSession, this always shows Loading and runs a launch verification, ignoring
     * the offline window and the next-check time.
     */
    suspend fun startVerification(): Unit = mutex.withLock {
        val storedRefreshToken = sessionStore.refreshToken
        if (storedRefreshToken == null) {
            sessionState.value = AuthUiState.Expired(null)
            return
        }
        sessionState.value = AuthUiState.Loading
        refreshSession(storedRefreshToken, isLaunchVerification = true)
    }

    suspend fun handleSignInUrl(url: String?): Unit = mutex.withLock {
        // Prefers the in-memory state; otherwise it accepts the persisted value only if it splits
        // into exactly two parts and its expiry is later than now. A state containing '|' or an
        // unparsable expiry is therefore rejected, and the URL is ignored without any state
        // change.
        val expectedState = pendingSignInState ?: run {
            val now = System.currentTimeMillis()
            sessionStore.pendingSignInState?.split('|')
                ?.takeIf { it.size == 2 }
                ?.let { parts ->
                    val expiresAt = parts[1].toLongOrNull() ?: 0L
                    parts[0].takeIf { it.isNotBlank() && expiresAt > now }
                }
        } ?: return
        val uri = runCatching { url?.let { URI(it) } }.getOrNull()
        // A URL that fails to parse yields a null uri, which fails this check and shows an error
        // instead of throwing.
        if (uri?.scheme?.lowercase() != "velvevex" || uri.host?.lowercase() != "auth") {
            showError("The Worker did not return a sign-in code.")
            return
        }
        val query = parseQuery(uri.rawQuery)
        // Token names are matched exactly against the decoded keys, so any spelling outside this
        // set is not caught here.
        if (query.keys.any { it in QueryAccessTokenNames }) {
            showError(
                "Invalid sign-in response: tokens must never be included in the URL.",
            )
            return
        }
        // The state must appear exactly once; a missing or repeated state returns silently and
        // leaves the pending state in place.
        val returnedState = query["state"]?.singleOrNull() ?: return
        // MessageDigest.isEqual compares the bytes in time independent of where they differ; a
        // mismatch also returns silently.
        if (!MessageDigest.isEqual(
                expectedState.toByteArray(Charsets.UTF_8),
                returnedState.toByteArray(Charsets.UTF_8),
            )
        ) {
            return
        }
        // The pending state is cleared only after a match, so replaying the same URL later finds
        // no expected state and returns at the first check.
        setPendingSignIn(null)
        // A non-blank error parameter becomes an ApiException code, so handleError can route it to
        // the same states as server error codes.
        query["error"]?.firstOrNull()?.takeIf { it.isNotBlank() }?.let { error ->
            handleError(
                message = "Patreon sign-in was denied.",
                error = ApiException(
                    error,
                    query["message"]?.firstOrNull(),
                    null,
                ),
            )
            return
        }
        val code = query["code"]?.singleOrNull()
            ?.takeIf { it.isNotBlank() }
            ?: run {
                showError(
                    "The Worker did not return a sign-in code.",
                )
                return
            }

        sessionState.value = AuthUiState.SigningIn
        runCatching {
            handleSignInResult(
                secureStore.exchangeCode(
                    code = code,
                    deviceId = sessionStore.installationId,
                    deviceName = deviceName,
                    signInState = returnedState,
                ),
            )
        }
            .onFailure { error ->
                handleError(
                    message = "The sign-in code has expired. Please try again.",
                    error = error,
                )
            }
    }

    /**
     * Returns the in-memory access token while signed in. When [force] is set
     * or no token is held, the session is refreshed first; null if that fails.
     */
    suspend fun getValidRefreshToken(force: Boolean): String? = mutex.withLock {
        // Returns null unless the current state is a SignedInState, even if a refresh token is
        // persisted.
        if (sessionState.value !is SignedInState) return null
        if (!force) refreshToken?.let { return it }
        val persisted = sessionStore.refreshToken ?: return null
        val refreshed = refreshSession(
            refreshToken = persisted,
            isLaunchVerification = false,
        )
        // refreshSession returns false in the grace case too, so this yields null while the state
        // stays SignedIn.
        return if (refreshed) refreshToken else null
    }

    /**
     * Re-verifies a signed-in session once its next verification time has passed.
     */
    suspend fun verifyLicense(): Unit = mutex.withLock {
        if (sessionState.value !is SignedInState) return
        // nextVerificationAt is 0 when nothing is stored, so a missing schedule makes the check
        // due at once.
        if (System.currentTimeMillis() < nextVerificationAt) return
        sessionStore.refreshToken?.let { refreshSession(it, isLaunchVerification = false) }
    }

    suspend fun submitInviteCode(rawCode: String): Unit = mutex.withLock {
        val code = rawCode.trim()
        // A blank or whitespace-only code shows an error without any network call.
        if (code.isEmpty()) {
            showError("Enter the access code provided by VelveVex.")
            return
        }
        sessionState.value = AuthUiState.SigningIn
        runCatching {
            handleSignInResult(
                secureStore.signIn(
                    inviteCode = code,
                    deviceId = sessionStore.installationId,
                    deviceName = deviceName,
                ),
            )
        }
            .onFailure { error ->
                handleError(
                    message = "This access code is invalid or has expired.",
                    error = error,
                )
            }
    }

    suspend fun signOut() {
        // These vals can be assigned inside withLock because its block is declared to run exactly
        // once.
        val oldRefreshToken: String?
        val oldAccessToken: String?
        mutex.withLock {
            oldRefreshToken = sessionStore.refreshToken
            oldAccessToken = refreshToken
            refreshToken = null
            setPendingSignIn(null)
            sessionStore.clearAuthCache()
            sessionState.value = AuthUiState.Expired(null)
        }
        if (oldRefreshToken != null) {
            // The server logout runs outside the lock and its failures are
            // ignored; the local session is already cleared.
            runCatching {
                secureStore.logout(
                    refreshToken = oldRefreshToken,
                    deviceId = sessionStore.installationId,
                    accessToken = oldAccessToken,
                )
            }
        }
    }

    private fun handleSignInResult(result: AuthEnvelope) {
        if (!result.ok) {
            // A missing error code falls back to "authentication_failed", which none of the error
            // sets contain, so handleError treats it as a retryable Error.
            throw ApiException(
                result.error ?: "authentication_failed",
                result.message,
                null,
            )
        }
        val accessToken = result.accessToken?.takeIf { it.isNotBlank() }
            ?: throw InvalidResponseException.instance
        // A refresh response may omit the refresh token, in which case the stored one is kept; an
        // absent account falls back to the current signed-in account and then to the cache.
        val newRefreshToken = result.refreshToken?.takeIf { it.isNotBlank() }
            ?: sessionStore.refreshToken
            ?: throw InvalidResponseException.instance
        val account = result.account
            ?: (sessionState.value as? SignedInState)?.account
            ?: sessionStore.cachedAccount
            ?: throw InvalidResponseException.instance

        // The access token stays in memory; the refresh token, the account
        // cache and the verification times are persisted.
        refreshToken = accessToken
        sessionStore.refreshToken = newRefreshToken
        val verifiedAt = System.currentTimeMillis()
        sessionStore.cacheAccount(account)
        sessionStore.lastVerifiedAtMillis = verifiedAt
        // For example, verifiedAt=1,000,000 schedules the next check at 4,600,000.
        sessionStore.nextVerificationAtMillis = verifiedAt + 3_600_000L // one hour

        sessionState.value = AuthUiState.SignedIn(
            account = account,
            notice = "This Android phone is now the active device. The previous phone has been signed out."
                .takeIf { result.replacedPreviousDevice },
        )
    }

    /**
     * Takes no lock itself and returns true only when the refresh succeeds; every failure path
     * sets a new state and returns false.
     */
    suspend fun refreshSession(
        refreshToken: String,
        isLaunchVerification: Boolean,
    ): Boolean {
        try {
            handleSignInResult(
                secureStore.refresh(
                    refreshToken = refreshToken,
                    deviceId = sessionStore.installationId,
                ),
            )
            return true
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels instead of being turned into
            // an error state.
            throw e
        } catch (error: Throwable) {
            // Only network failures and unclassified server errors reach the grace path below;
            // everything else goes straight to handleError.
            if (!shouldUseVerificationGrace(error)) {
                handleError(
                    message = "Unable to verify this VelveVex session.",
                    error = error,
                )
                return false
            }

            // A blocking check that is not backed by a signed-in state reports
            // the failure like any other error.
            if (isLaunchVerification && sessionState.value !is SignedInState) {
                handleError(
                    message = "Unable to verify this VelveVex session.",
                    error = error,
                )
                return false
            }

            val now = System.currentTimeMillis()
            val lastVerifiedAt = sessionStore.lastVerifiedAtMillis
            val cachedAccount = sessionStore.cachedAccount
            val withinOfflineWindow = lastVerifiedAt != null &&
                cachedAccount != null &&
                now >= lastVerifiedAt &&
                now - lastVerifiedAt < 21_600_000L // six hours

            if (!withinOfflineWindow) {
                // Clears only the in-memory token; the persisted refresh token stays, so the Error
                // state offers retry.
                this.refreshToken = null
                sessionState.value = AuthUiState.Error(
                    message = "VelveVex could not verify this Android phone for 6 hours. " +
                        "Connect to the internet and retry verification.",
                    canRetry = sessionStore.refreshToken != null,
                )
                return false
            }

            // Keep the cached account and retry in 15 minutes, but never later
            // than six hours after the last successful verification.
            val proposedNextCheck = now + 900_000L
            val absoluteDeadline = lastVerifiedAt!! + 21_600_000L
            // For example, with last=0 and now=21,000,000, the proposal 21,900,000 is capped at
            // the deadline 21,600,000.
            val nextCheck = minOf(
                proposedNextCheck,
                absoluteDeadline,
            )
            sessionStore.lastVerifiedAtMillis = lastVerifiedAt
            sessionStore.nextVerificationAtMillis = nextCheck

            sessionState.value = AuthUiState.SignedIn(
                account = cachedAccount!!,
                notice = "License verification is temporarily unavailable. " +
                    "VelveVex remains active and will retry automatically.",
            )
        }
        return false
    }

    val nextVerificationAt: Long
        get() {
            // A missing schedule reads as 0, meaning the check is already due.
            val stored = sessionStore.nextVerificationAtMillis ?: return 0L
            val lastVerifiedAt = sessionStore.lastVerifiedAtMillis
            // A stored time more than six hours after the last verification is
            // replaced by one hour after it.
            if (lastVerifiedAt != null &&
                stored > lastVerifiedAt + 21_600_000L
            ) {
                // For example, last=0 and stored=30,000,000 exceeds 21,600,000, so 3,600,000 is
                // returned.
                return lastVerifiedAt + 3_600_000L
            }
            return stored
        }

    private fun showError(message: String) {
        sessionState.value = AuthUiState.Error(
            message = message,
            canRetry = sessionStore.refreshToken != null,
        )
    }

    /**
     * Codes are lowercased before matching, and a non-blank server message replaces the caller's
     * fallback message, except for ReplacedSession, which takes none.
     */
    private fun handleError(message: String, error: Throwable) {
        refreshToken = null
        val apiError = error as? ApiException
        val errorCode = apiError?.code?.lowercase().orEmpty()
        val displayMessage = apiError?.message?.takeIf { it.isNotBlank() }
            ?: message
        when {
            errorCode in ReplacedSessionErrors -> {
                // Replaced, pending, suspended and expired outcomes wipe the whole auth cache,
                // including the refresh token.
                sessionStore.clearAuthCache()
                sessionState.value = AuthUiState.ReplacedSession()
            }

            errorCode in PendingApprovalErrors -> {
                sessionStore.clearAuthCache()
                sessionState.value = AuthUiState.PendingApproval(displayMessage)
            }

            errorCode in InactiveMembershipErrors -> {
                // The refresh token is saved and restored around clearAuthCache, so a later check
                // can still succeed once the membership is active again.
                val token = sessionStore.refreshToken
                sessionStore.clearAuthCache()
                if (token != null) sessionStore.refreshToken = token
                sessionState.value = AuthUiState.MembershipInactive(
                    message = apiError?.message?.takeIf { it.isNotBlank() }
                        ?: "Your VelveVex account is still authorized, but Patreon does not currently confirm active access. " +
                        "Renew or reactivate your membership, then check again.",
                )
            }

            errorCode in SuspendedErrors -> {
                sessionStore.clearAuthCache()
                sessionState.value = AuthUiState.Suspended(displayMessage)
            }

            errorCode in ExpiredSessionErrors -> {
                sessionStore.clearAuthCache()
                sessionState.value = AuthUiState.Expired("The session has expired. Please sign in again.")
            }

            else -> {
                // Generic failures keep the refresh token in the same way, which makes canRetry
                // true whenever one was stored.
                val token = sessionStore.refreshToken
                sessionStore.clearAuthCache()
                if (token != null) sessionStore.refreshToken = token
                sessionState.value = AuthUiState.Error(
                    message = displayMessage,
                    canRetry = sessionStore.refreshToken != null,
                )
            }
        }
    }

    private fun shouldUseVerificationGrace(error: Throwable): Boolean {
        // This is an equality check against the shared NetworkException instance, not a type
        // check.
        if (error == NetworkException.instance) return true
        val apiError = error as? ApiException ?: return false
        val code = apiError.code.lowercase()
        if (code in ReplacedSessionErrors ||
            code in PendingApprovalErrors ||
            code in InactiveMembershipErrors ||
            code in SuspendedErrors ||
            code in ExpiredSessionErrors
        ) {
            return false
        }
        // A missing status code counts as 0, so only unclassified ApiExceptions with status 500 or
        // above get grace.
        return (apiError.statusCode ?: 0) >= 500
    }

    fun setPendingSignIn(value: String?) {
        pendingSignInState = value
        // Passing null clears both copies, and the persisted value becomes null rather than "|0";
        // for example, "abc" at now=1,000,000 is stored as "abc|1900000".
        val expiresAt = value?.let {
            System.currentTimeMillis() + 15L * 60L * 1_000L
        } ?: 0L
        sessionStore.pendingSignInState = value?.let { "$it|$expiresAt" }
    }

    /**
     * Empty segments are dropped, '=' splits only once so values may contain '=', and a key
     * without '=' gets an empty value. Both sides are URL-decoded, and a malformed percent escape
     * makes URLDecoder throw to the caller.
     */
    private fun parseQuery(query: String?): Map<String, List<String>> =
        (query ?: "")
            .split('&')
            .filter(String::isNotEmpty)
            .map { parameter ->
                val pair = parameter.split('=', limit = 2)
                val key = URLDecoder.decode(pair[0], Charsets.UTF_8.name())
                val value = URLDecoder.decode(
                    pair.getOrElse(1) { "" },
                    Charsets.UTF_8.name(),
                )
                // groupBy collects repeated keys into one list in order, which is what lets
                // singleOrNull reject a duplicated state or code.
                key to value
            }
            .groupBy(
                keySelector = Pair<String, String>::first,
                valueTransform = Pair<String, String>::second,
            )

    private companion object {
        // Entries here are lowercase because handleError and shouldUseVerificationGrace lowercase
        // the code before testing membership.
        val ReplacedSessionErrors = setOf(
            "device_not_active",
            "device_replaced",
            "session_replaced",
            "session_epoch_mismatch",
        )

        val PendingApprovalErrors = setOf(
            "pending",
            "access_pending",
            "approval_pending",
            "beta_pending",
            "request_pending",
            "pending_approval",
        )

        val SuspendedErrors = setOf(
            "account_suspended",
            "suspended",
            "manual_access_suspended",
            "license_revoked",
        )

        val InactiveMembershipErrors = setOf(
            "membership_inactive",
            "entitlement_inactive",
            "patreon_entitlement_inactive",
            "manual_access_expired",
        )

        val ExpiredSessionErrors = setOf(
            "session_expired",
            "session_revoked",
            "invalid_refresh_token",
            "invalid_or_expired_refresh_token",
            "refresh_expired",
            "unauthorized",
        )

        val QueryAccessTokenNames = setOf(
            "access_token",
            "accessToken",
            "refresh_token",
            "refreshToken",
        )
    }
}
