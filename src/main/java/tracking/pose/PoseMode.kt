package tracking.pose

/** The Kotlin files' name of the pose mode enum. */
typealias PoseMode = ConfigRef
