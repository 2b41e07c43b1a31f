@file:JvmName("VectorNorm")

package geometry

import tracking.pose.Vector3
import kotlin.math.sqrt

/** Euclidean length of the vector. */
val Vector3.norm: Double
    get() = sqrt(x * x + y * y + z * z)
