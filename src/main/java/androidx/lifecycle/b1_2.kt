/*
 * Holds five untyped slots, Q, R, S, T and U, whose meaning depends on which constructor or
 * outside code filled them, and each method casts them to the types its own role expects. The map
 * constructor backs p, which writes a key into the map in Q and pushes the value into any state
 * flow registered under that key in S or T. The no-argument constructor backs d and i: a lock
 * object, an AtomicInteger counter and two observer lists that i swaps. The class-producer
 * constructor backs the lazy value, and the text constructor splits styled text into paragraph
 * ranges and measures each one. Other methods read a Layout, a Bidi cache, a token supplier or an
 * upload API from the slots, so calling a method on an instance built for another role fails at
 * its casts.
 */
package androidx.lifecycle

import android.text.Layout
import android.text.TextUtils
import app.diagnostics2.ReportOutcome as DeliveryTarget
import app.diagnostics2.DiagnosticsBundle as DiagnosticReport
import app.update.SupportApi as DiagnosticsApi
import app.diagnostics2.ActionIdle as SendCancelled
import app.diagnostics2.DiagnosticFailed as SendFailed
import app.diagnostics2.DiagnosticSent as SendSucceeded
import app.diagnostics2.ActionRunning as Sending
import app.update.SupportResponse as UploadResponse
import java.io.IOException
import java.text.Bidi
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
class b1_2 : Lazy<Any?>, m4.t_2 {
    /**
     * Each of the five slots holds a different type depending on the constructor, so check which
     * constructor filled a slot before changing a cast.
     */
    @JvmField
    var Q: Any? = null

    @JvmField
    var S: Any? = null

    @JvmField
    var T: Any? = null

    @JvmField
    var U: Any? = null

    @JvmField
    var R: Any? = null

    /**
     * toMutableMap makes a new map, so writes made later through p do not reach the caller's map;
     * R, S and T start empty and keep insertion order.
     */
    constructor(initialState: Map<String, Any?>) {
        Q = initialState.toMutableMap()
        R = LinkedHashMap<String, Any?>()
        S = LinkedHashMap<String, Any?>()
        T = LinkedHashMap<String, Any?>()
        U = b.e_2(2, this)
    }

    /**
     * Q is only used as the monitor for d and i, S as the packed observer counter, and T and U as
     * the active and spare observer lists.
     */
    constructor() {
        Q = Any()
        S = v2.a_2(0)
        T = z0.d0_2()
        U = z0.d0_2()
    }

    /**
     * The producers are stored without being called; value calls them once, on first access.
     */
    constructor(
        viewModelClass: KClass<*>,
        storeProducer: () -> Any?,
        factoryProducer: () -> Any?,
        extrasProducer: () -> Any?
    ) {
        Q = viewModelClass
        R = storeProducer
        S = factoryProducer
        T = extrasProducer
    }

