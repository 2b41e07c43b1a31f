package app.auth

class KeyedRefreshJob(
    private val owner: UpdateViewModel,
    private val key: String,
    private val caseIndex: Int,
) {
    suspend fun run() {
        when (caseIndex) {
            // Case 0 treats the key as a sign-in URL; every other index submits it as an invite
            // code.
            0 -> { owner.repository.handleSignInUrl(key) }
            else -> { owner.repository.submitInviteCode(key) }
        }
    }
}
