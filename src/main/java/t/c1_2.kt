/*
 * Holds six untyped fields, a to f, that each constructor fills for a different role, and every
 * method casts them back to the types its role expects, so a method only works on an instance
 * built by the matching constructor. In the recording role, k debounces a press and turns the
 * current phase into actions, b publishes the state and runs those actions on the coroutine scope
 * or the hub client's executors, and the companion's a polls the hub while a start is pending.
 * Other roles keep drawable id tables that i searches for tints, keep lock-guarded session sets
 * read by g, h and f, or pick a metering output size that e turns into a surface-backed session
 * config.
 */
package t

import app.camera.capture.b2_2
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.util.Size
import android.view.Surface
import app.dispatch.i_2
import com.velvevex.app.R
import g0.a2_2
import g0.d2_2
import g0.w1_2
import g0.z1_2
import app.hub2.HubClient
import app.hub2.HubWorker as HubTask
import java.time.Clock
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import app.records.WatchStop as ApplyUpdate
import app.records.Catalogue as CompleteRecord
import app.records.RecordingPhase
import app.records.RecordingState
import app.records.RefreshCatalogue as RefreshState
import recording.ResetHub
import app.records.ImuHealth as SessionPhase
import app.records.SessionStatus
import app.records.StartAttempts as StartRecord
import app.layout.RemoteChecker

class c1_2 {

    /**
     * Holds the coroutine scope, a drawable id table, a source value, an executor, or the
     * deferrable surface made by e, depending on the constructor.
     */
    @JvmField
    var a: Any? = null

    /**
     * Holds the HubClient, a drawable id table, the UTC clock, the lock object for g and h, the
     * config returned by e, or the scheduler, depending on the constructor.
     */
    @JvmField
    var b: Any? = null

    @JvmField
    val c: Any?

    @JvmField
    val d: Any?

    @JvmField
    var e: Any? = null

    /**
     * In the metering role this is the current error listener, which e closes and replaces on each
     * call.
     */
    @JvmField
    var f: Any? = null

    /**
     * The initial RecordingState is stored both in the SessionStatus kept in d and as the starting
     * value of the flow in e, and f wraps that flow through f9.x_2.
     */
    constructor(scope: kotlinx.coroutines.CoroutineScope, client: HubClient, checker: RemoteChecker) {
        a = scope
        b = client
        c = checker
        val status = SessionStatus()
        val initial = RecordingState(null, null, null, null, null, 0, 63)
        status.a = initial
        d = status
        val flow = f9.d0_2.b(initial)
        e = flow
        f = f9.x_2(flow)
    }

    constructor(mode: Int) {
        // Mode 2 fills a to f with drawable id tables that i searches. Any other mode stores a
        // source, the UTC clock and a flow seeded from f7.g_2.a, and leaves e and f null.
        when (mode) {
            2 -> {
                a = intArrayOf(
                    R.drawable.abc_textfield_search_default_mtrl_alpha,
                    R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha
                )
                // Ids in this table are tinted by i with the colorControlNormal attribute.
                b = intArrayOf(
                    R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material,
                    R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                    R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                    R.drawable.abc_ic_menu_paste_mtrl_am_alpha
                )
                c = intArrayOf(
                    R.drawable.abc_textfield_activated_mtrl_alpha,
                    R.drawable.abc_textfield_search_activated_mtrl_alpha,
                    R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material,
                    R.drawable.abc_text_select_handle_left_mtrl_dark,
                    R.drawable.abc_text_select_handle_middle_mtrl_dark,
                    R.drawable.abc_text_select_handle_right_mtrl_dark,
                    R.drawable.abc_text_select_handle_left_mtrl_light,
                    R.drawable.abc_text_select_handle_middle_mtrl_light,
                    R.drawable.abc_text_select_handle_right_mtrl_light
                )
                d = intArrayOf(
                    R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg,
                    R.drawable.abc_menu_hardkey_panel_mtrl_mult
                )
                // Ids in this table are tinted by i with abc_tint_default.
                e = intArrayOf(R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material)
                // Ids in this table are tinted by i with abc_tint_btn_checkable.
                f = intArrayOf(
                    R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material,
                    R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim
                )
            }
            else -> {
                val source = f7.a_2.X
                val clock = Clock.systemUTC()
                a = source
                b = clock
                val flow = f9.d0_2.b(f7.g_2.a)
                c = flow
                d = f9.x_2(flow)
            }
        }
    }

    /**
     * b is a fresh object that g and h lock on, and c and e are the sets h joins in that order.
     * Insertion-ordered sets keep that order stable for f.
     */
    constructor(executor: i0.i_2) {
        b = Any()
        c = LinkedHashSet<Any?>()
        d = LinkedHashSet<Any?>()
        e = LinkedHashSet<Any?>()
        f = o0_2(this)
        a = executor
    }