    /**
     * S and T become lazy values that a and c read, and U ends as one measured entry per paragraph
     * range, in text order.
     */
    constructor(
        text: m4.g_2,
        style: m4.p0_2,
        placeholders: List<m4.e_2>,
        density: y4.c_2,
        fontResolver: q4.d_2
    ) {
        Q = text
        R = placeholders
        S = i0.h_2.w(m4.q_2(this, 0))
        T = i0.h_2.w(m4.q_2(this, 1))
        val defaultStyle = m4.u_2.of(style)
        val annotations = text.T
        val str = text.R
        // The sweep below only moves forward from lastIndex, so ranges must arrive in increasing
        // start order.
        val sorted = if (annotations != null) annotations.sortedWith(m4.f_2(1)) else emptyList()

        // Split the text into paragraph ranges, merging nested paragraph styles.
        val ranges = ArrayList<m4.e_2>()
        // The stack holds the ranges still open, innermost last, each already carrying its style
        // merged with the enclosing ones; lastIndex is where the emitted output ends.
        val stack = ArrayDeque<m4.e_2>()
        var lastIndex = 0
        val size = sorted.size
        for (i in 0 until size) {
            val range = sorted[i] as m4.e_2
            val paragraphStyle = defaultStyle.a(range.a as m4.u_2)
            val start = range.b
            val end = range.c
            if (start > end) {
                s4.a_2.a("Reversed range is not supported")
            }
            // Before a new range opens, text up to its start is flushed from the open ranges: if
            // the innermost still covers start, only [lastIndex, start) is emitted; otherwise it
            // is emitted to its own end and every range ending there is popped. Example: with
            // [0,10) open and next range [4,6), this emits [0,4) in the outer style.
            while (lastIndex < start && !stack.isEmpty()) {
                val top = stack.last()
                if (start < top.c) {
                    ranges.add(m4.e_2(lastIndex, start, top.a))
                    lastIndex = start
                } else {
                    ranges.add(m4.e_2(lastIndex, top.c, top.a))
                    lastIndex = top.c
                    while (!stack.isEmpty() && lastIndex == stack.last().c) {
                        stack.removeLast()
                    }
                }
            }
            // A gap with no open range around it gets the default style.
            if (lastIndex < start) {
                ranges.add(m4.e_2(lastIndex, start, defaultStyle))
                lastIndex = start
            }
            val top = stack.lastOrNull()
            if (top != null) {
                // Two ranges with identical bounds collapse into one stack entry whose style
                // merges both.
                if (top.b == start && top.c == end) {
                    stack.removeLast()
                    stack.addLast(m4.e_2(start, end, (top.a as m4.u_2).a(paragraphStyle)))
                } else if (top.b == top.c) {
                    ranges.add(m4.e_2(top.b, top.c, top.a))
                    stack.removeLast()
                    stack.addLast(m4.e_2(start, end, paragraphStyle))
                } else {
                    // A range that starts inside the top range but ends after it is a partial
                    // overlap and is rejected; a fully nested range is pushed with the enclosing
                    // style merged in.
                    if (top.c < end) {
                        throw IllegalArgumentException()
                    }
                    stack.addLast(m4.e_2(start, end, (top.a as m4.u_2).a(paragraphStyle)))
                }
            } else {
                stack.addLast(m4.e_2(start, end, paragraphStyle))
            }
        }
        // After the last range, the open ranges are closed innermost first. Example: open [0,10)
        // and [2,5) with lastIndex 2 emits [2,5), then [5,10).
        while (lastIndex <= str.length && !stack.isEmpty()) {
            val top = stack.last()
            val end = top.c
            ranges.add(m4.e_2(lastIndex, end, top.a))
            while (!stack.isEmpty() && end == stack.last().c) {
                stack.removeLast()
            }
            lastIndex = end
        }
        if (lastIndex < str.length) {
            ranges.add(m4.e_2(lastIndex, str.length, defaultStyle))
        }
        // Text with no ranges at all, such as an empty string, still gets one empty range, so the
        // result list is never empty.
        if (ranges.isEmpty()) {
            ranges.add(m4.e_2(0, 0, defaultStyle))
        }

        val infoList = ArrayList<m4.s_2>(ranges.size)
        val rangeCount = ranges.size
        for (i in 0 until rangeCount) {
            val range = ranges[i]
            val start = range.b
            val end = range.c
            val paragraphText = if (start != end) str.substring(start, end) else ""
            // Span styles falling in [start, end) are cut out for this paragraph; a null result
            // counts as none.
            val spanStyles = m4.i_2.a(text, start, end, m4.h_2(0)) ?: emptyList()
            val paragraph = m4.g_2(paragraphText, spanStyles)
            var paragraphStyle = range.a as m4.u_2
            // A style whose b is 0 takes b from the default style; all its other fields are kept.
            if (paragraphStyle.b == 0) {
                paragraphStyle = m4.u_2(
                    paragraphStyle.a,
                    defaultStyle.b,
                    paragraphStyle.c,
                    paragraphStyle.d,
                    paragraphStyle.e,
                    paragraphStyle.f,
                    paragraphStyle.g,
                    paragraphStyle.h,
                    paragraphStyle.i
                )
            }
            val paragraphTextStyle = m4.u_2.apply(style, defaultStyle.a(paragraphStyle))
            val spans = paragraph.Q ?: emptyList()
            val placeholderList = R as List<*>
            val localPlaceholders = ArrayList<m4.e_2>(placeholderList.size)
            val placeholderCount = placeholderList.size
            for (j in 0 until placeholderCount) {
                val placeholder = placeholderList[j] as m4.e_2
                val placeholderStart = placeholder.b
                val placeholderEnd = placeholder.c
                // Only placeholders intersecting this paragraph are kept, they must lie wholly
                // inside it, and their offsets are made paragraph-relative. Example: [12,13) in a
                // paragraph starting at 10 becomes [2,3).
                if (m4.i_2.b(start, end, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > end) {
                        s4.a_2.a("placeholder can not overlap with paragraph.")
                    }
                    localPlaceholders.add(m4.e_2(placeholderStart - start, placeholderEnd - start, placeholder.a))
                }
            }
            val intrinsics = u4.c_2(paragraphText, paragraphTextStyle, spans, localPlaceholders, fontResolver, density)
            infoList.add(m4.s_2(intrinsics, start, end))
        }
        U = infoList
    }

