package app.math;

import java.util.List;

/**
 * Stand-in under an invented name for androidx.compose.runtime.GroupSourceInformation: key, children (GamePhase
 * anchors and nested AuthException infos, null for a leaf) and the data range [start, end) when hasRange.
 */
public final class AuthException {
    public final int key;
    public final List children;
    public final int dataStartOffset;
    public final int dataEndOffset;

    public AuthException(int key, List children, int dataStartOffset, int dataEndOffset) {
        this.key = key;
        this.children = children;
        this.dataStartOffset = dataStartOffset;
        this.dataEndOffset = dataEndOffset;
    }

    public int key() {
        return key;
    }

    public List children() {
        return children;
    }

    /** Whether a data range was recorded (a negative start means none). */
    public boolean hasRange() {
        return dataStartOffset >= 0;
    }

    public int start() {
        return dataStartOffset;
    }

    public int end() {
        return dataEndOffset;
    }
}
