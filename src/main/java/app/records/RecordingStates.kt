package app.records

/** RecordingState with Kotlin's named and default arguments (the Java class has only positional constructors). */
fun RecordingState(
    phase: RecordingPhase = RecordingPhase.IDLE,
    startedAt: Long? = null,
    recordId: String? = null,
    message: String? = null,
    generation: Int = 0,
): RecordingState = RecordingState(phase, startedAt, recordId, null, message, generation, 0)
