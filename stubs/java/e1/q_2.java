package e1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.BackgroundNode, with what its outline lambda uses: h0 the
 * shape, m0 the outline last made from it (shape.createOutline(size, layoutDirection, density)).
 */
public final class q_2 {
    public i3.m0_2 h0;
    public app.graphics.HubMeasure m0;
}
