@file:JvmName("CameraScreenKt")

package app.camera.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.SliderNode
import androidx.compose.material3.SwitchNode
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.records.RecordingPhase
import camera.CameraControlState
import velvevex.state.CameraAction
import velvevex.state.CameraMode
import velvevex.state.PairingUiState
import java.util.Locale

/*
 * The camera screen's shared pieces: sizes, small rows, banners and buttons that the screen's lambdas
 * (CameraContent, OverlayContent, TrackingOptionsContent ...) place. Kept plain: a label, a switch, a
 * slider, a glass card, as the callers describe them.
 */

/** Padding of the camera panels, in dp. */
const val panelPadding: Float = 16f

/** Width a panel is laid out for before it is scaled down, in dp. */
const val panelWidth: Float = 360f

/** Smallest gap between the buttons of a row, in dp. */
const val gapTiny: Float = 4f

/** Size of the frame editor card in landscape, in dp. */
const val cardWidth: Float = 320f

/** Height of the frame editor card in portrait, in dp. */
const val cardHeight: Float = 220f

/** Width of the frame editor in portrait, in dp. */
const val panelHeight: Float = 280f

/** Height of the frame editor's picker in landscape, in dp. */
const val pickerHeight: Float = 160f

/** Default size of a camera button, in dp. */
const val defaultSize: Float = 48f

/** Distance a drag must pass before it moves a control, in dp. */
const val offset: Float = 24f

/** Colour of the glass buttons laid over the live view (packed Compose Color). */
@JvmField
val overlayColor: Long = Color(0x66000000).value.toLong()

private val panelColor = Color(0xCC15171C)
private val dividerColor = Color.White.copy(alpha = 0.065f)
private val dimText = Color.White.copy(alpha = 0.6f)
private val alertColor = Color(0xFFFF5A55)
private val camAccent = Color(0xFF159BFF)
private val camWarning = Color(0xFFFFA43A)

/** Background of a card or button: the colour with rounded corners. */
private fun Modifier.card(color: Color, corner: Float = 14f): Modifier =
    e1.p_2.e(this, color.value.toLong(), s1.e_2.a(corner))

/** Reads a Float held in a state. */
fun readFloat(holder: State<*>): Float = (holder.value as Number).toFloat()

/** Writes a Float into a state. */
@Suppress("UNCHECKED_CAST")
fun writeFloat(holder: MutableState<*>, value: Float) {
    (holder as MutableState<Any?>).value = value
}

/** Reports a frame edit: the start (negated, as the editor keeps it), centre and end values. */
@JvmName("applyFrame\$CameraScreen")
fun applyFrame(callback: Function3<Any?, Any?, Any?, Any?>, start: State<*>, center: State<*>, end: State<*>) {
    callback.invoke(-readFloat(start), readFloat(center), readFloat(end))
}

/** Seconds as m:ss. */
fun formatTime(seconds: Float): String {
    val total = if (seconds.isNaN() || seconds < 0f) 0 else seconds.toInt()
    return String.format(Locale.US, "%d:%02d", total / 60, total % 60)
}

/**
 * Springs a panel's offset state to the target held by [target] (stiffness and damping shape the spring only, and
 * animations settle at their target at once); [flag] is the caller's state, left as it is.
 */
@Suppress("UNCHECKED_CAST")
suspend fun animateHeight(stiffness: Float, dampingRatio: Float, offset: Any?, flag: Any?, target: Any?): Any? {
    val goal = (target as? State<*>)?.value as? Number
    if (offset is MutableState<*> && goal != null) (offset as MutableState<Any?>).value = goal.toFloat()
    return Unit
}

/** Padding of a camera overlay column (the callers read it inside composition). */
fun defaultPadding(composer: androidx.compose.runtime.Composer): Modifier = Modifier.fillMaxWidth().padding(panelPadding.dp)

/** Modifier of a settings screen column (the callers read it inside composition). */
fun screenModifier(composer: androidx.compose.runtime.Composer): ui.UiModifier =
    ui.ModifierChain.Of(Modifier.fillMaxWidth().padding(panelPadding.dp))

/** Content of the text field's submit button (a button's RowScope content). */
@JvmField
val buttonContent: @Composable (Any?) -> Unit = { Text("Save", color = Color.White, fontSize = 15.sp) }

/** Thin line between the rows of a panel. */
@Composable
fun Separator() {
    Box(Modifier.fillMaxWidth().height(1.dp).card(dividerColor, 0f))
}

/** A space of the modifier's size (the caller aligns it). */
@Composable
fun AlignedSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier.height(8.dp))
}

/** The dimmed backdrop behind an overlay panel. */
@Composable
fun Backdrop(modifier: Modifier? = null) {
    Box((modifier ?: Modifier).width(36.dp).height(4.dp).card(Color.White.copy(alpha = 0.3f), 2f))
}

