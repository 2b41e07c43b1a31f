/*
 * Packs many unrelated small lambdas into one three-argument function type and picks a body by the
 * integer kind given at construction. Each branch casts the captured value and the three call
 * arguments to the types that branch expects. The branches cover applying a text selection,
 * passing on a throwable, two magnifier modifiers, forwarding a pointer position, two layout
 * measure blocks, two release calls on synchronization objects, three diagnostic card bodies and a
 * button label. The composable branches follow the composer's skip protocol: they either emit
 * their content or call V to skip it.
 */
package app.diagnostics3

import app.text.boundary.MathUtil
import text.style.ObjectsUtil
import app.tracking.DetectorSnapshot
import app.tracking.TrackerOutput
import app.ui.theme.ThemeColors
import app.diagnostics3.g_2
import app.diagnostics.d1_2
import app.diagnostics.j2_2
import app.diagnostics.n1_2
import app.diagnostics.r1_2
import app.input.v1_2
import app.ui.settings.b3_2
import app.ui.settings.d3_2
import app.ui.settings.r3_2
import l2.x0_2
import tracking.TrackingDiagnostics
import z3.l0_2
import java.util.Locale

/**
 * A mismatch between kind and captured's type fails with ClassCastException at the first cast.
 * Kinds 5 and 6 return the result of scope.y0, kind 0 returns a Boolean, and the rest return Unit.
 */
