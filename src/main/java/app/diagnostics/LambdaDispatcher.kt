/*
 * Bundles twenty-five two-argument function bodies (kinds 0 to 23 plus a fallback) into one
 * Function2, choosing the body by the kind fixed at construction and taking its closed-over values
 * from captureFirst and captureSecond. Each invoke casts both captures and both arguments to the
 * types the chosen body expects, so a kind paired with mismatched values fails with
 * ClassCastException at the first cast. Most bodies return Unit; kinds 4 and 8 return whatever
 * their last call returns. Kind 4 builds a new kind-5 instance, so the two work as a pair: the
 * outer one receives the route and the inner one later renders it. Many bodies share one shape:
 * call S on the composer argument with two bits of the flags, then either emit content or call V
 * alone.
 */
package app.diagnostics

import android.content.Context
import android.graphics.drawable.Drawable
import app.auth.AuthenticatedAccount
import app.camera.ui2.AppScreens
import app.camera.ui2.ProfileItem
import app.records.RecordingState
import app.settings.GlassComponents
import app.ui.settings.r3_2
import kotlin.jvm.internal.Ref
import velvevex.state.VelveVexUiState

// Several two-argument lambdas share this class; kind picks the body, the two captures are its closed-over values.
class LambdaDispatcher(
    @JvmField val kind: Int,
    @JvmField val captureFirst: Any?,
    @JvmField val captureSecond: Any?
) : Function2<Any?, Any?, Any?> {

    // The leading argument is ignored.
    constructor(ignored: Int, kind: Int, captureFirst: Any?, captureSecond: Any?) : this(kind, captureFirst, captureSecond)

    // kind selects the lambda body; the arguments are cast to that lambda's parameter types.
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val session = captureFirst as j2_2
            val open = captureSecond as kotlinx.coroutines.CoroutineScope
            val scope = p1 as v1.a_2
            val context = p2 as Context
            val currentReady = session.j()
            val label = session.m()?.R
            val currentFrame = session.v?.let {
                val packed = it.a
                val mapping = session.b
                // The Long in session.v.a holds two 32-bit ints; the high and low halves each pass
                // through session.b.b before m4.f0_2.b combines them, so 0x0000000500000003 passes
                // 5 and then 3. When session.v is null, currentFrame stays null and is passed on
                // as null.
                m4.o0_2(m4.f0_2.b(mapping.b((packed shr 32).toInt()), mapping.b((packed and 0xffffffffL).toInt())))
            }
            val currentTapState = session.i
            // The session fields are read at call time, so each invocation passes their current
            // values along with a new c6.c_2 built from the session, the captured scope and the
            // context argument.
            z_2.a(scope, context, currentReady, label, currentFrame, currentTapState, c6.c_2(session, open, context, 2))
            Unit
        }
        1 -> {
            // Kinds 1 and 3 pass their captured item straight to the presenter along with the
            // composer argument; p2 is ignored.
            val presenter = captureFirst as f1.f_2
            val item = captureSecond as f1.d_2
            presenter.a(item, p1 as l2.f0_2, l2.p_2.G(1))
            Unit
        }
        2 -> {
            val holder = captureFirst as Ref.FloatRef
            val spring = captureSecond as g1.d2_2
            // Moves holder toward p1 by whatever spring.a returns for the remaining gap: with
            // holder at 10 and p1 at 14, spring.a receives 4 and its result is added to 10. The
            // FloatRef keeps this value across calls.
            holder.element += spring.a((p1 as Float) - holder.element)
            Unit
        }
        3 -> {
            val presenter = captureFirst as i2.f0_2
            val image = captureSecond as a0.x_2
            presenter.a(image, p1 as l2.f0_2, l2.p_2.G(1))
            Unit
        }
        4 -> {
            val popState = captureFirst as z3.m0_2
            val existing = captureSecond as v2.e_2
            val route = p1 as z3.h1_2
            val nav = p2 as y4.a_2
            // The route and nav.a are captured into a kind-5 dispatcher, which v2.e_2 wraps with a
            // fixed key and true. popState.d then receives the route, route.F(Unit, content) and
            // nav.a, and its return value is this body's result.
            val nextContent = LambdaDispatcher(5, existing, k1.t_2(route, nav.a))
            val content = v2.e_2(-431986394, true, nextContent)
            popState.d(route, route.F(Unit, content), nav.a)
        }
        5 -> {
            val wrapper = captureFirst as v2.e_2
            val instance = captureSecond as k1.t_2
            val composer = p1 as l2.f0_2
            val flags = p2 as Int
            // Worked flags: 2 gives S(0, false) and 3 gives S(1, true). When S returns false, only
            // V runs and wrapper.c is not called.
            if (composer.S(flags and 1, (flags and 3) != 2)) {
                wrapper.c(instance, composer, 0)
            } else {
                composer.V()
            }
            Unit
        }
        6 -> {
            val composer = captureFirst as v2.k_2
            val clearState = captureSecond as o2.m_2
            val index = p1 as Int
            // Matching is by runtime type in this order. An l2.c2_2 value and any unlisted type,
            // null included, pass through with no effect. For l2.z1_2 and l2.q1_2, D runs with
            // clearState and index before the value's own call.
            when {
                p2 is l2.f_2 -> composer.f.b(p2)
                p2 is l2.c2_2 -> {}
                p2 is l2.z1_2 -> {
                    l2.p_2.D(clearState, index, p2)
                    composer.e(p2)
                }
                p2 is l2.q1_2 -> {
                    l2.p_2.D(clearState, index, p2)
                    p2.d()
                }
            }
            Unit
        }
        7 -> {
            val state = captureFirst as o1.b0_2
            val layoutInfo = captureSecond as o1.a0_2
            val content = p1 as l2.f0_2
            val scopeHint = p2 as Int
            if (content.S(scopeHint and 1, (scopeHint and 3) != 2)) {
                val sourceProvider = state.b
                val source = sourceProvider.a() as o1.c0_2
                var safeIndex = layoutInfo.c
                val id = layoutInfo.a
                // The cached index is only trusted while it still points at the same key.
                if (safeIndex >= source.a() || source.b(safeIndex) != id) {
                    safeIndex = source.d(id)
                    // When d(id) returns -1, the old layoutInfo.c is left as it was and the branch
                    // below emits only the empty group.
                    if (safeIndex != -1) layoutInfo.c = safeIndex
                }
                if (safeIndex != -1) {
                    // Each branch opens with its own key through a0 and ends with p(false), so
                    // both paths make matching calls whether or not the key is found.
                    content.a0(-1664741271)
                    o1.p_2.d(source, state.a, safeIndex, layoutInfo.a, content, 0)
                    content.p(false)
                } else {
                    content.a0(-1664505826)
                    content.p(false)
                }
                val changed = content.h(layoutInfo)
                var effect = content.P()
                // The effect object is kept in the composer. It is rebuilt from layoutInfo only
                // when h(layoutInfo) returns true or P returns the l2.j_2.a object, and the new
                // value is stored with k0 before use.
                if (changed || effect === l2.j_2.a) {
                    effect = a2.e_2(24, layoutInfo)
                    content.k0(effect)
                }
                l2.p_2.d(id, effect as Function1<Any?, Any?>, content)
            } else {
                content.V()
            }
            Unit
        }
        8 -> {
            val state = captureFirst as o1.b0_2
            val marker = captureSecond as o1.g0_2
            val builder = p1 as z3.h1_2
            val route = p2 as y4.a_2
            val openFile = o1.h0_2(state, builder)
            // Returns the result of marker.a, which receives a new o1.h0_2 over the state and
            // builder plus route.a.
            marker.a(openFile, route.a)
        }
        9 -> {
            val render = captureFirst as v2.e_2
            val ui = captureSecond as o1.a1_2
            val composer = p1 as l2.f0_2
            val flags = p2 as Int
            if (composer.S(flags and 1, (flags and 3) != 2)) {
                // Same S/V shape as kind 5; here the captured ui is rendered through render.c.
                render.c(ui, composer, 0)
            } else {
                composer.V()
            }
            Unit
        }
        10 -> {
            val spring = captureFirst as Ref.FloatRef
            val interpolator = captureSecond as m1.q_2
            // Mirrors kind 2 but takes its step function from interpolator.b; with spring at 3 and
            // p1 at 1, the delta passed is -2.
            val delta = (p1 as Float) - spring.element
            val currentVelocity = interpolator.b.a(delta)
            spring.element += currentVelocity
            Unit
        }
        11 -> {
            val layoutDirectionState = captureFirst as l2.d1_2
            val contentDimensions = captureSecond as l2.d1_2
            val starter = p1 as v3.u_2
            val delta = p2 as Float
            // The update runs when delta is positive or the stored value is above zero, so a
            // negative or zero delta at zero does nothing and starter.a is not called. The sum is
            // clamped to 0..contentDimensions.g(): a stored 5 with delta -8 and an upper bound of
            // 100 becomes 0.
            if (delta > 0.0f || layoutDirectionState.g() > 0.0f) {
                starter.a()
                layoutDirectionState.h((layoutDirectionState.g() + delta).coerceIn(0.0f, contentDimensions.g()))
            }
            Unit
        }
        12 -> {
            val event = captureFirst as a2.k_2
            val builder = captureSecond as w1.g_2
            val content = p1 as l2.f0_2
            val scopeHint = p2 as Int
            if (content.S(scopeHint and 1, (scopeHint and 3) != 2)) {
                val changed = content.f(event)
                var data = content.P()
                // Same caching as kind 7: the value built from event is kept through k0 and reused
                // until f(event) returns true or P returns l2.j_2.a. Its value field is then read
                // as the w1.c_2 passed on.
                if (changed || data === l2.j_2.a) {
                    data = l2.p_2.p(c8.g_2(0, event, a2.k_2::class.java, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 0, 14))
                    content.k0(data)
                }
                y1.j_2.a(builder, (data as l2.m2_2<*>).value as w1.c_2, content, 0)
            } else {
                content.V()
            }
            Unit
        }
        13 -> {
            val startEvent = captureFirst as w1.g_2
            val onSwipeMove = captureSecond as w1.c_2
            y1.j_2.a(startEvent, onSwipeMove, p1 as l2.f0_2, l2.p_2.G(1))
            Unit
        }
        14 -> {
            val onSwipeStart = captureFirst as y1.o_2
            val markerLayoutDirection = captureSecond as Drawable
            onSwipeStart.a(markerLayoutDirection, p1 as l2.f0_2, l2.p_2.G(49))
            Unit
        }
        15 -> {
            val state = captureFirst as VelveVexUiState
            val onRecenter = captureSecond as () -> Unit
            val composer = p1 as l2.f0_2
            val composerFlags = p2 as Int
            if (composer.S(composerFlags and 1, (composerFlags and 3) != 2)) {
                // Either branch calls a0 with its own key, and the single p(false) after the if
                // matches both. The button is emitted only when supportsCenter is true.
                if (state.capabilities.supportsCenter) {
                    composer.a0(-1213157404)
                    GlassComponents.glassLabelButton(com.velvevex.app.R.drawable.ic_reset_camera, "Recenter camera", onRecenter, null, 52f, 0L, 0L, false, composer, 24624, 232)
                } else {
                    composer.a0(1046918398)
                }
                composer.p(false)
            } else {
                composer.V()
            }
            Unit
        }
        16 -> {
            val onButtonClick = captureFirst as () -> Unit
            val cameraDenied = captureSecond as l2.x0_2<*>
            val composer = p1 as l2.f0_2
            val composerFlags = p2 as Int
            if (composer.S(composerFlags and 1, (composerFlags and 3) != 2)) {
                // Column emitted inline: measure policy, then node creation and its property updates.
                val horizontal = b3.b_2.d0
                val measurePolicy = k1.u_2.a(k1.h_2.c, horizontal, composer, 48)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val root = b3.o_2.a
                val materialized = b3.a_2.c(root, composer)
                val constructor = b4.f_2.b
                composer.d0()
                // Reading S as a property chooses between k(constructor) and n0. After that, the
                // same five E/A updates run in both cases, and d0 here pairs with the p(true) at
                // the end of this branch.
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                l2.p_2.E(measurePolicy, composer, b4.f_2.e)
                l2.p_2.E(localMap, composer, b4.f_2.d)
                l2.p_2.E(keyHash, composer, b4.f_2.f)
                l2.p_2.A(composer, b4.f_2.g)
                l2.p_2.E(materialized, composer, b4.f_2.c)
                r3_2.b(
                    if (cameraDenied.value as Boolean) "Camera access is off. Allow Camera for LensLink in Settings to scan the code, or choose Enter code." else "Point the camera at the QR code LensLink Hub shows on the PC.",
                    k1.b_2.s(root, 18f, 12f),
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    x4.k_2(3),
                    o2.l_2.l(20),
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    48,
                    48,
                    259068
                )
                // The message and the button both depend on cameraDenied.value, which is read
                // separately for each. The enter-code button appears only when it is true, and the
                // else branch still makes an a0/p pair so both paths make matching calls.
                if (cameraDenied.value as Boolean) {
                    composer.a0(-325827490)
                    i2.a2_2.e(
                        onButtonClick,
                        k1.b_2.v(root, 0.0f, 0.0f, 0.0f, 4f, 7),
                        false,
                        null,
                        null,
                        null,
                        AppScreens.ENTER_CODE_BUTTON_CONTENT,
                        composer,
                        805306416,
                        508
                    )
                    composer.p(false)
                } else {
                    composer.a0(-325580513)
                    composer.p(false)
                }
                composer.p(true)
            } else {
                composer.V()
            }
            Unit
        }
        17 -> {
            val sourceTracking = captureFirst as Function1<Any?, Unit>
            val source = captureSecond as b3.r_2
            // The captured Function1 is wrapped as a functions.Callback whose invoke forwards its
            // argument unchanged, and source is passed through ui.ModifierChain.of.
            AppScreens.QrScanner(l2.p_2.G(49), ui.ModifierChain.of(source), p1 as l2.f0_2, object : functions.Callback { override fun invoke(p1: Any?): Any? = sourceTracking(p1) })
            Unit
        }
        18 -> {
            val source = captureFirst as Function1<Any?, Unit>
            val owner = captureSecond as () -> Unit
            // Two wrappers are built here: the Function1 becomes a Callback, and the () -> Unit
            // becomes an Action whose invoke returns the lambda's Unit.
            AppScreens.EnterCodeDialog(object : functions.Callback { override fun invoke(p1: Any?): Any? = source(p1) }, object : functions.Action { override fun invoke(): Any? = owner() }, p1 as l2.f0_2, l2.p_2.G(1))
            Unit
        }
        19 -> {
            val format = captureFirst as RecordingState
            val formatter = captureSecond as b3.r_2
            AppScreens.RecordingStatus(format, ui.ModifierChain.of(formatter), p1 as l2.f0_2, l2.p_2.G(1))
            Unit
        }
        20 -> {
            val owner = captureFirst as ProfileItem
            val profile = captureSecond as ProfileItem
            val content = p1 as l2.f0_2
            val flags = p2 as Int
            if (content.S(flags and 1, (flags and 3) != 2)) {
                // Uses reference identity, so an equal but distinct ProfileItem gets no mark. A
                // marked label is the check sign, two spaces, then the label.
                r3_2.b(if (owner === profile) "\u2713  ${owner.label}" else owner.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, content, 0, 0, 262142)
            } else {
                content.V()
            }
            Unit
        }
        21 -> {
            val onSwipeEnd = captureFirst as s8.p_2
            val maxX = captureSecond as s8.q_2
            val blocking = p1 as v3.u_2
            val delta = p2 as Float
            // Only while onSwipeEnd.Q is true is delta added to maxX.Q and blocking.a called;
            // otherwise the delta is dropped, not saved for later.
            if (onSwipeEnd.Q) {
                maxX.Q += delta
                blocking.a()
            }
            Unit
        }
        22 -> {
            val duration = captureFirst as l2.e1_2
            val endOffset = captureSecond as l2.x0_2<Any?>
            val index = p1 as Int
            val flag = p2 as Boolean
            // Both values are written on every call, index first and then flag.
            duration.h(index)
            endOffset.value = flag
            Unit
        }
        23 -> {
            widgets.MathUtil.dialogButtons(captureFirst as () -> Unit, captureSecond as () -> Unit, p1 as l2.f0_2, l2.p_2.G(1))
            Unit
        }
        else -> {
            // Any kind outside 0..23, negative values included, runs this body.
            val account = captureFirst as AuthenticatedAccount?
            val onSignOut = captureSecond as () -> Unit
            val composer = p1 as l2.f0_2
            val changedFlags = p2 as Int
            if (composer.S(changedFlags and 1, (changedFlags and 3) != 2)) {
                // With a null account or null fields, each row falls back to its fixed text: the
                // default name, the second connection label, and "Authorized".
                val name = account?.displayName ?: "LensLink Account"
                AppScreens.InfoRow("Account", name, composer, 6)
                AppScreens.Separator(composer, 0)
                // The source match is exact and case-sensitive, so any other value or null shows
                // the second label.
                AppScreens.InfoRow("Connection", if (account?.source == "patreon") "Patreon" else "Direct Access", composer, 6)
                AppScreens.Separator(composer, 0)
                // Only the first character is uppercased: "active" becomes "Active", and "ACTIVE"
                // stays as it is.
                val status = account?.status?.replaceFirstChar { it.uppercase() } ?: "Authorized"
                AppScreens.InfoRow("Status", status, composer, 6)
                AppScreens.Separator(composer, 0)
                AppScreens.SettingsButton("Sign Out This Android Phone", i3.z_2.d(0xFFFF4D55L), object : functions.Action { override fun invoke(): Any? = onSignOut() }, composer, 54)
            } else {
                composer.V()
            }
            Unit
        }
    }
}