/** A labelled switch row: the label, and a switch for checked. */
@Composable
fun MetricsPanel(label: String, checked: Boolean, enabled: Boolean = true, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
        Text(label, color = if (enabled) Color.White else dimText, fontSize = 15.sp)
        SwitchNode(checked, { onCheckedChange(it as Boolean) }, null, enabled, 0L, 0L)
    }
}

/** A toggle row: the label, and a switch that runs onToggle. */
@Composable
fun ToggleRow(label: String, checked: Boolean, onToggle: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
        Text(label, color = Color.White, fontSize = 15.sp)
        SwitchNode(checked, { onToggle() }, null, true, 0L, 0L)
    }
}

/** A state dot: filled when checked, dimmed when not enabled. */
@Composable
fun ToggleRow(checked: Boolean, enabled: Boolean = true) {
    val color = if (checked) camAccent else Color.White.copy(alpha = 0.25f)
    Box(Modifier.size(10.dp).card(if (enabled) color else color.copy(alpha = 0.4f), 5f))
}

/** A caption above its value. */
@Composable
fun CaptionedText(caption: String, value: String) {
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(caption, color = dimText, fontSize = 12.sp)
        Text(value, color = Color.White, fontSize = 15.sp)
    }
}

/** A value's label in a box of the packed size (width in the high 32 bits, height in the low, dp). */
@Composable
fun ValueLabel(label: String, packedSize: Long) {
    val width = java.lang.Float.intBitsToFloat((packedSize ushr 32).toInt())
    val height = java.lang.Float.intBitsToFloat(packedSize.toInt())
    val sized = if (width > 0f && height > 0f) Modifier.size(width.dp, height.dp) else Modifier
    Box(sized, Alignment.Center) { Text(label, color = Color.White, fontSize = 13.sp) }
}

