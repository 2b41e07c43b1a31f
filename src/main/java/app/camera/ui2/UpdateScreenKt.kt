/*
 * Renders the update screens for VelveVex: a glass prompt card offering an update, and a settings
 * section that shows the installed version and the update check. UpdateSection picks, by install
 * source, either a fixed caption or UpdateStatus. UpdateStatus branches first on the check state
 * and then, for an available update, on the install state, and it always ends with the Check for
 * Updates link. Every action goes out through callbacks, so these functions keep no state of their
 * own and only reflect the states the caller passes in. Caption, Notice, ClickableLink and
 * ActionButton keep the shared text and button styles consistent.
 */
@file:JvmName("UpdateScreenKt")

package app.camera.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.update.AppUpdate
import app.update.CheckingMarker
import app.update.CheckingState
import app.update.FailedUpdateResult
import app.update.InitialState
import app.update.InstallState
import app.update.InstalledApp
import app.update.UpToDate
import app.update.UpdateState
import app.update.FailedStatus
import app.update.InstallingState
import app.update.UnknownSourcesState
import app.update.UpdateSource
import app.update.UploadReady
import app.update.AvailableUpdate
import app.theme.UpToDateColor
import app.compose.bridge.GlassSwitch
import app.compose.bridge.glassSurface
import java.util.Locale

// Colours of links, warnings and secondary text on the dark glass surface.
val accentColor = Color(0xFF159BFF)
/**
 * Used for every failure message, both from an install and from an update check.
 */
val warningColor = Color(0xFFFFA43A)
/**
 * Translucent white used for captions and for the installed version number.
 */
val mutedColor = Color.White.copy(alpha = 0.55f)

/**
 * Glass card that offers [update]; its content reflects the state of [install]
 * and offers the update, later and dismiss actions.
 */
@Composable
fun InstallPrompt(
    update: AppUpdate,
    install: InstallState,
    onUpdate: () -> Unit,
    onLater: () -> Unit,
    onDismissInstall: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, and the card's width is then capped at 460dp.
    GlassSwitch(
        modifier.widthIn(max = 460.dp),
        22.dp,
        false,
        contentPadding = 0.dp,
        fillWidth = true,
        content = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(
                    text = "VelveVex ${update.versionName} is available",
                    color = accentColor,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // In this card an upload shows a spinner without a percentage, unlike
                // UpdateStatus. Any install state not listed here falls to the final branch and
                // offers Update Now and Later.
                when (install) {
                    is UploadReady -> Notice("Downloading…")
                    InstallingState -> Notice("Installing… Confirm with Android.")
                    is FailedStatus -> {
                        // A failed install shows its message and only a Dismiss action, so this
                        // card offers no retry.
                        Text(text = install.message, color = warningColor, lineHeight = 20.sp)
                        ClickableLink("Dismiss", onClick = onDismissInstall)
                    }
                    else -> {
                        ClickableLink("Update Now", onClick = onUpdate)
                        ClickableLink("Later", onClick = onLater)
                    }
                }
            }
        },
    )
}

// ---------- Installed version and updates ----------

@Composable
fun UpdateSection(
    installed: InstalledApp,
    state: UpdateState,
    install: InstallState,
    onCheck: () -> Unit,
    onUpdate: () -> Unit,
    onDownloadInBrowser: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The label takes all the remaining width through weight(1f), which pushes the version to
        // the right edge.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "Version",
                modifier = Modifier.weight(1f),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
            )
            // Shows the version name with the code in brackets, for example "1.4.2 (142)".
            Text(
                text = "${installed.versionName} (${installed.versionCode})",
                color = mutedColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
            )
        }
        // Development and Play builds get a fixed caption and never reach UpdateStatus, so they
        // have no Check for Updates link. Every other source gets the full status block.
        when (installed.source) {
            UpdateSource.DEVELOPMENT -> Caption("Development build: app updates are not offered.")
            UpdateSource.PLAY -> Caption("Installed from Google Play: the Play Store updates VelveVex.")
            else -> UpdateStatus(state, install, onCheck, onUpdate, onDownloadInBrowser)
        }
    }
}

// ---------- Small building blocks ----------

@Composable
fun Caption(text: String) {
    Text(text = text, color = mutedColor, fontSize = 14.sp, lineHeight = 19.sp)
}

// A spinner followed by a progress message.
@Composable
fun Notice(text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = Color.White,
            strokeWidth = 2.dp,
        )
        // The start padding separates the message from the 18dp spinner.
        Text(
            text = text,
            modifier = Modifier.padding(start = 10.dp),
            color = Color.White.copy(alpha = 0.8f),
        )
    }
}

@Composable
fun ClickableLink(text: String, onClick: () -> Unit) {
    // The padding comes before clickable, so the 2dp vertical margin sits outside the touch area.
    // Role.Button lets accessibility services announce the text as a button.
    Text(
        text = text,
        modifier = Modifier.padding(vertical = 2.dp).clickable(role = Role.Button, onClick = onClick),
        color = accentColor,
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
    )
}

