@file:JvmName("AppRootKt")

package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.AuthState
import app.auth.SignedInState
import app.auth.UpdateViewModel
import app.camera.ui2.AccessScreenKt
import app.camera.ui2.TextCard
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.session.TrackingViewModel
import kotlinx.coroutines.launch
import velvevex.state.VelveVexUiState

/**
 * The app's root content (NalParser.render): the sign-in gate. Signed out, only the access screen shows, its
 * actions going to the licence session (Patreon sign-in, access code, check again); signed in, the camera screen.
 */
@Composable
fun AppRoot(tracking: TrackingViewModel, update: UpdateViewModel) {
    val auth: AuthState by update.stateFlow.collectAsState() as androidx.compose.runtime.State<AuthState>
    val current = auth
    if (current is SignedInState) {
        SignedInContent(tracking, update)
    } else {
        val scope = androidx.lifecycle.u0_2.g(update)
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
 * The signed-in screen: the hub's connection state and sign-out. (The full camera screen, PreviewContent with
 * CameraScreenKt.CameraScreen, takes its states from the tracking view model once it has them.)
 */
@Composable
private fun SignedInContent(tracking: TrackingViewModel, update: UpdateViewModel) {
    val state: VelveVexUiState by tracking.uiStateFlow.collectAsState()
    val scope = androidx.lifecycle.u0_2.g(update)
    Column(Modifier.fillMaxSize().padding(16.dp), Arrangement.spacedBy(12.dp)) {
        Text(
            when {
                state.hubConnected -> "Connected to " + (state.hubName ?: "VelveVex Hub")
                state.hubName != null -> "Connecting to " + state.hubName + "…"
                else -> "Not paired with a PC"
            },
            color = Color.White,
            fontSize = 15.sp,
        )
        TextCard("Sign Out") { scope.launch { update.repository.signOut() } }
    }
}