/** The round help button: a "?" that runs onHelp. */
@Composable
fun HelpButton(onHelp: () -> Unit) {
    Box(Modifier.size(32.dp).card(Color.White.copy(alpha = 0.12f), 16f).clickable(onClick = onHelp), Alignment.Center) {
        Text("?", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

/** Shown where a list has nothing to show. */
@Composable
fun EmptyPlaceholder() {
    Box(Modifier.fillMaxWidth().padding(24.dp), Alignment.Center) {
        Text("Nothing here yet", color = dimText, fontSize = 14.sp)
    }
}

/** The record button: a red dot, a square while recording; onClick starts or stops. */
@Composable
fun RecordButton(phase: RecordingPhase, enabled: Boolean, onClick: () -> Unit, size: Float = 64f) {
    val busy = phase == RecordingPhase.RECORDING || phase == RecordingPhase.STARTING || phase == RecordingPhase.STOPPING
    Box(
        Modifier.size(size.dp).card(Color.White.copy(alpha = if (enabled) 0.9f else 0.4f), size / 2f)
            .clickable(enabled = enabled, onClick = onClick),
        Alignment.Center,
    ) {
        val inner = size * (if (busy) 0.4f else 0.8f)
        Box(Modifier.size(inner.dp).card(alertColor, if (busy) 4f else inner / 2f))
    }
}

/** The hint that explains a camera action. */
@Composable
fun ActionHint(action: CameraAction) {
    val hint = when (action) {
        CameraAction.FOCUS -> "Keeps the subject in focus while it moves."
        CameraAction.AIM -> "Points the camera at the vehicle you look at."
        CameraAction.STABILIZE -> "Smooths the phone's small movements."
        CameraAction.FRAME -> "Picks the framing preset."
        CameraAction.REPLAY -> "Controls the game's replay."
        CameraAction.WALKING -> "Moves the camera as you walk."
        CameraAction.STEADY -> "Steadycam: the camera follows gently."
        CameraAction.DRONE -> "Drone: the camera flies freely."
        CameraAction.RUN -> "Run: faster movement."
        CameraAction.HIGH_SPEED -> "High speed: the fastest movement."
        CameraAction.RETICLE -> "Shows a reticle at the centre."
        CameraAction.GRID -> "Shows a rule-of-thirds grid."
    }
    Text(hint, color = dimText, fontSize = 12.sp)
}

/** A feature switch with its label (dimmed while the feature is not active; a click on it runs onInfo). */
@Composable
fun FeatureToggle(
    label: String,
    checked: Boolean,
    active: Boolean,
    onToggle: () -> Unit,
    onInfo: () -> Unit,
    height: Int,
    color: Long = camAccent.value.toLong(),
) {
    Row(
        Modifier.fillMaxWidth().height(height.dp).card(panelColor).padding(horizontal = 12.dp),
        Arrangement.SpaceBetween,
        Alignment.CenterVertically,
    ) {
        Text(label, color = if (active) Color.White else dimText, fontSize = 15.sp,
            modifier = Modifier.clickable(onClick = onInfo))
        SwitchNode(checked, { onToggle() }, null, true, color, 0L)
    }
}

/** A compact status line: a dot and "Live" when the screen is compact, else nothing more than the dot. */
@Composable
fun StatusBadge(compact: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(8.dp).card(alertColor, 4f))
        if (!compact) Text("  Camera unavailable", color = Color.White, fontSize = 12.sp)
    }
}

/** The banner shown when the camera can't be used. */
@Composable
fun StatusBanner(compact: Boolean) {
    Box(Modifier.fillMaxWidth().card(alertColor.copy(alpha = 0.85f)).padding(if (compact) 8.dp else 12.dp)) {
        Text("The camera is not available", color = Color.White, fontSize = if (compact) 13.sp else 15.sp)
    }
}

/** A frame editor card: content placed at value's scale, dimmed when not enabled. */
@Composable
fun FrameEditor(modifier: Modifier, enabled: Boolean, scale: Float, content: Function3<Any?, Any?, Any?, Any?>) {
    Box(modifier.card(panelColor).padding((panelPadding * scale.coerceIn(0.5f, 1f)).dp), Alignment.Center) {
        androidx.compose.material3.invokeContent(content, androidx.compose.material3.scopeFor(null),
            l2.f0_2.wrap(androidx.compose.runtime.currentComposer))
        if (!enabled) Box(Modifier.fillMaxSize().card(Color.Black.copy(alpha = 0.4f)))
    }
}

/** A zoom control slot of the kind's size, holding content. */
@Composable
fun ZoomControl(kind: Int, content: @Composable () -> Unit) {
    Box(Modifier.size(if (kind == 0) defaultSize.dp else (defaultSize * 1.5f).dp), Alignment.Center) { content() }
}

/** The drag area of a panel: its handle (the drags reach onDrag through the pointer input of the caller). */
@Composable
fun GestureArea(onDrag: Function1<Any?, Any?>, modifier: Modifier? = null, enabled: Boolean = true, height: Float = 24f) {
    Box(
        (modifier ?: Modifier).fillMaxWidth().height(height.coerceAtLeast(24f).dp),
        Alignment.Center,
    ) {
        Box(Modifier.width(36.dp).height(4.dp).card(Color.White.copy(alpha = 0.3f), 2f))
    }
}

/** A slot of the given height whose drags go to onDrag (dx, dy). */
@Composable
fun SizedSlot(height: Int, onDrag: Function2<Any?, Any?, Any?>) {
    Box(Modifier.fillMaxWidth().height(height.dp))
}

/** The pairing sheet: the hub's pairing state and its actions. */
@Composable
fun PairingSheet(
    state: PairingUiState,
    onDismiss: () -> Unit,
    onScanQr: () -> Unit,
    onEnterCode: () -> Unit,
    onForget: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier.fillMaxWidth().card(panelColor).padding(panelPadding.dp), Arrangement.spacedBy(10.dp)) {
        Text(state.pairedHubName ?: state.hubName ?: "Pair with your PC", color = Color.White, fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold)
        state.error?.let { Text(it, color = alertColor, fontSize = 13.sp) }
        state.notice?.let { Text(it, color = dimText, fontSize = 13.sp) }
        state.versionMismatch?.let { Text(it, color = camWarning, fontSize = 13.sp) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (state.pairedHubId != null) {
                SheetButton("Forget PC", !state.busy, onForget)
            } else if (state.busy) {
                SheetButton("Cancel", true, onCancel)
            } else {
                SheetButton("Scan QR code", true, onScanQr)
                SheetButton("Enter code", true, onEnterCode)
            }
            SheetButton("Close", true, onDismiss)
        }
    }
}

@Composable
private fun SheetButton(label: String, enabled: Boolean, onClick: () -> Unit) {
    Box(Modifier.card(Color.White.copy(alpha = 0.12f)).clickable(enabled = enabled, onClick = onClick)
        .padding(horizontal = 14.dp, vertical = 8.dp)) {
        Text(label, color = if (enabled) Color.White else dimText, fontSize = 14.sp)
    }
}

/** The pairing actions: three slots in a row. */
@Composable
fun PairingActions(
    modifier: ui.UiModifier,
    first: @Composable () -> Unit,
    second: @Composable () -> Unit,
    third: @Composable () -> Unit,
) {
    Row(modifier, Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
        first()
        second()
        third()
    }
}

/** A panel with a close action over its content. */
@Composable
fun SliderPanel(modifier: Modifier, onClose: () -> Unit, content: @Composable () -> Unit) {
    Column(modifier.card(panelColor).padding(panelPadding.dp), Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth(), Arrangement.End) { SheetButton("Close", true, onClose) }
        content()
    }
}

