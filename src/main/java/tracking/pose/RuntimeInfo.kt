/*
 * Holds device, ARCore and camera facts as an immutable data class whose fields default to null,
 * or 0 for the version code. Its secondary constructor and static copy each take an int mask that
 * picks, field by field, between a fallback and the caller's argument. In the constructor, bits 1,
 * 2, 4 and 64 give manufacturer, model, androidSdk and arCoreVersionCode their defaults, and every
 * other field keeps its default.
 */
package tracking.pose

/** Device, ARCore and camera facts shown in tracking diagnostics. */
data class RuntimeInfo(
    val manufacturer: String? = null,
    val model: String? = null,
    val androidSdk: String? = null,
    val fingerprint: String? = null,
    val abis: String? = null,
    val arCoreVersion: String? = null,
    val arCoreVersionCode: Long = 0L,
    val cameraId: String? = null,
    val cameraFacing: String? = null,
    val sensorOrientation: Int? = null,
    val fpsRange: String? = null,
    val imageSize: String? = null,
    val textureSize: String? = null,
    val rotation: Int? = null,
    val configOptions: String? = null,
) {
    /** The Java files' default constructor form: mask bits 1, 2, 4, 8 keep the defaults of the first four. */
    constructor(manufacturer: String?, model: String?, androidSdk: String?, arCoreVersionCode: Long, mask: Int) : this(
        manufacturer = if (mask and 1 != 0) null else manufacturer,
        model = if (mask and 2 != 0) null else model,
        androidSdk = if (mask and 4 != 0) null else androidSdk,
        arCoreVersionCode = if (mask and 64 != 0) 0L else arCoreVersionCode,
    )

    /**
     * For example, copy with mask 0x2001 keeps source.manufacturer and source.rotation, while the
     * other six maskable fields take the arguments, nulls included; mask 0 replaces all eight.
     * Camera, size, fps and version-code fields always come from source through the data class
     * copy.
     */
    companion object {
        /**
         * The Java files' copy: a set mask bit keeps the source field (bit 13 rotation, bit 14
         * configOptions, bits 0..5 the first six texts); the other fields are always kept.
         */
        @JvmStatic
        fun copy(
            source: RuntimeInfo, manufacturer: String?, model: String?, androidSdk: String?, fingerprint: String?,
            abis: String?, arCoreVersion: String?, rotation: Int?, configOptions: String?, mask: Int,
        ): RuntimeInfo = source.copy(
            manufacturer = if (mask and 1 != 0) source.manufacturer else manufacturer,
            model = if (mask and 2 != 0) source.model else model,
            androidSdk = if (mask and 4 != 0) source.androidSdk else androidSdk,
            fingerprint = if (mask and 8 != 0) source.fingerprint else fingerprint,
            abis = if (mask and 16 != 0) source.abis else abis,
            arCoreVersion = if (mask and 32 != 0) source.arCoreVersion else arCoreVersion,
            rotation = if (mask and 0x2000 != 0) source.rotation else rotation,
            configOptions = if (mask and 0x4000 != 0) source.configOptions else configOptions,
        )
    }
}
