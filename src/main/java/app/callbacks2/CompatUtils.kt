/*
 * Groups several unrelated callback implementations in one class whose variant field, fixed by the
 * chosen constructor, picks the behaviour of f and i. Instance code also includes a pose clamp, a
 * timed await with a fallback, typeface selection, and a small HTTP/1.1 client over a raw socket.
 * A request runs as connect, then buildHeaders, then writeRequest, then HttpParser reads the head
 * and body, and the socket is closed on success and on failure. Companion functions keep no state
 * and build typefaces, header blocks and i3.d0_2 values.
 */
package app.callbacks2

import android.content.Context
import android.graphics.Typeface
import android.hardware.camera2.CameraCharacteristics
import android.util.Log
import android.view.GestureDetector
import android.view.ViewConfiguration
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk
import camera.CameraSettings
import app.dispatch.TaskRunner
import gesture.GestureListener
import http.HttpParser
import auth.SignedHeaders as HubApiClient
import java.io.BufferedInputStream
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.withTimeoutOrNull
import app.layout.DelayedAction
import tracking.pose.Quaternion
import tracking.pose.TrackingPose
import tracking.pose.Vector3
import app.usb.UsbFrameParser

/**
 * variant is the only instance state, and f and i read it; the secondary constructors set it to
 * 28, 24 or 16.
 */
