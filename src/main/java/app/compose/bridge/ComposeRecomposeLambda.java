/*
 * Lets a recompose scope rerun ContentHost content: invoke casts its first argument to the
 * Composer, ignores the second, and calls renderContent with the stored callback and the flags
 * from ComposeRuntime.changedFlags(7), then returns the unit value.
 */
package app.compose.bridge;

import core.UnitValue;

import functions.Clock2;
import functions.Function2;

import runtime.ComposeRuntime;
import runtime.Composer;

public final class ComposeRecomposeLambda implements Function2 {
    public final int kind;
    public final ContentHost host;
    public final Clock2 callback;

    /**
     * renderContent passes kind 0 when no holder is attached yet and kind 1 after a full pass.
     */
    public ComposeRecomposeLambda(ContentHost host, Clock2 callback, int changed, int kind) {
        this.kind = kind;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ComposeRuntime.changedFlags(7);
                this.host.renderContent(this.callback, composer, flags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                int flags2 = ComposeRuntime.changedFlags(7);
                this.host.renderContent(this.callback, composer2, flags2);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
