/*
 * Wraps a required detail message about PC video failing to start as a value object. The title is
 * fixed text that exists only in toString.
 */
package velvevex.state;

import app.camera.capture.HashUtil;

import intrinsics.KotlinIntrinsics;

public final class PcVideoProblem {
    public final String detail;

    public PcVideoProblem(String detail) {
        KotlinIntrinsics.checkNotNullParameter(detail, "detail");
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PcVideoProblem) {
                PcVideoProblem pcVideoProblem = (PcVideoProblem) obj;
                return KotlinIntrinsics.areEqual(this.detail, pcVideoProblem.detail);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Shifting the detail's hash by a constant keeps equal details at equal hashes, which
        // matches equals.
        return this.detail.hashCode() - 52974350;
    }

    @Override
    public final String toString() {
        return HashUtil.concat("PcVideoProblem(title=PC video couldn't start, detail=", this.detail, ")");
    }
}
