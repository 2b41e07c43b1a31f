package app.ui.settings;

/**
 * Stand-in under an R8 name for androidx.compose.material3.SliderState's press handling: l is the orientation,
 * i isRtl, g totalWidth, o rawOffset, p pressOffset (a press sets pressOffset to its position less rawOffset).
 */
public final class d3_2 {
    public final app.input.v1_2 l;
    public boolean i;
    public final l2.d1_2 g = new l2.d1_2(0f);
    public final l2.d1_2 o = new l2.d1_2(0f);
    public final l2.d1_2 p = new l2.d1_2(0f);

    public d3_2(app.input.v1_2 orientation) {
        this.l = orientation;
    }
}
