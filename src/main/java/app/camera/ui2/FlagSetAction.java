/*
 * Performs a fixed write to a shared boolean state, chosen by kind at construction. Kind 0 sets
 * true, kinds 1 and 4 to 7 set false, kind 2 flips the current value, and kind 3 or any other kind
 * sets null.
 */
package app.camera.ui2;

import kotlin.Unit;
import l2.MutableState;
import r8.Function0;

public final class FlagSetAction implements Function0, functions.Action {
    public final int kind;
    public final l2.x0_2 state;

    public FlagSetAction(l2.x0_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Boolean r5;
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                break;
            case 2:
                // Toggle the current flag
                Object obj = this.state.getValue();
                r5 = Boolean.valueOf(!(((Boolean) obj).booleanValue()));
                this.state.setValue(r5);
                break;
            case 3:
                this.state.setValue(null);
                break;
            case 4:
                this.state.setValue(Boolean.FALSE);
                break;
            case 5:
                this.state.setValue(Boolean.FALSE);
                break;
            case 6:
                this.state.setValue(Boolean.FALSE);
                break;
            case 7:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
