/*
 * Draws the camera screen's Compose pieces and composes the screen itself. The small composables
 * share a private palette and one card background call, and pass taps, switch flips and drags back
 * through callbacks the callers supply; PadInput follows a press and reports the pointer's place
 * normalised to -1..1. ScreenContent and CameraScreen are plain functions that take the caller's
 * composer and changed int and invoke a composable lambda with them. CameraScreen keeps the
 * screen's remembered states, hands them with its many values to CameraContent, adds the QR
 * scanner, the code dialog and the sign-in notice, and then stores a restart block holding its
 * values, with callbacks converted by core0 to core3.
 */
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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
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
import velvevex.state.ConnectionState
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

/**
 * Private palette of the pieces below; only overlayColor leaves the file, as a packed Long that
 * Java callers and Color(overlayColor) both read.
 */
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
    // Example: states holding 0.3, 0.5 and 0.8 report -0.3, 0.5 and 0.8; each state must hold a
    // Number, since readFloat casts it, or the call throws ClassCastException.
    callback.invoke(-readFloat(start), readFloat(center), readFloat(end))
}

/** Seconds as m:ss. */
fun formatTime(seconds: Float): String {
    // NaN and negative seconds show 0:00; fractions are cut, not rounded, and minutes don't wrap
    // into hours, so 125.9 gives 2:05 and 3725 gives 62:05.
    val total = if (seconds.isNaN() || seconds < 0f) 0 else seconds.toInt()
    return String.format(Locale.US, "%d:%02d", total / 60, total % 60)
}

/**
 * Springs a panel's offset state to the target held by [target] (stiffness and damping shape the spring only, and
 * animations settle at their target at once); [flag] is the caller's state, left as it is.
 */
@Suppress("UNCHECKED_CAST")
suspend fun animateHeight(stiffness: Float, dampingRatio: Float, offset: Any?, flag: Any?, target: Any?): Any? {
    // goal is null unless target is a State holding a Number; then, or when offset isn't a
    // MutableState, nothing is written. Example: a target holding 120 sets the offset to 120f. The
    // function never suspends and returns Unit.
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
    // The divider passes corner 0 to card, so it stays a square-edged 1 dp line.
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
    // Draws a 36 by 4 dp rounded bar at 30% white, the same shape as GestureArea's handle; a null
    // modifier starts from the empty Modifier.
    Box((modifier ?: Modifier).width(36.dp).height(4.dp).card(Color.White.copy(alpha = 0.3f), 2f))
}

/** A labelled switch row: the label, and a switch for checked. */
@Composable
fun MetricsPanel(label: String, checked: Boolean, enabled: Boolean = true, onCheckedChange: (Boolean) -> Unit) {
    // enabled both dims the label and goes to the switch; each value the switch reports is cast to
    // Boolean before onCheckedChange sees it.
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
        // The switch's reported value is ignored: onToggle only learns that a flip happened, so
        // the caller works out the new value from checked.
        SwitchNode(checked, { onToggle() }, null, true, 0L, 0L)
    }
}

/** A state dot: filled when checked, dimmed when not enabled. */
@Composable
fun ToggleRow(checked: Boolean, enabled: Boolean = true) {
    // copy sets the alpha outright, so a disabled dot is 40% of its colour whether checked or not,
    // while an enabled unchecked dot is 25% white; corner 5 on a 10 dp box makes it round.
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
    // The halves are Float bits, not ints: width from the high 32 bits, height from the low. If
    // either is zero, negative or NaN, the box takes no fixed size and wraps the label.
    val width = java.lang.Float.intBitsToFloat((packedSize ushr 32).toInt())
    val height = java.lang.Float.intBitsToFloat(packedSize.toInt())
    val sized = if (width > 0f && height > 0f) Modifier.size(width.dp, height.dp) else Modifier
    Box(sized, Alignment.Center) { Text(label, color = Color.White, fontSize = 13.sp) }
}

