/*
 * Several unrelated callbacks share this class, and kind picks which one runs. Each case casts
 * payload and input to the types it needs. The cases draw a bitmap into a recorder, hand a payload
 * to a recorder helper, handle a copy key, cancel on failure, forward float values, set a flag,
 * read a list entry, or set a semantics description. A wrong payload type for the chosen kind
 * fails with ClassCastException.
 */
package app.render.blur;

import android.graphics.Bitmap;
import android.view.KeyEvent;

import java.util.ArrayList;

import app.records.HubRecord;

public final class RecordAction implements r8.c_2 {
    public final int kind;
    public Object payload;

    /**
     * The no-argument form selects kind 5 with a null payload. Because payload is not final, it
     * can be set later, and until then that case does nothing.
     */
    public RecordAction() {
        this.kind = 5;
    }

    public RecordAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object g(Object input) {
        switch (this.kind) {
            case 0: {
                k3.d_2 recorder = (k3.d_2) input;
                s8.j_2.g(recorder, "$this$record");
                Bitmap bitmap = (Bitmap) this.payload;
                k3.d_2.T(recorder, new i3.f_2(bitmap), null, 62);
                return e8.n_2.a;
            }
            case 1: {
                k3.d_2 recorder = (k3.d_2) input;
                s8.j_2.g(recorder, "$this$record");
                i0.h_2.m(recorder, (l3.b_2) this.payload);
                return e8.n_2.a;
            }
            case 2: {
                KeyEvent event = ((t3.b_2) input).a;
                e2.n1_2 scope = (e2.n1_2) this.payload;
                boolean handled;
                // Only a key that maps to COPY is handled: scope.b() runs and true is returned.
                // Any other key returns false, so the event is not consumed.
                if (t1.g0_2.b.a(event) == t1.e0_2.COPY) {
                    scope.b();
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                Throwable error = (Throwable) input;
                ((l2.d_2) this.payload).cancel();
                return e8.n_2.a;
            }
            case 4: {
                float[] values = ((i3.e0_2) input).a;
                z3.s_2 sensor = (z3.s_2) this.payload;
                // Values are forwarded only while sensor.X() returns true. Otherwise they are
                // dropped.
                if (sensor.X()) {
                    z3.v_2.h(sensor).L(sensor, values);
                }
                return e8.n_2.a;
            }
            case 5: {
                boolean value = (Boolean) input;
                v3.z_2 toggle = (v3.z_2) this.payload;
                if (toggle != null) {
                    toggle.c = value;
                }
                return e8.n_2.a;
            }
            case 6: {
                int index = ((Number) input).intValue();
                ((ArrayList) this.payload).get(index);
                return null;
            }
            default: {
                j4.w_2 semantics = (j4.w_2) input;
                s8.j_2.g(semantics, "$this$semantics");
                // For a record whose displayGameName() returns Chess, the description becomes
                // "Open Chess record".
                j4.u_2.b(semantics, "Open " + ((HubRecord) this.payload).displayGameName() + " record");
                return e8.n_2.a;
            }
        }
    }
}