/** A camera mode card: the action's label; a click runs onClick, a second button onSecondary. */
@Composable
fun ModeCard(
    action: CameraAction,
    active: Boolean,
    label: String,
    enabled: Boolean,
    locked: Boolean,
    onClick: () -> Unit,
    onSecondary: () -> Unit,
    weight: Modifier,
) {
    Column(
        weight.height(64.dp).card(if (active) camAccent.copy(alpha = 0.35f) else panelColor)
            .clickable(enabled = enabled && !locked, onClick = onClick).padding(8.dp),
        Arrangement.Center,
        Alignment.CenterHorizontally,
    ) {
        Text(label, color = if (enabled) Color.White else dimText, fontSize = 13.sp, maxLines = 1)
        if (active) Text("Settings", color = dimText, fontSize = 11.sp, modifier = Modifier.clickable(onClick = onSecondary))
    }
}

/** The camera mode switch: one button per mode; a click selects it. */
@Composable
fun ModeSwitch(
    state: CameraControlState,
    onSelect: (CameraMode) -> Unit,
    onLongSelect: (CameraMode) -> Unit,
    onHelp: () -> Unit,
    modifier: Modifier,
) {
    Row(modifier, Arrangement.spacedBy(6.dp), Alignment.CenterVertically) {
        for (mode in CameraMode.values()) {
            val selected = state.mode == mode
            Box(
                Modifier.card(if (selected) camAccent.copy(alpha = 0.4f) else panelColor)
                    .clickable { onSelect(mode) }.padding(horizontal = 10.dp, vertical = 8.dp),
            ) {
                Text(mode.name.lowercase(Locale.US).replaceFirstChar { it.titlecase(Locale.US) }, color = Color.White,
                    fontSize = 13.sp)
            }
        }
        HelpButton(onHelp)
    }
}

/** A crosshair at the centre of the live view. */
@Composable
fun CrosshairOverlay() {
    Box(Modifier.fillMaxSize(), Alignment.Center) {
        Box(Modifier.width(24.dp).height(2.dp).card(Color.White.copy(alpha = 0.8f), 1f))
        Box(Modifier.width(2.dp).height(24.dp).card(Color.White.copy(alpha = 0.8f), 1f))
    }
}

/** A level line across the live view. */
@Composable
fun HorizonOverlay() {
    Box(Modifier.fillMaxSize(), Alignment.Center) {
        Box(Modifier.fillMaxWidth(0.6f).height(1.dp).card(Color.White.copy(alpha = 0.5f), 0f))
    }
}

/** Shown while the app connects to the PC. */
@Composable
fun ConnectingBanner(compact: Boolean) {
    Banner(if (compact) "Connecting…" else "Connecting to VelveVex Hub…", panelColor, compact, null)
}

/** Shown when the camera permission is missing: grant opens the request. */
@Composable
fun PermissionPrompt(compact: Boolean, onGrant: () -> Unit, onRequestPermission: () -> Unit) {
    Column(Modifier.fillMaxWidth().card(panelColor).padding(if (compact) 10.dp else panelPadding.dp),
        Arrangement.spacedBy(8.dp)) {
        Text("VelveVex needs the camera to track your head.", color = Color.White, fontSize = if (compact) 13.sp else 15.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            SheetButton("Allow camera", true, onRequestPermission)
            SheetButton("Settings", true, onGrant)
        }
    }
}

/** Shown when the phone's storage runs low (or is full). */
@Composable
fun StorageBanner(compact: Boolean, full: Boolean = false) {
    Banner(if (full) "Storage is full: recordings can't be saved" else "Storage is running low", camWarning.copy(alpha = 0.85f),
        compact, null)
}

/** Tells that an update is ready; a click opens it. */
@Composable
fun UpdateHint(compact: Boolean, onOpenUpdate: () -> Unit) {
    Banner("An update is available", camAccent.copy(alpha = 0.85f), compact, onOpenUpdate)
}

/** A warning with a dismiss action. */
@Composable
fun WarningBanner(warning: String, onDismiss: () -> Unit) {
    Row(Modifier.fillMaxWidth().card(camWarning.copy(alpha = 0.85f)).padding(12.dp), Arrangement.SpaceBetween,
        Alignment.CenterVertically) {
        Text(warning, color = Color.White, fontSize = 14.sp)
        SheetButton("Dismiss", true, onDismiss)
    }
}

@Composable
private fun Banner(text: String, color: Color, compact: Boolean, onClick: (() -> Unit)?) {
    Box(Modifier.fillMaxWidth().card(color).then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
        .padding(if (compact) 8.dp else 12.dp)) {
        Text(text, color = Color.White, fontSize = if (compact) 13.sp else 15.sp)
    }
}

