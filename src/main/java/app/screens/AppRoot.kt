/*
 * Picks the root screen from the collected auth state: a signed-in state shows the camera content,
 * and any other state shows the access screen, whose callbacks call the update view model and its
 * repository. Both paths first pass signedIn and remembered coroutine blocks to two calls.
 * SignedInContent collects the view models' flows as Compose state and hands them positionally to
 * PreviewContent, which is drawn through a remembered composable lambda.
 */
@file:JvmName("AppRootKt")

package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.auth.AuthState
import app.auth.SignedInState
import app.auth.UpdateViewModel
import app.browser.ActivityLaunchCoroutine
import app.browser.ObserverCoroutine
import app.camera.ui2.AccessScreenKt
import app.browser.IndexedFlowWrapper
import app.browser.PreviewContent
import app.compose.state.ScrollSpeedFunction
import app.compose.state.StatusHolder
import app.lambdas.ComposableLambdas
import app.session.TrackingViewModel
import app.usb.UsbHubManager
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tracking.TrackingDiagnostics

/**
 * The app's root content (NalParser.render): the sign-in gate. Signed out, only the access screen shows, its
 * actions going to the licence session (Patreon sign-in, access code, check again); signed in, the camera screen.
 */
@Composable
fun AppRoot(tracking: TrackingViewModel, update: UpdateViewModel) {
    // Collecting makes every new auth value recompose this function; the cast only fixes the
    // static type of the collected state.
    val auth: AuthState by update.stateFlow.collectAsState() as androidx.compose.runtime.State<AuthState>
    // Read once into a local, because a delegated property can't be smart cast; the flag and the
    // SignedInState branch below then see the same value.
    val current = auth
    // As ByteReader.AuthScreen: tracking is attached while signed in and detached on sign-out (its SignInEffect,
    // ObserverCoroutine kind 0), and once signed in the activity is attached to it (SignedInActivityEffect,
    // ActivityLaunchCoroutine); both restart when signedIn flips.
    val signedIn = current is SignedInState
    val activity = c.k_2.a.current as android.app.Activity
    val composer = l2.f0_2.wrap(currentComposer)
    // Keyed on tracking and signedIn, so a sign-in or sign-out builds a new ObserverCoroutine
    // holding the current flag; the call below is also keyed on the activity.
    l2.p_2.g(signedIn, composer, remember(tracking, signedIn) { ObserverCoroutine(tracking, signedIn, null) })
    l2.p_2.f(signedIn, activity, remember(tracking, signedIn, activity) { ActivityLaunchCoroutine(signedIn, tracking, activity, null) },
        composer)
    if (current is SignedInState) {
        SignedInContent(tracking, update, current)
    } else {
        // The submit and verification callbacks launch on this scope, so they return at once and
        // the repository calls run as coroutines.
        val scope = androidx.lifecycle.u0_2.g(update)
        // Sign-in and the second action both call startAuth; the code callback casts its argument
        // to String, so a non-String value throws.
        AccessScreenKt.AccessStateContent(
            current,
            r8.a_2 { update.startAuth(); Unit },
            r8.a_2 { update.startAuth(); Unit },
            r8.c_2 { code -> scope.launch { update.repository.submitInviteCode(code as String) }; Unit },
            r8.a_2 { scope.launch { update.repository.startVerification() }; Unit },
            l2.f0_2.wrap(androidx.compose.runtime.currentComposer),
            0,
        )
    }
}

/**
 * The signed-in screen as the first commit joins it (ByteReader.AuthScreen's content): PreviewContent over the view
 * models' states, its scaffold role (id 0) in a remembered composable lambda, which draws the camera screen.
 */
@Composable
private fun SignedInContent(tracking: TrackingViewModel, update: UpdateViewModel, auth: AuthState) {
    // The hub's state, which the camera screen shows (AuthScreen's state); reading it also composes the content again
    // when the link changes (it reads the link state directly too).
    val uiState = tracking.uiStateFlow.collectAsState().value
    val activity = c.k_2.a.current as android.app.Activity
    val tracker = tracking.tracker()
    // Remembered per view model, so recompositions reuse the wrapper and the collection keyed on
    // it.
    val diagnosticsFlow = remember(tracking) { IndexedFlowWrapper(tracker.statsFlow, 0) }
    // Starting value for the collection, taken from the tracker's current stats with the two
    // counts at zero, so the first frame already shows the current mode.
    val diagnosticsInitial = remember(tracking) {
        val current = tracker.statsFlow.value
        TrackingDiagnostics(current.anchoredPivotEnabled, current.outputMode, 0, 0)
    }
    // Keyless remember: the flag is created once, from false, and keeps its value across
    // recompositions.
    val showHint = remember { l2.p_2.w(false) as StatusHolder }
    // Arguments are positional and most share the ScrollSpeedFunction type, so a swapped pair
    // still compiles; keep the order PreviewContent expects.
    val content = PreviewContent(
        tracking, true, auth, update, uiState, activity,
        // In AuthScreen's order; the types are those PreviewContent casts the values to.
        collected(tracking.recordingStatus), // RecordingState
        collected(UsbHubManager.cableEnabledFlow), // the USB cable setting
        collected(UsbHubManager.accessoryErrorFlow), // AuthScreen's next USB flow
        l2.v_2(diagnosticsFlow.collectAsState(diagnosticsInitial)), // TrackingDiagnostics, mapped as AuthScreen maps its settings
        collected(tracker.readyFlow), // the tracker's two flags, as AuthScreen's session flags
        collected(tracker.stalledState),
        collected(tracking.recordingFlow),
        collected(tracking.frameGenerationNoticeFlow), // dismissed by HubActionRef 5
        collected(tracking.frameGenerationFlow),
        collected(tracking.usbCableHintVisible), // dismissed by HubActionRef 6
        collected(tracking.arcoreSource.availability), // AvailabilityState
        collected(tracking.overlay.state), // CameraControlState
        collected(tracking.liveView.state), // LiveViewState2
        collected(tracking.guardSettingsFlow), // TranslationGuards
        collected(update.uiStateFlow), // the diagnostics upload (MotionSample)
        collected(update.updateFlow), // UpdateState
        collected(update.combinedState), // the offered AppUpdate
        collected(update.installFlow), // InstallState
        showHint, // the hint (drift) overlay shown
        0,
    )
    val composer = l2.f0_2.wrap(currentComposer)
    // The fixed key makes each recomposition find the same remembered lambda; it is invoked at
    // once with the composer and 1.
    ComposableLambdas.remember(1937918276, content, composer).invoke(composer, 1)
}

/** A view-model flow as the state PreviewContent reads. */
@Composable
private fun collected(flow: StateFlow<*>): ScrollSpeedFunction = l2.v_2(flow.collectAsState())
