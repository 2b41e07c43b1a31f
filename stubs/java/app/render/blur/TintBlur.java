package app.render.blur;

import java.util.List;

/**
 * Stand-in under an invented name for dev.chrisbanes.haze.HazeStyle: the background colour, the tints, the blur
 * radius (dp), the noise factor and the fallback tint. defaultStyle is HazeStyle.Unspecified.
 */
public final class TintBlur {
    public static final TintBlur defaultStyle = new TintBlur(16L, java.util.Collections.emptyList(), Float.NaN, -1.0f, HubState.fallback);

    public final long backgroundColor;
    public final List tints;
    public final float blurRadius;
    public final float noiseFactor;
    public final HubState fallbackTint;

    public TintBlur(long backgroundColor, List tints, float blurRadius, float noiseFactor, HubState fallbackTint) {
        this.backgroundColor = backgroundColor;
        this.tints = tints;
        this.blurRadius = blurRadius;
        this.noiseFactor = noiseFactor;
        this.fallbackTint = fallbackTint;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TintBlur)) {
            return false;
        }
        TintBlur o = (TintBlur) other;
        return backgroundColor == o.backgroundColor && tints.equals(o.tints) && Float.compare(blurRadius, o.blurRadius) == 0
                && Float.compare(noiseFactor, o.noiseFactor) == 0 && fallbackTint.equals(o.fallbackTint);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(backgroundColor);
        result = result * 31 + tints.hashCode();
        result = result * 31 + Float.hashCode(blurRadius);
        result = result * 31 + Float.hashCode(noiseFactor);
        return result * 31 + fallbackTint.hashCode();
    }

    @Override
    public String toString() {
        return "HazeStyle(backgroundColor=" + backgroundColor + ", tints=" + tints + ", blurRadius=" + blurRadius
                + ", noiseFactor=" + noiseFactor + ", fallbackTint=" + fallbackTint + ')';
    }
}
