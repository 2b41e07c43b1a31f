package app.sensors

import tracking.pose.Vector3

/** One sensor event: its timestamp (ns) and its three values. */
data class SensorSample(val timestampNs: Long, val value: Vector3)