/** The round button before a camera panel's title: back to the panel it was opened from (onBack). */
@Composable
fun HelpButton(onBack: () -> Unit) {
    // A 32 dp circle (corner 16) whose whole area takes the click, holding a left-pointing mark.
    Box(Modifier.size(32.dp).card(Color.White.copy(alpha = 0.12f), 16f).clickable(onClick = onBack), Alignment.Center) {
        Text("‹", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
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
    // busy covers starting and stopping as well as recording, so the square shows through the
    // whole transition; any other phase shows the dot.
    val busy = phase == RecordingPhase.RECORDING || phase == RecordingPhase.STARTING || phase == RecordingPhase.STOPPING
    Box(
        Modifier.size(size.dp).card(Color.White.copy(alpha = if (enabled) 0.9f else 0.4f), size / 2f)
            .clickable(enabled = enabled, onClick = onClick),
        Alignment.Center,
    ) {
        // With the default 64 dp, idle draws a 51.2 dp circle (corner half its size) and busy a
        // 25.6 dp square with 4 dp corners; the outer corner of size / 2 keeps the button round at
        // any size.
        val inner = size * (if (busy) 0.4f else 0.8f)
        Box(Modifier.size(inner.dp).card(alertColor, if (busy) 4f else inner / 2f))
    }
}

/** The hint that explains a camera action. */
@Composable
fun ActionHint(action: CameraAction) {
    // Used as a value with no else, the when needs a branch for every CameraAction; a new action
    // won't compile until it has a hint here.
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
    // Only the label takes onInfo; the switch runs onToggle and ignores the value it reports, and
    // active changes only the label's colour.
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
    // Only the non-compact badge adds text after the red dot; the compact one is the dot alone.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(8.dp).card(alertColor, 4f))
        if (!compact) Text("  Camera unavailable", color = Color.White, fontSize = 12.sp)
    }
}

/** The banner shown when the camera can't be used. */
@Composable
fun StatusBanner(compact: Boolean) {
    // compact trims the padding from 12 to 8 dp and the text from 15 to 13 sp, the same steps
    // Banner uses.
    Box(Modifier.fillMaxWidth().card(alertColor.copy(alpha = 0.85f)).padding(if (compact) 8.dp else 12.dp)) {
        Text("The camera is not available", color = Color.White, fontSize = if (compact) 13.sp else 15.sp)
    }
}

/** A frame editor card: content placed at value's scale, dimmed when not enabled. */
@Composable
fun FrameEditor(modifier: Modifier, enabled: Boolean, scale: Float, content: Function3<Any?, Any?, Any?, Any?>) {
    // scale is clamped to 0.5..1 before it scales the 16 dp padding: 0.75 gives 12 dp, 0.3 gives 8
    // dp and 2 gives 16 dp.
    Box(modifier.card(panelColor).padding((panelPadding * scale.coerceIn(0.5f, 1f)).dp), Alignment.Center) {
        androidx.compose.material3.invokeContent(content, androidx.compose.material3.scopeFor(null),
            l2.f0_2.wrap(androidx.compose.runtime.currentComposer))
        // Drawn after the content in the same Box, the 40% black layer lies over it and fills the
        // card.
        if (!enabled) Box(Modifier.fillMaxSize().card(Color.Black.copy(alpha = 0.4f)))
    }
}

/** A zoom control slot of the kind's size, holding content. */
@Composable
fun ZoomControl(kind: Int, content: @Composable () -> Unit) {
    // Kind 0 gets the 48 dp default; any other kind gets 1.5 times that, 72 dp.
    Box(Modifier.size(if (kind == 0) defaultSize.dp else (defaultSize * 1.5f).dp), Alignment.Center) { content() }
}

/** The drag area of a panel: its handle (the drags reach onDrag through the pointer input of the caller). */
@Composable
fun GestureArea(onDrag: Function1<Any?, Any?>, modifier: Modifier? = null, enabled: Boolean = true, height: Float = 24f) {
    // A height under 24 is raised to 24, so 16 gives a 24 dp strip; the handle inside stays 36 by
    // 4 dp and centred.
    Box(
        (modifier ?: Modifier).fillMaxWidth().height(height.coerceAtLeast(24f).dp),
        Alignment.Center,
    ) {
        Box(Modifier.width(36.dp).height(4.dp).card(Color.White.copy(alpha = 0.3f), 2f))
    }
}

/** A pad of the given height whose drags go to onDrag: the pointer's place from the pad's centre, -1..1 across and down. */
@Composable
fun SizedSlot(height: Int, onDrag: Function2<Any?, Any?, Any?>) {
    // Remembered per onDrag, so a new callback gets a new PadInput; recenter is off, so letting go
    // reports nothing and the last place stands.
    val input = remember(onDrag) { PadInput(false) { x, y -> onDrag.invoke(x, y) } }
    Box(v3.f0_2.a(Modifier.fillMaxWidth().height(height.dp).card(Color.White.copy(alpha = 0.08f)) as b3.r_2, onDrag, input),
        Alignment.Center) {
        Text("Drag to adjust the frame", color = dimText, fontSize = 12.sp)
    }
}

/**
 * Pointer input of a pad: from the press until the pointer is let go, each event reports the pointer's place from the
 * pad's centre (-1..1 on each axis); with recenter, letting go reports 0, 0.
 */
internal class PadInput(private val recenter: Boolean, private val report: (Float, Float) -> Unit) :
    androidx.compose.ui.input.pointer.PointerInputEventHandler {
    /**
     * track runs with the scope the block is given, and invoke returns Unit once that call
     * returns.
     */
    override suspend fun invoke(pointerInputScope: v3.x_2): Any? {
        g1.k3_2.f(pointerInputScope) { track(this) }
        return Unit
    }

    private suspend fun track(scope: v3.i0_2) {
        while (true) {
            // Only the first change of an event is followed; an event with none is skipped and the
            // loop reads the next.
            val change = scope.a(v3.m_2.Main).a.firstOrNull() ?: continue
            // When the change's d flag is false the loop stops, after a 0, 0 report only if
            // recenter is set; no later event is read.
            if (!change.d) {
                if (recenter) report(0f, 0f)
                return
            }
            change.a()
            // The scope's size halves are plain ints (width high, height low), while the change's
            // position c holds Float bits in each half, hence the two different unpackings.
            val size = scope.c()
            val halfWidth = (size ushr 32).toInt() / 2f
            val halfHeight = (size and 0xffffffffL).toInt() / 2f
            val x = java.lang.Float.intBitsToFloat((change.c ushr 32).toInt())
            val y = java.lang.Float.intBitsToFloat(change.c.toInt())
            // Example: on a 200 by 100 pad, a pointer at 150, 25 gives halves of 100 and 50 and
            // reports 0.5, -0.5; a pointer past an edge is clamped to ±1.
            report(((x - halfWidth) / halfWidth).coerceIn(-1f, 1f), ((y - halfHeight) / halfHeight).coerceIn(-1f, 1f))
        }
    }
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
    // The title prefers the paired hub's name, then the hub's name, then the pairing prompt;
    // error, notice and version mismatch each show only when non-null, in that order, in alert,
    // dim and warning colours.
    Column(modifier.fillMaxWidth().card(panelColor).padding(panelPadding.dp), Arrangement.spacedBy(10.dp)) {
        Text(state.pairedHubName ?: state.hubName ?: "Pair with your PC", color = Color.White, fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold)
        state.error?.let { Text(it, color = alertColor, fontSize = 13.sp) }
        state.notice?.let { Text(it, color = dimText, fontSize = 13.sp) }
        state.versionMismatch?.let { Text(it, color = camWarning, fontSize = 13.sp) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A paired hub offers only Forget, disabled while busy; unpaired and busy offers
            // Cancel; unpaired and idle offers Scan QR code and Enter code; Close follows in every
            // case.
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
    // card comes before padding, so the background covers the padded area, and clickable does too,
    // so taps anywhere on that area count; a disabled button dims its label and ignores taps.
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
    // The three slots are composed in the given order, 8 dp apart and vertically centred.
    Row(modifier, Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
        first()
        second()
        third()
    }
}

/** A panel with a close action over its content. */
@Composable
fun SliderPanel(modifier: Modifier, onClose: () -> Unit, content: @Composable () -> Unit) {
    // The Close button sits alone at the end of the first row, above the content, 8 dp apart from
    // it.
    Column(modifier.card(panelColor).padding(panelPadding.dp), Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth(), Arrangement.End) { SheetButton("Close", true, onClose) }
        content()
    }
}

/**
 * A camera action's card: its label; a tap runs onClick (the action, or opens its panel); while focus (depth of
 * field) is on, its card also offers Lock or Unlock, which runs onFocusLock.
 */
@Composable
fun ModeCard(
    action: CameraAction,
    active: Boolean,
    label: String,
    enabled: Boolean,
    focusLocked: Boolean,
    onFocusLock: () -> Unit,
    onClick: () -> Unit,
    weight: Modifier,
) {
    // weight is the caller's modifier and the card is always 64 dp tall; active tints it with 35%
    // accent, while enabled gates onClick and dims the label.
    Column(
        weight.height(64.dp).card(if (active) camAccent.copy(alpha = 0.35f) else panelColor)
            .clickable(enabled = enabled, onClick = onClick).padding(8.dp),
        Arrangement.Center,
        Alignment.CenterHorizontally,
    ) {
        Text(label, color = if (enabled) Color.White else dimText, fontSize = 13.sp, maxLines = 1)
        // The Lock or Unlock text shows only on the active FOCUS card; its wording follows
        // focusLocked and a tap on it runs onFocusLock.
        if (active && action == CameraAction.FOCUS) {
            Text(if (focusLocked) "Unlock" else "Lock", color = dimText, fontSize = 11.sp,
                modifier = Modifier.clickable(onClick = onFocusLock))
        }
    }
}

/**
 * The replay bar (the camera screen's top bar while a replay runs, and the Replay panel): back and forward 15 s, the
 * replay time, the position slider (letting it go seeks to that fraction) and play/pause, as ScreenContent2's replay
 * row lays them out.
 */
@Composable
fun ModeSwitch(
    state: CameraControlState,
    onSeek: (Any?) -> Any?,
    onSeekFraction: (Any?) -> Any?,
    onTogglePause: () -> Any?,
    modifier: Modifier,
) {
    // dragging and position are remembered, so they persist across recompositions while the
    // callback wrappers are rebuilt each time.
    val dragging = remember { l2.p_2.w(false) } as l2.x0_2<*>
    val position = remember { l2.d1_2(0f) }
    Box(modifier.card(panelColor)) {
        ScreenContent2(r8.c_2 { onSeek(it) }, state, r8.c_2 { onSeekFraction(it) }, r8.a_2 { onTogglePause() }, dragging,
            position).f(l2.f0_2.wrap(currentComposer), 0)
    }
}

/** A crosshair at the centre of the live view. */
@Composable
fun CrosshairOverlay() {
    // Two 24 by 2 dp bars, one flat and one upright, both centred, so they cross at the middle.
    Box(Modifier.fillMaxSize(), Alignment.Center) {
        Box(Modifier.width(24.dp).height(2.dp).card(Color.White.copy(alpha = 0.8f), 1f))
        Box(Modifier.width(2.dp).height(24.dp).card(Color.White.copy(alpha = 0.8f), 1f))
    }
}

/** A level line across the live view. */
@Composable
fun HorizonOverlay() {
    Box(Modifier.fillMaxSize(), Alignment.Center) {
        // The line spans 60% of the width at 1 dp, centred.
        Box(Modifier.fillMaxWidth(0.6f).height(1.dp).card(Color.White.copy(alpha = 0.5f), 0f))
    }
}

/** Shown while the app connects to the PC. */
@Composable
fun ConnectingBanner(compact: Boolean) {
    // Compact shows the short text; the banner takes no clicks, since Banner gets a null onClick.
    Banner(if (compact) "Connecting…" else "Connecting to VelveVex Hub…", panelColor, compact, null)
}

/** The Wi-Fi hint: the link stalls, so the USB cable may serve better; USB Settings opens the PC settings, Dismiss hides it. */
@Composable
fun PermissionPrompt(compact: Boolean, onUsbSettings: () -> Unit, onDismiss: () -> Unit) {
    // compact sets the padding to 10 dp, else the 16 dp panel padding, and the text to 13 sp, else
    // 15.
    Column(Modifier.fillMaxWidth().card(panelColor).padding(if (compact) 10.dp else panelPadding.dp),
        Arrangement.spacedBy(8.dp)) {
        Text("Wi-Fi unstable · try the USB cable", color = Color.White, fontSize = if (compact) 13.sp else 15.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            SheetButton("USB Settings", true, onUsbSettings)
            SheetButton("Dismiss", true, onDismiss)
        }
    }
}

/** Shown when the phone's storage runs low (or is full). */
@Composable
fun StorageBanner(compact: Boolean, full: Boolean = false) {
    // full only changes the text; both texts use the 85% warning colour and take no clicks.
    Banner(if (full) "Storage is full: recordings can't be saved" else "Storage is running low", camWarning.copy(alpha = 0.85f),
        compact, null)
}

/** The frame generation notice: the game generates frames, so the live view may stutter; a tap dismisses it. */
@Composable
fun UpdateHint(compact: Boolean, onDismiss: () -> Unit) {
    // Unlike the other banners this one passes onDismiss, so a tap anywhere on it dismisses it.
    Banner("Frame generation is on in the game: the live view may stutter.", camWarning.copy(alpha = 0.85f), compact,
        onDismiss)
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
    // clickable is added only when onClick is non-null, so banners without it take no taps; it
    // comes before the padding, so the padded area is the tap target.
    Box(Modifier.fillMaxWidth().card(color).then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
        .padding(if (compact) 8.dp else 12.dp)) {
        Text(text, color = Color.White, fontSize = if (compact) 13.sp else 15.sp)
    }
}

/** The hub's connection state; a click opens pairing. */
@Composable
fun ConnectionStatus(state: velvevex.state.VelveVexUiState, onShowPairing: () -> Unit, modifier: Modifier) {
    // Example: connected to a hub named Desk over USB at 60 fps shows "Desk · USB · 60 fps". Not
    // connected shows Connecting… only when the connection isn't NO_HUB and a hub name or a paired
    // id is known; NO_HUB, or no name and no paired id, shows Not paired.
    val text = when {
        state.hubConnected -> (state.hubName ?: "PC") + (if (state.hubOverUsb) " · USB" else "") + " · ${state.fps} fps"
        state.connection != ConnectionState.NO_HUB && (state.hubName != null || state.pairedHubIds.isNotEmpty()) ->
            "Connecting to ${state.hubName ?: "VelveVex Hub"}…"
        else -> "Not paired"
    }
    Row(modifier.card(panelColor).clickable(onClick = onShowPairing).padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // The dot is green only while connected and red otherwise, whatever the text says.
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
    // SpaceBetween puts start at the left edge, end at the right and middle in between.
    Row(modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
        start()
        middle()
        end()
    }
}

/** The camera mode picker: the current mode's buttons; a click selects a mode. */
@Composable
fun ModeSelector(mode: CameraMode?, enabled: Boolean, onModeChange: (CameraMode) -> Unit, expanded: Boolean = false) {
    // ModeSelector and ModeSwitcher draw the same buttons through ModeButtons.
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
            // A mode is hidden only when the row is collapsed, disabled and a current mode exists
            // that differs from it: a disabled collapsed row shows just the current mode, while a
            // null mode shows them all.
            if (!expanded && each != mode && mode != null && !enabled) continue
            val selected = each == mode
            Box(
                Modifier.card(if (selected) camAccent.copy(alpha = 0.4f) else panelColor)
                    .clickable(enabled = enabled) { onModeChange(each) }.padding(horizontal = 10.dp, vertical = 8.dp),
            ) {
                // The label is the constant's name lower-cased, split at underscores and each word
                // capitalised, so a name like SOME_MODE shows as Some Mode.
                Text(each.name.lowercase(Locale.US).split("_").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.US) } },
                    color = if (enabled) Color.White else dimText, fontSize = 13.sp)
            }
        }
    }
}