    /**
     * Leaves every slot null; the parameter is not read.
     */
    constructor(marker: Int)

    /**
     * Reads the lazy value in S, computing it on the first call and reusing it after that.
     */
    override fun a(): Float {
        return ((S as Lazy<*>).value as Number).toFloat()
    }

    /**
     * Returns true on the first paragraph whose measurement reports b(), without checking the
     * rest.
     */
    override fun b(): Boolean {
        val list = U as ArrayList<*>
        val size = list.size
        for (i in 0 until size) {
            if ((list[i] as m4.s_2).a.b()) {
                return true
            }
        }
        return false
    }

    override fun c(): Float {
        return ((T as Lazy<*>).value as Number).toFloat()
    }

    // The counter keeps the observer count in its low 27 bits and a 4-bit generation above them.
    fun d(observer: v2.b_2, onFirstObserver: (() -> Unit)?): l2.d_2 {
        // version stays -1 when the registry has already failed; otherwise it takes the generation
        // in effect when this observer joined.
        val version = s8.r_2()
        version.Q = -1
        var isFirst = false
        // Under the lock, a stored error goes straight to the new observer, which is not
        // registered, and the fixed l2.c_2.R handle is returned.
        synchronized(Q!!) {
            val error = R as Throwable?
            if (error != null) {
                observer.b(error)
                return l2.c_2.R
            }
            val counter = S as AtomicInteger
            var current: Int
            var next: Int
            // The CAS loop adds one observer; isFirst is set when the low 27 bits become 1.
            // Example: counter 0x08000001 (generation 1, one observer) becomes 0x08000002, so
            // isFirst is false and version is 1.
            do {
                current = counter.get()
                next = current + 1
            } while (!counter.compareAndSet(current, next))
            isFirst = (next and 0x7ffffff) == 1
            version.Q = next ushr 27 and 0xf
            (T as z0.d0_2).a(observer)
        }
        // onFirstObserver runs outside the lock; only the first failure is kept, every registered
        // observer gets it, the list is emptied and the counter drops to zero observers with the
        // generation raised by one, wrapping 15 to 0.
        if (isFirst && onFirstObserver != null) {
            try {
                onFirstObserver()
            } catch (e: Throwable) {
                synchronized(Q!!) {
                    if (R == null) {
                        R = e
                        val observers = T as z0.d0_2
                        val content = observers.a
                        val size = observers.b
                        for (i in 0 until size) {
                            (content[i] as v2.b_2).b(e)
                        }
                        (T as z0.d0_2).d()
                        val counter = S as AtomicInteger
                        var current: Int
                        do {
                            current = counter.get()
                        } while (!counter.compareAndSet(current, ((current ushr 27 and 0xf) + 1 and 0xf) shl 27))
                    }
                }
            }
        }
        // The handle carries the observer, this registry and the generation captured above.
        return b4.u_2(g1.h_2(observer, this, version, 6))
    }

