/*
 * Writes two values onto the receiver passed to g: a description made of the preset label followed
 * by " camera preset", and the selected flag stored under key j4.s_2.J.
 */
package app.camera.ui2;

import camera.CameraEvent;

public final class CameraPresetSemantics implements r8.c_2 {

    public final CameraEvent preset;

    public final boolean selected;

    public CameraPresetSemantics(CameraEvent preset, boolean selected) {
        this.preset = preset;
        this.selected = selected;
    }

    @Override
    public final Object g(Object receiverObj) {
        j4.w_2 receiver = (j4.w_2) receiverObj;

        s8.j_2.g(receiver, "$this$semantics");

        // A preset labelled "Rear" gives "Rear camera preset".
        String contentDesc = preset.label + " camera preset";

        j4.u_2.b(receiver, contentDesc);

        boolean selected = this.selected;

        j4.v_2 key = j4.s_2.J;

        y8.d_2 property = j4.u_2.a[23];

        receiver.a(key, selected);

        return e8.n_2.a;
    }
}
