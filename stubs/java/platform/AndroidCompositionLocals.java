package platform;

import androidx.compose.ui.node.LayoutNodeView;

/**
 * Stand-in under an invented name for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt:
 * LocalConfiguration, whose value (unless a host provides one) is the host context's current Configuration.
 */
public final class AndroidCompositionLocals {
    /**
     * Compose instead throws when no composition provides LocalConfiguration.
     */
    public static final l2.o1_2 LocalConfiguration =
            new l2.n2_2(() -> LayoutNodeView.hostContext().getResources().getConfiguration());

    private AndroidCompositionLocals() {
    }
}
