/*
 * Holds every argument of one glassSwitch call so it can be re-run. GlassComponents stores an
 * instance in the scope returned by endRestartGroup, and invoke calls glassSwitch again on the
 * composer it receives. checkedColor carries the color argument and content carries the unwrapped
 * content lambda.
 */
package app.settings;

import app.ui.compose.Composer;
import app.ui.compose.ComposerKt;
import app.ui.modifier.Rotation;

import kotlin.jvm.functions.Function2;

import app.ui.base.UnitValue;
import app.ui.compose.lambda.ComposableContent;

public final class GlassSwitchContent implements Function2 {
    public final ComposableContent content;
    public final float bevelSize;
    public final long checkedColor;
    public final float cornerRadius;
    public final float depth;
    public final boolean enabled;
    public final float inset;
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean checked;
    public final Rotation modifier;

    public GlassSwitchContent(Rotation modifier, float cornerRadius, boolean checked, long checkedColor,
        float bevelSize, float inset, float depth, boolean enabled, ComposableContent content, int changedFlags,
        int defaultFlags) {
        this.modifier = modifier;
        this.cornerRadius = cornerRadius;
        this.checked = checked;
        this.checkedColor = checkedColor;
        this.bevelSize = bevelSize;
        this.inset = inset;
        this.depth = depth;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, because the cast and getClass below
        // throw otherwise.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The saved flags get bit 0 before updateChangedFlags; defaultFlags is reused as is, so
        // defaults are resolved again on each run.
        GlassComponents.glassSwitch(this.modifier, this.cornerRadius, this.checked, this.checkedColor,
            this.bevelSize, this.inset, this.depth, this.enabled, this.content, composer,
            ComposerKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