/** A row with a check mark when checked; a click runs onClick. */
@Composable
fun CheckmarkLabel(label: String, checked: Boolean, onClick: () -> Unit) {
    // The whole row takes the click; the check mark shows only when checked.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp), Arrangement.SpaceBetween,
        Alignment.CenterVertically) {
        Text(label, color = Color.White, fontSize = 15.sp)
        if (checked) Text("✓", color = camAccent, fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }
}

/** A replay skip button: 15 s back, or forward; a click runs onClick. */
@Composable
fun HubStatusCard(forward: Boolean, onClick: () -> Unit) {
    // A 44 dp circle (corner 22) in the overlay colour; the label only says 15 s, and the skip
    // itself is whatever onClick does.
    Box(Modifier.size(44.dp).card(Color(overlayColor), 22f).clickable(onClick = onClick), Alignment.Center) {
        Text(if (forward) "+15" else "−15", color = Color.White, fontSize = 13.sp)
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
    // A click runs onChange and then onSettled, in that order; enabled gates both.
    Column(Modifier.fillMaxWidth().clickable(enabled = enabled) { onChange(); onSettled() }.padding(vertical = 6.dp),
        Arrangement.spacedBy(4.dp)) {
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween) {
            Text(title, color = if (active) camAccent else Color.White, fontSize = 14.sp)
            // The duration shows only when above zero, in seconds: 95000 ms reads 1:35.
            if (durationMs > 0) Text(formatTime(durationMs / 1000f), color = dimText, fontSize = 12.sp)
        }
        Box(Modifier.fillMaxWidth().height(4.dp).card(Color.White.copy(alpha = 0.15f), 2f)) {
            // value is clamped before it sets the fill's width fraction: 1.4 fills the track, -0.2
            // leaves it empty.
            Box(Modifier.fillMaxWidth(value.coerceIn(0f, 1f)).height(4.dp).card(camAccent, 2f))
        }
    }
}

