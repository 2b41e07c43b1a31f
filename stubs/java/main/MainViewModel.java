package main;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in under an invented name for the auth screen's main view model, which is the tracking view model (AuthScreen's
 * effects take it where AppRoot's ObserverCoroutine and ActivityLaunchCoroutine take a TrackingViewModel), with the
 * flows that AuthScreen reads under its names: the session (settings, connection and stream state), recording, upload
 * and download state, error message, busy flag, playback progress, hub status, record library and selected tab, each
 * a state flow that starts empty.
 */
public class MainViewModel extends app.session.TrackingViewModel {
    /** The session's flows. */
    public static final class Session {
        public final MutableStateFlow settings = StateFlowKt.MutableStateFlow(null);
        public final MutableStateFlow connectionState = StateFlowKt.MutableStateFlow(null);
        public final MutableStateFlow streamState = StateFlowKt.MutableStateFlow(null);
    }

    /** Playback progress, 0 to 1. */
    public static final class Playback {
        public final MutableStateFlow progress = StateFlowKt.MutableStateFlow(0.0f);
    }

    /** The hub's status. */
    public static final class Hub {
        public final MutableStateFlow status = StateFlowKt.MutableStateFlow(null);
    }

    /** The record library. */
    public static final class Library {
        public final MutableStateFlow records = StateFlowKt.MutableStateFlow(java.util.Collections.emptyList());
    }

    private final Session session = new Session();
    public final MutableStateFlow recordingState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow uploadState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow downloadState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow errorMessage = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow isBusy = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final Playback playback = new Playback();
    public final Hub hub = new Hub();
    public final Library library = new Library();
    public final MutableStateFlow selectedTab = StateFlowKt.MutableStateFlow(0);

    public MainViewModel(android.app.Application application) {
        super(application);
    }

    public final Session getSession() {
        return session;
    }
}
