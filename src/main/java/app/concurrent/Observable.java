package app.concurrent;

import app.compose.unit.Direction;
import app.compose.unit.Offset;

/**
 * The remaining faces of SessionStore: a releasable holder and an offset resolved in an area.
 */
public interface Observable {
    void release();

    long resolveLayoutOffset(Offset offset, long areaSize, Direction direction, long contentSize);
}