/**
 * The freecam stick (the camera screen's FreecamGuide), in the band between the top bar's bottom and the bottom bar's
 * top (window pixels): a round pad at the right when joystickRight, else at the left; dragging it moves the free
 * camera (onMove(x, 0, forward), each -1..1, up is forward) and letting go stops it.
 */
@Composable
fun SpeedSlider(topBarBottom: Int, bottomBarTop: Int, compact: Boolean, joystickRight: Boolean,
    onMove: Function3<Any?, Any?, Any?, Any?>) {
    // size is 60% of the band between the bars in dp, clamped to 96..180, or 96..140 when compact.
    // Example: bars at 300 and 1500 px with density 3 give a 400 dp band and 240 dp, cut to 180.
    val density = androidx.compose.ui.node.LayoutNodeView.hostContext().resources.displayMetrics.density
    val size = ((bottomBarTop - topBarBottom) / density * 0.6f).coerceIn(96f, if (compact) 140f else 180f)
    // recenter is on, so letting go sends zeros and stops the camera; y is negated, so dragging
    // up, which gives a negative y, moves forward, and the top edge sends forward 1.
    val input = remember(onMove) { PadInput(true) { x, y -> onMove.invoke(x, 0f, -y) } }
    // The outer box is as tall as the bottom bar's top and padded at the top by the top bar's
    // bottom, both in dp, so its padded area spans the band the pad centres in: 1500 and 300 px at
    // density 3 give 500 dp with 100 dp of padding.
    Box(Modifier.fillMaxWidth().height((bottomBarTop / density).dp).padding(top = (topBarBottom / density).dp)) {
        Box(
            v3.f0_2.a(Modifier.align(if (joystickRight) Alignment.CenterEnd else Alignment.CenterStart)
                .padding(horizontal = 20.dp).size(size.dp).card(Color(overlayColor), size / 2f) as b3.r_2, onMove, input),
            Alignment.Center,
        ) {
            Text("Move", color = dimText, fontSize = 13.sp)
        }
    }
}