    /**
     * Picks the output size for the metering surface, then builds its config. The size is sought
     * near the preview area, which is capped at 307200 pixels.
     */
    constructor(characteristics: u.k_2, displayInfo: v0_2, listener: n_2) {
        val quirk = x.e_2()
        var smaller: Size? = null
        f = null
        c = b1_2()
        e = listener
        var sizes = characteristics.c().A(34)
        val chosen: Size
        if (sizes != null) {
            // on this device model the smaller sizes are dropped when the quirk is present
            if (quirk.a != null && "Huawei".equals(Build.BRAND, ignoreCase = true) && "mha-l29".equals(Build.MODEL, ignoreCase = true)) {
                val list = ArrayList<Size>()
                for (candidate in sizes) {
                    if (x.e_2.c.compare(candidate, x.e_2.b) >= 0) {
                        list.add(candidate)
                    }
                }
                sizes = list.toTypedArray()
            }
            // the list view is backed by the array, so sorting it sorts the array too
            val sorted = sizes.asList()
            Collections.sort(sorted, b4.b0_2(7))
            val previewSize = displayInfo.e()
            // The product is computed in Long. For a 1920x1080 preview, 2073600 is capped to
            // 307200.
            val maxArea = Math.min(previewSize.width.toLong() * previewSize.height, 307200L)
            var match: Size? = null
            // An exact area match wins at once. Sizes at or below maxArea are remembered, and the
            // first larger size stops the scan, picking the last remembered one. For example, with
            // 320x240 then 800x600, 76800 is remembered, 480000 exceeds the cap, and 320x240 is
            // chosen.
            for (candidate in sizes) {
                val area = candidate.width.toLong() * candidate.height
                if (area == maxArea) {
                    match = candidate
                    break
                }
                if (area <= maxArea) {
                    smaller = candidate
                    continue
                }
                if (smaller != null) {
                    match = smaller
                }
                break
            }
            // When the scan picks nothing, the first element of the sorted array is used.
            chosen = match ?: sorted[0]
        } else {
            f8.d0_2.q("MeteringRepeating", "Can not get output size list.")
            // Without a size list the surface is sized 0x0 after logging.
            chosen = Size(0, 0)
        }
        d = chosen
        Objects.toString(d)
        // e reads c and d and writes a and f, so it must run after they are set here.
        b = e()
    }

    /**
     * Only stores the given dependencies. No shown method of this role reads them.
     */
    constructor(handler: Handler, cameraQuirks: w1_2, deviceQuirks: w1_2, scheduler: i0.d_2, executor: i0.i_2, repository: c1_2) {
        a = executor
        b = scheduler
        c = handler
        d = repository
        e = cameraQuirks
        f = deviceQuirks
    }

