/*
 * Builds glass-styled composables and modifiers: a label button, an icon button and a switch, plus
 * modifiers that clip a node, blur what lies behind it through a HazeState and paint a tint over
 * it, or fall back to a flat tint. The buttons reach the blur through velveVexGlassButton, which
 * chains velveVexGlass and clipGlass. The switch calls velveVexGlass directly when checked and
 * SwitchTrack otherwise. State is shared through composition locals: velveVexGlass reads the
 * HazeState, the blur switch and the glass-support flag, and applyGlassIfEnabled attaches the same
 * HazeState as a source. Each composable opens a restart group, packs per-argument change bits,
 * runs or skips its body, and registers an object that calls it again.
 */
package app.settings;

import android.os.Build;

import app.camera.capture.HashUtil;

import app.hub.client.ArCoreSource;
import app.hub.client.ClientColors;
import app.hub.client.ClipShape;
import app.hub.client.DrawStyle;
import app.hub.client.PathOutline;
import app.hub.client.RecordState;
import app.hub.client.Session2;
import app.hub.client.VehicleFollowState;

import app.render.blur.HazeModifier;
import app.render.blur.HazeSourceModifier;
import app.render.blur.HazeState;

import errors.SessionStateException;

import app.ui.compose.Composer;
import app.ui.compose.ComposerEmpty;
import app.ui.compose.ComposerKt;
import app.ui.compose.CompositionLocal;
import app.ui.compose.LocalMap;
import app.ui.compose.ScopeUpdate;
import app.ui.compose.lambda.ComposableContent;
import app.ui.compose.lambda.ComposableLambdas;
import app.ui.draw.DrawCalls;
import app.ui.draw.DrawOptions;
import app.ui.effects.ModifierEffects;
import app.ui.foundation.ModifierKt;
import app.ui.geometry.Bounds;
import app.ui.geometry.Extent;
import app.ui.lambda.ContentWrapper;
import app.ui.layout.BoxKt;
import app.ui.layout.Rows;
import app.ui.layout.SizeKt;
import app.ui.measure.MeasurePolicy;
import app.ui.modifier.Alignment;
import app.ui.modifier.Alignments;
import app.ui.modifier.MaterializerKt;
import app.ui.modifier.Modifier;
import app.ui.modifier.Rotation;
import app.ui.modifier.ScaleModifier;
import app.ui.node.DrawScope;
import app.ui.node.NodeConstructor;
import app.ui.node.NodeFactory;
import app.ui.node.NodeInit;
import app.ui.node.NodeSetter;
import app.ui.painting.IconPainter;
import app.ui.res.ResourceLoader;
import app.ui.semantics.InteractionSource;
import app.ui.semantics.Semantics;
import app.ui.settings.DeviceCommand;
import app.ui.settings.LocalPolicy;
import app.ui.settings.SettingsIcon;
import app.ui.settings.SwitchTrack;
import app.ui.shape.CornerShape;
import app.ui.shape.Shapes;

