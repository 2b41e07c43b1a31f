/*
 * A value holder for an optional span style and an optional paragraph style, with equality and
 * hashing over both fields.
 */
package text.style;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformTextStyle {
    public final SpanStyle spanStyle;
    public final ParagraphStyle paragraphStyle;

    public PlatformTextStyle(SpanStyle spanStyle, ParagraphStyle paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformTextStyle)) {
            return false;
        }

        PlatformTextStyle typedOther = (PlatformTextStyle) other;
        // areEqual treats two nulls as equal, so two instances whose fields are both null compare
        // equal.
        return Intrinsics.areEqual(this.paragraphStyle, typedOther.paragraphStyle)
                && Intrinsics.areEqual(this.spanStyle, typedOther.spanStyle);
    }

    @Override
    public final int hashCode() {
        SpanStyle style = this.spanStyle;
        // Combines the field hashes with a 31 multiplier and counts null as 0. For example, a span
        // hash of 2 and a null paragraph give 2 × 31 + 0 = 62.
        int result = style != null ? style.hashCode() : 0;
        result = result * 31;
        ParagraphStyle paragraphStyle1 = this.paragraphStyle;
        return result + (paragraphStyle1 != null ? paragraphStyle1.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + spanStyle + ", paragraphSyle=" + this.paragraphStyle + ")";
    }
}