/** The hub's connection state; a click opens pairing. */
@Composable
fun ConnectionStatus(state: velvevex.state.VelveVexUiState, onShowPairing: () -> Unit, modifier: Modifier) {
    val text = when {
        state.hubConnected -> (state.hubName ?: "PC") + (if (state.hubOverUsb) " · USB" else "") + " · ${state.fps} fps"
        state.hubName != null -> "Connecting to ${state.hubName}…"
        else -> "Not paired"
    }
    Row(modifier.card(panelColor).clickable(onClick = onShowPairing).padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(8.dp).card(if (state.hubConnected) Color(0xFF3DDC84) else alertColor, 4f))
        Text("  $text", color = Color.White, fontSize = 13.sp)
    }
}

/** A bar of three slots: start, middle and end. */
@Composable
fun ControlBar(
    modifier: Modifier,
    start: @Composable () -> Unit,
    middle: @Composable () -> Unit,
    end: @Composable () -> Unit,
) {
    Row(modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
        start()
        middle()
        end()
    }
}

/** The camera mode picker: the current mode's buttons; a click selects a mode. */
@Composable
fun ModeSelector(mode: CameraMode?, enabled: Boolean, onModeChange: (CameraMode) -> Unit, expanded: Boolean = false) {
    ModeButtons(mode, enabled, onModeChange, expanded)
}

/** The camera mode switcher of the settings sheet. */
@Composable
fun ModeSwitcher(mode: CameraMode?, enabled: Boolean, onModeChange: (CameraMode) -> Unit, expanded: Boolean = false) {
    ModeButtons(mode, enabled, onModeChange, expanded)
}

@Composable
private fun ModeButtons(mode: CameraMode?, enabled: Boolean, onModeChange: (CameraMode) -> Unit, expanded: Boolean) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        for (each in CameraMode.values()) {
            if (!expanded && each != mode && mode != null && !enabled) continue
            val selected = each == mode
            Box(
                Modifier.card(if (selected) camAccent.copy(alpha = 0.4f) else panelColor)
                    .clickable(enabled = enabled) { onModeChange(each) }.padding(horizontal = 10.dp, vertical = 8.dp),
            ) {
                Text(each.name.lowercase(Locale.US).split("_").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.US) } },
                    color = if (enabled) Color.White else dimText, fontSize = 13.sp)
            }
        }
    }
}

/** A row with a check mark when checked; a click runs onClick. */
@Composable
fun CheckmarkLabel(label: String, checked: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp), Arrangement.SpaceBetween,
        Alignment.CenterVertically) {
        Text(label, color = Color.White, fontSize = 15.sp)
        if (checked) Text("✓", color = camAccent, fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }
}

/** The hub card: connected or not; a click runs onClick. */
@Composable
fun HubStatusCard(connected: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().card(panelColor).clickable(onClick = onClick).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(10.dp).card(if (connected) Color(0xFF3DDC84) else alertColor, 5f))
        Text(if (connected) "  Connected to VelveVex Hub" else "  Not connected to VelveVex Hub", color = Color.White,
            fontSize = 14.sp)
    }
}

/** A titled value bar: value (0..1) as a bar; a click on the title runs onChange, a long hold settles. */
@Composable
fun ValueBar(
    title: String,
    active: Boolean,
    enabled: Boolean = true,
    onChange: () -> Unit,
    onSettled: () -> Unit,
    value: Float = 0f,
    durationMs: Long = 0L,
) {
    Column(Modifier.fillMaxWidth().clickable(enabled = enabled) { onChange(); onSettled() }.padding(vertical = 6.dp),
        Arrangement.spacedBy(4.dp)) {
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween) {
            Text(title, color = if (active) camAccent else Color.White, fontSize = 14.sp)
            if (durationMs > 0) Text(formatTime(durationMs / 1000f), color = dimText, fontSize = 12.sp)
        }
        Box(Modifier.fillMaxWidth().height(4.dp).card(Color.White.copy(alpha = 0.15f), 2f)) {
            Box(Modifier.fillMaxWidth(value.coerceIn(0f, 1f)).height(4.dp).card(camAccent, 2f))
        }
    }
}

