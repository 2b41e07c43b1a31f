/*
 * Value object holding a support case id, which the constructor requires, plus an optional discord
 * value and problem text. equals compares all three fields, with null matching null.
 */
package app.diagnostics2;

import app.camera.capture.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilderUtil;

public final class HubSupportRequest {
    public final String caseId;
    public final String discord;
    public final String problem;

    public HubSupportRequest(String caseId, String discord, String problem) {
        Intrinsics.checkNotNullParameter(caseId, "caseId");
        this.caseId = caseId;
        this.discord = discord;
        this.problem = problem;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HubSupportRequest)) {
            return false;
        }
        HubSupportRequest other = (HubSupportRequest) o;
        if (!Intrinsics.areEqual(this.caseId, other.caseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discord, other.discord)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.problem, other.problem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is caseId's hash times 31, then discord folded in by HashUtil.hashString, plus
        // problem's hash with no further multiply. This calls problem.hashCode, so a null problem
        // throws here even though equals accepts it.
        int result = this.caseId.hashCode() * 31;
        return HashUtil.hashString(this.discord, result, 31) + this.problem.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderUtil.newBuilder("HubSupportRequest(caseId=", this.caseId, ", discord=", this.discord, ", problem=");
        // StringBuilder.append writes a null problem as the text null before the closing
        // parenthesis.
        return sb.append(this.problem).append(")").toString();
    }
}
