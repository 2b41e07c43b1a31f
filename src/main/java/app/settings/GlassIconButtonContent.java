/*
 * Holds every argument of one glassIconButton call so it can be re-run: GlassComponents stores an
 * instance in the scope returned by endRestartGroup. invoke calls glassIconButton again on the
 * composer it receives, passing the saved defaultFlags as they are.
 */
package app.settings;

import app.ui.compose.Composer;
import app.ui.compose.ComposerKt;
import app.ui.modifier.Rotation;
import app.ui.painting.IconPainter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.base.UnitValue;

public final class GlassIconButtonContent implements Function2 {
    public final Rotation backgroundModifier;
    public final long backgroundColor;
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean enabled;
    public final String contentDescription;
    public final Function0 onClick;
    public final IconPainter resId;
    public final float size;
    public final long tintColor;

    public GlassIconButtonContent(IconPainter resId, String contentDescription, Function0 onClick,
        Rotation backgroundModifier, float size, long tintColor, long backgroundColor, boolean enabled,
        int changedFlags, int defaultFlags) {
        this.resId = resId;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.backgroundModifier = backgroundModifier;
        this.size = size;
        this.tintColor = tintColor;
        this.backgroundColor = backgroundColor;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, because the cast and getClass below
        // throw otherwise; its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the saved flags before updateChangedFlags; glassIconButton passes that
        // bit to shouldExecute as its first argument.
        GlassComponents.glassIconButton(this.resId, this.contentDescription, this.onClick, this.backgroundModifier,
            this.size, this.tintColor, this.backgroundColor, this.enabled, composer,
            ComposerKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
