/*
 * Immutable path segment holding one relative vertical offset and passing 3 to its PathSegment
 * parent.
 */
package app.path;

import app.camera.capture.HashUtil;

public final class RelativeVerticalTo extends PathSegment {
    public final float dy;

    public RelativeVerticalTo(float f) {
        super(3);
        this.dy = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeVerticalTo)) {
            return false;
        }
        RelativeVerticalTo relativeVerticalTo = (RelativeVerticalTo) obj;
        // Float.compare counts NaN equal to itself and -0.0f unequal to 0.0f.
        return Float.compare(this.dy, relativeVerticalTo.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // Uses the same bit-based hash as Float.compare equality, so equal segments hash alike.
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        return HashUtil.appendLast(new StringBuilder("RelativeVerticalTo(dy="), this.dy, ')');
    }
}