@Composable
fun ActionButton(text: String, onClick: () -> Unit) {
    // The 6dp start gap is applied before the glass surface, so it stays outside both the pill and
    // its click area. Clickable comes last, so the whole rounded surface is tappable.
    Box(
        modifier = Modifier
            .padding(start = 6.dp)
            .glassSurface(RoundedCornerShape(18.dp), Color(0x7A3B393F))
            .clickable(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 7.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

// ---------- Update check and Update Now ----------

@Composable
fun UpdateStatus(
    status: UpdateState,
    installState: InstallState,
    onCheck: () -> Unit,
    onUpdate: () -> Unit,
    onDownloadInBrowser: () -> Unit,
) {
    when (status) {
        // These two states draw nothing here, which leaves only the check link below.
        CheckingMarker, InitialState -> {}
        CheckingState -> Notice("Checking for updates…")
        is UpToDate -> {
            // Capitalises the first character of the version text, so "stable" becomes "
            // (Stable)". A null version gives an empty suffix, and the line then reads "VelveVex
            // is up to date."
            val q = status.version?.let { " (${it.replaceFirstChar { c -> c.uppercase() }})" } ?: ""
            Text(
                text = "VelveVex is up to date$q.",
                color = UpToDateColor,
                lineHeight = 20.sp,
            )
        }
        is AvailableUpdate -> {
            Text(
                text = buildString {
                    append("VelveVex ${status.update.versionName} is available")
                    // Only the "dev" channel is named in the heading. Any other channel ends the
                    // sentence with a plain full stop.
                    append(if (status.update.channel == "dev") " on Dev." else ".")
                },
                color = accentColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 22.sp,
            )
            // A size of zero or less shows nothing. A size of 1,000,000 bytes or more is shown in
            // decimal megabytes, so 23,456,789 becomes "23.5 MB". A smaller size is rounded up to
            // whole kilobytes, so 1,500 gives (1500+999)/1000 = 2, shown as "2 KB". Locale.US
            // keeps the decimal point whatever the device locale is.
            status.update.sizeBytes.let { size ->
                if (size > 0) {
                    Caption(
                        if (size >= 1_000_000) "%.1f MB".format(Locale.US, size / 1_000_000.0)
                        else "%d KB".format(Locale.US, (size + 999) / 1000),
                    )
                }
            }
            // Release notes appear only when they are present.
            status.update.releaseNotes?.let { notes ->
                Text(
                    text = notes,
                    color = Color.White.copy(alpha = 0.75f),
                    fontSize = 14.sp,
                    lineHeight = 19.sp,
                )
            }
            when (installState) {
                is UploadReady -> {
                    val p = installState.progress
                    // The progress fraction is turned into a truncated percentage, so 0.375
                    // becomes " 37 %". A null progress shows no figure.
                    val pct = p?.let { " ${(it * 100).toInt()} %" } ?: ""
                    Notice("Downloading…$pct")
                }
                InstallingState -> Notice("Installing… Confirm with Android.")
                else -> {
                    // This branch also covers a failed install, which relabels the same onUpdate
                    // action as Try Again.
                    ClickableLink(
                        if (installState is FailedStatus) "Try Again" else "Update Now",
                        onClick = onUpdate,
                    )
                    // This hint appears only in the unknown-sources state, beneath the update
                    // link.
                    if (installState == UnknownSourcesState) {
                        Caption(
                            "Android asks once to allow VelveVex to install updates: " +
                                "turn on Allow from this source, then come back to VelveVex.",
                        )
                    }
                }
            }
            // A failure adds its message and a browser download fallback below the retry link.
            if (installState is FailedStatus) {
                Text(text = installState.message, color = warningColor, lineHeight = 20.sp)
                ClickableLink("Download in Browser Instead", onClick = onDownloadInBrowser)
            }
            // This explanation is shown for every available update, whatever the install state.
            Caption(
                "VelveVex downloads the update, then Android installs it over this version: " +
                    "your sign-in, pairing and settings are kept. VelveVex closes while it " +
                    "updates; open it again afterwards.",
            )
        }
        is FailedUpdateResult -> Text(text = status.message, color = warningColor, lineHeight = 20.sp)
    }

    // The check button is dimmed and disabled while a check runs.
    val checking = status == CheckingState
    val tint =
        when {
            // While a check runs, the link is dimmed to 40% alpha to match its disabled click
            // handling.
            checking -> accentColor.copy(alpha = 0.4f)
            else -> accentColor
        }

    // Built inline rather than with ClickableLink, because this link needs the enabled flag that
    // ClickableLink does not take.
    Text(
        text = "Check for Updates",
        modifier = Modifier
            .padding(vertical = 2.dp)
            .clickable(enabled = !checking, role = Role.Button, onClick = onCheck),
        color = tint,
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
    )
}
