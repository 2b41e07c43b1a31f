/*
 * Zero-argument callback that requires the owner's fontState to be set. When it is null, the
 * callback logs an error and throws SessionStateException; otherwise it returns the unit value.
 * The flags value only selects a switch branch, and both branches run the same check.
 */
package app.ui.layout;

import app.core.UnitValue;
import app.functional.Clock2;
import app.log.Logger;
import errors.SessionStateException;

public final class FontStateCheck implements Clock2 {
    public final AppVersion owner;
    public final int flags;

    public FontStateCheck(AppVersion owner, int flags) {
        this.flags = flags;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (flags) {
            case 0:
                if (owner.fontState == null) {
                    Logger.error("Font resolution state is not set.");
                    throw new SessionStateException();
                }
                return UnitValue.value;
            default:
                if (owner.fontState == null) {
                    Logger.error("Font resolution state is not set.");
                    throw new SessionStateException();
                }
                return UnitValue.value;
        }
    }
}
