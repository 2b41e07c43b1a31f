/*
 * Writes fixed values into two state holders when invoked, with tag choosing which values. It also
 * implements functions.Action.
 */
package app.camera.ui2;

import java.util.Set;

public final class StateResetAction implements r8.a_2, functions.Action {
    public final int tag;
    public final l2.x0_2 source;
    public final l2.x0_2 target;

    public StateResetAction(l2.x0_2 source, l2.x0_2 target, int tag) {
        this.tag = tag;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object a() {
        f8.w_2 emptySet = f8.w_2.Q;
        e8.n_2 unit = e8.n_2.a;
        // Tags 0, 1 and 3 behave alike: source becomes false and target true.
        switch (tag) {
            case 0:
                this.source.setValue(Boolean.FALSE);
                this.target.setValue(Boolean.TRUE);
                return unit;
            case 1:
                this.source.setValue(Boolean.FALSE);
                this.target.setValue(Boolean.TRUE);
                return unit;
            // Tag 2 sets both holders to false.
            case 2: {
                Boolean off = Boolean.FALSE;
                this.source.setValue(off);
                this.target.setValue(off);
                return unit;
            }
            case 3:
                this.source.setValue(Boolean.FALSE);
                this.target.setValue(Boolean.TRUE);
                return unit;
            case 4:
                this.source.setValue(Boolean.FALSE);
                this.target.setValue(null);
                return unit;
            // Tag 5 writes 0.0F to target through writeFloat only while source holds false. Source
            // must hold a non-null Boolean for the unboxing.
            case 5: {
                float padding = CameraScreenKt.panelPadding;
                if (!(Boolean) this.source.getValue()) {
                    CameraScreenKt.writeFloat(this.target, 0.0F);
                }
                return unit;
            }
            // Tags 6 and 8 copy source's Set into target; the cast throws if source holds another
            // type.
            case 6:
                this.target.setValue((Set) this.source.getValue());
                return unit;
            // Tags 7 and 9 both set target to f8.w_2.Q, differing only in whether source becomes
            // true or false.
            case 7:
                this.source.setValue(Boolean.TRUE);
                this.target.setValue(emptySet);
                return unit;
            case 8:
                this.target.setValue((Set) this.source.getValue());
                return unit;
            case 9:
                this.source.setValue(Boolean.FALSE);
                this.target.setValue(emptySet);
                return unit;
            // Any tag above 9 or below 0 sets source to an empty string and target to true.
            default:
                this.source.setValue("");
                this.target.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