/** The ARCore tracking option: its label, selected when it is the current one; a click picks it. */
@Composable
fun ArCoreModeOption(option: tracking.pose.ConfigRef, selected: Any?, availability: Any?, onSelect: (Any?) -> Unit) {
    // An option is selected when it equals selected; a click hands the option itself to onSelect.
    CheckmarkLabel(option.label, option == selected, { onSelect(option) })
}

/** The aim button of the camera bar: Aim, Release Aim while a vehicle is aimed, Waiting… while pending; a click runs onClick. */
@Composable
fun AimButton(state: CameraControlState, onClick: () -> Any?, size: Float) {
    // The button stays enabled while a vehicle is aimed even when aiming isn't available, so an
    // aimed vehicle can still be released.
    val enabled = state.aimAvailable || state.aimedVehicleEnabled
    Box(
        Modifier.size(size.dp).card(if (state.aimedVehicleEnabled) camAccent.copy(alpha = 0.5f) else Color(overlayColor),
            size / 2f).clickable(enabled = enabled) { onClick() },
        Alignment.Center,
    ) {
        // Waiting… wins over the other labels while an aim is pending; otherwise an aimed vehicle
        // shows Release Aim.
        Text(if (state.aimPending) "Waiting…" else if (state.aimedVehicleEnabled) "Release Aim" else "Aim",
            color = if (enabled) Color.White else dimText, fontSize = 11.sp)
    }
}

/** A 0..1 slider whose moves go to onChange; compact makes it lower. */
@Composable
fun ProgressBar(value: Float, onChange: (Float) -> Unit, compact: Boolean) {
    // The value is clamped to 0..1 before the slider sees it, and each reported value is cast to
    // Number and handed to onChange as a Float.
    SliderNode(value.coerceIn(0f, 1f), { onChange((it as Number).toFloat()) },
        Modifier.fillMaxWidth().height(if (compact) 28.dp else 40.dp), true, 0f, 1f, 0, null)
}

/** A full-width row that is selected or not; a click runs onClick. */
@Composable
fun SelectableRow(label: String, selected: Boolean, onClick: () -> Unit) {
    // Selection tints the row with 30% accent and adds a dot at the end; otherwise the row is
    // transparent.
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
    // Corner 16 makes a pill; selection swaps the 10% white for 40% accent.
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
    // Dialog buttons reuse SheetButton, always enabled.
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

/**
 * The car view's frame presets (the camera screen's CarViewControls): the preset picker (a pick selects that preset),
 * Save (stores the current framing in the preset) and the frame pad, whose drags adjust the framing (the start
 * negated, the centre and the end, as SliderRangeCallback reports them); while enabled is off (recording) the
 * picker and Save wait.
 */
@Composable
fun ToolbarButtons(
    preset: camera.CameraEvent,
    enabled: Boolean,
    compact: Boolean,
    onSelect: (Any?) -> Unit,
    onSave: () -> Unit,
    onAdjust: Function3<Any?, Any?, Any?, Any?>,
) {
    // The three states start at 0 and are remembered across recompositions; SliderRangeCallback is
    // built with them in start, end, centre order, and is rebuilt only when onAdjust changes.
    val start = remember { l2.p_2.w(0f) } as l2.x0_2<*>
    val end = remember { l2.p_2.w(0f) } as l2.x0_2<*>
    val center = remember { l2.p_2.w(0f) } as l2.x0_2<*>
    val adjust = remember(onAdjust) { SliderRangeCallback(r8.f_2 { a, b, c -> onAdjust.invoke(a, b, c) }, start, end, center) }
    Column(Modifier.fillMaxWidth().card(panelColor).padding(10.dp), Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The picker is 252 dp wide when compact (70% of panelWidth), else 360; onSelect's
            // result is dropped and Unit returned. enabled goes to the picker and gates Save, so
            // both wait while it is off.
            ModeSelectorKt.ModeSelector(preset, enabled, r8.c_2 { onSelect(it); Unit }, null,
                if (compact) panelWidth * 0.7f else panelWidth, l2.f0_2.wrap(currentComposer), 0)
            SheetButton("Save", enabled, onSave)
        }
        // The pad is 96 dp tall when compact, else 122, and its drags go to adjust; SizedSlot's
        // input doesn't recenter, so the framing keeps the last place on release.
        SizedSlot(if (compact) 96 else 122, adjust)
    }
}

/**
 * The camera sheet's panel (ActionsPanelScreens.ScreenContent): Actions (OverlayContent's cards of the actions the hub
 * offers: a card runs its action or opens its panel), Replay (OverlayContent's replay panel) or Walking
 * (RenderLambda's walking panel); Replay and Walking go back to Actions.
 */
