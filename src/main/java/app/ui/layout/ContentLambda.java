/*
 * Composable lambda that captures a diagnostics state, a modifier and a time in milliseconds. When
 * invoked, it passes them to Verdict.Panel along with the Composer from its first argument and
 * changed flags built from 1. The second invoke argument is not read, and the call returns the
 * unit value.
 */
package app.ui.layout;

import app.compose.runtime.Composer;
import app.compose.runtime.ComposeUtils;
import app.core.UnitValue;
import app.diagnostics.DiagnosticsState;
import app.functional.Function2;
import app.ui.modifier.Modifier;

public final class ContentLambda implements Function2 {
    public final DiagnosticsState state;
    public final Modifier modifier;
    public final long timeMillis;

    public ContentLambda(DiagnosticsState state, Modifier modifier, long timeMillis, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ComposeUtils.changedFlags(1);
        Verdict.Panel(this.state, this.modifier, this.timeMillis, composer, flags);
        return UnitValue.value;
    }
}
