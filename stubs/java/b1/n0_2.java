package b1;

/**
 * Stand-in under an R8 name for androidx.compose.animation.TransitionData(fade, slide, changeSize, scale, hold,
 * effectsMap): a fade, b slide (l0_2), c changeSize, d scale; the defaults mask (bit 0 fade, 1 slide ...) leaves
 * a part null. The renderer shows and hides at once, so the parts are only kept.
 */
public class n0_2 {
    public final Object a;
    public final l0_2 b;
    public final Object c;
    public final Object d;

    public n0_2(Object fade, l0_2 slide, Object changeSize, Object scale, int mask) {
        this.a = (mask & 1) != 0 ? null : fade;
        this.b = (mask & 2) != 0 ? null : slide;
        this.c = (mask & 4) != 0 ? null : changeSize;
        this.d = (mask & 8) != 0 ? null : scale;
    }

    public n0_2(Object fade, l0_2 slide, Object changeSize, Object scale) {
        this(fade, slide, changeSize, scale, 0);
    }

    /** plus: each part of this, or other's where this has none. */
    public n0_2 plus(n0_2 other) {
        // This keeps this transition's part where both have one, while Compose's
        // EnterTransition.plus and ExitTransition.plus prefer the argument's part.
        return new n0_2(a != null ? a : other.a, b != null ? b : other.b, c != null ? c : other.c,
                d != null ? d : other.d);
    }
}
