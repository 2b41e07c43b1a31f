/*
 * Five per-frame motion classes; ENTRIES is an unmodifiable list of them in declaration order.
 */
package tracking.pose;

import java.util.List;

/**
 * Motion class of one frame, as MotionTracker splits rotation from translation.
 */
public enum SplitMotionState {
    STILL,
    TRANSLATION_DOMINANT,
    ROTATION_DOMINANT,
    MIXED,
    UNCERTAIN;

    public static final List<SplitMotionState> ENTRIES = List.of(values());
}