    /**
     * Builds the Bidi for one paragraph at most once; T marks paragraphs already done, so a null
     * result is cached too.
     */
    fun e(paragraphIndex: Int): Bidi? {
        val layout = Q as Layout
        val paragraphEnds = R as ArrayList<*>
        val bidis = S as ArrayList<Bidi?>
        val processed = T as BooleanArray
        if (processed[paragraphIndex]) {
            return bidis[paragraphIndex]
        }
        val start = if (paragraphIndex == 0) 0 else (paragraphEnds[paragraphIndex - 1] as Number).toInt()
        val end = (paragraphEnds[paragraphIndex] as Number).toInt()
        val length = end - start
        val buffer = U as CharArray?
        var chars: CharArray? = if (buffer == null || buffer.size < length) CharArray(length) else buffer
        TextUtils.getChars(layout.text, start, end, chars, 0)
        var bidi: Bidi?
        if (Bidi.requiresBidi(chars, 0, length)) {
            val flags = if (layout.getParagraphDirection(layout.getLineForOffset(m(paragraphIndex))) == Layout.DIR_RIGHT_TO_LEFT) {
                Bidi.DIRECTION_RIGHT_TO_LEFT
            } else {
                Bidi.DIRECTION_LEFT_TO_RIGHT
            }
            bidi = Bidi(chars, 0, null, 0, length, flags)
            // A single run needs no reordering, so it is stored as null, which callers treat as
            // plain one-direction text.
            if (bidi.runCount == 1) {
                bidi = null
            }
        } else {
            bidi = null
        }
        bidis[paragraphIndex] = bidi
        processed[paragraphIndex] = true
        // A Bidi may keep a reference to the chars, so that buffer is not reused.
        if (bidi != null) {
            val cached = U as CharArray?
            chars = if (chars === cached) null else cached
        }
        // U keeps the buffer for the next call: the array just used when no Bidi holds it,
        // otherwise the older buffer, or null if that was the same array.
        U = chars
        return bidi
    }

    // Sends the diagnostic report, signing in again once on 401, and optionally waits for the linked PC.
    suspend fun f(checkPc: Boolean, buildReport: suspend () -> DiagnosticReport): Any {
        // R is the token supplier; an argument of true asks for a fresh token, which is only done
        // after a 401.
        val tokens = R as suspend (Boolean) -> String?
        var token = tokens(false)
            ?: return SendFailed("Sign in to Vistaro to send diagnostics. You can still share them with Share Diagnostics.")
        // Cancellation is rethrown so the coroutine stops; any other failure while building
        // becomes a failure message.
        val report = try {
            buildReport()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return SendFailed("The diagnostic report could not be prepared. Use Share Diagnostics instead.")
        }
        val bytes = report.bytes
        // The limit is 1,048,576 bytes; a report of exactly that size is still sent.
        if (bytes.size > 1048576) {
            return SendFailed("The diagnostic report is too large to send. Use Share Diagnostics instead.")
        }
        // A null response means q hit an IOException.
        var response = q(token, bytes)
            ?: return SendFailed("Could not reach the Vistaro service. Check the internet connection and try again.")
        // A 401 triggers one retry with a fresh token; a second 401 reaches the table below.
        if (response.status == 401) {
            token = tokens(true)
                ?: return SendFailed("Your Vistaro session has expired. Sign in again, then send the diagnostics.")
            response = q(token, bytes)
                ?: return SendFailed("Could not reach the Vistaro service. Check the internet connection and try again.")
        }
        val errorCode = response.errorCode
        val status = response.status
        val reference = response.reference
        // Order matters: success needs both 201 and a reference, and the errorCode cases come
        // before the plain status cases, so a 409 with "session_replaced" gets the session
        // message.
        val result: Any = when {
            status == 201 && reference != null -> SendSucceeded(reference, null)
            status == 429 || errorCode == "report_rate_limit" ->
                SendFailed("Too many reports were sent from this account. Try again in an hour.")
            status == 413 || errorCode == "report_too_large" ->
                SendFailed("The diagnostic report is too large to send. Use Share Diagnostics instead.")
            errorCode == "session_replaced" ->
                SendFailed("This Vistaro account is now active on another phone. Sign in again on this phone to send diagnostics.")
            errorCode == "report_upload_in_progress" ->
                SendFailed("Another report is being sent. Try again in a minute.")
            status == 409 -> SendFailed("Another report is being sent. Try again in a minute.")
            status == 401 ->
                SendFailed("Your Vistaro session has expired. Sign in again, then send the diagnostics.")
            status == 403 ->
                SendFailed("This Vistaro account has no active access, so diagnostics cannot be sent. You can still share them with Share Diagnostics.")
            status == 400 || status == 415 ->
                SendFailed("The Vistaro service rejected this report. Use Share Diagnostics instead.")
            status == 503 || status == 507 ->
                SendFailed("The Vistaro diagnostics service is not ready yet. Try again later, or use Share Diagnostics.")
            // Every other status of 500 or higher gets the same message as 503 and 507.
            status >= 500 ->
                SendFailed("The Vistaro diagnostics service is not ready yet. Try again later, or use Share Diagnostics.")
            else -> SendFailed("The Vistaro service gave an unexpected answer. Try again later.")
        }
        // The PC check runs only when asked for and only after a successful send.
        if (!checkPc || result !is SendSucceeded) {
            return result
        }
        // PhoneOnlyPcMissing remains when the PC is reported offline, which skips polling, or when
        // polling in r gives up.
        var target = DeliveryTarget.PhoneOnlyPcMissing
        val pcId = report.linkedPcId
        if (pcId == null) {
            target = DeliveryTarget.PhoneOnlyNotLinked
        } else if (report.pcOnline) {
            if (r(token, pcId)) {
                target = DeliveryTarget.PhoneAndPc
            }
        }
        return SendSucceeded(result.reference, target)
    }

