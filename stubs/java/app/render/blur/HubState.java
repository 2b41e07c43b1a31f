package app.render.blur;

/**
 * Stand-in under an invented name for dev.chrisbanes.haze.HazeTint: a tint colour (packed Compose colour), its blend
 * mode and an optional brush. fallback is HazeTint.Unspecified; defaultMode is the default blend mode (SrcOver, 3).
 */
public final class HubState {
    public static final int defaultMode = 3;
    public static final HubState fallback = new HubState(16L, defaultMode, null);

    public final long color;
    public final int blendMode;
    public final Object brush;

    public HubState(long color, int blendMode, Object brush) {
        this.color = color;
        this.blendMode = blendMode;
        this.brush = brush;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HubState)) {
            return false;
        }
        HubState o = (HubState) other;
        return color == o.color && blendMode == o.blendMode && java.util.Objects.equals(brush, o.brush);
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(color) * 31 + Integer.hashCode(blendMode)) * 31 + java.util.Objects.hashCode(brush);
    }

    @Override
    public String toString() {
        return "HazeTint(color=" + color + ", blendMode=" + blendMode + ", brush=" + brush + ')';
    }
}
