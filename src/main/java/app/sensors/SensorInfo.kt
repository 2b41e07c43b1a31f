package app.sensors

/** One motion sensor as the device describes it; available is false when the device lacks it. */
data class SensorInfo(
    val available: Boolean = false,
    val name: String? = null,
    val vendor: String? = null,
    val version: Int = 0,
    val resolution: Double = 0.0,
    val maximumRange: Double = 0.0,
    val maximumRateHz: Double = 0.0,
)
