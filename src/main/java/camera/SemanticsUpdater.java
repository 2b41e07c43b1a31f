/*
 * One function object that dispatches on kind and uses flag as its single input. Kinds 0 to 2
 * return a copy of a CameraControlState with flag written into a different copyWith argument each,
 * which suits them as transforms for CameraController.updateState. Kinds 3, 4 and the default pass
 * a text chosen by flag to u_2.b for a semantics receiver. Kind 5 draws two connected segments on
 * a canvas scope. Every kind except 0 to 2 returns n_2.a.
 */
package camera;

import e8.n_2;

import app.hub.client.t_2;

import j4.u_2;
import j4.w_2;

import k3.d_2;

import r8.c_2;

import s8.j_2;

public final class SemanticsUpdater implements c_2 {
    public final int kind;
    public final boolean flag;

    public SemanticsUpdater(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                CameraControlState it = (CameraControlState) obj;
                j_2.g(it, "it");
                // Kinds 0 to 2 differ only in the argument position that receives flag and in the
                // mask passed at the end; the two must be changed together.
                return CameraControlState.copyWith(it, null, null, 0.0f, false, false, false, 0.0f, 0.0f, 0.0f, false, false, false, false, false, null, false, 0.0f, false, null, false, false, false, false, false, false, false, this.flag, 0.0f, false, false, false, false, false, false, 0.0f, 0.0f, false, null, null, null, false, -134217729, 1023);
            case 1:
                CameraControlState it2 = (CameraControlState) obj;
                j_2.g(it2, "it");
                return CameraControlState.copyWith(it2, null, null, 0.0f, false, false, false, 0.0f, 0.0f, 0.0f, false, false, false, false, false, null, false, 0.0f, false, null, false, false, false, false, false, this.flag, false, false, 0.0f, false, false, false, false, false, false, 0.0f, 0.0f, false, null, null, null, false, -33554433, 1023);
            case 2:
                CameraControlState it3 = (CameraControlState) obj;
                j_2.g(it3, "it");
                return CameraControlState.copyWith(it3, null, null, 0.0f, false, false, false, 0.0f, 0.0f, 0.0f, false, false, false, false, false, null, false, 0.0f, false, null, false, false, false, false, false, false, this.flag, false, 0.0f, false, false, false, false, false, false, 0.0f, 0.0f, false, null, null, null, false, -67108865, 1023);
            case 3:
                w_2 semantics = (w_2) obj;
                j_2.g(semantics, "$this$semantics");
                // True selects the upright-hold wording; false gives the shorter steady-hold text.
                u_2.b(semantics, this.flag ? "Tracking calibration in progress. Hold the phone upright and steady." : "Tracking calibration in progress. Hold the phone steady.");
                return n_2.a;
            case 4:
                w_2 semantics2 = (w_2) obj;
                j_2.g(semantics2, "$this$semantics");
                // True labels the control as a 15-second step forward, false as a 15-second step
                // back.
                u_2.b(semantics2, this.flag ? "Forward 15 Seconds" : "Back 15 Seconds");
                return n_2.a;
            case 5:
                d_2 scope = (d_2) obj;
                j_2.g(scope, "$this$Canvas");
                float center = scope.C(2.4f);
                boolean reversed = this.flag;
                // scope.d() packs two floats: the high half is used as the x extent and the low
                // half as the y extent. Flag swaps which y end each segment starts from.
                float start1 = reversed ? 1.0f : Float.intBitsToFloat((int) (scope.d() & 4294967295L)) - 1.0f;
                float stop1 = reversed ? Float.intBitsToFloat((int) (scope.d() & 4294967295L)) - 1.0f : 1.0f;
                // offsets are packed as (x << 32) | y
                d_2.t(scope, t_2.c, ((long) Float.floatToRawIntBits(1.0f) << 32) | (Float.floatToRawIntBits(stop1) & 4294967295L), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.d() >> 32)) / 2.0f) << 32) | (Float.floatToRawIntBits(start1) & 4294967295L), center, 1, 480);
                d_2.t(scope, t_2.c, ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.d() >> 32)) / 2.0f) << 32) | (Float.floatToRawIntBits(start1) & 4294967295L), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.d() >> 32)) - 1.0f) << 32) | (Float.floatToRawIntBits(stop1) & 4294967295L), center, 1, 480);
                return n_2.a;
            default:
                w_2 semantics3 = (w_2) obj;
                j_2.g(semantics3, "$this$semantics");
                // True gives the stop label and false the start label.
                u_2.b(semantics3, this.flag ? "Stop Recording" : "Start Recording");
                return n_2.a;
        }
    }
}