/** A banner of two string resources; dismissable banners get a close button that runs onDismiss. */
@Composable
fun SpeedSlider(titleRes: Int, subtitleRes: Int, dismissable: Boolean, showIcon: Boolean, onDismiss: Function3<Any?, Any?, Any?, Any?>) {
    val resources = androidx.compose.ui.node.LayoutNodeView.hostContext().resources
    Row(Modifier.fillMaxWidth().card(panelColor).padding(12.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
        Column(Modifier.fillMaxWidth(0.85f)) {
            Text((if (showIcon) "ⓘ " else "") + resources.getString(titleRes), color = Color.White, fontSize = 15.sp)
            Text(resources.getString(subtitleRes), color = dimText, fontSize = 13.sp)
        }
        if (dismissable) {
            androidx.compose.material3.invokeContent(onDismiss, androidx.compose.material3.scopeFor(null),
                l2.f0_2.wrap(androidx.compose.runtime.currentComposer))
        }
    }
}

/** The ARCore tracking option: its label, selected when it is the current one; a click picks it. */
@Composable
fun ArCoreModeOption(option: tracking.pose.ConfigRef, selected: Any?, availability: Any?, onSelect: (Any?) -> Unit) {
    CheckmarkLabel(option.label, option == selected, { onSelect(option) })
}

/**
 * The aim button of the camera controls (state, click, size). Its body is not in the sources; its only caller is
 * the restart lambda camera.diagnostics.LabeledValueRow (variant 1), which nothing creates.
 */
@Composable
fun AimButton(state: CameraControlState, onClick: functions.Clock2, size: Float) {
    throw UnsupportedOperationException("AimButton: the app's composable body is not in the sources")
}

/** A 0..1 slider whose moves go to onChange; compact makes it lower. */
@Composable
fun ProgressBar(value: Float, onChange: (Float) -> Unit, compact: Boolean) {
    SliderNode(value.coerceIn(0f, 1f), { onChange((it as Number).toFloat()) },
        Modifier.fillMaxWidth().height(if (compact) 28.dp else 40.dp), true, 0f, 1f, 0, null)
}

/** A full-width row that is selected or not; a click runs onClick. */
@Composable
fun SelectableRow(label: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().card(if (selected) camAccent.copy(alpha = 0.3f) else Color.Transparent)
            .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 10.dp),
        Arrangement.SpaceBetween,
        Alignment.CenterVertically,
    ) {
        Text(label, color = Color.White, fontSize = 15.sp)
        if (selected) Text("●", color = camAccent, fontSize = 12.sp)
    }
}

/** A chip that is selected or not; a click runs onClick. */
@Composable
fun SelectableChip(label: String, selected: Boolean, onClick: () -> Unit) {
    Box(
        Modifier.card(if (selected) camAccent.copy(alpha = 0.4f) else Color.White.copy(alpha = 0.1f), 16f)
            .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp),
    ) {
        Text(label, color = Color.White, fontSize = 13.sp)
    }
}

/** A text button of a dialog. */
@Composable
fun TextCard(label: String, onClick: () -> Unit) {
    SheetButton(label, true, onClick)
}

/** Placeholder of the pairing code field. */
@JvmField
val codePlaceholder: @Composable () -> Unit = { Text("Pairing code", color = dimText, fontSize = 15.sp) }

/*
 * Composables whose bodies were not recovered; only restart lambdas that nothing creates name them
 * (ScreenContentBinder kinds 0 and 1, SettingsActionHandler tag 0). They throw if ever composed.
 */

/** The camera state's action row (start/stop/default actions and two setters); body not recovered. */
@Composable
fun ActionRow(
    state: CameraControlState,
    onFirst: () -> Unit,
    onSecond: () -> Unit,
    onFirstChange: (Any?) -> Unit,
    onSecondChange: (Any?) -> Unit,
    onDefault: () -> Unit,
    modifier: Modifier,
) {
    throw UnsupportedOperationException("CameraScreenKt.ActionRow: body not recovered")
}

/** The hub status card over the camera state; body not recovered. */
@Composable
fun StatusCard(
    uiState: velvevex.state.VelveVexUiState,
    state: CameraControlState,
    onFirstChange: (Any?) -> Unit,
    onFirst: () -> Unit,
    onSecondChange: (Any?) -> Unit,
    onSecond: () -> Unit,
    modifier: Modifier,
) {
    throw UnsupportedOperationException("CameraScreenKt.StatusCard: body not recovered")
}

/** The camera preset toolbar (a preset, its selection and a row of content); body not recovered. */
@Composable
fun ToolbarButtons(
    event: camera.CameraEvent,
    selected: Boolean,
    enabled: Boolean,
    onChange: (Any?) -> Unit,
    onClick: () -> Unit,
    content: Function3<Any?, Any?, Any?, Any?>,
) {
    throw UnsupportedOperationException("CameraScreenKt.ToolbarButtons: body not recovered")
}

/*
 * The signed-in camera screen (PreviewContent's call). The Java caller passes one composer and one changed int for
 * its 85 values, so the screen is a plain function that runs its composable body with that composer.
 */

