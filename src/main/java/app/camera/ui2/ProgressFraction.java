/*
 * Returns source.a's current value divided by total, passed with bounds 0 and 1 to o4.b_2.v. A
 * zero total gives infinity or NaN before that call.
 */
package app.camera.ui2;

public final class ProgressFraction implements r8.a_2 {

    public final e1.a2_2 source;

    public final float total;

    public ProgressFraction(e1.a2_2 source, float total) {
        this.source = source;
        this.total = total;
    }

    @Override
    public final Object a() {
        return o4.b_2.v(source.a.g() / total, 0.0F, 1.0F);
    }
}
