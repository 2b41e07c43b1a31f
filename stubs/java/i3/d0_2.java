package i3;

import java.util.List;

/**
 * Stand-in under an R8 name for androidx.compose.ui.graphics.LinearGradient (a Brush): the colours (Color), the
 * optional stops, and the packed start and end offsets.
 */
public final class d0_2 {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public d0_2(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }
}