/** The camera screen: the hub's and tracking's status and controls, recording, and the ways into the other screens. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun CameraScreen(
    layoutState: screen.ScreenState,
    onSetMode: (Any?) -> Any?,
    onToggleRecording: () -> Any?,
    recording: app.records.RecordingState,
    recordRepository: app.records.RecordRepository,
    onDismissRecordingMessage: () -> Any?,
    onSetRecordingFps: (Any?) -> Any?,
    onSetRecordFormat: (Any?) -> Any?,
    onPairWithCode: (Any?) -> Any?,
    onPairWithQr: (Any?) -> Any?,
    onCancelPairing: () -> Any?,
    onForgetHub: (Any?) -> Any?,
    usbConnectedValue: Boolean,
    pairingPanelOpenValue: Boolean,
    onSetUsbCableEnabled: (Any?) -> Any?,
    onReconnectUsb: () -> Any?,
    onDismissPairingMessage: () -> Any?,
    onQrScannerVisible: (Any?) -> Any?,
    onSetPairingPanelOpen: (Any?) -> Any?,
    onSignOut: () -> Any?,
    account: app.auth.AuthenticatedAccount,
    diagnostics: tracking.TrackingDiagnostics,
    aimNoticeValue: Boolean,
    recordingActiveValue: Boolean,
    focusLockedValue: Boolean,
    frameNoticeValue: Boolean,
    onDismissFrameNotice: () -> Any?,
    recordingFpsValue: Boolean,
    onDismissUsbCableHint: () -> Any?,
    usbCableHintValue: Boolean,
    availability: tracking.pose.AvailabilityState,
    statusMessage: String?,
    connected: Boolean,
    trackingStatus: app.session.SessionStatus,
    freecam: CameraControlState,
    freecamController: camera.CameraController,
    activityAction: () -> Any?,
    onStopTracking: () -> Any?,
    onRecenterCamera: () -> Any?,
    hintAction: () -> Any?,
    onSetTrackingOutputMode: (Any?) -> Any?,
    onSetAnchoredPivotEnabled: (Any?) -> Any?,
    guards: tracking.pose.TranslationGuards,
    onSetPositionGuards: (Any?) -> Any?,
    onSetAccelerometerGuard: (Any?) -> Any?,
    onSetStartCatchUp: (Any?) -> Any?,
    onSetTranslationRamp: (Any?) -> Any?,
    onSetHeadingCorrection: (Any?) -> Any?,
    onPerformCameraAction: (Any?) -> Any?,
    onToggleFocusLock: () -> Any?,
    onClearAimNotice: () -> Any?,
    onSetZoom: (Any?) -> Any?,
    onSelectFramePreset: (Any?) -> Any?,
    onSaveFramePreset: () -> Any?,
    onFreecamMove: (Any?, Any?, Any?) -> Any?,
    onFreecamYawDelta: (Any?) -> Any?,
    onFrameAdjustment: (Any?, Any?, Any?) -> Any?,
    command20: (Any?) -> Any?,
    command21: (Any?) -> Any?,
    command22: (Any?) -> Any?,
    command23: (Any?) -> Any?,
    command24: (Any?) -> Any?,
    command25: (Any?) -> Any?,
    action13: () -> Any?,
    action14: () -> Any?,
    action16: () -> Any?,
    command26: (Any?) -> Any?,
    command27: (Any?) -> Any?,
    command28: (Any?) -> Any?,
    command29: (Any?) -> Any?,
    altCommand0: (Any?) -> Any?,
    altCommand1: (Any?) -> Any?,
    altCommand2: (Any?) -> Any?,
    zoomInfo: app.diagnostics2.MotionSample,
    sessionHandler: (Any?, Any?) -> Any?,
    authAction17: () -> Any?,
    updateSource: app.update.InstalledApp,
    updateState: app.update.UpdateState,
    appUpdate: app.update.AppUpdate?,
    authAction18: () -> Any?,
    installState: app.update.InstallState,
    authAction19: () -> Any?,
    authAction20: () -> Any?,
    authAction21: () -> Any?,
    authAction22: () -> Any?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    // The view models the screens it opens take: the report action holds both.
    val reporter = (sessionHandler as app.browser.SessionHandler).reporter
    val body: @Composable () -> Unit = {
        CameraScreenBody(
            reporter.trackingViewModel, reporter.viewModel, recording, onToggleRecording, onDismissRecordingMessage,
            account, onSignOut, statusMessage, connected, availability, trackingStatus, freecam, onSetMode,
            onStopTracking, onRecenterCamera, onToggleFocusLock, frameNoticeValue, onDismissFrameNotice,
            usbCableHintValue, onDismissUsbCableHint, onReconnectUsb, onPerformCameraAction, activityAction, hintAction, onSetPairingPanelOpen,
        )
    }
    (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
}

@Composable
private fun CameraScreenBody(
    tracking: app.session.TrackingViewModel,
    update: app.auth.UpdateViewModel,
    recording: app.records.RecordingState,
    onToggleRecording: () -> Any?,
    onDismissRecordingMessage: () -> Any?,
    account: app.auth.AuthenticatedAccount,
    onSignOut: () -> Any?,
    hubName: String?,
    connected: Boolean,
    availability: tracking.pose.AvailabilityState,
    trackingStatus: app.session.SessionStatus,
    camera: CameraControlState,
    onSetMode: (Any?) -> Any?,
    onStopTracking: () -> Any?,
    onRecenterCamera: () -> Any?,
    onToggleFocusLock: () -> Any?,
    frameNotice: Boolean,
    onDismissFrameNotice: () -> Any?,
    usbCableHint: Boolean,
    onDismissUsbCableHint: () -> Any?,
    onReconnectUsb: () -> Any?,
    onPerformCameraAction: (Any?) -> Any?,
    onStartTracking: () -> Any?,
    onShowHint: () -> Any?,
    onSetPairingPanelOpen: (Any?) -> Any?,
) {
    // The camera actions the hub offers for the running game and view mode.
    val actions = tracking.uiStateFlow.collectAsState().value.actions
    val settingsOpen = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    val pairingOpen = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    // The hub link keeps looking for hubs while the pairing screen is open.
    val setPairingOpen = { open: Boolean -> pairingOpen.value = open; onSetPairingPanelOpen(open); Unit }
    val recordsOpen = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    val diagnosticsOpen = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    Column(Modifier.fillMaxSize().padding(panelPadding.dp), Arrangement.spacedBy(10.dp)) {
        // The hub: connected or not; a tap opens pairing.
        Row(Modifier.fillMaxWidth().card(panelColor).clickable { setPairingOpen(true) }.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(10.dp).card(if (connected) Color(0xFF3DDC84) else alertColor, 5f))
            Text(
                when {
                    connected -> "  Connected to " + (hubName ?: "VelveVex Hub")
                    hubName != null -> "  Connecting to $hubName…"
                    else -> "  Not connected to VelveVex Hub"
                },
                color = Color.White,
                fontSize = 14.sp,
            )
        }
        // Tracking: the session's phase and whether ARCore can be used.
        Text(
            if (trackingStatus.phase == app.session.SessionPhase.READY) "Tracking ready" else "Tracking idle",
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Text(if (availability.isUsable()) "ARCore available" else "ARCore unavailable: phone sensors only", color = dimText,
            fontSize = 13.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A session that is not READY starts again from the activity (its resume path).
            if (trackingStatus.phase == app.session.SessionPhase.READY) {
                SheetButton("Stop Tracking", true) { onStopTracking() }
            } else {
                SheetButton("Start Tracking", true) { onStartTracking() }
            }
            SheetButton("Recenter", connected) { onRecenterCamera() }
            SheetButton(if (camera.focusLocked) "Unlock Focus" else "Lock Focus", true) { onToggleFocusLock() }
        }
        // The camera mode the hub's camera runs in.
        ModeSelector(camera.mode, true, { onSetMode(it) }, true)
        if (actions.isNotEmpty()) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                for (action in actions) {
                    if (action is CameraAction) SelectableChip(action.label, false) { onPerformCameraAction(action) }
                }
            }
        }
        // Recording on the PC.
        Row(verticalAlignment = Alignment.CenterVertically) {
            RecordButton(recording.phase, connected, { onToggleRecording() }, 48f)
            Text(
                "  " + when (recording.phase) {
                    RecordingPhase.RECORDING -> "Recording"
                    RecordingPhase.STARTING -> "Starting recording…"
                    RecordingPhase.STOPPING -> "Saving recording…"
                    RecordingPhase.SAVED -> "Recording saved"
                    RecordingPhase.ERROR -> "Recording failed"
                    RecordingPhase.IDLE -> "Not recording"
                },
                color = Color.White,
                fontSize = 14.sp,
            )
        }
        recording.message?.let { WarningBanner(it) { onDismissRecordingMessage() } }
        if (frameNotice) {
            WarningBanner("Frame generation is on in the game: the live view may stutter.") { onDismissFrameNotice() }
        }
        if (usbCableHint) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                WarningBanner("Wi-Fi is unstable: try the USB cable.") { onDismissUsbCableHint() }
            }
            SheetButton("Reconnect over USB", true) { onReconnectUsb() }
        }
        // The ways into the other screens.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            SheetButton("Settings", true) { settingsOpen.value = true }
            SheetButton("Pair PC", true) { setPairingOpen(true) }
            SheetButton("Records", true) { recordsOpen.value = true }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            SheetButton("Diagnostics", true) { diagnosticsOpen.value = true }
            SheetButton("Tracking Diagnostics", true) { onShowHint() }
        }
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            Text(account.displayName, color = dimText, fontSize = 13.sp)
            SheetButton("Sign Out", true) { onSignOut() }
        }
    }
    if (settingsOpen.value) Covering { SettingsSheet(tracking, update, { settingsOpen.value = false }) { onShowHint() } }
    if (pairingOpen.value) Covering { PairingScreenHost(tracking) { setPairingOpen(false) } }
    if (recordsOpen.value) Covering { RecordsGalleryHost(tracking) { recordsOpen.value = false } }
    if (diagnosticsOpen.value) Covering { DiagnosticsDialogHost(tracking, update) { diagnosticsOpen.value = false } }
}

/** An opened screen over the camera screen, on an opaque backdrop so that the camera screen's texts don't show through. */
@Composable
private fun Covering(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().card(Color(0xFF101216), 0f)) { content() }
}
