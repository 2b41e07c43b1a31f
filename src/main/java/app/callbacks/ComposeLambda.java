/*
 * A single Invokable picks its behaviour by id and casts five captured objects and the call
 * argument to types that depend on the branch. Branch 0 registers a result callback under a key in
 * a registry, replays any result already waiting, and publishes a launcher into a holder. Branch 1
 * copies captured layout collaborators onto the node passed in. Branch 2 feeds the latest pointer
 * sample into filters and an interpolator. The default branch draws a vertical cursor line at the
 * selection's position.
 */
package app.callbacks;

import android.graphics.Paint;
import android.os.Bundle;

import app.bundle.BundleReader;
import app.camera.capture.ResultCallback;
import app.compose.bridge.CleanupRunnable;
import app.core.UnitValue;
import app.dispatch.Registry;
import app.drawing.Painter;
import app.editing.Measurer;
import app.editing.ResultState;
import app.editing.Rotation;
import app.filters.Filter;
import app.functions.Invokable;
import app.geometry.Bounds;
import app.gestures.FloatCompare;
import app.gestures.Interpolator;
import app.gestures.PointerSample;
import app.gestures.PointerTracker;
import app.hub.client.ArCoreSource;
import app.hub.client.LineRenderer;
import app.hub.client.PaintApplier;
import app.hub.client.StrokeStyle;
import app.lifecycle.ActionRunner;
import app.metrics.DensityInfo;
import app.nodes.GraphicsHolder;
import app.nodes.LayoutInfo;
import app.nodes.LayoutNode;
import app.nodes.NodeInfo;
import app.permissions.PermissionCompat;
import app.result.PendingRequest;
import app.result.RequestLauncher;
import app.result.SavedRequest;
import app.runtime.Flag;
import app.runtime.FloatHolder;
import app.runtime.KotlinIntrinsics;
import app.scope.ScopeState;
import app.scope.ScopeValue;
import app.compose.internal.Slot;
import app.status.StatusHolder;
import app.status.StatusOwner;
import app.support.ContextUtils;
import app.support.HubApiClient;
import app.support.Smoother;
import app.ui.layout.Dimension;
import app.ui.layout.Layer;
import app.ui.layout.LayerHolder;

import java.util.LinkedHashMap;

