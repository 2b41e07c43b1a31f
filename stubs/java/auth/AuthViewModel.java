package auth;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stand-in under an invented name for the auth screen's view model: its UI, account, error and loading state flows, starting empty. */
public class AuthViewModel extends androidx.lifecycle.a1_2 {
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow accountState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow errorState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
