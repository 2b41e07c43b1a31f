/*
 * Emits a horizontal row holding a small progress indicator and a hint telling the user to hold
 * the phone steady, and upright if asked. Two flags drive it: compact shrinks the padding, the
 * indicator and the font, and upright switches the wording and also feeds the row's semantics
 * object.
 */
package app.camera.ui2;

public final class CalibratingHintText implements r8.e_2 {
    public final boolean $compact;
    public final boolean $upright;

    public CalibratingHintText(boolean compact, boolean upright) {
        this.$compact = compact;
        this.$upright = upright;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        l2.f0_2 composer = (l2.f0_2) obj;
        int changed = (Integer) obj2;
        // The body runs unless the low two bits of changed equal 2; for example changed 2 calls V
        // and emits nothing, while 0, 1 or 3 build the row.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            boolean compact = this.$compact;
            float horizontalPadding = 14;
            // Padding is 14 horizontally and 6 vertically when compact, otherwise 14 by 9.
            float verticalPadding = compact ? 6 : 9;
            b3.o_2 modifier = b3.o_2.a;
            b3.r_2 paddedModifier = k1.b_2.s(modifier, horizontalPadding, verticalPadding);
            boolean upright = this.$upright;
            boolean uprightChanged = composer.g(upright);
            Object rememberedSemantics = composer.P();
            // The d7.e_2 semantics object is recreated only when composer.g reports that upright
            // changed or the slot still holds the empty marker; otherwise the stored one is
            // reused.
            if (uprightChanged || rememberedSemantics == l2.j_2.a) {
                rememberedSemantics = new d7.e_2(3, upright);
                composer.k0(rememberedSemantics);
            }
            b3.r_2 semanticsModifier = j4.m_2.a(paddedModifier, false, (r8.c_2) rememberedSemantics);
            b3.h_2 verticalAlignment = b3.b_2.a0;
            k1.d1_2 rowPolicy = k1.c1_2.a(k1.h_2.g(8), verticalAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            l2.l1_2 localMap = composer.l();
            b3.r_2 materialized = b3.a_2.c(semanticsModifier, composer);
            b4.g_2.a.getClass();
            b4.c0_2 nodeFactory = b4.f_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l2.p_2.E(rowPolicy, composer, b4.f_2.e);
            l2.p_2.E(localMap, composer, b4.f_2.d);
            l2.p_2.E(hashCode, composer, b4.f_2.f);
            l2.p_2.A(composer, b4.f_2.g);
            l2.p_2.E(materialized, composer, b4.f_2.c);
            // Indicator size is 12 when compact and otherwise reuses the horizontal padding value
            // of 14.
            float indicatorSize = this.$compact ? 12 : horizontalPadding;
            i2.y1_2.a(k1.g1_2.i(modifier, indicatorSize), a8.b_2.a, 2, 0L, 0, 0.0f, composer, 384, 56);
            // The two flags select one of four texts: upright adds the upright wording and compact
            // picks the shorter one. Font size is 12 when compact and 13 otherwise.
            i2.r3_2.b(this.$upright ? this.$compact ? "Calibrating… hold the phone upright" : "Calibrating tracking… hold the phone upright and steady" : this.$compact ? "Calibrating… hold the phone steady" : "Calibrating tracking… hold the phone steady", null, 0L, this.$compact ? o2.l_2.l(12) : o2.l_2.l(13), q4.k_2.T, null, 0L, new x4.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 261038);
            composer.p(true);
        } else {
            composer.V();
        }
        return e8.n_2.a;
    }
}