fun ScreenContent(
    mode: PlayerMode?,
    ui: velvevex.state.VelveVexUiState,
    controls: CameraControlState,
    onShowPanel: (Any?) -> Any?,
    onClose: () -> Any?,
    onAction: (Any?) -> Any?,
    onFocusLock: () -> Any?,
    onSeek: (Any?) -> Any?,
    onTogglePause: () -> Any?,
    onStandUp: (Any?) -> Any?,
    onLockDirection: (Any?) -> Any?,
    modifier: Modifier,
    onSeekFraction: (Any?) -> Any?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    // showPanel is built once per call and captured by the Replay and Walking back actions below.
    val showPanel = r8.c_2 { onShowPanel(it) }
    // ScreenContent isn't itself a composable, so this lambda is built and invoked by hand with
    // the caller's composer; a null mode still draws the panel and its Close button, with no
    // content.
    val panel: @Composable () -> Unit = { SliderPanel(modifier, { onClose() }) {
        val c = l2.f0_2.wrap(currentComposer)
        when (mode) {
            PlayerMode.ACTIONS -> overlay.screen.OverlayContent(ui, controls, PanelAction0(onFocusLock),
                PanelAction1(onShowPanel), PanelAction1(onAction)).invoke(c, 0)
            // The Replay panel's back action runs CameraModeSetter with showPanel and 4; the
            // Walking panel's runs it with 5.
            PlayerMode.REPLAY -> overlay.screen.OverlayContent(controls, PanelAction1(onSeek), PanelAction1(onSeekFraction),
                PanelAction0(onTogglePause), PanelAction0 { CameraModeSetter(showPanel, 4).invoke() }).invoke(c, 0)
            PlayerMode.WALKING -> app.compose.bridge.RenderLambda(controls, PanelAction1(onStandUp), PanelAction1(onLockDirection),
                PanelAction0 { CameraModeSetter(showPanel, 5).invoke() }, 3).invoke(c, 0)
            null -> {}
        }
    } }
    // Thirteen values take two changed ints in a composable; the Java callers pass one, as to CameraScreen.
    @Suppress("UNCHECKED_CAST")
    (panel as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
}

/** A panel's no-argument callback under the names the panels cast it to. */
private class PanelAction0(private val body: () -> Any?) : functions.Clock2 {
    /**
     * Each call runs body and returns its result unchanged.
     */
    override fun invoke(): Any? = body()
}

/** A panel's one-argument callback under the names the panels cast it to. */
private class PanelAction1(private val body: (Any?) -> Any?) : functions.Continuation {
    /**
     * Each call passes its one argument to body and returns body's result unchanged.
     */
    override fun invoke(p1: Any?): Any? = body(p1)
}

/** The recorded gallery state a State holds (the camera screen's records). */
fun recordingsUiState(state: State<*>): app.records.RecordsGalleryState = state.value as app.records.RecordsGalleryState

/** The camera sheet a state holds, or null when none is open. */
fun activeSheet(state: State<*>): PlayerMode? = state.value as PlayerMode?

/*
 * The signed-in camera screen (PreviewContent's call; MainScreenLambda is its restart block). The Java caller passes one
 * composer and one changed int for its 85 values, so the screen is a plain function that opens its restart group,
 * composes its body with that composer and leaves MainScreenLambda to compose it again with the same values.
 */

/**
 * The camera screen: the first commit's camera content (CameraContent: live view, gestures, overlays, bars, banners,
 * update prompt, pairing card, records, freecam stick, frame presets, camera sheet, settings sheet and records
 * dialog) over the values PreviewContent binds and the states the screen keeps; the pairing card's QR scanner and
 * code dialog; the signed-in notice.
 */
fun CameraScreen(
    uiState: velvevex.state.VelveVexUiState,
    onSetMode: r8.c_2,
    onToggleRecording: r8.a_2,
    recording: app.records.RecordingState,
    recordRepository: app.records.GalleryRecords,
    onDismissRecordingMessage: r8.a_2,
    onSetRecordingFps: r8.c_2,
    onSetRecordFormat: r8.c_2,
    onPairWithCode: r8.c_2,
    onPairWithQr: r8.c_2,
    onCancelPairing: r8.a_2,
    onForgetHub: r8.c_2,
    usbCableEnabled: Boolean,
    usbAttached: Boolean,
    onSetUsbCableEnabled: r8.c_2,
    onReconnectUsb: r8.a_2,
    onDismissPairingMessage: r8.a_2,
    onQrScannerVisible: r8.c_2,
    onSetPairingPanelOpen: r8.c_2,
    onSignOut: r8.a_2,
    account: app.auth.AuthenticatedAccount,
    diagnostics: tracking.TrackingDiagnostics,
    trackerReady: Boolean,
    trackerStalled: Boolean,
    recordingValue: Boolean,
    frameNotice: Boolean,
    onDismissFrameNotice: r8.a_2,
    frameGeneration: Boolean,
    onDismissUsbCableHint: r8.a_2,
    usbCableHint: Boolean,
    availability: tracking.pose.AvailabilityState,
    statusMessage: String?,
    connected: Boolean,
    controls: CameraControlState,
    liveViewState: app.liveview.LiveViewState2,
    liveView: app.liveview.LiveViewController,
    activityAction: r8.a_2,
    onStopTracking: r8.a_2,
    onRecenterCamera: r8.a_2,
    hintAction: r8.a_2,
    onSetTrackingOutputMode: r8.c_2,
    onSetAnchoredPivotEnabled: r8.c_2,
    guards: tracking.pose.TranslationGuards,
    onSetPositionGuards: r8.c_2,
    onSetAccelerometerGuard: r8.c_2,
    onSetStartCatchUp: r8.c_2,
    onSetTranslationRamp: r8.c_2,
    onSetHeadingCorrection: r8.c_2,
    onPerformCameraAction: r8.c_2,
    onToggleFocusLock: r8.a_2,
    onClearAimNotice: r8.a_2,
    onSetZoom: r8.c_2,
    onSelectFramePreset: r8.c_2,
    onSaveFramePreset: r8.a_2,
    onFreecamMove: r8.f_2,
    onFreecamYawDelta: r8.c_2,
    onFrameAdjustment: r8.f_2,
    command20: r8.c_2,
    command21: r8.c_2,
    command22: r8.c_2,
    command23: r8.c_2,
    command24: r8.c_2,
    command25: r8.c_2,
    action13: r8.a_2,
    action14: r8.a_2,
    action16: r8.a_2,
    command26: r8.c_2,
    command27: r8.c_2,
    command28: r8.c_2,
    command29: r8.c_2,
    altCommand0: r8.c_2,
    altCommand1: r8.c_2,
    altCommand2: r8.c_2,
    report: app.diagnostics2.MotionSample,
    sessionHandler: r8.e_2,
    authAction17: r8.a_2,
    updateSource: app.update.InstalledApp,
    updateState: app.update.UpdateState,
    appUpdate: app.update.AppUpdate?,
    authAction18: r8.a_2,
    installState: app.update.InstallState,
    authAction19: r8.a_2,
    authAction20: r8.a_2,
    authAction21: r8.a_2,
    authAction22: r8.a_2,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    // The caller's composer is wrapped once and used both to invoke the body and, after it, to
    // store the restart block.
    val group = l2.f0_2.wrap(composer)
    group.b0(-1921456837)
    // zoom and swipeStrength are remembered once and then set from controls on every composition,
    // so the live view's drags start from the current values. records begins with the repository's
    // current value, and the launched effect, restarted when the repository changes, copies every
    // new value in. pairingRequired holds with no paired hub ids and no connection, and then
    // forces the card even when showPairingState is false; each change of showPairing reaches
    // onSetPairingPanelOpen. onRecordingSelect marks the chosen record and opens the records
    // dialog.
    val body: @Composable () -> Unit = {
        val c = l2.f0_2.wrap(currentComposer)
        // The screen's own states: the root's and the bars' window places, the zoom and swipe strength that the live
        // view's drags start from, the pairing card (shown by hand) with its QR scanner and code dialog, the records
        // dialog and the record it opens, the camera sheet, the settings sheet and whether it opens at the PC.
        val rootOffset = remember { l2.e1_2(0) }
        val rootWidth = remember { l2.e1_2(0) }
        val rootHeight = remember { l2.e1_2(0) }
        val topBarBottom = remember { l2.e1_2(0) }
        val bottomBarTop = remember { l2.e1_2(0) }
        val zoom = remember { l2.p_2.w(controls.zoom) } as MutableState<Any?>
        zoom.value = controls.zoom
        val swipeStrength = remember { l2.p_2.w(controls.zoomSwipeStrength) } as MutableState<Any?>
        swipeStrength.value = controls.zoomSwipeStrength
        val showPairingState = remember { l2.p_2.w(false) }
        val scanning = remember { l2.p_2.w(false) }
        val enteringCode = remember { l2.p_2.w(false) }
        val recordsOpen = remember { l2.p_2.w(false) }
        val highlighted = remember { l2.p_2.w(null) } as MutableState<Any?>
        val sheet = remember { l2.p_2.w(null) }
        val settingsOpen = remember { l2.p_2.w(false) }
        val toPc = remember { l2.p_2.w(false) }
        val records = remember(recordRepository) { l2.p_2.w(recordRepository.state.value) } as MutableState<Any?>
        androidx.compose.runtime.LaunchedEffect(recordRepository) { recordRepository.state.collect { records.value = it } }
        // With no paired PC the pairing card shows and can't be closed; the hub link looks for hubs while it shows.
        val pairingRequired = uiState.pairedHubIds.isEmpty() && !uiState.hubConnected
        val showPairing = showPairingState.value == true || pairingRequired
        androidx.compose.runtime.LaunchedEffect(showPairing) { onSetPairingPanelOpen.g(showPairing) }
        val context = androidx.compose.ui.node.LayoutNodeView.hostContext()
        val metrics = context.resources.displayMetrics
        val density = remember(metrics.density) { y4.c_2.of(metrics.density, metrics.scaledDensity / metrics.density) }
        val insets = k1.r_2.f(c4.l0_2.f.current as android.view.View).l
        val onRecordingSelect = remember { r8.c_2 { highlighted.value = it; recordsOpen.value = true; Unit } }
        CameraContent(rootOffset, rootWidth, rootHeight, controls.liquidGlassEnabled, uiState, liveView, liveViewState,
            controls, uiState.hubConnected, zoom as l2.x0_2<*>, onSetZoom, 360f * metrics.density,
            swipeStrength as l2.x0_2<*>, onFreecamYawDelta, density, k1.p0_2(insets, 31),
            context.resources.configuration.screenWidthDp < 600, showPairing, scanning, enteringCode,
            onDismissPairingMessage, pairingRequired, showPairingState, onCancelPairing, k1.p0_2(insets, 47), onFreecamMove,
            account, recordRepository, onSignOut, diagnostics, availability, statusMessage, connected, activityAction,
            onStopTracking, hintAction, onSetTrackingOutputMode, onSetAnchoredPivotEnabled, guards, onSetPositionGuards,
            onSetAccelerometerGuard, onSetStartCatchUp, onSetTranslationRamp, onSetHeadingCorrection, command20, command21,
            command22, command23, command24, onForgetHub, usbCableEnabled, usbAttached, onSetUsbCableEnabled,
            onReconnectUsb, onSetRecordingFps, onSetRecordFormat, action14, action16, report, updateSource, updateState,
            authAction18, installState, authAction19, authAction20, sessionHandler, authAction17, command26, command27,
            command28, frameGeneration, command29, altCommand0, altCommand1, recordsOpen, highlighted as l2.x0_2<*>,
            records as l2.x0_2<*>, sheet, settingsOpen, command25, altCommand2, action13, recording, false, false, false,
            usbCableHint, onDismissUsbCableHint, frameNotice, onDismissFrameNotice, onRecordingSelect,
            onDismissRecordingMessage, appUpdate, topBarBottom, onPerformCameraAction, onToggleFocusLock, toPc,
            onClearAimNotice, authAction21, authAction22, bottomBarTop, recordingValue, onSelectFramePreset,
            onSaveFramePreset, onFrameAdjustment, onToggleRecording, onSetMode, onRecenterCamera).f(c, 0)
        // The pairing card's Scan QR code and Enter code (the hub link scans for the QR while the scanner shows).
        if (scanning.value == true) {
            // Keyed on Unit, the effect reports true when the scanner enters composition and false
            // through onDispose when scanning turns false or the screen leaves, so the two calls
            // stay paired.
            androidx.compose.runtime.DisposableEffect(Unit) {
                onQrScannerVisible.g(true)
                onDispose { onQrScannerVisible.g(false) }
            }
            // Each callback clears scanning first: a scanned result then goes to onPairWithQr, the
            // second callback swaps the scanner for the code dialog, and the third just closes it.
            AppScreens.QrScanScreen(r8.c_2 { scanning.value = false; onPairWithQr.g(it) },
                r8.a_2 { scanning.value = false; enteringCode.value = true; Unit }, r8.a_2 { scanning.value = false; Unit }, c, 0)
        }
        if (enteringCode.value == true) {
            // Submitting closes the dialog before pairing and returns onPairWithCode's result; the
            // other callback only closes it.
            AppScreens.EnterCodeDialog(object : functions.Callback {
                override fun invoke(p1: Any?): Any? {
                    enteringCode.value = false
                    return onPairWithCode.g(p1)
                }
            }, Action0 { enteringCode.value = false }, c, 0)
        }
        // The licence session's notice on signing in (this phone now the active one, verification unavailable).
        val update = (sessionHandler as app.browser.SessionHandler).reporter.viewModel
        val notice = (update.stateFlow.collectAsState().value as? app.auth.SignedInState)?.notice
        // Kept in the saved state, so that a dismissed notice stays dismissed when the activity is made again.
        @Suppress("UNCHECKED_CAST")
        val dismissedNotice = app.camera.ui.rememberSaveable(
            saver = app.camera.ui.saverFor<MutableState<String?>, String>({ _, it -> it.value }, { androidx.compose.runtime.mutableStateOf(it) }),
            init = { androidx.compose.runtime.mutableStateOf<String?>(null) }, composer = c, changed = 0) as MutableState<String?>
        if (notice != null && notice != dismissedNotice.value) {
            // A notice shows only while it differs from the one last dismissed: after dismissing
            // A, the same A stays hidden but a new B shows; the banner sits 140 dp below the top
            // with 16 dp at the sides.
            Box(Modifier.fillMaxWidth().padding(start = 16.dp, top = 140.dp, end = 16.dp)) {
                WarningBanner(notice) { dismissedNotice.value = notice }
            }
        }
    }
    // The body is invoked directly with the wrapped group and changed. CameraContent gets 360 dp
    // in pixels, e.g. 1080 px at density 3, and a compact flag set below 600 dp of screen width.
    // The body casts sessionHandler to app.browser.SessionHandler to read the sign-in state, so
    // another type throws ClassCastException.
    @Suppress("UNCHECKED_CAST")
    (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(group, changed)
    // Every callback goes through core0 to core3 by its arity and changed is passed on unchanged;
    // with the safe call, nothing is stored when t() gives null.
    group.t()?.d = MainScreenLambda(uiState, core1(onSetMode), core0(onToggleRecording), recording, recordRepository, core0(onDismissRecordingMessage), core1(onSetRecordingFps), core1(onSetRecordFormat), core1(onPairWithCode), core1(onPairWithQr), core0(onCancelPairing), core1(onForgetHub), usbCableEnabled, usbAttached, core1(onSetUsbCableEnabled), core0(onReconnectUsb), core0(onDismissPairingMessage), core1(onQrScannerVisible), core1(onSetPairingPanelOpen), core0(onSignOut), account, diagnostics, trackerReady, trackerStalled, recordingValue, frameNotice, core0(onDismissFrameNotice), frameGeneration, core0(onDismissUsbCableHint), usbCableHint, availability, statusMessage, connected, controls, liveViewState, liveView, core0(activityAction), core0(onStopTracking), core0(onRecenterCamera), core0(hintAction), core1(onSetTrackingOutputMode), core1(onSetAnchoredPivotEnabled), guards, core1(onSetPositionGuards), core1(onSetAccelerometerGuard), core1(onSetStartCatchUp), core1(onSetTranslationRamp), core1(onSetHeadingCorrection), core1(onPerformCameraAction), core0(onToggleFocusLock), core0(onClearAimNotice), core1(onSetZoom), core1(onSelectFramePreset), core0(onSaveFramePreset), core3(onFreecamMove), core1(onFreecamYawDelta), core3(onFrameAdjustment), core1(command20), core1(command21), core1(command22), core1(command23), core1(command24), core1(command25), core0(action13), core0(action14), core0(action16), core1(command26), core1(command27), core1(command28), core1(command29), core1(altCommand0), core1(altCommand1), core1(altCommand2), report, core2(sessionHandler), core0(authAction17), updateSource, updateState, appUpdate, core0(authAction18), installState, core0(authAction19), core0(authAction20), core0(authAction21), core0(authAction22), changed)
}

/** A callback as the restart block's field type (the function types' app.core names). */
private fun core0(f: r8.a_2): app.core.Clock2 = f as? app.core.Clock2 ?: object : app.core.Clock2 {
    // Returns f itself when it already has the restart block's type, else a wrapper that forwards
    // each call to f.a().
    override fun invoke(): Any? = f.a()
}

/**
 * As core0, for one argument, forwarding to f.g.
 */
private fun core1(f: r8.c_2): app.core.Continuation = f as? app.core.Continuation ?: object : app.core.Continuation {
    override fun invoke(p1: Any?): Any? = f.g(p1)
}

/**
 * As core0, for two arguments, forwarding to f.f.
 */
private fun core2(f: r8.e_2): app.core.Function2 = f as? app.core.Function2 ?: object : app.core.Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = f.f(p1, p2)
}

/**
 * As core0, for three arguments, forwarding to f.c.
 */
private fun core3(f: r8.f_2): app.core.Function3 = f as? app.core.Function3 ?: object : app.core.Function3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = f.c(p1, p2, p3)
}