import compose.DispatchLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class GlassComponents {
    /**
     * tintLight is what velveVexGlass paints when blur is allowed but cannot run, that is with no
     * HazeState or below API 31.
     */
    public static final long tintLight = ArCoreSource.fromLong(3425709619L);
    public static final long tintDark = ArCoreSource.fromLong(3342481726L);
    public static final long tintMid = ArCoreSource.fromLong(3089902384L);
    public static final CompositionLocal<HazeState> hazeStateLocal;
    public static final CompositionLocal<Boolean> glassSupportedLocal;
    /**
     * Consulted first by velveVexGlass: when it is false, glassSupportedLocal is never read and
     * the caller's tint is painted flat.
     */
    public static final CompositionLocal<Boolean> blurEnabledLocal;
    /** The local that says whether a layer may draw glass (glassSupportedLocal, as the settings sheet provides it). */
    public static final CompositionLocal<Boolean> fallbackLocal;

    static {
        LocalPolicy hazeStateDefault = new LocalPolicy(13);
        hazeStateLocal = new CompositionLocal<>(hazeStateDefault);
        LocalPolicy glassSupportedDefault = new LocalPolicy(14);
        glassSupportedLocal = new CompositionLocal<>(glassSupportedDefault);
        LocalPolicy blurEnabledDefault = new LocalPolicy(14);
        blurEnabledLocal = new CompositionLocal<>(blurEnabledDefault);
        // fallbackLocal is the same object as glassSupportedLocal, not a copy, so a value provided
        // for one is read through the other.
        fallbackLocal = glassSupportedLocal;
    }


    /**
     * resId picks the icon, label feeds the semantics of the clickable area, and size sets the
     * side of the square button. Bits 32, 64 and 128 of defaults ask for the default tint,
     * background and enabled value.
     */
    public static final void glassLabelButton(int resId, String label, Function0 onClick, Rotation modifier, float size, long tintColor, long backgroundColor, boolean enabled, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(994253595);
        // Record which arguments changed since the last composition
        int i3;
        // Each argument owns a group of bits in which the low value (2 here) means the composer
        // saw no change and the high value (4) means it did. The check is skipped when the caller
        // already filled the slot.
        if ((changed & 6) == 0) {
            i3 = (composer.changed(resId) ? 4 : 2) | changed;
        } else {
            i3 = changed;
        }
        if ((changed & 48) == 0) {
            i3 |= composer.changed(label) ? 32 : 16;
        }
        // onClick is compared by instance. 3072 fills the modifier slot with its low bit set, so
        // that slot never forces the body to run, and a defaulted argument below is treated the
        // same way.
        int i10 = ((changed & 384) == 0 ? i3 | (composer.changedInstance(onClick) ? 256 : 128) : i3) | 3072;
        if ((changed & 24576) == 0) {
            i10 |= composer.changed(size) ? 16384 : 8192;
        }
        int defaultTint = defaults & 32;
        if (defaultTint != 0) {
            i10 |= 196608;
        } else if ((196608 & changed) == 0) {
            i10 |= composer.changed(tintColor) ? 131072 : 65536;
        }
        int defaultBackground = defaults & 64;
        if (defaultBackground != 0) {
            i10 |= 1572864;
        } else if ((1572864 & changed) == 0) {
            i10 |= composer.changed(backgroundColor) ? 1048576 : 524288;
        }
        int defaultEnabled = defaults & 128;
        if (defaultEnabled != 0) {
            i10 |= 12582912;
        } else if ((changed & 12582912) == 0) {
            i10 |= composer.changed(enabled) ? 8388608 : 4194304;
        }
        Rotation modifier2;
        // 4793491 keeps bit 0 and the low bit of every pair, and the body is skipped only when the
        // result equals 4793490: bit 0 clear and every argument unchanged. If label changes, its
        // pair gives 32 instead of 16, its low bit drops out and the body runs.
        if (composer.shouldExecute(i10 & 1, (i10 & 4793491) != 4793490)) {
            // Defaults are resolved only on this path; on the skip path the arguments go to the
            // restart object as received.
            tintColor = defaultTint != 0 ? ClientColors.transparent : tintColor;
            if (defaultBackground != 0) {
                backgroundColor = ArCoreSource.colorOf(1817925726);
            }
            enabled = defaultEnabled != 0 ? true : enabled;
            Modifier companion = Modifier.Companion;
            // i10 >> 12 & 896 moves the background-colour change bits into velveVexGlassButton's
            // third parameter slot.
            Rotation clickModifier = ModifierKt.clickable(velveVexGlassButton(SizeKt.size(companion, size), null, backgroundColor, composer, i10 >> 12 & 896, 1), enabled, (String) null, new InteractionSource(0), onClick, 10);
            // (i10 & 112) == 32 means the label's pair reported a change. That, or an empty slot
            // on first composition, rebuilds the semantics block; otherwise the remembered one is
            // reused.
            boolean changedLabel = (i10 & 112) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (changedLabel || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new DeviceCommand(label, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            Rotation labelModifier = Semantics.semantics(clickModifier, false, (Function1) rememberedValue);
            // Box node centring the icon
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.Center, false);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Rotation materialized = MaterializerKt.materialize(labelModifier, composer);
            NodeConstructor factory = NodeFactory.constructor;
            composer.startNode();
            // On first composition the composer is inserting and builds the node from the factory;
            // on later passes it reuses the existing node and the setters below update it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(measurePolicy, composer, NodeFactory.setMeasurePolicy);
            ComposerKt.set(currentCompositionLocalMap, composer, NodeFactory.setLocalMap);
            ComposerKt.set(compoundKeyHash, composer, NodeFactory.setHash);
            ComposerKt.initNode(composer, NodeFactory.initialize);
            ComposerKt.set(materialized, composer, NodeFactory.setModifier);
            // The icon takes 46% of the button side (25.76 for a side of 56) and drops to 0.4
            // alpha when disabled. i10 & 14 forwards resId's pair to painterResource, and i10 >> 6
            // & 7168 moves tintColor's pair from bits 16-17 into the tint slot of iconFromPainter.
            SettingsIcon.iconFromPainter(ResourceLoader.painterResource(resId, composer, i10 & 14), (String) null, ModifierEffects.alpha(SizeKt.size(companion, 0.46f * size), enabled ? 1.0f : 0.4f), tintColor, composer, i10 >> 6 & 7168 | 56, 0);
            composer.endGroup(true);
            modifier2 = companion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        // When endRestartGroup returns a scope, it gets an object that calls glassLabelButton
        // again with the resolved arguments; a null result registers nothing.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new GlassLabelButtonContent(resId, label, onClick, modifier2, size, tintColor, backgroundColor, enabled, changed, defaults);
        }
    }


    /**
     * Same structure as glassLabelButton, but the icon comes from an IconPainter and default bit
     * 16 selects a side of 56.
     */
    public static final void glassIconButton(IconPainter resId, String contentDescription, Function0 onClick, Rotation modifier, float size, long tintColor, long backgroundColor, boolean enabled, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-513751252);
        // Record which arguments changed since the last composition
        int i3 = changed | (composer.changed(resId) ? 4 : 2);
        int i7 = ((changed & 48) == 0 ? i3 | (composer.changed(contentDescription) ? 32 : 16) : i3) | (composer.changedInstance(onClick) ? 256 : 128);
        int i8 = i7 | 3072;
        int defaultSize = defaults & 16;
        int i9;
        if (defaultSize != 0) {
            // With size defaulted, 27648 sets the whole size pair (24576) together with the
            // modifier's 3072.
            i9 = i7 | 27648;
        } else {
            i9 = i8 | (composer.changed(size) ? 16384 : 8192);
        }
        int defaultTint = defaults & 32;
        int i10;
        if (defaultTint != 0) {
            i10 = i9 | 196608;
        } else {
            i10 = i9 | (composer.changed(tintColor) ? 131072 : 65536);
        }
        // 1572864 marks backgroundColor as static; it is overwritten below anyway.
        int i11 = i10 | 1572864;
        int defaultEnabled = defaults & 128;
        if (defaultEnabled != 0) {
            i11 |= 12582912;
        } else if ((changed & 12582912) == 0) {
            i11 |= composer.changed(enabled) ? 8388608 : 4194304;
        }
        Rotation modifier2;
        if (composer.shouldExecute(i11 & 1, (4793491 & i11) != 4793490)) {
            if (defaultSize != 0) {
                size = 56;
            }
            if (defaultTint != 0) {
                tintColor = ClientColors.transparent;
            }
            backgroundColor = ArCoreSource.colorOf(1817925726);
            enabled = defaultEnabled != 0 ? true : enabled;
            Modifier companion = Modifier.Companion;
            // 384 fills the background slot of velveVexGlassButton, which shifts it into the tint
            // slot of velveVexGlass.
            Rotation clickModifier = ModifierKt.clickable(velveVexGlassButton(SizeKt.size(companion, size), null, backgroundColor, composer, 384, 1), enabled, (String) null, new InteractionSource(0), onClick, 10);
            boolean changedDescription = (i11 & 112) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (changedDescription || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new DeviceCommand(contentDescription, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Rotation iconModifier = Semantics.semantics(clickModifier, false, (Function1) rememberedValue);
            // Box node centring the icon
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.Center, false);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Rotation materialized = MaterializerKt.materialize(iconModifier, composer);
            NodeConstructor factory = NodeFactory.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(measurePolicy, composer, NodeFactory.setMeasurePolicy);
            ComposerKt.set(currentCompositionLocalMap, composer, NodeFactory.setLocalMap);
            ComposerKt.set(compoundKeyHash, composer, NodeFactory.setHash);
            ComposerKt.initNode(composer, NodeFactory.initialize);
            ComposerKt.set(materialized, composer, NodeFactory.setModifier);
            // i11 & 14 forwards the painter's pair, and i11 >> 6 & 7168 moves the tint pair into
            // the fourth slot of SettingsIcon.icon.
            SettingsIcon.icon(resId, (String) null, ModifierEffects.alpha(SizeKt.size(companion, 0.46f * size), enabled ? 1.0f : 0.4f), tintColor, composer, i11 & 14 | 48 | i11 >> 6 & 7168, 0);
            composer.endGroup(true);
            modifier2 = companion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new GlassIconButtonContent(resId, contentDescription, onClick, modifier2, size, tintColor, backgroundColor, enabled, changed, defaults);
        }
    }

    /**
     * Draws a rounded container of cornerRadius. When checked, a bordered, clipped box stacks a
     * glass layer and then the content. When unchecked, SwitchTrack draws the track with the
     * content.
     */
    public static final void glassSwitch(
            b3.r_2 modifier,
            float cornerRadius,
            boolean checked,
            long color,
            float bevelSize,
            float inset,
            float depth,
            boolean enabled,
            kotlin.jvm.functions.Function2 contentLambda,
            Composer $composer,
            int $changed,
            int $default) {
        // content is kept unchanged for the restart object; iconContent may be replaced by a
        // wrapped version below.
        ComposableContent content = ComposableContent.of(contentLambda);
        ComposableContent iconContent = content;
        $composer.startRestartGroup(1786469920);
        // Record which arguments changed since the last composition
        int defaultModifier = $default & 1;
        int i;
        if (defaultModifier != 0) {
            i = $changed | 6;
        } else if (($changed & 6) == 0) {
            i = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer.changed(cornerRadius) ? 32 : 16;
        }
        int defaultChecked = $default & 4;
        if (defaultChecked != 0) {
            i |= 384;
        } else if (($changed & 384) == 0) {
            i |= $composer.changed(checked) ? 256 : 128;
        }
        int defaultColor = $default & 8;
        if (defaultColor != 0) {
            i |= 3072;
        } else if (($changed & 3072) == 0) {
            i |= $composer.changed(color) ? 2048 : 1024;
        }
        int defaultBevel = $default & 16;
        if (defaultBevel != 0) {
            i |= 24576;
        } else if (($changed & 24576) == 0) {
            i |= $composer.changed(bevelSize) ? 16384 : 8192;
        }
        // 196608 fills the inset slot unconditionally, so inset never forces the body. With depth
        // defaulted, 1769472 adds the whole depth pair (1572864) on top of it.
        int flags = 196608 | i;
        int defaultDepth = $default & 64;
        if (defaultDepth != 0) {
            flags = 1769472 | i;
        } else if ((1572864 & $changed) == 0) {
            flags |= $composer.changed(depth) ? 1048576 : 524288;
        }
        int defaultEnabled = $default & 128;
        if (defaultEnabled != 0) {
            flags |= 12582912;
        } else if (($changed & 12582912) == 0) {
            flags |= $composer.changed(enabled) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            flags |= $composer.changedInstance(content) ? 67108864 : 33554432;
        }
        Rotation modifier2;
        // The same skip test as the buttons, widened to nine arguments: mask 38347923 adds bit 25,
        // the low bit of the content lambda's pair.
        if ($composer.shouldExecute(flags & 1, (flags & 38347923) != 38347922)) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = Rotation.of(modifier);
            }
            if (defaultChecked != 0) {
                checked = false;
            }
            if (defaultColor != 0) {
                color = ArCoreSource.colorOf(2049977907);
            }
            if (defaultBevel != 0) {
                bevelSize = 5;
            }
            inset = 13;
            if (defaultDepth != 0) {
                depth = 0.66f;
            }
            if (defaultEnabled != 0) {
                enabled = false;
            }
            CornerShape shape = Shapes.rounded(cornerRadius);
            // Each branch opens a replaceable group with its own key, so the composer can tell the
            // wrapped and unwrapped paths apart when enabled flips.
            if (enabled) {
                $composer.startReplaceableGroup(-1189308165);
                iconContent = ComposableLambdas.composableLambda(1812291487, new ContentWrapper(content, 3, (byte) 0), $composer);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(-1189307097);
                $composer.endGroup(false);
            }
            if (checked) {
                $composer.startReplaceableGroup(1786227168);
                Rotation then = ModifierEffects.clip(ModifierEffects.border(modifier2, bevelSize, shape), shape);
                Alignment alignment = Alignments.TopStart;
                MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false);
                int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
                LocalMap currentCompositionLocalMap = $composer.currentCompositionLocalMap();
                Rotation materialized = MaterializerKt.materialize(then, $composer);
                NodeConstructor factory = NodeFactory.constructor;
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                NodeSetter setter = NodeFactory.setMeasurePolicy;
                ComposerKt.set(measurePolicy, $composer, setter);
                NodeSetter setter2 = NodeFactory.setLocalMap;
                ComposerKt.set(currentCompositionLocalMap, $composer, setter2);
                Integer num = compoundKeyHash;
                NodeSetter setter3 = NodeFactory.setHash;
                ComposerKt.set(num, $composer, setter3);
                NodeInit initialize = NodeFactory.initialize;
                ComposerKt.initNode($composer, initialize);
                NodeSetter setter4 = NodeFactory.setModifier;
                ComposerKt.set(materialized, $composer, setter4);
                // Mirrored glass layer behind the content
                BoxKt.Box(velveVexGlass(Rows.Center.toModifier().then(new ScaleModifier(-1.0f)), shape, inset, color, depth, $composer, flags >> 9 & 896 | flags & 7168 | 57344 & flags >> 6, 0), $composer, 0);
                ScaleModifier contentModifier = new ScaleModifier(1.0f);
                MeasurePolicy measurePolicy2 = BoxKt.rememberBoxMeasurePolicy(alignment, false);
                int compoundKeyHash2 = Long.hashCode($composer.compoundKeyHash);
                LocalMap currentCompositionLocalMap2 = $composer.currentCompositionLocalMap();
                Rotation materialized2 = MaterializerKt.materialize(contentModifier, $composer);
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                ComposerKt.set(measurePolicy2, $composer, setter);
                ComposerKt.set(currentCompositionLocalMap2, $composer, setter2);
                HashUtil.setHashAndInitNode(compoundKeyHash2, $composer, setter3, $composer, initialize);
                ComposerKt.set(materialized2, $composer, setter4);
                iconContent.invoke($composer, Integer.valueOf(0));
                // These two calls close the content node and then the outer box node;
                // endGroup(false) closes the checked path's replaceable group.
                $composer.endGroup(true);
                $composer.endGroup(true);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(1786765111);
                // flags >> 3 & 896 moves color's pair from bits 10-11 into the third slot, and
                // flags << 3 & 458752 moves bevelSize's pair from bits 13-14 into the sixth slot,
                // matching their argument positions.
                SwitchTrack.switchTrack(modifier2, shape, color, ClientColors.transparent, 0.0f, bevelSize, iconContent, $composer, flags & 14 | 3072 | flags >> 3 & 896 | flags << 3 & 458752, 80);
                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
            modifier2 = Rotation.of(modifier);
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new GlassSwitchContent(modifier2, cornerRadius, checked, color, bevelSize, inset, depth, enabled, content, $changed, $default);
        }
    }


    /**
     * Chooses the draw call by concrete shape type: a RecordState becomes a rect of its stored
     * size, a VehicleFollowState becomes a line between two packed points with its strokeWidth,
     * and a PathOutline becomes its path. Any other type throws SessionStateException, so a new
     * shape kind needs its own branch here.
     */
    public static final void drawGlassShape(DrawScope $this$drawGlassShape, ArCoreSource shape, DrawStyle brush, DrawOptions style) {
        if (shape instanceof RecordState) {
            Extent size = ((RecordState) shape).rect;
            DrawCalls.drawRect($this$drawGlassShape, brush, size.width(), size.height(), 0.0f, style, null, 0, 104);
            return;
        }
        if (shape instanceof VehicleFollowState) {
            Bounds rect = ((VehicleFollowState) shape).roundRect;
            float leftF = rect.topLeftX;
            float topF = rect.topLeftY;
            // Pack two floats into one long as (high, low) bits
            long left = (((long) Float.floatToRawIntBits(leftF)) << 32) | (((long) Float.floatToRawIntBits(topF)) & 4294967295L);
            float width = rect.getBottomY();
            float height = rect.getBottomX();
            // The & 4294967295L stops a negative float's sign-extended int from overwriting the
            // high half when it is widened to long.
            DrawCalls.drawLine($this$drawGlassShape, brush, left, (((long) Float.floatToRawIntBits(width)) << 32) | (((long) Float.floatToRawIntBits(height)) & 4294967295L), rect.strokeWidth, style, 208);
            return;
        }
        if (!(shape instanceof PathOutline)) {
            throw new SessionStateException();
        }
        DrawCalls.drawImage($this$drawGlassShape, ((PathOutline) shape).path, brush, 0.0f, style, 52);
    }

    public static final CompositionLocal<Boolean> getBlurEnabledLocal() {
        return blurEnabledLocal;
    }

    /**
     * Clips the receiver to shape, then adds a draw-with-content step built from the same shape,
     * so both steps use one outline.
     */
    public static final Rotation clipGlass(
            Rotation $this$clipGlass,
            ClipShape shape) {
        Intrinsics.checkNotNullParameter($this$clipGlass, "<this>");
        Intrinsics.checkNotNullParameter(shape, "shape");
        return ModifierEffects.drawWithContent(ModifierEffects.clip($this$clipGlass, shape), new DispatchLambda(6, shape));
    }


    /**
     * There are three outcomes. A flat tint is painted when blur is off or glass is unsupported. A
     * haze effect plus the tint is used when a HazeState exists on API 31 or higher. A flat
     * tintLight is used otherwise. Default bit 8 sets scale to 0.66, and HazeEffectConfig later
     * throws if scale is outside (0, 1].
     */
    public static final Rotation velveVexGlass(
            Rotation $this$velveVexGlass,
            ClipShape shape,
            float blur,
            long tint,
            float scale,
            Composer $composer,
            int $changed, int $default) {
        Intrinsics.checkNotNullParameter($this$velveVexGlass, "$this$velveVexGlass");
        Intrinsics.checkNotNullParameter(shape, "shape");
        if (($default & 8) != 0) {
            scale = 0.66f;
        }
        // The state is read before branching, so a null state simply leads to the last path.
        HazeState state = (HazeState) $composer.consume(hazeStateLocal);
        Rotation modifier = ModifierEffects.clip($this$velveVexGlass, shape);
        boolean blurEnabled = (Boolean) $composer.consume(blurEnabledLocal);
        boolean fallback;
        // glassSupportedLocal is read only when blur is enabled. Each branch uses its own group
        // key, so the group structure follows which locals were read.
        if (!blurEnabled) {
            $composer.startReplaceableGroup(365081317);
            $composer.endGroup(false);
            fallback = true;
        } else {
            $composer.startReplaceableGroup(1120156615);
            fallback = !(Boolean) $composer.consume(glassSupportedLocal);
            $composer.endGroup(false);
        }

        Session2 shape2 = ArCoreSource.defaultShape;
        if (fallback) {
            $composer.startReplaceableGroup(365148753);
            $composer.endGroup(false);
            return ModifierKt.background(modifier, tint, shape2);
        }
        // Haze blur needs a haze state and API 31
        if (state != null && Build.VERSION.SDK_INT >= 31) {
            $composer.startReplaceableGroup(365276442);
            // The config is rebuilt if blur's pair (bits 7-8) says changed (256), or if it is
            // neither unchanged nor fixed and the composer sees a new blur; scale's pair is tested
            // the same way against 16384. Example: velveVexGlassButton passes 384, and 384 ^ 384 =
            // 0 is not above 256, so blur is never compared.
            int update = (((($changed & 896) ^ 384) > 256 && $composer.changed(blur)) || ($changed & 384) == 256 ? 1 : 0)
                    | (((($changed & 57344) ^ 24576) <= 16384 || !$composer.changed(scale)) && ($changed & 24576) != 16384 ? 0 : 1);
            Object obj = $composer.rememberedValue();
            if (update != 0 || obj == ComposerEmpty.EMPTY) {
                obj = new HazeEffectConfig(blur, scale);
                $composer.updateRememberedValue(obj);
            }
            Rotation result = ModifierKt.background(HazeModifier.hazeEffect(modifier, state, (Function1) obj), tint, shape2);
            $composer.endGroup(false);
            return result;
        }
        $composer.startReplaceableGroup(365744108);
        $composer.endGroup(false);
        // Blur is allowed here but cannot run, so the caller's tint is replaced by tintLight.
        return ModifierKt.background(modifier, tintLight, shape2);
    }

    /**
     * Glass modifier for the round buttons: default bit 1 picks Shapes.DEFAULT, default bit 2
     * picks the built-in background colour, and the blur radius is fixed at 18. The result is
     * clipGlass wrapped around velveVexGlass on the same shape.
     */
    public static final Rotation velveVexGlassButton(
            Rotation $this$velveVexGlassButton,
            CornerShape cornerShape,
            long backgroundColor,
            Composer $composer,
            int changed,
            int default_flags) {
        Intrinsics.checkNotNullParameter($this$velveVexGlassButton, "$this$velveVexGlassButton");
        CornerShape shape = 0 != (default_flags & 1) ? Shapes.DEFAULT : cornerShape;
        boolean z = (default_flags & 2) != 0;
        float blurRadius = 18;
        // changed << 3 & 7168 moves this function's backgroundColor pair (bits 7-8) into the tint
        // slot of velveVexGlass (bits 10-11); the receiver and shape pairs keep their positions.
        long j2 = z ? ArCoreSource.colorOf(1817925726) : backgroundColor;
        // The passed 0 scale is always replaced: default bit 8 makes velveVexGlass use 0.66. 384
        // marks blur as static.
        return clipGlass(velveVexGlass($this$velveVexGlassButton, shape, blurRadius, j2, 0.0f, $composer, changed & 14 | 384 | changed & 112 | changed << 3 & 7168, 8), shape);
    }

    /**
     * Attaches a HazeSourceModifier bound to the HazeState that velveVexGlass reads, but only when
     * glassEnabled is true, a state is provided and the API level is 31 or higher. Otherwise the
     * receiver is returned unchanged.
     */
    public static final Rotation applyGlassIfEnabled(Rotation $this$applyGlassIfEnabled, boolean glassEnabled, Composer $composer) {
        Intrinsics.checkNotNullParameter($this$applyGlassIfEnabled, "<this>");
        HazeState state = (HazeState) $composer.consume(hazeStateLocal);
        return glassEnabled && state != null && Build.VERSION.SDK_INT >= 31 ? $this$applyGlassIfEnabled.then(new HazeSourceModifier(state)) : $this$applyGlassIfEnabled;
    }

}
