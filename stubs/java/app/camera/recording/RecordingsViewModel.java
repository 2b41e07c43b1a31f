package app.camera.recording;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stand-in under an invented name for the camera screen's recordings view model: the recordings UI state as a flow. */
public class RecordingsViewModel extends androidx.lifecycle.a1_2 {
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(null);
}