    /**
     * Runs the actions in list order. Every item must be a SessionPhase, and an unknown kind
     * throws c9.p_2. immediate only matters for ResetHub.
     */
    fun b(list: List<*>, immediate: Boolean) {
        val scope = a as kotlinx.coroutines.CoroutineScope
        val current = (d as SessionStatus).a
        (e as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = current
        for (item in list) {
            val action = item as SessionPhase
            val client = b as HubClient
            val executor = client.timerExecutor
            when {
                // Start, refresh, update and complete actions each launch a coroutine on the scope
                // and return without waiting for it.
                action is StartRecord -> c9.z_2.r(scope, null, h2.g_2(this, action, null, 5), 3)
                action == ResetHub -> {
                    // An immediate reset blocks for up to 300 ms on the timer executor, and a
                    // timeout or failure is swallowed. Otherwise the reset is only queued.
                    if (immediate) {
                        if (!executor.isShutdown) {
                            try {
                                executor.submit(HubTask(client, 0)).get(300L, TimeUnit.MILLISECONDS)
                            } catch (ignored: Exception) {
                            }
                        }
                    } else {
                        executor.execute(i_2(11, 3, client))
                    }
                }
                action == RefreshState -> c9.z_2.r(scope, null, d8.q_2(this, null, 10), 3)
                action is ApplyUpdate -> c9.z_2.r(scope, null, h2.g_2(action, this, null, 6), 3)
                action is CompleteRecord -> c9.z_2.r(scope, null, h2.g_2(this, action, null, 20), 3)
                else -> throw c9.p_2()
            }
        }
    }

    /**
     * Builds a session config around a new SurfaceTexture sized to d, and keeps the wrapped
     * surface in a so the config can register it.
     */
    fun e(): d2_2 {
        val texture = SurfaceTexture(0)
        val size = d as Size
        texture.setDefaultBufferSize(size.width, size.height)
        val surface = Surface(texture)
        val builder = z1_2.d(c as b1_2, size)
        // Sets builder.b.Q to 1 before the config is built.
        builder.b.Q = 1
        val deferrable: g0.v0_2 = b2_2(surface)
        a = deferrable
        val termination = j0.i_2.d(deferrable.e)
        val release = r4.h_3(4, surface, texture)
        val mainExecutor = i0.h_2.l()
        // the surface and its texture are released once the deferrable surface terminates
        termination.a(j0.h_2(0, termination, release), mainExecutor)
        builder.b(a as b2_2, a0.g0_2.d, -1)
        // The previous listener in f gets b() called before it is replaced, so each call leaves
        // only one listener in f.
        val previous = f as a2_2?
        previous?.b()
        val errorListener = a2_2(a0.x0_2(3, this))
        f = errorListener
        builder.f = errorListener
        return builder.c()
    }

    /**
     * Walks the h() snapshot in order and stops at session. Every session before it has its
     * surfaces released and its list cleared under its own a_3 lock, and then u.f() is called on
     * it. If session is absent, every session in the snapshot is handled.
     */
    fun f(session: m1_2) {
        val sessions = h()
        val size = sessions.size
        var index = 0
        while (index < size) {
            val other = sessions[index] as m1_2
            index++
            if (other === session) {
                break
            }
            synchronized(other.a_3) {
                val surfaces = other.k
                if (surfaces != null) {
                    for (surface in surfaces as List<g0.v0_2>) {
                        surface.b()
                    }
                    other.k = null
                }
            }
            other.u.f()
        }
    }

    fun g(): ArrayList<Any?> {
        // Returns a copy taken under the lock, so callers can iterate while the sets change.
        synchronized(b!!) {
            return ArrayList<Any?>(c as LinkedHashSet<*>)
        }
    }

    fun h(): ArrayList<Any?> {
        // The nested locks reuse the same monitor. JVM locks are reentrant, so calling g() here
        // does not deadlock.
        return synchronized(b!!) {
            val list = ArrayList<Any?>()
            list.addAll(g())
            val closing = synchronized(b!!) {
                ArrayList<Any?>(e as LinkedHashSet<*>)
            }
            list.addAll(closing)
            list
        }
    }

    /**
     * Maps a drawable id to its tint list. The specific ids come first, then both spinner ids,
     * then the b, e and f tables and the seek thumb. Any other id gives null.
     */
    fun i(context: Context, resId: Int): ColorStateList? {
        if (resId == R.drawable.abc_edit_text_material) {
            return context.getColorStateList(R.color.abc_tint_edittext)
        }
        if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            return context.getColorStateList(R.color.abc_tint_switch_track)
        }
        if (resId == R.drawable.abc_switch_thumb_material) {
            val states = arrayOfNulls<IntArray>(3)
            val colors = IntArray(3)
            // A stateful thumb list lends its own colors for the first and last states. Otherwise,
            // both come from the colorSwitchThumbNormal attribute through m.c1_2.a and m.c1_2.b.
            val thumb = m.c1_2.c(context, R.attr.colorSwitchThumbNormal)
            if (thumb != null && thumb.isStateful) {
                states[0] = m.c1_2.b
                colors[0] = thumb.getColorForState(states[0], 0)
                states[1] = m.c1_2.e
                colors[1] = m.c1_2.b(context, R.attr.colorControlActivated)
                states[2] = m.c1_2.f
                colors[2] = thumb.defaultColor
            } else {
                states[0] = m.c1_2.b
                colors[0] = m.c1_2.a(context, R.attr.colorSwitchThumbNormal)
                states[1] = m.c1_2.e
                colors[1] = m.c1_2.b(context, R.attr.colorControlActivated)
                states[2] = m.c1_2.f
                colors[2] = m.c1_2.b(context, R.attr.colorSwitchThumbNormal)
            }
            return ColorStateList(states, colors)
        }
        if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return d(context, m.c1_2.b(context, R.attr.colorButtonNormal))
        }
        if (resId == R.drawable.abc_btn_borderless_material) {
            return d(context, 0)
        }
        if (resId == R.drawable.abc_btn_colored_material) {
            return d(context, m.c1_2.b(context, R.attr.colorAccent))
        }
        if (resId != R.drawable.abc_spinner_mtrl_am_alpha && resId != R.drawable.abc_spinner_textfield_background_material) {
            if (c(b as IntArray, resId)) {
                return m.c1_2.c(context, R.attr.colorControlNormal)
            }
            if (c(e as IntArray, resId)) {
                return context.getColorStateList(R.color.abc_tint_default)
            }
            if (c(f as IntArray, resId)) {
                return context.getColorStateList(R.color.abc_tint_btn_checkable)
            }
            if (resId == R.drawable.abc_seekbar_thumb_material) {
                return context.getColorStateList(R.color.abc_tint_seek_thumb)
            }
            return null
        }
        return context.getColorStateList(R.color.abc_tint_spinner)
    }

    /**
     * Handles a press: it debounces, picks actions from the current phase, and always ends in b,
     * which publishes the state. message is used only when building the error state.
     */
    fun k(message: String?, start: Boolean) {
        val status = d as SessionStatus
        val now = (p7.p_2.X.a() as Number).toLong()
        val last = status.d
        var actions: List<*> = emptyList<Any?>()
        // presses closer together than 350 ms are ignored
        if (last == null || now - last >= 350L) {
            status.d = now
            when (status.a.phase.ordinal) {
                // Phase ordinals 1 and 2 delegate to status.b with windows of 2500 and 20000 ms.
                // Ordinal 2 also passes the current recordId. Ordinal 3 produces no action.
                1 -> {
                    actions = status.b(now, null, 2500L, null)
                    b(actions, false)
                    return
                }
                2 -> {
                    actions = status.b(now, status.a.recordId, 20000L, null)
                    b(actions, false)
                    return
                }
                3 -> {
                    b(actions, false)
                    return
                }
                0, 4, 5 -> {
                    // Without start, the phase becomes ERROR and nothing is sent. Both branches
                    // bump generation, so a poll started for the old generation stops at its next
                    // check.
                    if (!start) {
                        val generation = status.a.generation + 1
                        status.a = RecordingState(RecordingPhase.ERROR, null, null, null, message, generation, 14)
                    } else {
                        // A start clears the fields status.b, c and g, then emits StartRecord
                        // carrying the new generation, which the companion's a compares against.
                        status.b = null
                        status.c = null
                        status.g = null
                        val generation = status.a.generation + 1
                        status.a = RecordingState(RecordingPhase.STARTING, null, null, null, "Starting the record on the PC\u2026", generation, 14)
                        actions = listOf(StartRecord(status.a.generation))
                    }
                }
                else -> throw c9.p_2()
            }
        }
        b(actions, false)
    }

    companion object {

        // polls the hub while the record with this generation is still starting
        @JvmStatic
        suspend fun a(controller: c1_2, generation: Int) {
            val client = controller.b as HubClient
            val status = controller.d as SessionStatus
            // Each round first returns if the record left STARTING or a newer press changed
            // generation. Up to six rounds wait 5 x (120 + 230) + 120 + 550 = 2420 ms in total.
            for (attempt in 0 until 6) {
                val current = status.a
                if (current.phase != RecordingPhase.STARTING || current.generation != generation) {
                    return
                }
                client.timerExecutor.execute(i_2(10, 3, client))
                delay(120L)
                val executor = client.ioExecutor
                if (!executor.isShutdown) {
                    // The io task is skipped once its executor is shut down.
                    executor.execute(HubTask(client, 7))
                }
                delay(if (attempt == 5) 550L else 230L)
            }
            val current = status.a
            val actions: List<*>
            // Only the same generation still STARTING turns into ERROR with generation + 1 and a
            // queued ResetHub. b runs it without waiting, and in every case publishes status.a.
            if (current.phase == RecordingPhase.STARTING) {
                val last = current.generation
                if (generation == last) {
                    status.a = RecordingState(
                        RecordingPhase.ERROR, null, null, null,
                        "The PC did not start the record. Check Nimbus Bridge and try again.", last + 1, 14
                    )
                    actions = listOf(ResetHub)
                } else {
                    actions = emptyList<Any?>()
                }
            } else {
                actions = emptyList<Any?>()
            }
            controller.b(actions, false)
        }

        @JvmStatic
        fun c(values: IntArray, value: Int): Boolean {
            for (candidate in values) {
                if (candidate == value) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun d(context: Context, color: Int): ColorStateList {
            val colors = IntArray(4)
            val highlight = m.c1_2.b(context, R.attr.colorControlHighlight)
            colors[0] = m.c1_2.a(context, R.attr.colorButtonNormal)
            val states = arrayOfNulls<IntArray>(4)
            states[0] = m.c1_2.b
            states[1] = m.c1_2.d
            val pressed = j5.a_2.b(highlight, color)
            states[2] = m.c1_2.c
            val focused = j5.a_2.b(highlight, color)
            states[3] = m.c1_2.f
            colors[1] = pressed
            colors[2] = focused
            colors[3] = color
            return ColorStateList(states, colors)
        }

        @JvmStatic
        fun j(drawable: Drawable, color: Int, mode: PorterDuff.Mode?) {
            var target = drawable
            if (m.v_2.a(target)) {
                target = target.mutate()
            }
            val filterMode = mode ?: m.m_2.b
            val filter = synchronized(m.m_2::class.java) {
                m.m0_2.e(color, filterMode)
            }
            target.setColorFilter(filter)
        }
    }
}
