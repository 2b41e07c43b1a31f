/*
 * A one-shot trigger: when called while flag is false, it sets flag to true and otherFlag to
 * false, then passes a new StationaryDetector wrapping action, with scope, to c9.z_2.r. The
 * constructor's parameter order fixes kind, and kind only picks the StationaryDetector variant, 0
 * or 5. While flag stays true, further calls return unit and do nothing.
 */
package app.settings;

import kotlinx.coroutines.CoroutineScope;
import c9.z_2;

import l2.x0_2;

public final class ShowOnceAction implements app.functions.Clock2 {
    public final int kind;
    public final CoroutineScope scope;
    public final x0_2 flag;
    public final x0_2 otherFlag;
    public final r8.a_2 action;

    public ShowOnceAction(CoroutineScope scope, x0_2 flag, x0_2 otherFlag, r8.a_2 action) {
        kind = 0;
        this.scope = scope;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.action = action;
    }

    public ShowOnceAction(x0_2 flag, CoroutineScope scope, x0_2 otherFlag, r8.a_2 action) {
        kind = 1;
        this.flag = flag;
        this.scope = scope;
        this.otherFlag = otherFlag;
        this.action = action;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                // flag is set before the launch, so a second call starts no further
                // StationaryDetector unless flag was reset in between.
                if (!((Boolean) flag.getValue()).booleanValue()) {
                    flag.setValue(Boolean.TRUE);
                    otherFlag.setValue(Boolean.FALSE);
                    z_2.r(scope, null, new StationaryDetector(action, null, 0), 3);
                }
                return e8.n_2.a;
            default:
                if (!((Boolean) flag.getValue()).booleanValue()) {
                    flag.setValue(Boolean.TRUE);
                    otherFlag.setValue(Boolean.FALSE);
                    z_2.r(scope, null, new StationaryDetector(action, null, 5), 3);
                }
                return e8.n_2.a;
        }
    }
}
