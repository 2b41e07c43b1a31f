/*
 * Packs thirty small callbacks into one Continuation: invoke switches on kind, casts first and
 * second to the types that branch needs, and often reads its own argument too. Kinds 0, 1, 3, 4
 * and 5 register a back callback, scroll defaults, a listener, a child state or nothing, and
 * return the CleanupTask whose dispose undoes that work; kind 2 launches a ControllerLoop instead.
 * The other branches draw, emit workspace items, fill a text menu, update selection, scroll, map
 * LiveViewState2 values, store a scaled size, create a preview TextureView or place a tracker.
 * Kind 26 creates a kind 27 instance as its draw step.
 */
package app.callbacks;

import android.content.Context;
import android.content.res.Resources;
import android.view.TextureView;

import androidx.lifecycle.j0_2;

import navigation.BackDispatchers;
import app.camera.ControllerListener;
import app.camera.ControllerLoop;
import app.camera.ControllerMode;
import app.camera.ControllerState;
import app.camera.ControllerStateDefault;
import app.camera.ScrollDefaults;
import app.camera.ScrollState;
import app.camera.capture.CaptureCallbacks;
import app.common.Continuation;
import app.common.internal.BooleanHolder;
import app.common.internal.IntHolder;
import app.common.internal.KotlinIntrinsics;
import app.common.ranges.MathUtil;
import app.common.values.UnitValue;
import app.compose.FloatState;
import app.compose.MutableValue;
import app.compose.internal.FilterResult;
import app.compose.internal.PatternMatch;
import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.SessionStateException;
import app.device.DeviceRunnable;
import app.device.dispatch.DeviceView;
import app.dispatch.CorrectionGain;
import app.dispatch.DispatchEntry;
import app.dispatch.DispatchHandle;
import dispatch.BackPressedDispatcher;
import app.geometry.OffsetMath;
import app.geometry.ValueHolder;
import app.gestures.ComposeHolder;
import app.gestures.ComposeItem;
import app.gestures.FloatHolder;
import app.gestures.Orientation;
import app.gestures.ScrollConfig;
import app.gestures.ScrollConfigValue;
import app.gestures.ScrollHolder;
import app.gestures.ScrollLogic;
import app.gestures.SliderEvent;
import app.gestures.SliderState;
import app.graphics.HubFrame;
import app.graphics.HubLayout;
import app.graphics.HubMeasure;
import app.graphics.HubOutline;
import app.graphics.HubTarget;
import app.graphics.drawscope.DrawScope;
import app.graphics.painter.TimestampWrapper;
import app.interaction.ItemHolder;
import app.interaction.ItemInfo;
import app.interaction.Workspace;
import app.liveview.LiveViewController;
import app.liveview.LiveViewEvent;
import app.liveview.LiveViewState;
import app.liveview.LiveViewState2;
import app.preview.PreviewController;
import app.preview.PreviewSurfaceListener;
import app.state.MenuItems;
import app.state.TextLayout;
import app.text.TextAction;
import app.text.TextController;
import app.text.TextMenuAction;
import app.text.TextModel;
import app.text.TextPainter;
import app.text.TextRenderer;
import app.text.TextRun;
import app.text.TextSelection;
import app.text.annotated.TextStyleHolder;
import app.text.buffer.TextBuffer;
import app.ui.autofill.LayoutMode;
import app.ui.draw.DrawLambda;
import app.ui.draw.cache.DrawScopeHolder;
import app.ui.flow.FlowScope;
import app.ui.focus.FlowToken;
import app.ui.key.FlowKey;
import app.ui.layout.ReadyState;
import app.ui.menu.Menu;
import app.ui.menu.items.ActionIcons;
import app.ui.menu.items.ActionItem;
import app.ui.node.FrameNodeScope;
import app.ui.placement.Tracker;
import app.ui.placement.TrackerScope;
import app.widget.HubSource;
import app.widget.Slider;

