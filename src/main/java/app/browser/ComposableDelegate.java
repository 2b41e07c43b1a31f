/*
 * Holds four untyped values plus flags, and when invoked forwards them with the composer argument
 * to one of six rendering functions chosen by kind. Each case casts the stored objects to the
 * types its target expects. A kind paired with wrongly typed values therefore fails with
 * ClassCastException at call time, not at construction. Kind 0 passes the UI state, tracking view
 * model, auth state and update view model to ByteReader.render. The second argument of f is not
 * read.
 */
package app.browser;

import androidx.lifecycle.v_2;

import app.auth.AuthState;
import app.auth.UpdateViewModel;

import app.panels.ByteReader;

import app.session.TrackingViewModel;

import velvevex.state.VelveVexUiState;

import c5.x_2;

import app.diagnostics.p1_2;

import app.ui.settings.f2;
import app.ui.settings.q0_2;
import app.ui.settings.v3_2;
import app.ui.settings.z_2;

import l2.f0_2;

public final class ComposableDelegate implements r8.e_2 {
    public final int flags;
    public final Object fourth;
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object first;

    public ComposableDelegate(Object obj, Object obj2, Object obj3, Object obj4, int flags, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.flags = flags;
    }

    @Override // r8.e_2
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Each numbered case forces the lowest bit of flags on before handing it to
                // l2.p_2.G; for example, flags 4 becomes 5 and flags 5 stays 5.
                ByteReader.render((VelveVexUiState) this.first, (TrackingViewModel) this.second, (AuthState) this.third, (UpdateViewModel) this.fourth, (f0_2) obj, l2.p_2.G(this.flags | 1));
                break;
            case 1:
                i0.h_2.b((Boolean) this.first, this.second, (v_2) this.third, (r8.c_2) this.fourth, (f0_2) obj, l2.p_2.G(this.flags | 1));
                break;
            case 2:
                p1_2.b((b3.r_2) this.first, (e2.d0_2) this.second, (r8.c_2) this.third, (v2.e_2) this.fourth, (f0_2) obj, l2.p_2.G(this.flags | 1));
                break;
            case 3:
                i2.j_2.d((r8.a_2) this.first, (b3.r_2) this.second, (x_2) this.third, (v2.e_2) this.fourth, (f0_2) obj, l2.p_2.G(this.flags | 1));
                break;
            case 4:
                q0_2.b((z_2) this.first, (f2) this.second, (v3_2) this.third, (v2.e_2) this.fourth, (f0_2) obj, l2.p_2.G(this.flags | 1));
                break;
            default:
                ((v2.e_2) this.first).d((a2.b_2) this.second, this.third, this.fourth, (f0_2) obj, l2.p_2.G(this.flags) | 1);
                break;
        }
        return e8.n_2.a;
    }
}