class CompatUtils(
    val variant: Int,
) : i6.c_2, p.a_2, l.m_2, q4.o_2, q5.o_2 {
    constructor(
        context: Context,
        settings: CameraSettings,
    ) : this(28) {
        ViewConfiguration.get(context).scaledTouchSlop
        GestureDetector(context, GestureListener(this))
    }
    constructor(
        motion: t.k_2,
        cameraInfo: u.k_2,
        quirks: g0.w1_2,
        sessionHandle: i0.i_2,
        options: i0.d_2,
    ) : this(24) {
        val supportedHardwareLevel =
            cameraInfo.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
        if (supportedHardwareLevel != null) {
            val number = supportedHardwareLevel as Int
        }
        quirks.b(UseTorchAsFlashQuirk::class.java)
        o2.o_2.i(a0.a0_2(11, cameraInfo))
    }
    /**
     * Sets variant to 16, which makes f log and makes i use the suffix-based family lookup.
     */
    constructor() : this(16) {
        z0.s_2(16)
        val sides = z0.p0_2.a
        z0.i0_2()
    }

    override fun a(h: l.h_2, z: Boolean) {}

    /**
     * Hands back the same object it was given, with no copy or conversion.
     */
    override fun apply(input: Any?): Any? {
        return input
    }

    /**
     * Always answers false, whatever h is.
     */
    override fun d(h: l.h_2): Boolean = false

    /**
     * Returns whatever the DelayedAction block produces within l1 milliseconds, and otherwise asks
     * the runner for its current result.
     */
    suspend fun awaitResult(
        x: TaskRunner,
        l1: Long,
        l2: Long,
    ): List<*>? {
        val g = DelayedAction(x, l2, null, 2)
        val list = withTimeoutOrNull(l1, g as suspend kotlinx.coroutines.CoroutineScope.() -> List<*>?)
        // null means either that the timeout expired or that the block itself returned null; both
        // fall back to x.a().
        if (list == null) {
            return x.a() as List<*>?
        }
        return list
    }

    override fun f(
        code: Int,
        data: Any?,
    ) {
        // Variant 3 ignores every code, and every other variant maps the code to a label and maybe
        // logs it.
        when (this.variant) {
            3 -> {}
            else -> {
                // Codes not listed here, such as 9, get an empty label.
                val str = when (code) {
                    1 -> "RESULT_INSTALL_SUCCESS"
                    2 -> "RESULT_ALREADY_INSTALLED"
                    3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                    4 -> "RESULT_NOT_WRITABLE"
                    5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                    6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                    7 -> "RESULT_IO_EXCEPTION"
                    8 -> "RESULT_PARSE_EXCEPTION"
                    10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                    11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                    else -> ""
                }
                // Only codes 6, 7 and 8 are logged as errors, with data cast to the Throwable
                // attached; every other code is dropped silently.
                if (code != 6 && code != 7 && code != 8) {
                } else {
                    Log.e("ProfileInstaller", str, data as Throwable?)
                }
            }
        }
    }

    // Pulls the position back toward the origin by 0.005 and the rotation angle by minRadians.
    fun clampMotion(j0: TrackingPose): TrackingPose {
        val position = j0.position
        val x = position.x
        val y = position.y
        val z = position.z
        // This is the Euclidean length of the position. For example, (0.03, 0.04, 0) has length
        // 0.05 and is scaled by 0.045 / 0.05 = 0.9 to give (0.027, 0.036, 0).
        val sqrt = sqrt(z * z + (y * y + x * x))
        // Positions within 0.005 of the origin snap to exactly zero rather than overshooting past
        // it.
        val s0 = if (sqrt <= 0.005 || sqrt < 1e-12) {
            Vector3(0.0, 0.0, 0.0)
        } else {
            position.scale((sqrt - 0.005) / sqrt)
        }
        // With minRadians at 0, the check below returns the orientation untouched and only the
        // position changes.
        val minRadians = Math.toRadians(0.0)
        val q = j0.orientation
        return if (minRadians <= 0.0) {
            j0.copy(s0, q)
        } else {
            val clamped = q.normalized()
            val d = clamped.w
            // q and -q describe the same rotation, so flipping to w ≥ 0 keeps the angle 2·acos(w)
            // within 0 to π.
            val toQuaternion = if (d < 0.0) Quaternion(-clamped.x, -clamped.y, -clamped.z, -d) else clamped
            val c2 = toQuaternion.z
            val b3 = toQuaternion.y
            val a3 = toQuaternion.x
            // coerceIn guards acos against rounding that pushes w just outside [-1, 1], which
            // would otherwise yield NaN.
            val d1 = acos(toQuaternion.w.coerceIn(-1.0, 1.0)) * 2.0
            if (d1 <= minRadians) {
                j0.copy(s0, Quaternion.IDENTITY)
            } else {
                val sqrt1 = sqrt(c2 * c2 + (b3 * b3 + a3 * a3))
                if (sqrt1 < 1e-12) {
                    j0.copy(s0, Quaternion.IDENTITY)
                } else {
                    // This keeps the same unit axis (x, y, z divided by its length) and rebuilds
                    // the quaternion with half of the reduced angle. For example, an angle of 1.0
                    // with minRadians 0.2 gives a half-angle of 0.4.
                    val d2 = (d1 - minRadians) / 2.0
                    val sin = sin(d2)
                    val d3 = a3 / sqrt1 * sin
                    val d4 = b3 / sqrt1 * sin
                    val d5 = c2 / sqrt1 * sin
                    val cos = cos(d2)
                    // The result is renormalised so that rounding cannot leave a quaternion that
                    // is not unit length.
                    val sqrt2 = sqrt(cos * cos + (d5 * d5 + (d4 * d4 + d3 * d3)))
                    if (sqrt2 < 1e-12) {
                        j0.copy(s0, Quaternion.IDENTITY)
                    } else {
                        j0.copy(s0, Quaternion(d3 / sqrt2, d4 / sqrt2, d5 / sqrt2, cos / sqrt2))
                    }
                }
            }
        }
    }

    override fun i(m: q4.m_2, k: q4.k_2, i: Int): Typeface {
        return when (this.variant) {
            // Variant 18 skips the suffix lookup and passes the family straight to the
            // weight-based platform call.
            18 -> {
                val family = m.d
                createTypefaceForWeight(family, k, i)
            }
            else -> {
                val str = m.d
                // Integer division buckets k.Q by hundreds. For example, 300 gives 3 and picks
                // "-light", 700 gives 7 and keeps the plain family, and any value of 1100 or more
                // also keeps the plain family.
                val i2 = k.Q / 100
                val concat = when (i2) {
                    0 -> "$str-thin"
                    1 -> "$str-thin"
                    2 -> "$str-light"
                    3 -> "$str-light"
                    4 -> str
                    5 -> "$str-medium"
                    6 -> str
                    7 -> str
                    8 -> "$str-black"
                    9 -> "$str-black"
                    10 -> "$str-black"
                    else -> str
                }
                // An empty family name cannot carry a suffix, so the lookup goes straight to the
                // fallback.
                val typeface = if (concat.length == 0) {
                    null
                } else {
                    val typefaceForStyle = createTypefaceForStyle(concat, k, i)
                    // If the suffixed name resolves to the same typeface as the default one or the
                    // family-less one, the platform did not find it. The result is then treated as
                    // missing so that the plain family is used instead.
                    if (typefaceForStyle == Typeface.create(Typeface.DEFAULT, o2.f_2.n(k, i)) ||
                        typefaceForStyle == createTypefaceForStyle(null, k, i)
                    ) null else typefaceForStyle
                }
                return if (typeface == null) createTypefaceForStyle(m.d, k, i) else typeface
            }
        }
    }

    /**
     * Returns a UsbFrameParser that carries the status code in bufferedLength and the body bytes
     * in buffer. i1 is passed on to HttpParser.readBody together with the declared length.
     */
    fun fetchResponse(
        s: String, i: Int, s1: String, s2: String,
        bs: ByteArray? = null, s3: String? = null, i1: Int = 8388608, u: HubApiClient,
    ): UsbFrameParser {
        val socket = this.connect(s, i, u)
        var bVar: UsbFrameParser
        try {
            val extraHeaders = CompatUtils.buildHeaders(u)
            CompatUtils.writeRequest(socket, s, i, s1, s2, bs, s3, extraHeaders)
            val bufferedInputStream = java.io.BufferedInputStream(socket.getInputStream())
            val c_1 = HttpParser.readHead(bufferedInputStream)
            val b1 = c_1.headers
            val a1 = c_1.status
            // HEAD responses and statuses 204 and 304 carry no body under HTTP, so nothing is read
            // from the stream for them.
            val body = if (s1 == "HEAD" || a1 == 204 || a1 == 304) {
                ByteArray(0)
            } else {
                // A missing or non-numeric content-length header becomes null, and readBody then
                // gets no declared length.
                val parseLong = (b1["content-length"] as String?)?.toLongOrNull()
                HttpParser.readBody(bufferedInputStream, parseLong, i1)
            }
            bVar = UsbFrameParser().apply {
                bufferedLength = a1
                buffer = body
            }
        } catch (th: Throwable) {
            // On any failure the socket is closed before rethrowing. An error raised by close is
            // attached to the original as suppressed, so the first cause is kept.
            try {
                socket.close()
            } catch (closeError: Throwable) {
                th.addSuppressed(closeError)
            }
            throw th
        }
        // On success the socket is closed only after the whole body has been read into memory.
        socket.close()
        return bVar
    }

    @Throws(IOException::class)
    fun connect(s: String, i: Int, u: HubApiClient): Socket {
        val socket = Socket()
        // Each read waits at most 15 seconds, and Nagle batching is turned off so small writes go
        // out at once.
        socket.soTimeout = 15000
        socket.tcpNoDelay = true
        return try {
            // The connection attempt is bounded at 3 seconds; on IOException the half-open socket
            // is closed before the error propagates.
            socket.connect(InetSocketAddress(s, i), 3000)
            val bs = u.body
            if (bs != null) {
                socket.outputStream.write(bs)
            }
            socket
        } catch (e: IOException) {
            socket.close()
            throw e
        }
    }

    override fun onScrollLimit(position: Int, offset: Int, limit: Int, atEnd: Boolean) {}

    override fun onScrollProgress(position: Int, offset: Int, limit: Int, progress: Int) {}

    private fun noop(i: Int, o: Any?) {}

    companion object {
        /**
         * Keeps only the z and w parts and rescales them to unit length, which leaves a pure
         * rotation about the z axis. For example, (0.3, 0.1, 0.6, 0.8) becomes (0, 0, 0.6, 0.8). A
         * near-zero z and w pair gives identity.
         */
        @JvmStatic
        fun normalize(r: Quaternion): Quaternion {
            val z = r.z
            val w = r.w
            val sqrt = sqrt(w * w + z * z)
            return if (sqrt < 1e-9) Quaternion.IDENTITY else Quaternion(0.0, 0.0, z / sqrt, w / sqrt)
        }

        /**
         * Uses the platform weight overload, where k.Q is the weight and i == 1 requests italic. A
         * null family starts from Typeface.DEFAULT.
         */
        @JvmStatic
        fun createTypefaceForWeight(s: String?, k: q4.k_2, i: Int): Typeface {
            return if (i == 0 && k == q4.k_2.S && (s == null || s.length == 0)) {
                Typeface.DEFAULT
            } else {
                val baseTypeface = s?.let { Typeface.create(it, Typeface.NORMAL) } ?: Typeface.DEFAULT
                return Typeface.create(baseTypeface, k.Q, i == 1)
            }
        }

        @JvmStatic
        fun createTypefaceForStyle(s: String?, k: q4.k_2, i: Int): Typeface {
            // A zero i, the S entry of k and no family name short-circuit to the shared default
            // typeface.
            if (i == 0 && k == q4.k_2.S && (s == null || s.length == 0)) {
                return Typeface.DEFAULT
            }
            // The style int comes from o2.f_2.n; a non-empty family is looked up by name,
            // otherwise the platform default for that style is used.
            val style = o2.f_2.n(k, i)
            return if (s != null && s.length != 0) {
                Typeface.create(s, style)
            } else {
                Typeface.defaultFromStyle(style)
            }
        }

        // Rejects header names or values that would break the request framing.
        @JvmStatic
        @Throws(IOException::class)
        fun buildHeaders(u: HubApiClient): String {
            // i indexes the current value and is shared across iterations, so it must go back to 0
            // after each header.
            var i = 0
            val headers = u.headers
            val builder = StringBuilder()
            for (g in headers) {
                val nameStr = g.first as String
                val valueStr = g.second as String
                // The name is rejected on CR, LF or ':', since any of these would split the line
                // or end the name early. The value is only checked for CR and LF.
                for (j in nameStr.indices) {
                    val ch = nameStr.get(j)
                    if (ch != '\r' && ch != '\n' && ch != ':') continue
                    throw IOException("Invalid HTTP header.")
                }
                while (i < valueStr.length) {
                    val c = valueStr.get(i)
                    if (c == '\r' || c == '\n') {
                        throw IOException("Invalid HTTP header.")
                    } else i++
                }
                // Each accepted pair becomes one "name: value" line ending in CRLF, and an empty
                // header list yields an empty string.
                builder.append(nameStr).append(": ").append(valueStr).append("\r\n")
                i = 0
            }
            return builder.toString()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeRequest(
            socket: Socket, s: String, i: Int, s1: String, s2: String,
            bs: ByteArray?, s3: String?, s4: String,
        ) {
            // A host containing ':' that is not already bracketed is treated as an IPv6 literal
            // and wrapped. For example, "::1" with port 8080 gives "Host: [::1]:8080", while
            // "example.com" stays as it is.
            val hostHeader =
                if (s.indexOf(':') < 0 || s.startsWith("[")) s
                else "[$s]"
            val builder = StringBuilder()
            // "Connection: close" asks the server to end the connection after this one response.
            // s4 must already be CRLF-terminated lines as built by buildHeaders.
            builder.append(s1).append(' ').append(s2).append(" HTTP/1.1\r\nHost: ").append(hostHeader).append(':').append(i)
                .append("\r\nUser-Agent: VelveVex-Android\r\nAccept: */*\r\nConnection: close\r\n")
                .append(s4)
            if (bs != null) {
                // Content-Type and Content-Length are sent only when there is a body, and the type
                // defaults to application/octet-stream.
                builder.append("Content-Type: ").append(if (s3 == null) "application/octet-stream" else s3)
                    .append("\r\nContent-Length: ").append(bs.size).append("\r\n")
            }
            // The blank line ends the head; the body bytes, if any, follow directly on the same
            // stream.
            builder.append("\r\n")
            val requestHead = builder.toString()
            val outputStream = socket.getOutputStream()
            outputStream.write(requestHead.toByteArray(Charsets.UTF_8))
            if (bs != null) {
                outputStream.write(bs)
            }
            outputStream.flush()
        }

        /**
         * The two longs each pack two float bit patterns, with the first in the high 32 bits and
         * the second masked into the low 32. Here they pack (0, 0) and (0, +∞).
         */
        @JvmStatic
        fun fromList(list: List<i3.t_2>): i3.d0_2 {
            val f = Float.fromBits(0)
            return i3.d0_2(
                list,
                null,
                (f.toRawBits().toLong() shl 32) or (f.toRawBits().toLong() and 4294967295L),
                (f.toRawBits().toLong() shl 32) or (Float.POSITIVE_INFINITY.toRawBits().toLong() and 4294967295L)
            )
        }

        /**
         * Pair.second must be an i3.t_2 and is copied through its a_3 field, while Pair.first must
         * be a Number and becomes a Float. The two lists stay the same length and in the same
         * order.
         */
        @JvmStatic
        fun fromPairs(g: Array<Pair<*, *>>, l1: Long, l2: Long): i3.d0_2 {
            val length = g.size
            val list = ArrayList<i3.t_2>(length)
            for (i in 0 until length) {
                list.add(i3.t_2((g[i].second as i3.t_2).a_3))
            }
            val length2 = g.size
            val list2 = ArrayList<Float>(length2)
            for (i2 in 0 until length2) {
                list2.add((g[i2].first as Number).toFloat())
            }
            return i3.d0_2(list, list2, l1, l2)
        }

        /**
         * Passes (0, 0) and (0, +∞) as packed float pairs, so infinity sits in the low half of the
         * second long.
         */
        @JvmStatic
        fun fromPairsFull(g: Array<Pair<*, *>>): i3.d0_2 {
            val f = Float.fromBits(0)
            return fromPairs(
                g.copyOf(),
                (f.toRawBits().toLong() shl 32) or (f.toRawBits().toLong() and 4294967295L),
                (f.toRawBits().toLong() shl 32) or (Float.POSITIVE_INFINITY.toRawBits().toLong() and 4294967295L)
            )
        }

        /**
         * Unlike fromPairsFull, the second long puts +∞ in the high half and 0 in the low half.
         */
        @JvmStatic
        fun fromPairsDefault(g: Array<Pair<*, *>>): i3.d0_2 {
            val f = Float.fromBits(0)
            return fromPairs(
                g.copyOf(),
                (0.0f.toRawBits().toLong() shl 32) or (f.toRawBits().toLong() and 4294967295L),
                (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or (f.toRawBits().toLong() and 4294967295L)
            )
        }
    }
}