    /**
     * Every missing name is collected before throwing, so one message lists them all. Example: S
     * and U null gives "Missing required properties: mirrorMode dynamicRange".
     */
    fun g(): g0.i_2 {
        var missing = if (Q == null) " surface" else ""
        if (R == null) {
            missing = missing + " sharedSurfaces"
        }
        if (S == null) {
            missing = missing + " mirrorMode"
        }
        if (T == null) {
            missing = missing + " surfaceGroupId"
        }
        if (U == null) {
            missing = missing + " dynamicRange"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return g0.i_2(Q as g0.v0_2, R as List<Any?>, S as Int, T as Int, U as a0.g0_2)
    }

    /**
     * On first access the three producers are called in order and the model is fetched under a key
     * built from a fixed prefix and the class's qualified name; later reads return the cached U.
     */
    override val value: Any?
        get() {
            val cached = U as a1_2?
            if (cached == null) {
                val store = (R as Function0<*>).invoke() as f1_2
                val factory = (S as Function0<*>).invoke() as d1_2
                val extras = (T as Function0<*>).invoke() as app.viewmodel.CreationExtras
                val provider = a0.x_2(store, factory, extras)
                val modelClass = Q as KClass<*>
                // Local and anonymous classes have no qualified name, so they are rejected here.
                val name = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                val viewModel = provider.o(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$name")
                U = viewModel
                return viewModel
            }
            return cached
        }

    /**
     * True only once value has stored a model in U.
     */
    override fun isInitialized(): Boolean = U != null

    fun h(
        primaryCamera: g0.c0_2,
        secondaryCamera: g0.c0_2,
        primaryInput: o0.j_2,
        secondaryInput: o0.j_2,
        entry: Map.Entry<p0.a_2, o0.j_2>
    ) {
        val output = entry.value
        Objects.toString(output)
        val primaryInfo = a0.i_2(
            primaryInput.g.a,
            entry.key.a.d,
            if (primaryInput.c) primaryCamera else null,
            entry.key.a.f,
            entry.key.a.g
        )
        val secondaryInfo = a0.i_2(
            secondaryInput.g.a,
            entry.key.b.d,
            if (secondaryInput.c) secondaryCamera else null,
            entry.key.b.f,
            entry.key.b.g
        )
        val rotation = entry.key.a.c
        h0.d_2.h()
        output.a()
        // The check passes only while j is false, and j is set right after, so each output is
        // linked once.
        o2.f_2.g("Consumer can only be linked once.", !output.j)
        output.j = true
        val settings = output.l
        // The future from settings.c() is mapped through o0.g_2, and the callback is attached on
        // the same executor.
        val future = j0.i_2.g(settings.c(), o0.g_2(output, settings, rotation, primaryInfo, secondaryInfo), i0.h_2.A())
        val callback = b4.u_2(this, output, 26)
        val executor = i0.h_2.A()
        future.a(j0.h_2(0, future, callback), executor)
    }

    /**
     * Under the lock the two lists are swapped, so observers registering now go into the spare
     * list while the old active one is drained. The counter drops to zero observers with the
     * generation raised by one, so observers added earlier carry the previous generation. action
     * runs for each old observer while the lock is held, then that list is emptied for reuse on
     * the next swap.
     */
    fun i(action: (Any?) -> Unit) {
        synchronized(Q!!) {
            val current = T as z0.d0_2
            T = U as z0.d0_2
            U = current
            val counter = S as AtomicInteger
            var value: Int
            do {
                value = counter.get()
            } while (!counter.compareAndSet(value, ((value ushr 27 and 0xf) + 1 and 0xf) shl 27))
            val size = current.b
            for (index in 0 until size) {
                action(current.f(index))
            }
            current.d()
        }
    }

    /**
     * An offset past the end of its line is clamped to the line end before the horizontal position
     * is read.
     */
    fun j(offset: Int, primary: Boolean): Float {
        val layout = Q as Layout
        val lineEnd = layout.getLineEnd(layout.getLineForOffset(offset))
        val position = if (offset > lineEnd) lineEnd else offset
        if (primary) {
            return layout.getPrimaryHorizontal(position)
        }
        return layout.getSecondaryHorizontal(position)
    }

    /**
     * Only upstream offsets at a line start or end, other than the text's two ends, need the
     * run-based handling below; all others use j.
     */
    fun k(offset: Int, primary: Boolean, upstream: Boolean): Float {
        val layout = Q as Layout
        if (!upstream) {
            return j(offset, primary)
        }
        val lineNo = n4.g_2.d(layout, offset, upstream)
        val lineStart = layout.getLineStart(lineNo)
        val lineEnd = layout.getLineEnd(lineNo)
        if (offset != lineStart && offset != lineEnd) {
            return j(offset, primary)
        }
        if (offset == 0 || offset == layout.text.length) {
            return j(offset, primary)
        }
        val paragraphIndex = l(offset, upstream)
        val isParagraphRtl =
            layout.getParagraphDirection(layout.getLineForOffset(m(paragraphIndex))) == Layout.DIR_RIGHT_TO_LEFT
        // Trailing whitespace is left out of the line so the Bidi runs cover only visible text.
        val lineEndNoSpace = n(lineEnd, lineStart)
        val paragraphStart = m(paragraphIndex)
        val lineStartInParagraph = lineStart - paragraphStart
        val lineEndInParagraph = lineEndNoSpace - paragraphStart
        val paragraphBidi = e(paragraphIndex)
        // The line Bidi uses paragraph-relative offsets; when it is null or has a single run, the
        // simpler branch after this block decides the side.
        val lineBidi = paragraphBidi?.createLineBidi(lineStartInParagraph, lineEndInParagraph)
        if (lineBidi != null && lineBidi.runCount != 1) {
            val runCount = lineBidi.runCount
            // Runs are stored with absolute offsets and an odd level flagged as right-to-left,
            // then reorderVisually puts them in left-to-right display order.
            val runs = Array(runCount) {
                n4.e_2(
                    lineBidi.getRunStart(it) + lineStart,
                    lineBidi.getRunLimit(it) + lineStart,
                    lineBidi.getRunLevel(it) % 2 == 1
                )
            }
            val levels = ByteArray(lineBidi.runCount) { lineBidi.getRunLevel(it).toByte() }
            Bidi.reorderVisually(levels, 0, runs, 0, runCount)
            // At a line start, the run beginning at offset is found, and the position comes from
            // the line edge or from the start of its visual neighbour, depending on direction.
            if (offset == lineStart) {
                val index = runs.indexOfFirst { it.a == offset }
                val run = runs[index]
                val isRtl = if (primary || isParagraphRtl == run.c) !isParagraphRtl else isParagraphRtl
                if (index == 0 && isRtl) {
                    return layout.getLineLeft(lineNo)
                }
                if (index == runCount - 1 && !isRtl) {
                    return layout.getLineRight(lineNo)
                }
                if (isRtl) {
                    return layout.getPrimaryHorizontal(runs[index - 1].a)
                }
                return layout.getPrimaryHorizontal(runs[index + 1].a)
            }
            // At a line end, an offset inside trailing whitespace is moved back to the last
            // visible character so it matches a run end.
            val position = if (offset > lineEndNoSpace) n(offset, lineStart) else offset
            val index = runs.indexOfFirst { it.b == position }
            val run = runs[index]
            val isRtl = if (!primary && isParagraphRtl != run.c) !isParagraphRtl else isParagraphRtl
            if (index == 0 && isRtl) {
                return layout.getLineLeft(lineNo)
            }
            if (index == runCount - 1 && !isRtl) {
                return layout.getLineRight(lineNo)
            }
            if (isRtl) {
                return layout.getPrimaryHorizontal(runs[index - 1].b)
            }
            return layout.getPrimaryHorizontal(runs[index + 1].b)
        }
        // A one-direction line picks the left or right line edge from its first character's
        // direction and from whether offset is the start or the end.
        val isRtlChar = layout.isRtlCharAt(lineStart)
        val isRtl = if (primary || isParagraphRtl == isRtlChar) !isParagraphRtl else isParagraphRtl
        val isLeft = if (offset == lineStart) isRtl else !isRtl
        if (isLeft) {
            return layout.getLineLeft(lineNo)
        }
        return layout.getLineRight(lineNo)
    }

    /**
     * Binary search over paragraph ends: an exact hit on end k means offset starts paragraph k+1.
     * Example: ends [5,12] and offset 5 give 1, or 0 when upstream; offset 7 gives 1.
     */
    fun l(offset: Int, upstream: Boolean): Int {
        val paragraphEnds = R as ArrayList<Int>
        val index = paragraphEnds.binarySearch(offset)
        val paragraphIndex = if (index < 0) -(index + 1) else index + 1
        if (upstream && paragraphIndex > 0) {
            val previous = paragraphIndex - 1
            if (offset == paragraphEnds[previous]) {
                return previous
            }
        }
        return paragraphIndex
    }

    /**
     * A paragraph starts at the previous paragraph's end, and the first starts at 0.
     */
    fun m(paragraphIndex: Int): Int {
        if (paragraphIndex == 0) {
            return 0
        }
        return ((R as ArrayList<*>)[paragraphIndex - 1] as Number).toInt()
    }

    // Moves the offset back over trailing whitespace, but not before lineStart.
    fun n(offset: Int, lineStart: Int): Int {
        var position = offset
        while (position > lineStart) {
            val ch = (Q as Layout).text[position - 1]
            // Whitespace here is space, newline, U+1680, U+2000 to U+200A except U+2007, U+205F
            // and U+3000. Example: "ab  " with lineStart 0 and offset 4 returns 2.
            if (ch != ' ' && ch != '\n' && ch != '\u1680' &&
                (ch < '\u2000' || ch > '\u200a' || ch == '\u2007') &&
                ch != '\u205f' && ch != '\u3000'
            ) {
                return position
            }
            position--
        }
        return position
    }

    /**
     * A call made while a send is already running returns at once and leaves the state flow
     * unchanged.
     */
    suspend fun o(checkPc: Boolean, buildReport: suspend () -> DiagnosticReport) {
        val state = S as MutableStateFlow<Any?>
        val mutex = U as Mutex
        if (!mutex.tryLock()) {
            return
        }
        try {
            state.value = Sending
            state.value = f(checkPc, buildReport)
        } catch (e: CancellationException) {
            state.value = SendCancelled
            throw e
        } finally {
            mutex.unlock()
        }
    }

    /**
     * The map always gets the value, and a flow is updated only if one is already registered for
     * key in S or T.
     */
    fun p(value: Any?, key: String) {
        (Q as LinkedHashMap<String, Any?>)[key] = value
        ((S as LinkedHashMap<*, *>)[key] as MutableStateFlow<Any?>?)?.value = value
        ((T as LinkedHashMap<*, *>)[key] as MutableStateFlow<Any?>?)?.value = value
    }

    /**
     * The upload runs on the IO dispatcher; an IOException becomes null, while cancellation and
     * other exceptions pass through.
     */
    suspend fun q(token: String, bytes: ByteArray): UploadResponse? {
        return try {
            val api = Q as DiagnosticsApi
            withContext(Dispatchers.IO) { api.upload(token, bytes) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            null
        }
    }

    // Polls for up to 20 seconds whether the linked PC received the report.
    suspend fun r(token: String, pcId: String): Boolean {
        // The deadline uses wall-clock time, fixed once before the first poll.
        val deadline = System.currentTimeMillis() + 20000L
        while (true) {
            // A network failure counts as not yet delivered, and polling continues.
            val delivered = try {
                val api = Q as DiagnosticsApi
                withContext(Dispatchers.IO) { api.reportReachedPc(token, pcId) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: IOException) {
                false
            }
            if (delivered) {
                return true
            }
            // Polling stops when another 2-second wait would pass the deadline, so there are at
            // most 11 polls if each call returns at once.
            if (System.currentTimeMillis() + 2000L > deadline) {
                return false
            }
            delay(2000L)
        }
    }
}
