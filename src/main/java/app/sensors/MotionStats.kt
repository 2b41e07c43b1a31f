package app.sensors

import tracking.pose.Vector3

/** Summary of sensor samples: mean vector, mean, peak and RMS of the magnitudes. */
data class MotionStats(
    val meanVector: Vector3,
    val meanMagnitude: Double,
    val peakMagnitude: Double,
    val rmsMagnitude: Double,
)
