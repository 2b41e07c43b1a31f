/*
 * Names five pose sources, matching the pose fields of DiagnosticFrame.
 */
package app.drift;

public enum FrameKind {
    ARCORE_RAW,
    ARCORE_ANCHOR,
    ROTATION_COMPENSATED,
    ROTATION_TRANSLATION_SPLIT,
    ARCORE_RAW_GUARDED;

    private FrameKind() {
    }

}
