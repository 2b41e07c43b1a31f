/*
 * Composable lambda that draws the metrics panel from its captured label, enabled and highlighted
 * flags, click callback and flags; the second invoke argument is never read.
 */
package app.camera.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.Runtime;

public final class ControlPanelContent implements Function2 {
    public final String label;
    public final boolean enabled;
    public final boolean highlighted;
    public final Function1 onClick;
    public final int flags;

    public ControlPanelContent(String label, boolean enabled, boolean highlighted, Function1 onClick, int changed, int flags) {
        this.label = label;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // The changed mask always comes from the fixed value 7, whatever the caller passes, and
        // the captured flags go in as the last argument.
        int changedFlags = Runtime.updateChangedFlags(7);

        CameraScreenKt.MetricsPanel(this.label, this.enabled, this.highlighted, this.onClick, composer, changedFlags, this.flags);

        return Unit.INSTANCE;
    }
}
