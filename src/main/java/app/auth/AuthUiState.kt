package app.auth

/** SessionManager's name for the AuthState family; `AuthUiState.SignedIn(...)` etc. are AuthState's companion. */
typealias AuthUiState = AuthState