class ComposeLambda(val kind: Int, val captured: Any?) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Always builds kind 7 with the mutex as the captured value; the owner argument is not stored
     * anywhere.
     */
    constructor(mutex: l9.c_2, owner: l9.b_2) : this(7, mutex)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        return when (kind) {
            // Selection request: offsets are mapped, range-checked and applied to the field value
            0 -> {
                val g = captured as g_2

                var start = p1 as Int
                var end = p2 as Int
                val relativeToOriginal = p3 as Boolean

                // When the offsets are not relative to the original text, both are first mapped
                // through g.k0.a, so later comparisons and range checks use mapped values.
                if (!relativeToOriginal) {
                    start = g.k0.a(start)
                    end = g.k0.a(end)
                }

                var result = false

                // If g.j0 is false nothing is changed and the result stays false.
                if (g.j0) {
                    val selection = g.h0.b

                    // The current selection is packed as start in the high and end in the low 32 bits
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        // Taking min and max lets a reversed request, where end is before start,
                        // pass the same range check as a forward one.
                        val maxOffset = kotlin.math.max(start, end)
                        val minOffset = kotlin.math.min(start, end)

                        val none = t1.z_2.None

                        // Both offsets must lie in 0..length inclusive. With a text length of 10,
                        // a request for (3, 11) is rejected: g.l0 gets t(false) and q(none) and
                        // the result is false.
                        if (minOffset < 0 || maxOffset > g.h0.a.R.length) {
                            g.l0.t(false)
                            result = false
                            g.l0.q(none)
                        } else {
                            g.l0.let {
                                // Only a mapped request that is not collapsed calls h(true); every
                                // other accepted request resets l0 through t(false) and q(none).
                                if (!relativeToOriginal && start != end) {
                                    it.h(true)
                                } else {
                                    it.t(false)
                                    it.q(none)
                                }
                            }
                            // The new value is built from the current g.h0.a and the range
                            // b(start, end) and handed to g.i0.v.g, which is the only state change
                            // on the success path.
                            g.i0.v.g(r4.x_2(g.h0.a, m4.f0_2.b(start, end), null))
                            result = true
                        }
                    }
                }
                result
            }
            1 -> {
                val handler = captured as a2.e_2
                // The throwable comes from p1; p2 and p3 are ignored.
                handler.g(p1 as Throwable)
                Unit
            }
            // Magnifier modifier for n1_2
            2 -> {
                val manager = captured as n1_2
                val modifier = p1 as b3.r_2
                val composer = p2 as l2.f0_2
                // Opens a group with a fixed key that composer.p(false) closes before returning.
                // The values in between are read with P and stored with k0 in the same order on
                // every call, so reordering these steps would mix up the slots.
                composer.a0(-1914520728)
                val density = composer.j(c4.n1_2.h) as y4.c_2
                val empty = l2.j_2.a
                var sizeState = composer.P()
                // l2.j_2.a marks a slot that has not been filled yet. The size state is created
                // once, starting from y4.l_2(0L), and is then reused.
                if (sizeState == empty) {
                    sizeState = l2.p_2.w(y4.l_2(0L))
                    composer.k0(sizeState)
                }
                val magnifierSize = sizeState as x0_2
                val managerChanged = composer.h(manager)
                var centerProvider = composer.P()
                // The center provider is rebuilt when the manager changes or the slot is empty. It
                // shares magnifierSize with the factory below, so both read and write the same
                // size.
                if (managerChanged || centerProvider == empty) {
                    centerProvider = a3.e_2(6, manager, magnifierSize)
                    composer.k0(centerProvider)
                }
                val densityChanged = composer.f(density)
                var magnifierFactory = composer.P()
                // The factory depends on density and the shared size, so it is recreated only when
                // the density changes.
                if (densityChanged || magnifierFactory == empty) {
                    magnifierFactory = r1_2(density, magnifierSize, 0)
                    composer.k0(magnifierFactory)
                }
                val result = b3.a_2.a(
                    modifier,
                    d1_2(0, centerProvider as Function0<Any?>, magnifierFactory as Function1<Any?, Any?>)
                )
                composer.p(false)
                result
            }
            // Magnifier modifier for j2_2
            3 -> {
                val manager = captured as j2_2
                val modifier = p1 as b3.r_2
                val composer = p2 as l2.f0_2
                // Has the same slot layout as kind 2, but uses its own group key, passes 8 to
                // a3.e_2 and passes 2 to r1_2.
                composer.a0(1980580247)
                val density = composer.j(c4.n1_2.h) as y4.c_2
                val empty = l2.j_2.a
                var sizeState = composer.P()
                if (sizeState == empty) {
                    sizeState = l2.p_2.w(y4.l_2(0L))
                    composer.k0(sizeState)
                }
                val magnifierSize = sizeState as x0_2
                val managerChanged = composer.h(manager)
                var centerProvider = composer.P()
                if (managerChanged || centerProvider == empty) {
                    centerProvider = a3.e_2(8, manager, magnifierSize)
                    composer.k0(centerProvider)
                }
                val densityChanged = composer.f(density)
                var magnifierFactory = composer.P()
                if (densityChanged || magnifierFactory == empty) {
                    magnifierFactory = r1_2(density, magnifierSize, 2)
                    composer.k0(magnifierFactory)
                }
                val result = b3.a_2.a(
                    modifier,
                    d1_2(0, centerProvider as Function0<Any?>, magnifierFactory as Function1<Any?, Any?>)
                )
                composer.p(false)
                result
            }
            // Forwards the position of the current pointer change
            4 -> {
                val callback = captured as Function1<Any?, Any?>
                // Only p2 is read; its c value is wrapped in h3.b_2 before the callback receives
                // it.
                val change = p2 as v3.u_2
                callback.invoke(h3.b_2(change.c))
                Unit
            }
            5 -> {
                val owner = captured as d3_2
                val scope = p1 as z3.o0_2
                // The child is measured with the incoming constraints unchanged.
                val placeable = (p2 as l0_2).e((p3 as y4.a_2).a)
                // The condition compares two constant NaN values, so the branch taken depends only
                // on what y4.f_2.b returns for them. In the first branch a Vertical owner uses
                // half of Q, so a Q of 40 gives 20, and any other orientation uses half of R.
                val linePosition = if (y4.f_2.b(Float.NaN, Float.NaN)) {
                    if (owner.l == v1_2.Vertical) {
                        placeable.Q / 2
                    } else {
                        placeable.R / 2
                    }
                } else {
                    scope.V(Float.NaN)
                }
                // Reports the child's Q by R size and publishes one alignment line, b3_2.f, at
                // linePosition.
                scope.y0(
                    placeable.Q,
                    placeable.R,
                    mapOf(Pair(b3_2.f, linePosition)),
                    d2.n_2(placeable, 2)
                )
            }
            6 -> {
                val widthProvider = captured as Function0<Any?>
                val scope = p1 as z3.o0_2
                val measurable = p2 as l0_2
                val constraints = p3 as y4.a_2
                // The width is read from the provider on every measure pass, so a changing source
                // takes effect without rebuilding this lambda.
                val width = (widthProvider.invoke() as y4.f_2).Q
                // A NaN width is passed as 0; any other width is converted through scope.V before
                // y4.b_2.f combines it with the incoming constraints.
                val constrainedWidth = y4.b_2.f(
                    constraints.a,
                    if (!y4.f_2.b(width, Float.NaN)) scope.V(width) else 0
                )
                // The child is measured under constraints rebuilt from the incoming ones with
                // constrainedWidth, and the reported size is the child's own.
                val placeable = measurable.e(y4.a_2.a(constraints.a, 0, 0, constrainedWidth, 0, 11))
                scope.y0(
                    placeable.Q,
                    placeable.R,
                    emptyMap(),
                    d2.n_2(placeable, 3)
                )
            }
            // On cancellation: reset the owner, then release
            7 -> {
                // This captured value is the one supplied by the secondary constructor.
                val mutex = captured as l9.c_2
                l9.c_2.h.set(mutex, null)
                mutex.f(null)
                Unit
            }
            8 -> {
                // All three call arguments are ignored; the only effect is the call to b.
                val semaphore = captured as l9.h_2
                semaphore.b()
                Unit
            }
            // Diagnostic card content for the tracker output
            9 -> {
                val output = captured as TrackerOutput
                val composer = p2 as l2.f0_2
                val changed = p3 as Int
                // S gets bit 0 of changed and whether bits 0x11 differ from 16. For example,
                // changed = 16 gives 16 and the flag false, while changed = 0 gives true. When S
                // returns false, V skips the whole card.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    MathUtil.DiagnosticRow("State", output.state.name, composer, 6)
                    MathUtil.DiagnosticRow("Verdict", output.verdict.name, composer, 6)
                    MathUtil.DiagnosticRow("Reason", output.reason, composer, 6)
                    MathUtil.DiagnosticRow("ARCore raw", MathUtil.formatPosition(output.arCoreRaw), composer, 6)
                    MathUtil.DiagnosticRow("Anchor", MathUtil.formatPosition(output.anchor), composer, 6)
                    MathUtil.DiagnosticRow("Delta", MathUtil.formatPosition(output.delta), composer, 6)
                    // A missing value shows an em dash, and a present one is rounded to two
                    // decimals with US formatting, so 1.234 prints as 1.23.
                    val imuDeltaV = output.imuDeltaV?.let { "%.2f".format(Locale.US, it.toDouble()) } ?: "—"
                    val arCoreDeltaV = output.arCoreDeltaV?.let { "%.2f".format(Locale.US, it.toDouble()) } ?: "—"
                    MathUtil.DiagnosticRow(
                        "Δv IMU / ARCore",
                        "$imuDeltaV / $arCoreDeltaV m/s",
                        composer, 6
                    )
                    MathUtil.DiagnosticRow("Re-anchors", output.reAnchorCount.toString(), composer, 6)
                    MathUtil.DiagnosticRow("Repositions", output.repositionCount.toString(), composer, 6)
                } else {
                    composer.V()
                }
                Unit
            }
            // Diagnostic card content for the tracking sources
            10 -> {
                val diagnostics = captured as TrackingDiagnostics
                val composer = p2 as l2.f0_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // The enum name is turned into a readable label; for example, SOME_STATE
                    // becomes "some_state", then "some state", then "Some state".
                    val stateLabel = diagnostics.arCoreState.name
                        .lowercase(Locale.US)
                        .replace('_', ' ')
                        .replaceFirstChar { it.titlecase(Locale.US) }
                    MathUtil.DiagnosticRow(
                        "ARCore",
                        "$stateLabel · ${ObjectsUtil.formatWithUnit(diagnostics.arCoreFps, 1, " FPS")}",
                        composer, 6
                    )
                    val imu = diagnostics.imu
                    MathUtil.DiagnosticRow(
                        "IMU",
                        ObjectsUtil.formatWithUnit(if (imu != null) imu.sampleRateHz else 0.0, 1, " Hz"),
                        composer, 6
                    )
                    MathUtil.DiagnosticRow("Origin", if (diagnostics.originSet) {
                        "Set"
                    } else {
                        "Not set"
                    }, composer, 6)
                    MathUtil.DiagnosticRow(
                        "RC3 poses",
                        "${diagnostics.rc3PoseCount} · ${ObjectsUtil.formatWithUnit(diagnostics.rc3PoseRateHz, 1, " Hz")}",
                        composer, 6
                    )
                } else {
                    composer.V()
                }
                Unit
            }
            // Diagnostic card content for the motion detector
            11 -> {
                // The snapshot may be null, and then every row below shows an em dash.
                val snapshot = captured as DetectorSnapshot?
                val composer = p2 as l2.f0_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    MathUtil.DiagnosticRow("State", snapshot?.state?.name ?: "—", composer, 6)
                    MathUtil.DiagnosticRow("Evidence", snapshot?.evidence?.name ?: "—", composer, 6)
                    // Values use three decimals with US formatting, so a gyroRms of 0.01234 shows
                    // as "0.012 rad/s".
                    val gyroRms = snapshot?.let { "%.3f".format(Locale.US, it.gyroRms) + " rad/s" }
                    MathUtil.DiagnosticRow("Gyro RMS", gyroRms ?: "—", composer, 6)
                    val accelStd = snapshot?.let { "%.3f".format(Locale.US, it.accelStd) + " m/s²" }
                    MathUtil.DiagnosticRow("Accel std", accelStd ?: "—", composer, 6)
                    val gravityDeviation = snapshot?.let { "%.3f".format(Locale.US, it.gravityDeviation) + " m/s²" }
                    MathUtil.DiagnosticRow("|a| - g", gravityDeviation ?: "—", composer, 6)
                    val transitions = snapshot?.let { it.transitionCount.toString() }
                    MathUtil.DiagnosticRow("Transitions", transitions ?: "—", composer, 6)
                } else {
                    composer.V()
                }
                Unit
            }
            // Text button label
            else -> {
                // Any kind outside 0..11 reaches this branch, so captured must then be a String.
                val label = captured as String
                val composer = p2 as l2.f0_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Draws the label in ThemeColors.buttonLabel; the other arguments are passed
                    // as fixed values, including the final 262138.
                    r3_2.b(
                        label, null, ThemeColors.buttonLabel, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 262138
                    )
                } else {
                    composer.V()
                }
                Unit
            }
        }
    }
}
