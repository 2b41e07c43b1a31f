package app.sensors

import tracking.pose.Vector3

/** Vector sum, for summing sensor samples. */
internal operator fun Vector3.plus(other: Vector3): Vector3 = add(other)