import java.util.ArrayList;
import java.util.regex.Matcher;

public final class DispatchLambda implements Continuation {
    /**
     * kind selects the branch of invoke, and first and second are cast per branch, so a mismatched
     * pairing fails with ClassCastException only when invoked.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    // The first argument is not stored.
    public DispatchLambda(Object obj, Object obj2, Object obj3, int i) {
        // Argument order differs from the other constructor, because kind comes last here.
        this.kind = i;
        this.first = obj2;
        this.second = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj is the invocation argument, which kinds 0 to 5, 8, 9, 14 and 19 ignore.
        switch (kind) {
            case 0:
                {
                    BackDispatchers backDispatchers = (BackDispatchers) first;
                    BackCallbackHost host = (BackCallbackHost) second;
                    CaptureCallbacks navigationDispatcher = backDispatchers.navigationDispatcher;
                    // The navigation dispatcher takes precedence: when present, host.dispatcher is
                    // added to it and the handler is not touched.
                    if (navigationDispatcher != null) {
                        CaptureCallbacks.addCallback(navigationDispatcher, host.dispatcher);
                    } else {
                        BackPressedDispatcher target = backDispatchers.onBackPressedDispatcher;
                        if (target == null) {
                            throw new IllegalStateException("Unreachable");
                        }
                        CorrectionGain handler = host.handler;
                        KotlinIntrinsics.checkParameterNotNull(handler, "onBackPressedCallback");
                        // The entry is recorded in handler.entries before it is handed to the
                        // dispatcher, which lets BackCallbackHost.setEnabled and CleanupTask kind
                        // 0 reach it later.
                        DispatchHandle handle = new DispatchHandle(handler, null);
                        DispatchEntry entry = new DispatchEntry(handler, handle);
                        handler.entries.add(entry);
                        CaptureCallbacks.addCallback(target.getDispatcher(), entry);
                    }
                    return new CleanupTask(0, backDispatchers, host);
                }
            case 1:
                {
                    ScrollState scrollState = (ScrollState) first;
                    ScrollDefaults defaults = (ScrollDefaults) second;
                    scrollState.registry.add(defaults);
                    scrollState.active.setValue(Boolean.TRUE);
                    // Cleanup kinds differ from the registering kind: 1 maps to 1, 3 to 4, 4 to 2
                    // and 5 to 3.
                    return new CleanupTask(1, scrollState, defaults);
                }
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    ControllerState controllerState = (ControllerState) second;
                    // Nothing here keeps a handle to the launched job, and the returned
                    // ControllerStateDefault is created independently of it.
                    CoroutineLauncher.launch(scope, null, new ControllerLoop(controllerState, null), 1);
                    return new ControllerStateDefault();
                }
            case 3:
                {
                    ControllerState controllerState = (ControllerState) first;
                    ControllerListener listener = (ControllerListener) second;
                    controllerState.listeners.add(listener);
                    return new CleanupTask(4, controllerState, listener);
                }
            case 4:
                {
                    ControllerState controllerState = (ControllerState) first;
                    ControllerState child = (ControllerState) second;
                    controllerState.children.add(child);
                    return new CleanupTask(2, controllerState, child);
                }
            case 5:
                {
                    ControllerState controllerState = (ControllerState) first;
                    ControllerMode mode = (ControllerMode) second;
                    // Registers nothing; the CleanupTask reads the mode's frame only when it is
                    // disposed.
                    return new CleanupTask(3, controllerState, mode);
                }
            case 6:
                {
                    IntHolder startIndex = (IntHolder) first;
                    IntHolder endIndex = (IntHolder) second;
                    PatternMatch match = (PatternMatch) obj;
                    // startIndex is filled only on the first call, while it still holds -1, so it
                    // keeps the first match's range start. endIndex is overwritten on every call
                    // with the range's last value plus one, so across calls the pair spans from
                    // the first match to the end of the latest one.
                    if (startIndex.value == -1) {
                        Matcher matcher = match.matcher;
                        startIndex.value = MathUtil.until(matcher.start(), matcher.end()).first;
                    }
                    Matcher matcher = match.matcher;
                    endIndex.value = MathUtil.until(matcher.start(), matcher.end()).last + 1;
                    return "";
                }
            case 7:
                {
                    FilterResult filterResult = (FilterResult) first;
                    TimestampWrapper wrapper = (TimestampWrapper) second;
                    DrawScope drawScope = (DrawScope) obj;
                    KotlinIntrinsics.checkParameterNotNull(drawScope, "$this$drawScaledContent");
                    filterResult.draw(drawScope, wrapper);
                    return UnitValue.INSTANCE;
                }
            case 8:
                {
                    DeviceView deviceView = (DeviceView) first;
                    DeviceRunnable runnable = (DeviceRunnable) second;
                    deviceView.handler.removeCallbacks(runnable);
                    return UnitValue.INSTANCE;
                }
            case 9:
                {
                    Workspace workspace = (Workspace) first;
                    ItemInfo itemInfo = (ItemInfo) second;
                    workspace.tryEmit(itemInfo);
                    return UnitValue.INSTANCE;
                }
            case 10:
                {
                    HubFrame frame = (HubFrame) first;
                    HubTarget target = (HubTarget) second;
                    FrameNodeScope frameNodeScope = (FrameNodeScope) obj;
                    // Content is drawn first so the path is drawn over it; kind 11 does the same
                    // with the outline's path.
                    frameNodeScope.drawContent();
                    DrawScope.drawPath(frameNodeScope, frame, target, 0.0F, null, 60);
                    return UnitValue.INSTANCE;
                }
            case 11:
                {
                    HubOutline outline = (HubOutline) first;
                    HubTarget target = (HubTarget) second;
                    FrameNodeScope frameNodeScope = (FrameNodeScope) obj;
                    frameNodeScope.drawContent();
                    DrawScope.drawPath(frameNodeScope, outline.path, target, 0.0F, null, 60);
                    return UnitValue.INSTANCE;
                }
            case 12:
                {
                    FlowKey token = (FlowKey) first;
                    BooleanHolder found = (BooleanHolder) second;
                    boolean matches = ((FlowScope) obj).matchesKey(token);
                    // found latches true once any scope matches, and the call returns its
                    // negation. Example: scopes A with no match, B with a match, and C give true,
                    // false and false.
                    boolean z = found.value || matches;
                    found.value = z;
                    return !z;
                }
            case 13:
                {
                    FlowToken token = (FlowToken) first;
                    BooleanHolder found = (BooleanHolder) second;
                    boolean matches = ((FlowScope) obj).matchesToken(token);
                    boolean z = found.value || matches;
                    found.value = z;
                    return !z;
                }
            case 14:
                {
                    Workspace workspace = (Workspace) first;
                    ItemHolder itemHolder = (ItemHolder) second;
                    workspace.tryEmit(itemHolder);
                    return UnitValue.INSTANCE;
                }
            case 15:
                {
                    TextLayout textLayout = (TextLayout) first;
                    TextSelection selection = (TextSelection) second;
                    TextPainter painter = (TextPainter) obj;
                    // Renders the whole text, from offset 0 to the full length of the painter's
                    // layout input.
                    TextRenderer.render(textLayout, selection, painter, 0, painter.layout.input.text.text.length());
                    return UnitValue.INSTANCE;
                }
            case 16:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    TextBuffer buffer = (TextBuffer) second;
                    TextStyleHolder text = (TextStyleHolder) obj;
                    // Launches one job on scope per incoming text, built from the buffer and that
                    // text.
                    CoroutineLauncher.launch(scope, null, new j0_2(buffer, text, null, 16), 1);
                    return UnitValue.INSTANCE;
                }
            case 17:
                {
                    TextController controller = (TextController) first;
                    Continuation callback = (Continuation) second;
                    TextSelection selection = (TextSelection) obj;
                    // The controller is updated before the callback runs, so the callback sees the
                    // new selection already applied.
                    controller.updateSelection(selection);
                    callback.invoke(selection);
                    return UnitValue.INSTANCE;
                }
            case 18:
                {
                    // Fills the text context menu with the copy and select-all entries.
                    TextController controller = (TextController) first;
                    Context context = (Context) second;
                    Menu menu = (Menu) obj;
                    // Separators bracket the two optional items, so they are added even when
                    // neither item is.
                    menu.separator();
                    MenuItems items = menu.items;
                    LayoutMode copyMode = LayoutMode.Autofill;
                    boolean canCopy = controller.canCopy();
                    TextMenuAction copyAction = new TextMenuAction(controller, 5);
                    Resources resources = context.getResources();
                    TextAction copyItemAction = new TextAction(copyAction, null, 0);
                    // The copy item is added only when the controller reports it can copy.
                    if (canCopy) {
                        Object copyKey = ActionIcons.COPY;
                        String copy = resources.getString(android.R.string.copy);
                        items.add(new ActionItem(copyKey, copy, android.R.attr.actionModeCopyDrawable, copyItemAction));
                    }
                    LayoutMode selectAllMode = LayoutMode.Autofill;
                    TextModel model = controller.model;
                    ArrayList runs = model.runsIn(controller.selection());
                    boolean allSelected = true;
                    // allSelected starts true and stays true for an empty run list, or when every
                    // run with non-empty text has a stored selection covering exactly its length;
                    // one missing or shorter selection flips it. Example: a run with text abc
                    // selected from 0 to 2 has length 2, not 3, so select-all is offered.
                    if (!runs.isEmpty()) {
                        int size = runs.size();
                        for (int i = 0; i < size; i++) {
                            TextRun run = (TextRun) runs.get(i);
                            TextStyleHolder text = run.text();
                            if (text.text.length() != 0) {
                                TextSelection selection = (TextSelection) model.selections().get(run.key);
                                if (selection == null
                                        || Math.abs(selection.start.offset - selection.end.offset) != text.text.length()) {
                                    allSelected = false;
                                    break;
                                }
                            }
                        }
                    }
                    TextMenuAction selectAllEnabled = new TextMenuAction(controller, 6);
                    TextMenuAction selectAllAction = new TextMenuAction(controller, 7);
                    Resources resources2 = context.getResources();
                    TextAction selectAllItemAction = new TextAction(selectAllAction, selectAllEnabled, 0);
                    // Select-all is offered only when something is left unselected.
                    if (!allSelected) {
                        Object selectAllKey = ActionIcons.SELECT_ALL;
                        String selectAll = resources2.getString(android.R.string.selectAll);
                        items.add(new ActionItem(selectAllKey, selectAll, android.R.attr.actionModeSelectAllDrawable,
                                selectAllItemAction));
                    }
                    menu.separator();
                    return UnitValue.INSTANCE;
                }
            case 19:
                {
                    ComposeHolder holder = (ComposeHolder) first;
                    ComposeItem item = (ComposeItem) second;
                    holder.items.remove(item);
                    return UnitValue.INSTANCE;
                }
            case 20:
                {
                    Slider slider = (Slider) first;
                    SliderState state = (SliderState) second;
                    long delta = ((SliderEvent) obj).delta;
                    long scaled;
                    if (state.reverseDirection) {
                        scaled = OffsetMath.times(-1.0F, delta);
                    } else {
                        scaled = OffsetMath.times(1.0F, delta);
                    }
                    Orientation orientation = state.orientation;
                    ScrollConfigValue config = ScrollConfig.DEFAULT;
                    // The delta is a long holding two floats, one in the upper 32 bits and one in
                    // the lower 32 bits. Vertical orientation scrolls by the lower float and any
                    // other orientation by the upper one. Example: upper 3.0 and lower 5.0 scroll
                    // by 5.0 vertically and by 3.0 otherwise.
                    float amount = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? scaled & 0xffffffffL
                            : scaled >> 32));
                    slider.scrollScope.scrollBy(amount);
                    return UnitValue.INSTANCE;
                }
            case 21:
                {
                    ScrollHolder holder = (ScrollHolder) first;
                    ScrollLogic logic = (ScrollLogic) second;
                    SliderEvent event = (SliderEvent) obj;
                    float sign = event.inverted ? -1.0F : 1.0F;
                    long delta = event.delta;
                    // inverted sets the sign to -1. The OffsetMath.copy variant applied to delta
                    // depends on whether the orientation is Horizontal, and the product goes to
                    // holder.scrollBy with 1.
                    holder.scrollBy(OffsetMath.times(sign,
                            logic.orientation == Orientation.Horizontal ? OffsetMath.copy(delta, 0.0F, 0.0F, 1)
                                    : OffsetMath.copy(delta, 0.0F, 0.0F, 2)), 1);
                    return UnitValue.INSTANCE;
                }
            case 22:
                {
                    FloatHolder item3 = (FloatHolder) first;
                    Continuation continuation = (Continuation) second;
                    ((Long) obj).longValue();
                    // The pending delta is read and reset before the continuation runs, so each
                    // accumulated amount is delivered once; the Long argument is only unboxed.
                    // Example: a pendingDelta of 12.5 delivers 12.5 and leaves 0, so a call with
                    // nothing new delivers 0.
                    float progress = item3.pendingDelta;
                    item3.pendingDelta = 0.0F;
                    continuation.invoke(progress);
                    return UnitValue.INSTANCE;
                }
            case 23:
                {
                    r8.c_2 update = (r8.c_2) first;
                    LiveViewEvent liveViewEvent = (LiveViewEvent) second;
                    LiveViewState2 current = (LiveViewState2) obj;
                    KotlinIntrinsics.checkParameterNotNull(current, "$this$update");
                    // The caller's update function runs first, and the new phase then comes from
                    // the event alone, not from the current phase; the check below throws if
                    // current.phase is null.
                    LiveViewState2 updated = (LiveViewState2) update.invoke(current);
                    KotlinIntrinsics.checkParameterNotNull(current.phase, "current");
                    LiveViewState phase;
                    // Ordinals 2 and 3 both map to CONNECTING, and any ordinal outside 0 to 7
                    // throws SessionStateException.
                    switch (liveViewEvent.ordinal()) {
                        case 0:
                            phase = LiveViewState.IDLE;
                            break;
                        case 1:
                            phase = LiveViewState.REQUESTED;
                            break;
                        case 2:
                        case 3:
                            phase = LiveViewState.CONNECTING;
                            break;
                        case 4:
                            phase = LiveViewState.LIVE;
                            break;
                        case 5:
                            phase = LiveViewState.RETRYING;
                            break;
                        case 6:
                            phase = LiveViewState.STOPPING;
                            break;
                        case 7:
                            phase = LiveViewState.FAILED;
                            break;
                        default:
                            throw new SessionStateException();
                    }
                    return LiveViewState2.copy(updated, phase, false, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                            0.0F, 0.0F, 0.0F, 0.0F, null, 0, 0.0, 0.0, 0.0, null, 0L, 0, 0, null, null, false, -2, 127);
                }
            case 24:
                {
                    String text = (String) first;
                    LiveViewController controller = (LiveViewController) second;
                    LiveViewState2 liveViewState = (LiveViewState2) obj;
                    KotlinIntrinsics.checkParameterNotNull(liveViewState, "$this$transition");
                    // The result is built through LiveViewState2.copy with the incoming text and
                    // the controller's port as it is at call time.
                    return LiveViewState2.copy(liveViewState, null, false, text, controller.port, 0, 0, 0, 0, 0, 0, 0, 0,
                            0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, null, 0, 0.0, 0.0, 0.0, null, 0L, 0, 0, null,
                            null, false, -25, 95);
                }
            case 25:
                {
                    // Scales the size and stores it only when it differs from the current value.
                    FloatState scale = (FloatState) first;
                    MutableValue target = (MutableValue) second;
                    ValueHolder size = (ValueHolder) obj;
                    float floatValue = ((Number) scale.getValue()).floatValue();
                    // packedValue holds width in the upper 32 bits and height in the lower 32 bits
                    // as float bits, and both are multiplied by the current scale. Example: 100 by
                    // 50 at scale 1.5 becomes 150 by 75, and nothing is written if the target
                    // already holds 150 by 75.
                    float width = Float.intBitsToFloat((int) (size.packedValue >> 32)) * floatValue;
                    float height = Float.intBitsToFloat((int) (size.packedValue & 0xffffffffL)) * floatValue;
                    if (Float.intBitsToFloat((int) (((ValueHolder) target.getValue()).packedValue >> 32)) != width
                            || Float.intBitsToFloat((int) (((ValueHolder) target.getValue()).packedValue & 0xffffffffL)) != height) {
                        long packed = (long) Float.floatToRawIntBits(width) << 32
                                | Float.floatToRawIntBits(height) & 0xffffffffL;
                        target.setValue(new ValueHolder(packed));
                    }
                    return UnitValue.INSTANCE;
                }
            case 26:
                {
                    HubLayout hubLayout = (HubLayout) first;
                    HubSource source = (HubSource) second;
                    DrawScopeHolder holder = (DrawScopeHolder) obj;
                    // The outline is built once per call from the holder's size and layout
                    // direction. The kind 27 step wrapped in DrawLambda reads source.current()
                    // only when it runs, so the outline and the source value are taken at
                    // different times.
                    HubMeasure measure = hubLayout.createOutline(holder.params.size(),
                            holder.params.getLayoutDirection(), holder);
                    DispatchLambda dispatchLambda = new DispatchLambda(27, measure, source);
                    return holder.onDraw(new DrawLambda(14, dispatchLambda));
                }
            case 27:
                {
                    HubMeasure measure = (HubMeasure) first;
                    HubSource source = (HubSource) second;
                    HubMeasure.draw((DrawScope) obj, measure, source.current());
                    return UnitValue.INSTANCE;
                }
            case 28:
                {
                    PreviewController previewController = (PreviewController) first;
                    LiveViewController liveViewController = (LiveViewController) second;
                    Context context = (Context) obj;
                    KotlinIntrinsics.checkParameterNotNull(context, "context");
                    TextureView textureView = new TextureView(context);
                    // The view is stored on previewController before its surface listener is set,
                    // and the listener receives both controllers. setOpaque(true) declares that
                    // the view fully covers its bounds.
                    previewController.textureView = textureView;
                    textureView.setOpaque(true);
                    textureView.setSurfaceTextureListener(new PreviewSurfaceListener(liveViewController, previewController));
                    return textureView;
                }
            default:
                {
                    ReadyState readyState = (ReadyState) first;
                    Tracker tracker = (Tracker) second;
                    TrackerScope scope = (TrackerScope) obj;
                    // rtlAware chooses placeRelative over place, and both coordinates are rounded
                    // to whole pixels by the scope. Kinds 29 and above, and negative kinds, land
                    // here.
                    if (readyState.rtlAware) {
                        TrackerScope.placeRelative(scope, tracker, scope.roundToPx(readyState.x),
                                scope.roundToPx(readyState.y));
                    } else {
                        TrackerScope.place(scope, tracker, scope.roundToPx(readyState.x), scope.roundToPx(readyState.y));
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
