/*
 * Value type for one stack-trace frame: a group key plus optional source info and optional offset.
 * equals, hashCode and toString all use the same three fields, so frames with equal fields behave
 * as one key in hashed collections, and a null source info or offset adds 0 to the hash.
 */
package app.flow;

import app.checks.Checks;

public final class GroupFrame {
    public final int groupKey;

    public final CameraSession sourceInfo;

    public final Integer groupOffset;

    public GroupFrame(int i, CameraSession sourceInfo, Integer num) {
        this.groupKey = i;
        this.sourceInfo = sourceInfo;
        this.groupOffset = num;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another GroupFrame can be equal; subclasses cannot exist since the class is final.
        if (!(obj instanceof GroupFrame)) {
            return false;
        }
        GroupFrame frame = (GroupFrame) obj;
        if (this.groupKey != frame.groupKey) {
            return false;
        }
        if (!Checks.areEqual(this.sourceInfo, frame.sourceInfo)) {
            return false;
        }
        if (!Checks.areEqual(this.groupOffset, frame.groupOffset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (key × 31 + sourceHash) × 31 + offsetHash; for key 2 with both fields null
        // that is (62 + 0) × 31 + 0 = 1922.
        int hash = Integer.hashCode(this.groupKey) * 31;
        CameraSession info = this.sourceInfo;
        // Left at 0 when groupOffset is null, so a null offset adds nothing to the hash.
        int hashCode = 0;
        int hash2;
        if (info == null) {
            hash2 = 0;
        } else {
            hash2 = info.hashCode();
        }
        int hashCode2 = (hash + hash2) * 31;
        Integer num = this.groupOffset;
        if (num != null) {
            hashCode = num.hashCode();
        }
        return hashCode2 + hashCode;
    }

    @Override
    public final String toString() {
        int i = this.groupKey;
        CameraSession info = this.sourceInfo;
        Integer num = this.groupOffset;
        StringBuilder sb = new StringBuilder();
        // The printed label is fixed text and does not follow the class name.
        sb.append("ComposeStackTraceFrame(groupKey=");
        sb.append(i);
        sb.append(", sourceInfo=");
        sb.append(info);
        sb.append(", groupOffset=");
        sb.append(num);
        sb.append(")");
        return sb.toString();
    }
}