public final class ComposeLambda implements Invokable {
    public final int id;
    /**
     * These captured arguments change meaning and type with id, and each branch casts them, so an
     * id paired with the wrong argument set fails with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ComposeLambda(Object first, Object second, Object third, Object fourth, Object fifth, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object disposableEffectScope) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.id) {
            case 0: {
                ResultHolder resultHolder = (ResultHolder) this.first;
                Registry registry = (Registry) this.second;
                String key = (String) this.third;
                PermissionCompat permissionCompat = (PermissionCompat) this.fourth;
                StatusHolder statusHolder = (StatusHolder) this.fifth;
                StatusOwner statusOwner = (StatusOwner) disposableEffectScope;
                ResultCallback resultCallback = new ResultCallback(4, statusHolder);
                Bundle savedState = registry.savedState;

                // The key is registered and the callback and permission helper are stored under it
                // before anything is replayed below.
                KotlinIntrinsics.checkNotNullParameter(key, "key");
                registry.register(key);
                registry.callbacks.put(key, new PendingRequest(resultCallback, permissionCompat));
                LinkedHashMap linkedHashMap = registry.pending;
                if (linkedHashMap.containsKey(key)) {

                    // A result already buffered for this key is removed before delivery, so it is
                    // delivered once and not again on a later registration.
                    Object pendingResult = linkedHashMap.get(key);
                    linkedHashMap.remove(key);
                    resultCallback.deliver(pendingResult);
                }
                // Restored bundle state is handled the same way: it is removed from the bundle,
                // converted by the permission helper from its data and code, and delivered.
                SavedRequest requestState = (SavedRequest) BundleReader.read(key, savedState);
                if (requestState != null) {
                    savedState.remove(key);
                    int code = requestState.code;
                    resultCallback.deliver(permissionCompat.resolve(requestState.data, code));
                }
                RequestLauncher registryEntry = new RequestLauncher(registry, key, permissionCompat, 1);
                // The launcher is published through the holder for use outside this effect, and
                // the returned runnable receives that same holder.
                resultHolder.value = registryEntry;
                return new CleanupRunnable(1, resultHolder);
            }
            case 1: {
                ResultState resultState = (ResultState) this.first;
                LayoutInfo layoutInfo = (LayoutInfo) this.second;
                Measurer measurer = (Measurer) this.third;
                ActionRunner actionRunner = (ActionRunner) this.fourth;
                Invokable callback = (Invokable) this.fifth;
                LayoutNode layoutNode = (LayoutNode) disposableEffectScope;
                // Name, tag and scope value come from the layout info's node when it is present;
                // with no node all three are set to null rather than left from an earlier run.
                NodeInfo sourceNodeHolder = layoutInfo.node;
                layoutNode.scope = resultState;
                layoutNode.measurer = measurer;
                layoutNode.runner = actionRunner;
                layoutNode.callback = callback;
                layoutNode.nodeRef = sourceNodeHolder != null ? sourceNodeHolder.sourceName : null;
                layoutNode.nodeName = sourceNodeHolder != null ? sourceNodeHolder.sourceTag : null;
                layoutNode.scopeValue = sourceNodeHolder != null ? (ScopeValue) ContextUtils.find(sourceNodeHolder, ScopeState.KEY) : null;
                return unit;
            }
            case 2: {
                PointerTracker pointerTracker = (PointerTracker) this.first;
                Slot slot = (Slot) this.second;
                FloatHolder floatRef = (FloatHolder) this.third;
                Interpolator interpolator = (Interpolator) this.fourth;
                Flag flag = (Flag) this.fifth;
                // The argument is a float, compared below with the newly mapped value.
                float value = ((Float) disposableEffectScope).floatValue();
                PointerSample sample = PointerTracker.getPointer(pointerTracker.pointerId);
                if (sample != null) {
                    HubApiClient client = pointerTracker.client;
                    long time = sample.time;
                    long packedValue = sample.offset;
                    // sample.offset packs x in its high 32 bits and y in its low 32 bits as raw
                    // float bits, and each coordinate goes to its own filter along with the sample
                    // time.
                    float x = Float.intBitsToFloat((int) (packedValue >> 32));
                    ((Filter) client.xFilter).add(x, time);
                    float y = Float.intBitsToFloat((int) (packedValue & 4294967295L));
                    ((Filter) client.yFilter).add(y, time);
                    // The slot keeps the running merged sample, and its offset is converted and
                    // resolved by the interpolator into floatRef.
                    PointerSample merged = ((PointerSample) slot.value).merge(sample);
                    slot.value = merged;
                    float mapped = interpolator.resolve(interpolator.convert(merged.offset));
                    floatRef.value = mapped;
                    // flag is true only when the mapped value differs from the argument by more
                    // than FloatCompare's near-zero tolerance; for example, a mapped 0.5 against
                    // an argument of 0.5 gives false.
                    flag.value = !FloatCompare.isNearZero(mapped - value);
                }
                // Returns true when a sample existed for the pointer id; with no sample nothing is
                // updated and false is returned.
                return Boolean.valueOf(sample != null);
            }
            default: {
                GraphicsHolder graphicsHolder = (GraphicsHolder) this.first;
                Rotation rotation = (Rotation) this.second;
                ResultState resultState = (ResultState) this.third;
                LayerHolder layerHolder = (LayerHolder) this.fourth;
                PaintApplier paintApplier = (PaintApplier) this.fifth;
                Smoother callback = (Smoother) disposableEffectScope;
                // Content is drawn first, so the cursor line lands on top of it.
                callback.drawContent();
                Painter painter = callback.drawScope;
                float alpha = graphicsHolder.alpha.get();

                // A fully transparent cursor skips all drawing, including creation of the cached
                // stroke paint.
                if (alpha != 0.0f) {
                    long selection = resultState.selection;
                    int defaultOffset = DensityInfo.ZERO;

                    // The high 32 bits of the packed selection, mapped through rotation, give the
                    // offset whose cursor rectangle is looked up.
                    int cursorOffset = rotation.transform((int) (selection >> 32));
                    Layer layer = layerHolder.getLayer();
                    Bounds cursorRect;
                    if (layer != null) {
                        cursorRect = layer.layout.getCursorRect(cursorOffset);
                    } else {
                        // With no layer the rectangle is empty at the origin, so the line is
                        // clamped to x = halfWidth and has zero height.
                        cursorRect = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // The pixel width is floored and kept at least 1; for example, 2.7 px becomes
                    // 2 and 0.4 px becomes 1.
                    float strokeWidth = (float) Math.floor(callback.toPx(Dimension.STROKE_WIDTH));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    float halfWidth = strokeWidth / 2;
                    float lineX = cursorRect.left + halfWidth;
                    // The painter size packs width in its high 32 bits, and the line x is clamped
                    // into [halfWidth, width - halfWidth] so the stroke stays inside the canvas;
                    // when the canvas is narrower than one stroke, the lower clamp wins.
                    float maxX = Float.intBitsToFloat((int) (painter.getSize() >> 32)) - halfWidth;
                    if (lineX > maxX) {
                        lineX = maxX;
                    }
                    if (lineX < halfWidth) {
                        lineX = halfWidth;
                    }
                    // Odd widths snap to the pixel centre, even widths to the pixel edge
                    if (((int) strokeWidth) % 2 == 1) {
                        // For example, width 3 with x 10.2 gives 10.5, and width 2 with x 10.6
                        // gives 11 through rint.
                        lineX = ((float) Math.floor(lineX)) + 0.5f;
                    } else {
                        lineX = (float) Math.rint(lineX);
                    }
                    // x and y packed as float bits into one long
                    long start = (((long) Float.floatToRawIntBits(lineX)) << 32) | (Float.floatToRawIntBits(cursorRect.top) & 4294967295L);
                    // Both ends share lineX, so the segment runs vertically from the cursor
                    // rectangle's top to its bottom.
                    long end = (((long) Float.floatToRawIntBits(lineX)) << 32) | (Float.floatToRawIntBits(cursorRect.bottom) & 4294967295L);

                    LineRenderer canvas = painter.drawContext.canvas;
                    StrokeStyle stroke = painter.strokePaint;
                    // The stroke paint is created lazily with style 1 and cached on the painter,
                    // so later draws reuse it.
                    if (stroke == null) {
                        stroke = ArCoreSource.create();
                        stroke.setStyle(1);
                        painter.strokePaint = stroke;
                    }
                    Paint nativePaint = stroke.paint;
                    // The applier receives alpha and canvas size before the fixed properties below
                    // are enforced.
                    paintApplier.apply(alpha, painter.getSize(), stroke);

                    // Each property below is compared with the paint's current value and written
                    // only when it differs, so a reused paint is not reset on every frame.
                    if (!KotlinIntrinsics.areEqual(stroke.colorFilter, null)) {
                        stroke.setColorFilter(null);
                    }
                    if (stroke.cap != 3) {
                        stroke.setCap(3);
                    }
                    if (nativePaint.getStrokeWidth() != strokeWidth) {
                        stroke.setWidth(strokeWidth);
                    }
                    if (nativePaint.getStrokeMiter() != 4.0f) {
                        nativePaint.setStrokeMiter(4.0f);
                    }
                    if (stroke.getBlend() != 0) {
                        stroke.setBlend(0);
                    }
                    if (!nativePaint.isFilterBitmap()) {
                        stroke.setFilterQuality(1);
                    }
                    canvas.drawLine(start, end, stroke);
                }
                return unit;
            }
        }
    }
}
