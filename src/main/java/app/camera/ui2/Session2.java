/*
 * One action class with three behaviours picked by kind. Each behaviour has its own constructor,
 * which also decides what primary and secondary hold. Kind 0 zeroes three float holders, runs a
 * session action and then marks a busy holder true. Kind 1 toggles a boolean holder, and when
 * switching it off it zeroes three more holders and reports zeros to a callback. Kind 2 checks two
 * text inputs, and only when both pass it saves the first to preferences, clears a flag and passes
 * both to a callback.
 */
package app.camera.ui2;

import android.content.SharedPreferences;

import java.util.List;

public final class Session2 implements r8.Clock2, functions.Action {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final l2.StatusHolder stateA;
    public final l2.StatusHolder stateB;
    public final l2.StatusHolder stateC;

    public Session2(l2.StatusHolder stateA, r8.Function3 cb, l2.StatusHolder elapsed, l2.StatusHolder rotation, l2.StatusHolder recording) {
        this.kind = 1;
        this.stateA = stateA;
        this.primary = cb;
        this.stateB = elapsed;
        this.stateC = rotation;
        this.secondary = recording;
    }

    public Session2(r8.Clock2 session, l2.StatusHolder stateA, l2.StatusHolder stateB, l2.StatusHolder stateC, l2.StatusHolder busy) {
        this.kind = 0;
        this.primary = session;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.secondary = busy;
    }

    public Session2(SharedPreferences prefs, r8.Function2 cb, l2.StatusHolder stateA, l2.StatusHolder stateB, l2.StatusHolder stateC) {
        this.kind = 2;
        this.primary = prefs;
        this.secondary = cb;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        e8.UnitValue u = e8.UnitValue.a;
        l2.StatusHolder stateC = this.stateC;
        l2.StatusHolder stateB = this.stateB;
        l2.StatusHolder stateA = this.stateA;
        Object busyState = this.secondary;
        Object session = this.primary;
        switch (i) {
            case 0: {
                r8.Clock2 sessionObj = (r8.Clock2) session;
                l2.StatusHolder busy = (l2.StatusHolder) busyState;
                Float f = 0.0f;
                stateA.setValue(f);
                stateB.setValue(f);
                stateC.setValue(f);
                // The session runs after the three values are zeroed and before busy is set, so it
                // runs against the reset values.
                sessionObj.a();
                busy.setValue(Boolean.TRUE);
                return u;
            }
            case 1: {
                r8.Function3 cb = (r8.Function3) session;
                l2.StatusHolder recording = (l2.StatusHolder) busyState;
                // stateA must hold a Boolean. When it was false, only stateA changes.
                if (((Boolean) stateA.getValue()).booleanValue()) {
                    stateA.setValue(Boolean.FALSE);
                    Float zero = 0.0f;
                    stateB.setValue(zero);
                    stateC.setValue(zero);
                    recording.setValue(zero);
                    // cb gets the three zeros after the holders have already been cleared.
                    cb.c(zero, zero, zero);
                } else {
                    stateA.setValue(Boolean.TRUE);
                }
                return u;
            }
            default: {
                SharedPreferences prefs = (SharedPreferences) session;
                r8.Function2 cb = (r8.Function2) busyState;
                List rules = app.diagnostics2.ReportSupport.includedKeys;
                // Both inputs must pass validation; the second also needs at least 10 characters
                String opt1 = app.diagnostics2.ReportSupport.sanitizeContact((String) stateA.getValue());
                // A null from either sanitizer ends the submit silently, so nothing is saved and
                // cb is not called.
                if (opt1 != null) {
                    String opt2 = app.diagnostics2.ReportSupport.sanitizeDescription((String) stateB.getValue());
                    if (opt2 != null) {
                        // Example: a 9-character description becomes null here, so the submit
                        // stops.
                        if (opt2.length() < 10) opt2 = null;
                        if (opt2 != null) {
                            // apply() writes the preference asynchronously. The name is stored
                            // before cb runs.
                            prefs.edit().putString("discord_name", opt1).apply();
                            stateC.setValue(Boolean.FALSE);
                            cb.f(opt1, opt2);
                        }
                    }
                }
                return u;
            }
        }
    }
}
