/*
 * Draws settings, pairing, scanning, recording, transfer and diagnostics screens as composable
 * functions over a GroupComposer. Every function except SectionTitle, which forwards to
 * SettingsSection, opens a restart group and folds each argument's change state into dirty bits.
 * It then hands the force bit and an any-field-changed test to shouldExecute, and otherwise skips
 * to the group end. When endRestartGroup returns a scope, a restart object holding the arguments
 * is stored in it. States, callbacks and effects that must outlive one pass live in composer
 * slots, and every hand-emitted layout node is closed innermost first with endGroup(true).
 */
package app.camera.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.lifecycle.LifecycleOwner;


import actions.ActionBlock;
import activity.ResultLauncher;
import animation.Anim;
import animation.AnimatedValues;
import animation.EffectBlock;
import animation.FloatAnimatable;
import animation.ProgressRange;
import animation.TransitionValue;
import buttons.ButtonRestart;
import camera.CameraControls;
import camera.StateBlock;
import collections.AppResources;
import collections.Joining;
import collections.NoItems;
import common.AutoDismissEffect;
import common.CommonBlock;
import common.DragHandler;
import common.PairCall;
import common.SelectableText;
import compat.PermissionChecks;



import contracts.PermissionContract;

import design.Dialogs;

import design.Palette;
import design.Progress;
import design.Scheme;
import design.Texts;
import design.ToggleColors;
import design.Toggles;
import tracking.TrackingDiagnostics;
import draw.DrawModifiers;
import errors.Errors;
import failures.NoMatchingBranch;
import foundation.Basics;
import foundation.ScrollPosition;
import functions.Action;
import functions.BiCallback;
import functions.Callback;
import graphics.BitmapImage;
import graphics.ColorOps;
import graphics.Colors;
import velvevex.state.PairingUiState;
import input.PointerInputs;
import kit.CodeInput;
import kit.Sheet;
import kit.Units;
import lambda.ComposableBlock;
import lambda.ComposableBlocks;
import launcher.Launchers;
import layout.Arrangements;
import layout.Boxes;
import layout.ColumnPolicy;
import layout.Columns;
import layout.Fill;
import layout.InsetsEffect;
import layout.InsetsHolder;
import layout.LayoutRestart;
import layout.LayoutSupport;
import layout.RowPolicy;
import layout.RowWeights;
import layout.Rows;
import layout.Sizing;
import layout.Spacing;
import layout.WeightElement;
import lists.SingleList;
import material.DrawBlock;
import material.TripleBlock;
import mathutil.Clamp;
import measure.MeasureRules;
import measure.Scaling;
import measure.SizeModifiers;
import node.NodeFactory;
import node.NodeInit;
import node.NodeSetter;
import node.NodeSetters;
import nodeutil.NodeUpdates;
import owners.OwnerLocals;
import painting.ImagePainter;
import pairing.SelectBlock;
import pairing.TextPairBlock;
import panels.Panels;
import panels.SizeBlock;
import platform.DensityLocals;
import platform.Locals;
import preview.CameraView;
import preview.ScaleMode;
import ranges.FloatRange;
import app.records.GalleryRecords;

import app.records.HubRecord;
import app.records.RecordingPhase;
import app.records.RecordingState;
import app.records.RecordTransfer;
import app.records.TransferKind;
import app.diagnostics2.DiagnosticFailed;
import app.diagnostics2.ActionIdle;
import app.diagnostics2.ReportSupport;
import app.diagnostics2.ReportOutcome;
import app.diagnostics2.ActionRunning;
import app.diagnostics2.DiagnosticSent;
import app.diagnostics2.MotionSample;
import restart.ModeRestart;
import restart.PreviewRestart;
import runtime.Effects;
import runtime.FloatState;
import runtime.GroupComposer;
import runtime.IntState;
import runtime.LocalKey;
import runtime.LocalsMap;
import runtime.LongState;
import runtime.ProduceTask;
import runtime.ReadState;
import runtime.RestartScope;
import runtime.SlotMarker;
import runtime.Slots;
import runtime.StateBox;
import semantics.ElementRole;
import semantics.Semantics;
import shapes.CornerShape;
import shapes.Shapes;
import tasks.LaunchTask;
import text.FontGroup;
import text.Fonts;
import text.SemanticsBlock;
import text.Weight;
import textutil.Chunks;
import textutil.LineIterator;
import textutil.TextPattern;
import theme.AppColors;

import tokens.ToggleTokens;
import tracking.ArCoreSupport;


import ui.Align;
import ui.BoxAlign;
import ui.EmptyModifier;
import ui.HorizontalAlign;
import ui.ModifierChain;
import ui.Modifiers;
import ui.VerticalAlign;
import unit.Done;
import y4.c_2;
import viewinterop.ViewHost;
import widgets.WidgetBlock;

import com.velvevex.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;

public abstract class AppScreens {
    /**
     * The constants from here to SCREEN_BLOCK_16 are assigned in the static block below. Each
     * wraps one CaseContent, WidgetBlock or CommonBlock body in a ComposableBlock with its own
     * constant key and false as the second argument. The same instance is then passed to dialogs
     * and buttons on every pass.
     */
    public static final ComposableBlock SCREEN_BLOCK_1;
    public static final ComposableBlock SCREEN_BLOCK_2;
    public static final ComposableBlock WIDGET_BLOCK_3;
    public static final ComposableBlock WIDGET_BLOCK_4;
    /**
     * Passed as the title argument of the alert EnterCodeDialog builds.
     */
    public static final ComposableBlock PAIR_DIALOG_TITLE;
    public static final ComposableBlock SCREEN_BLOCK_4;
    public static final ComposableBlock WIDGET_BLOCK_5;
    /**
     * ENTER_CODE_BUTTON_CONTENT and CLOSE_BUTTON_CONTENT are the contents of the two text buttons
     * in the bottom row of QrScanScreen.
     */
    public static final ComposableBlock ENTER_CODE_BUTTON_CONTENT;
    public static final ComposableBlock CLOSE_BUTTON_CONTENT;
    /**
     * Content of the icon button TransferProgress draws to cancel a transfer.
     */
    public static final ComposableBlock CANCEL_BUTTON_CONTENT;
    public static final ComposableBlock COMMON_BLOCK_1;
    public static final ComposableBlock SCREEN_BLOCK_6;
    public static final ComposableBlock SCREEN_BLOCK_7;
    public static final ComposableBlock SCREEN_BLOCK_8;
    public static final ComposableBlock SCREEN_BLOCK_9;
    public static final ComposableBlock SCREEN_BLOCK_10;
    public static final ComposableBlock SCREEN_BLOCK_11;
    public static final ComposableBlock SCREEN_BLOCK_12;
    public static final ComposableBlock WIDGET_BLOCK_8;
    public static final ComposableBlock WIDGET_BLOCK_9;
    public static final ComposableBlock WIDGET_BLOCK_10;
    /**
     * Title of the confirmation alert SettingsScreen shows while a removal string is pending.
     */
    public static final ComposableBlock CONFIRM_DIALOG_TITLE;
    /**
     * Passed to Sheet.show as the header of the settings sheet.
     */
    public static final ComposableBlock SETTINGS_HEADER;
    public static final ComposableBlock WIDGET_BLOCK_12;
    public static final ComposableBlock WIDGET_BLOCK_13;
    public static final ComposableBlock WIDGET_BLOCK_14;
    /**
     * Title of the report alert SendDiagnostics opens from its send link.
     */
    public static final ComposableBlock SEND_DIALOG_TITLE;
    public static final ComposableBlock SCREEN_BLOCK_13;
    public static final ComposableBlock SCREEN_BLOCK_14;
    public static final ComposableBlock SCREEN_BLOCK_15;
    public static final ComposableBlock SCREEN_BLOCK_16;
    /** The placeholder of the pairing-code field (DialogContent kind 0): CaseContent kind 4, "XXXX-XXXX-XXXX-XXXX". */
    public static final CaseContent codePlaceholder = new CaseContent(4);
    /**
     * Labels of dialog buttons under the names CameraActionsLambda (kinds 4 to 6) and app.input.ComposableLambda (its
     * list dialog) give them: closeButtonContent is the "Close" label; the other three's bodies were not recovered.
     */
    public static final ComposableBlock closeButtonContent;
    /**
     * These three are built by their field initializers, which run before the static block below
     * because Java initializes static members in textual order. Their keys differ from every key
     * used in that block.
     */
    public static final ComposableBlock actionButtonContent = new ComposableBlock(-1712000019, false, new CommonBlock(19));
    public static final ComposableBlock alternateButtonContent = new ComposableBlock(-1712000020, false, new CommonBlock(20));
    public static final ComposableBlock dismissLabel = new ComposableBlock(-1712000021, false, new CommonBlock(21));
    /**
     * Menu-item labels (the decompiler's slot12-slot18): CaseContent kinds 6-12 in order. A record's menu (PresetMenuContent):
     * "Select", "Remove from Phone", "Delete from PC"; the gallery menu (DropdownMenuContent): "Done" while selecting,
     * else "Select", "Refresh", "Delete Everything".
     */
    public static final ComposableBlock slot12 = new ComposableBlock(-1712000012, false, new CaseContent(6));
    public static final ComposableBlock slot13 = new ComposableBlock(-1712000013, false, new CaseContent(7));
    public static final ComposableBlock slot14 = new ComposableBlock(-1712000014, false, new CaseContent(8));
    public static final ComposableBlock slot15 = new ComposableBlock(-1712000015, false, new CaseContent(9));
    public static final ComposableBlock slot16 = new ComposableBlock(-1712000016, false, new CaseContent(10));
    public static final ComposableBlock slot17 = new ComposableBlock(-1712000017, false, new CaseContent(11));
    public static final ComposableBlock slot18 = new ComposableBlock(-1712000018, false, new CaseContent(12));

    static {
        // Runs once at class initialization, after the field initializers above. Each body object
        // is created first and then wrapped, so every static final constant is assigned exactly
        // once, as the language requires.
        CaseContent screen1 = new CaseContent(1);
        SCREEN_BLOCK_1 = new ComposableBlock(-647726097, false, screen1);
        CaseContent screen2 = new CaseContent(2);
        SCREEN_BLOCK_2 = new ComposableBlock(1919565434, false, screen2);
        WidgetBlock widget3 = new WidgetBlock(3);
        WIDGET_BLOCK_3 = new ComposableBlock(-699476159, false, widget3);
        WidgetBlock widget4 = new WidgetBlock(4);
        WIDGET_BLOCK_4 = new ComposableBlock(-1259550704, false, widget4);
        CaseContent screen3 = new CaseContent(3);
        PAIR_DIALOG_TITLE = new ComposableBlock(999604821, false, screen3);
        CaseContent screen4 = new CaseContent(4);
        SCREEN_BLOCK_4 = new ComposableBlock(1725142469, false, screen4);
        WidgetBlock widget5 = new WidgetBlock(5);
        WIDGET_BLOCK_5 = new ComposableBlock(-740737509, false, widget5);
        WidgetBlock widget6 = new WidgetBlock(6);
        ENTER_CODE_BUTTON_CONTENT = new ComposableBlock(-1634788792, false, widget6);
        WidgetBlock widget7 = new WidgetBlock(7);
        CLOSE_BUTTON_CONTENT = new ComposableBlock(-1430016321, false, widget7);
        // closeButtonContent is given the very object held by CLOSE_BUTTON_CONTENT, so the two
        // names are identical by reference.
        closeButtonContent = CLOSE_BUTTON_CONTENT;
        CaseContent screen5 = new CaseContent(5);
        CANCEL_BUTTON_CONTENT = new ComposableBlock(2128020253, false, screen5);
        CommonBlock common1 = new CommonBlock(1);
        COMMON_BLOCK_1 = new ComposableBlock(1549312709, false, common1);
        CaseContent screen6 = new CaseContent(6);
        SCREEN_BLOCK_6 = new ComposableBlock(-1551390206, false, screen6);
        CaseContent screen7 = new CaseContent(7);
        SCREEN_BLOCK_7 = new ComposableBlock(-126141200, false, screen7);
        CaseContent screen8 = new CaseContent(8);
        SCREEN_BLOCK_8 = new ComposableBlock(-1998002929, false, screen8);
        CaseContent screen9 = new CaseContent(9);
        SCREEN_BLOCK_9 = new ComposableBlock(-1099431898, false, screen9);
        CaseContent screen10 = new CaseContent(10);
        SCREEN_BLOCK_10 = new ComposableBlock(-855169928, false, screen10);
        CaseContent screen11 = new CaseContent(11);
        SCREEN_BLOCK_11 = new ComposableBlock(1510321647, false, screen11);
        CaseContent screen12 = new CaseContent(12);
        SCREEN_BLOCK_12 = new ComposableBlock(-1346592784, false, screen12);
        WidgetBlock widget8 = new WidgetBlock(8);
        WIDGET_BLOCK_8 = new ComposableBlock(1667004050, false, widget8);
        WidgetBlock widget9 = new WidgetBlock(9);
        WIDGET_BLOCK_9 = new ComposableBlock(1767730381, false, widget9);
        WidgetBlock widget10 = new WidgetBlock(10);
        WIDGET_BLOCK_10 = new ComposableBlock(-938911921, false, widget10);
        CaseContent screen17 = new CaseContent(17);
        CONFIRM_DIALOG_TITLE = new ComposableBlock(1765813780, false, screen17);
        WidgetBlock widget11 = new WidgetBlock(11);
        SETTINGS_HEADER = new ComposableBlock(-1823085942, false, widget11);
        WidgetBlock widget12 = new WidgetBlock(12);
        WIDGET_BLOCK_12 = new ComposableBlock(1353798356, false, widget12);
        WidgetBlock widget13 = new WidgetBlock(13);
        WIDGET_BLOCK_13 = new ComposableBlock(-876391683, false, widget13);
        WidgetBlock widget14 = new WidgetBlock(14);
        WIDGET_BLOCK_14 = new ComposableBlock(881235455, false, widget14);
        CaseContent screen18 = new CaseContent(18);
        SEND_DIALOG_TITLE = new ComposableBlock(725150212, false, screen18);
        CaseContent screen13 = new CaseContent(13);
        SCREEN_BLOCK_13 = new ComposableBlock(456739349, false, screen13);
        CaseContent screen14 = new CaseContent(14);
        SCREEN_BLOCK_14 = new ComposableBlock(-39711262, false, screen14);
        CaseContent screen15 = new CaseContent(15);
        SCREEN_BLOCK_15 = new ComposableBlock(-1226205300, false, screen15);
        CaseContent screen16 = new CaseContent(16);
        SCREEN_BLOCK_16 = new ComposableBlock(-1573872615, false, screen16);
    }

    /**
     * Draws a bold 18sp text that acts as a button. changed has three fields: bits 1-3 for label,
     * 4-6 for color and 7-9 for onClick. A field is compared only when the caller left it zero,
     * and it then gets 4 when the value differs or 2 when it matches. With the force bit clear,
     * the skip test compares dirty & 0x93 with 146, which is 0x2 + 0x10 + 0x80, the "same" value
     * in all three fields.
     */
    public static final void SettingsButton(String label, long color, Action onClick, GroupComposer composer, int changed) {
        composer.startRestartGroup(-1988850751);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(color) ? 32 : 16;
        }
        // onClick is compared by identity, so a new lambda instance with the same behaviour still
        // reads as changed and redraws the text.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            long fontSize = Units.sp(18);
            Weight weight = Weight.BOLD;
            ModifierChain base = EmptyModifier.INSTANCE;
            // A null onClick gives the padded text no clickable modifier. In the packed flags,
            // label's field passes through as dirtyAll & 0xe. Color's field, bits 4-6, is shifted
            // up three places into the text's third slot at bits 7-9, matching where color is
            // passed.
            Texts.text(label, Spacing.padSymmetric(base, 0.0F, 2, 1)
                    .then(onClick != null ? Basics.clickable(base, false, null, null, onClick, 15) : base), color,
                    fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirtyAll & 0xe | 0x186000 | dirtyAll << 3 & 0x380, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        // The ButtonRestart keeps the caller's original changed value, not the computed dirty
        // bits, so a restart repeats the same comparisons.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonRestart(label, color, onClick, changed);
        }
    }

    /**
     * Shows the diagnostic log in small monospaced text, followed by a separator, a share button
     * and a clear button. The log is read into a remembered string state, and a LaunchTask given
     * readLog and that state is launched once under Done.INSTANCE. The displayed text is cached in
     * its own slot and rebuilt only when the log string differs. readLog occupies bits 1-3 and
     * clearLog bits 4-6, so 4 or 32 in those fields marks a new callback instance.
     */
    public static final void DiagnosticsSection(Action readLog, Action clearLog, GroupComposer composer, int changed) {
        composer.startRestartGroup(-1045526396);
        int dirty = changed | (composer.changedInstance(readLog) ? 4 : 2) | (composer.changedInstance(clearLog) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(Locals.CONTEXT);
            // The first pass finds Slots.EMPTY and stores a state seeded by calling readLog at
            // once, so the log is present in the first frame. Later passes get the same state
            // object back.
            Object logValue = composer.rememberedValue();
            Object empty = Slots.EMPTY;
            if (logValue == empty) {
                logValue = Effects.mutableState(readLog.invoke());
                composer.updateRememberedValue(logValue);
            }
            StateBox log = (StateBox) logValue;
            int readLogBits = dirty & 0xe;
            int readLogChanged = readLogBits == 4 ? 1 : 0;
            Object reloadValue = composer.rememberedValue();
            // The task is rebuilt when readLog's field reads 4, so it captures the current
            // callback. Keyed on the constant Done.INSTANCE, the effect starts once while this
            // section stays composed and is not relaunched when the task object is replaced.
            if (readLogChanged != 0 || reloadValue == empty) {
                reloadValue = new LaunchTask(readLog, log, null, 15);
                composer.updateRememberedValue(reloadValue);
            }
            BiCallback reload = (BiCallback) reloadValue;
            Effects.launchedEffect(Done.INSTANCE, composer, reload);
            // composer.changed compares the current log string with the one stored in this slot,
            // so the split and trim below run only on passes where the text itself differs.
            boolean logChanged = composer.changed((String) log.getValue());
            Object shownLog = composer.rememberedValue();
            if (logChanged || shownLog == empty) {
                String value = (String) log.getValue();
                LineIterator lines = new LineIterator(value);
                List list;
                // No lines gives the shared empty list, where indexOf returns -1 and the whole log
                // is shown. One line becomes a single-item list, and several are copied in order
                // into an ArrayList.
                if (!lines.hasNext()) {
                    list = NoItems.INSTANCE;
                } else {
                    Object first = lines.next();
                    if (!lines.hasNext()) {
                        list = SingleList.of(first);
                    } else {
                        ArrayList allLines = new ArrayList<>();
                        allLines.add(first);
                        while (lines.hasNext()) {
                            allLines.add(lines.next());
                        }
                        list = allLines;
                    }
                }
                int indexOf = list.indexOf("Recent events:");
                // Keeps everything up to "Recent events:" and only the last 30 lines after it
                if (indexOf >= 0 && list.size() - indexOf > 31) {
                    // Raising the index by one makes take include the marker line itself, because
                    // take counts lines rather than naming a last index.
                    indexOf++;
                    shownLog = Joining.join(Joining.concat(Joining.take(indexOf, list), Joining.takeLast(30, list)), "\n",
                            null, null, null, 62);
                } else {
                    shownLog = (String) log.getValue();
                }
                composer.updateRememberedValue(shownLog);
            }
            String logText = (String) shownLog;
            // A monospaced 11sp font on 15sp lines at 0.8 white keeps the columns of log lines
            // aligned under each other.
            long textColor = Colors.withAlpha(0.8F, Colors.WHITE);
            long fontSize = Units.sp(11);
            long lineHeight = Units.sp(15);
            FontGroup mono = Fonts.MONO;
            int unchanged = 0;
            Texts.text(logText, null, textColor, fontSize, null, mono, 0L, null, lineHeight, 0, false, 0, 0, null, null,
                    composer, 24960, 48, 259946);
            Separator(composer, 0);
            long shareColor = ColorOps.fromArgb(4279606271L);
            // The share action is rebuilt when the context instance changes or readLog's field
            // reads 4, so it reads the log through the current callback.
            boolean readLogSame = readLogBits == 4;
            boolean shareChanged = composer.changedInstance(context) | readLogSame;
            Object shareValue = composer.rememberedValue();
            if (shareChanged || shareValue == empty) {
                shareValue = new ContextAction(1, context, readLog);
                composer.updateRememberedValue(shareValue);
            }
            // 54 is 0x36, which fills label's and color's fields in SettingsButton, so that
            // function never compares these two fixed values. Only the action's identity decides
            // whether the button redraws.
            SettingsButton("Share Diagnostics", shareColor, (Action) shareValue, composer, 54);
            long clearColor = ColorOps.fromArgb(4294921557L);
            // The clear action is built from clearLog, readLog and the log state. It is rebuilt
            // when clearLog's field, dirty & 0x70, reads 32 or readLog's field reads 4.
            int clearChanged = ((dirty & 0x70) == 32 ? 1 : 0) | (readLogBits == 4 ? 1 : unchanged);
            Object clearValue = composer.rememberedValue();
            if (clearChanged != 0 || clearValue == empty) {
                clearValue = new ClearLogAction(clearLog, readLog, log, 1);
                composer.updateRememberedValue(clearValue);
            }
            SettingsButton("Clear Diagnostic Log", clearColor, (Action) clearValue, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PairCall(changed, 23, readLog, clearLog);
        }
    }

    /**
     * Draws a full-width line of height 1 in white at 0.065 alpha. With no arguments, only the
     * force bit and a nonzero changed feed the skip test, and the restart object carries just the
     * changed value.
     */
    public static final void Separator(GroupComposer composer, int changed) {
        composer.startRestartGroup(-1192842573);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Spacing.spacer(Basics.background(Sizing.height(Sizing.fillWidth(EmptyModifier.INSTANCE, 1.0F), 1),
                    Colors.withAlpha(0.065F, Colors.WHITE), ColorOps.RECTANGLE), composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CaseContent(changed, 22);
        }
    }

    /**
     * Shows the first record's thumbnail, or the app icon when there are no records, in a circular
     * clickable button. The button can be ringed by an animated download ring and covered by a
     * brand-coloured flash. Fields run records 1-3, gallery 4-6, onClick 7-9, size 10-12,
     * downloadProgress 13-15 and flashKey 16-18, and the skip pattern 74898 is 0x12492. Size's
     * field is fixed at 0xc00, which reads as unchanged, and the body draws at 52 whatever size is
     * passed.
     */
    public static final void LatestRecordButton(List records, GalleryRecords gallery, r8.a_2 onClick, float size,
            Float downloadProgress, int flashKey, GroupComposer composer, int changed) {
        composer.startRestartGroup(696026196);
        int dirty = changed | (composer.changedInstance(records) ? 4 : 2) | (composer.changed(gallery) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | 0xc00
                | (composer.changed(downloadProgress) ? 16384 : 8192) | (composer.changedInt(flashKey) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            size = 52;
            // firstOrNull yields null for an empty list, which selects the app-icon branch further
            // down.
            HubRecord latest = (HubRecord) Joining.firstOrNull(records);
            Object flashValue = composer.rememberedValue();
            Object empty = Slots.EMPTY;
            if (flashValue == empty) {
                // The animatable starts at 0 and is stored once, so the flash value survives
                // recomposition. The overlay at the end is drawn only while its value is above 0.
                flashValue = Anim.animatable(0.0F);
                composer.updateRememberedValue(flashValue);
            }
            FloatAnimatable flash = (FloatAnimatable) flashValue;
            Object lastKeyValue = composer.rememberedValue();
            // Stored once with the first flashKey and not replaced in this function. The
            // OverlayFadeTask therefore receives this state alongside each new key.
            if (lastKeyValue == empty) {
                lastKeyValue = new IntState(flashKey);
                composer.updateRememberedValue(lastKeyValue);
            }
            IntState lastKey = (IntState) lastKeyValue;
            Integer key = flashKey;
            // The task is rebuilt when flashKey's field holds 131072, its "different" value, or
            // when the animatable instance changes. Because launchedEffect is keyed on the boxed
            // flashKey, a new key cancels the running task and starts the new one.
            boolean flashChanged = (dirty & 0x70000) == 131072 | composer.changedInstance(flash);
            Object flashTask = composer.rememberedValue();
            if (flashChanged || flashTask == empty) {
                flashTask = new OverlayFadeTask(flashKey, flash, lastKey, null);
                composer.updateRememberedValue(flashTask);
            }
            Effects.launchedEffect(key, composer, (BiCallback) flashTask);
            EmptyModifier base = EmptyModifier.INSTANCE;
            ModifierChain modifier = Sizing.size(base, size);
            // Half the drawn size, 26 for the fixed size of 52, is the radius handed to the ring's
            // draw block.
            float radius = size / 2;
            int progressBits = dirty >> 9 & 0x70;
            composer.startReplaceGroup(-935626990);
            // A null progress leaves the modifier as a plain sized square. The replace group keeps
            // the ring's animations in their own slot group, so they are discarded when progress
            // returns to null.
            if (downloadProgress == null) {
                composer.endGroup(false);
            } else {
                // The ring value tweens toward each new progress over 450 ms. Meanwhile an
                // infinite transition repeats a 700 ms tween between 0.45 and 1.0 for the ring
                // head. The draw block is rebuilt when the radius or either animated value object
                // changes.
                ReadState ring = AnimatedValues.animateFloat(downloadProgress, Anim.tween(450, null, 6), "downloadRing",
                        composer, progressBits >> 3 & 0xe | 0xc30);
                TransitionValue head = Anim.animateFloat(Anim.infiniteTransition("downloadRingPulse", composer, 0), 0.45F,
                        1.0F, Anim.repeating(Anim.tween(700, null, 6), 4), "downloadRingHead", composer, 29112, 0);
                boolean ringChanged = composer.changedFloat(radius) | composer.changed(ring) | composer.changed(head);
                Object ringDraw = composer.rememberedValue();
                if (ringChanged || ringDraw == empty) {
                    ringDraw = new DrawBlock(radius, ring, head, 4);
                    composer.updateRememberedValue(ringDraw);
                }
                modifier = DrawModifiers.drawBehind(modifier, (Callback) ringDraw);
                composer.endGroup(false);
            }
            // clickable wraps the sized and ring-drawn modifier, so taps anywhere in the circle,
            // ring included, reach onClick.
            ModifierChain clickableModifier = Basics.clickable(modifier, false, null, new ElementRole(0), onClick, 11);
            int progressChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object descriptionValue = composer.rememberedValue();
            // The semantics block is rebuilt when downloadProgress's field reads 16384, its
            // "different" value, so it always carries the current progress.
            if (progressChanged != 0 || descriptionValue == empty) {
                descriptionValue = new SemanticsBlock(17, downloadProgress);
                composer.updateRememberedValue(descriptionValue);
            }
            ModifierChain described = Semantics.semantics(clickableModifier, false, (Callback) descriptionValue);
            // A centred box node is emitted here. startReusableNode opens it, and createNode runs
            // only while the composer is inserting; otherwise the existing node is reused. The
            // setters then apply the measure policy, locals, compound key hash, init and
            // materialized modifier, in that order. The node stays open until endGroup(true), so
            // the image and overlay become its children.
            MeasureRules policy = Boxes.measurePolicy(Align.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ModifierChain materialized = Modifiers.materialize(described, composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.setNode(policy, composer, NodeSetters.SET_POLICY);
            Effects.setNode(locals, composer, NodeSetters.SET_LOCALS);
            Effects.setNode(keyHash, composer, NodeSetters.SET_KEY_HASH);
            Effects.initNode(composer, NodeSetters.INIT);
            Effects.setNode(materialized, composer, NodeSetters.SET_MODIFIER);
            // The two branches use different replace-group keys, so switching between the icon and
            // a thumbnail discards the other branch's remembered slots.
            if (latest == null) {
                composer.startReplaceGroup(60755393);
                Basics.image(AppResources.painter(R.drawable.velvevex_app_icon, composer, 0),
                        DrawModifiers.clip(Sizing.size(base, size), Shapes.CIRCLE), null, Scaling.CROP, 0.0F, composer,
                        24632, 104);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(61035230);
                ModifierChain thumbnailSize = Sizing.size(base, size);
                CornerShape circle = Shapes.CIRCLE;
                // gallery's field sits in bits 4-6 both here and in RecordThumbnail, so dirty &
                // 0x70 passes it unshifted. The other fields are left zero, and RecordThumbnail
                // compares them itself.
                RecordThumbnail(latest, gallery, Basics.border(DrawModifiers.clip(thumbnailSize, circle), 1,
                        Colors.withAlpha(0.55F, Colors.WHITE), circle), composer, dirty & 0x70);
                composer.endGroup(false);
            }
            // The overlay paints the brand colour with the animatable's current value as alpha,
            // clipped to a circle that matches the parent. Both branches open a replace group and
            // share the single endGroup(false) after them.
            if (((Number) flash.value()).floatValue() > 0.0F) {
                composer.startReplaceGroup(1803094865);
                ModifierChain overlay = DrawModifiers.clip(LayoutSupport.BOX_SCOPE.matchParent(), Shapes.CIRCLE);
                long brand = AppColors.BRAND;
                Boxes.box(Basics.background(overlay, Colors.withAlpha(((Number) flash.value()).floatValue(), brand),
                        ColorOps.RECTANGLE), composer, 0);
            } else {
                composer.startReplaceGroup(61461108);
            }
            composer.endGroup(false);
            // Closes the box node; endGroup(true) is the form this file uses wherever a node was
            // opened.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart holds the caller's size, not the 52 drawn, so a restart passes the
            // original arguments back.
            scope.block = new GridRestart(records, gallery, onClick, size, downloadProgress, flashKey, changed);
        }
    }

    /**
     * Draws a clickable label on a glass panel with 18-radius rounded corners. label is compared
     * only when the caller left its field zero, while onClick's identity is always compared. The
     * skip test 0x13 against 18 requires both fields to read as same.
     */
    public static final void Chip(String label, Action onClick, GroupComposer composer, int changed) {
        composer.startRestartGroup(-847840583);
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(label) ? 4 : 2) : changed)
                | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            ModifierChain modifier = Basics.clickable(Panels.glass(Spacing.padEdges(base, 6, 0.0F, 0.0F, 0.0F, 14),
                    Shapes.rounded(18), ColorOps.fromInt(2050701631), composer, 390, 0), false, null, null, onClick, 15);
            MeasureRules policy = Boxes.measurePolicy(Align.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ModifierChain materialized = Modifiers.materialize(modifier, composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.setNode(policy, composer, NodeSetters.SET_POLICY);
            Effects.setNode(locals, composer, NodeSetters.SET_LOCALS);
            Effects.setNode(keyHash, composer, NodeSetters.SET_KEY_HASH);
            Effects.initNode(composer, NodeSetters.INIT);
            Effects.setNode(materialized, composer, NodeSetters.SET_MODIFIER);
            // 0xe & dirty forwards label's field into the text's first slot, where the label is
            // passed.
            Texts.text(label, Spacing.padAxes(base, 12, 7), 0L, Units.sp(14), Weight.SEMI_BOLD, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0xe & dirty | 0x186030, 0, 262060);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipRestart(label, onClick, changed, 1);
        }
    }

    /**
     * Draws the pairing card as a panel padded 24 at the sides and given widths 0 to 440, with
     * content from a PairingCardContent holding the pairing state and five callbacks. Seven fields
     * are compared, from pairing in bits 1-3 up to modifier in bits 19-21. The skip pattern 599186
     * is 0x92492, the "same" value in all seven fields. The content passes through
     * ComposableBlocks.remember under a constant key.
     */
    public static final void PairingCard(PairingUiState pairing, r8.a_2 onScanQr, r8.a_2 onEnterCode,
            r8.a_2 onDismissMessage, r8.a_2 onForget, r8.a_2 onCancel, b3.r_2 modifier, GroupComposer composer,
            int changed) {
        composer.startRestartGroup(-1496438098);
        int dirty = changed | (composer.changed(pairing) ? 4 : 2) | (composer.changedInstance(onScanQr) ? 32 : 16)
                | (composer.changedInstance(onEnterCode) ? 256 : 128)
                | (composer.changedInstance(onDismissMessage) ? 2048 : 1024)
                | (composer.changedInstance(onForget) ? 16384 : 8192)
                | (composer.changedInstance(onCancel) ? 131072 : 65536)
                | (composer.changed(modifier) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            float padding = 24;
            Panels.panel(Sizing.widthIn(Spacing.padSymmetric(modifier, padding, 0.0F, 2), 0.0F, 440, 1), padding, true,
                    0L, 0.0F, 0.0F, 0.0F, true,
                    ComposableBlocks.remember(587197780,
                            new PairingCardContent(pairing, onCancel, onScanQr, onEnterCode, onForget, onDismissMessage),
                            composer),
                    composer, 113246640, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PairingCardRestart(pairing, onScanQr, onEnterCode, onDismissMessage, onForget, onCancel,
                    modifier, changed);
        }
    }

    /**
     * Shows a column holding a title row and a "Forget this PC" button. The row spreads the
     * heading, which adds "(connected)" while connected, and the hub identifier to opposite ends.
     * The identifier is upper-cased and split into chunks joined by spaces. The column node and
     * the nested row node are closed row first by the two endGroup(true) calls.
     */
    public static final void PairedPcRow(String hubIdHex, boolean connected, Action onForget, GroupComposer composer,
            int changed) {
        composer.startRestartGroup(1243396267);
        int dirty = changed | (composer.changed(hubIdHex) ? 4 : 2) | (composer.changedBoolean(connected) ? 32 : 16)
                | (composer.changedInstance(onForget) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.spaced(6), Align.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            EmptyModifier base = EmptyModifier.INSTANCE;
            ModifierChain materialized = Modifiers.materialize(base, composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            Effects.setNode(columnPolicy, composer, setPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Effects.setNode(locals, composer, setLocals);
            Integer hash = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Effects.setNode(hash, composer, setKeyHash);
            NodeInit init = NodeSetters.INIT;
            Effects.initNode(composer, init);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Effects.setNode(materialized, composer, setModifier);
            ModifierChain rowModifier = Sizing.fillWidth(base, 1.0F);
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.SPACE_BETWEEN, Align.CENTER_VERTICALLY, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            ModifierChain rowMaterialized = Modifiers.materialize(rowModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.setNode(rowPolicy, composer, setPolicy);
            Effects.setNode(rowLocals, composer, setLocals);
            NodeUpdates.setKeyHash(rowKeyHash, composer, setKeyHash, composer, init);
            Effects.setNode(rowMaterialized, composer, setModifier);
            Texts.text(connected ? "Paired PC (connected)" : "Paired PC", null, 0L, Units.sp(18), Weight.BOLD, null, 0L,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062);
            // Locale.ROOT keeps the upper-casing independent of the device language, so a
            // hexadecimal id such as "ab12" always becomes "AB12".
            String upperHubId = hubIdHex.toUpperCase(Locale.ROOT);
            Texts.text(Joining.join(Chunks.split(upperHubId), " ", null, null, null, 62), null,
                    Colors.withAlpha(0.55F, Colors.WHITE), Units.sp(15), null, Fonts.MONO, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 24960, 0, 261994);
            composer.endGroup(true);
            // onForget's field sits at bits 7-9 here and in SettingsButton, so dirty & 0x380
            // passes it unshifted. 0x36 marks the fixed label and colour as static.
            SettingsButton("Forget this PC", ColorOps.fromArgb(4294921557L), onForget, composer,
                    dirty & 0x380 | 0x36);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RowRestart(hubIdHex, connected, onForget, changed, 3);
        }
    }

    /**
     * Shows a title and message in the same 24-padded, 440-wide panel PairingCard uses, with its
     * body as a TextPairBlock of the two strings. Title, message and modifier are compared in bits
     * 1-3, 4-6 and 7-9. The body is skipped when all three read as same and the force bit is
     * clear.
     */
    public static final void InfoCard(String title, String message, b3.r_2 modifier, GroupComposer composer,
            int changed) {
        composer.startRestartGroup(-1552582226);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(message) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            float padding = 24;
            Panels.panel(Sizing.widthIn(Spacing.padSymmetric(modifier, padding, 0.0F, 2), 0.0F, 440, 1), padding, true,
                    0L, 0.0F, 0.0F, 0.0F, true,
                    ComposableBlocks.remember(-1392061996, new TextPairBlock(title, message), composer), composer,
                    113246640, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TripleBlock(changed, 7, title, message, modifier);
        }
    }

    /**
     * Draws a full-width clickable glass option whose look switches on selected. Selected gives a
     * fixed tint with the label in the highlight colour; otherwise the panel colour is used with a
     * white label. Only onClick's identity is compared here, and label and selected keep whatever
     * bits the caller passed.
     */
    public static final void OptionButton(String label, boolean selected, r8.a_2 onClick, GroupComposer composer,
            int changed) {
        composer.startRestartGroup(1096532992);
        int dirty = changed | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            ModifierChain modifier = Basics.clickable(Panels.glass(Sizing.fillWidth(base, 1.0F), Shapes.rounded(21),
                    selected ? ColorOps.fromArgb(3344580386L) : Panels.PANEL_COLOR, composer, 6, 0), false, null,
                    new ElementRole(0), onClick, 11);
            MeasureRules policy = Boxes.measurePolicy(Align.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ModifierChain materialized = Modifiers.materialize(modifier, composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.setNode(policy, composer, NodeSetters.SET_POLICY);
            Effects.setNode(locals, composer, NodeSetters.SET_LOCALS);
            Effects.setNode(keyHash, composer, NodeSetters.SET_KEY_HASH);
            Effects.initNode(composer, NodeSetters.INIT);
            Effects.setNode(materialized, composer, NodeSetters.SET_MODIFIER);
            Texts.text(label, Spacing.padSymmetric(base, 0.0F, 12, 1), selected ? AppColors.HIGHLIGHT : Colors.WHITE,
                    Units.sp(16), Weight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597494, 0,
                    262056);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RowRestart(label, selected, onClick, changed, 1);
        }
    }

    /**
     * Shows an alert for typing a pairing code, kept in a remembered string state that starts
     * empty. Each pass parses the current text, and a non-null parse marks the code valid. The
     * valid flag goes to the confirm block and the body, and the body displays the formatted form
     * of the raw text. onPair and onDismiss are compared by identity in bits 1-3 and 4-6.
     */
    public static final void EnterCodeDialog(Callback onPair, Action onDismiss, GroupComposer composer, int changed) {
        composer.startRestartGroup(-1073429751);
        int dirty = changed | (composer.changedInstance(onPair) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16);
        boolean valid = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object codeValue = composer.rememberedValue();
            if (codeValue == Slots.EMPTY) {
                codeValue = Effects.mutableState("");
                composer.updateRememberedValue(codeValue);
            }
            StateBox code = (StateBox) codeValue;
            if (CodeInput.parse((String) code.getValue()) != null) {
                valid = true;
            }
            String formatted = CodeInput.format((String) code.getValue());
            ComposableBlock confirm = ComposableBlocks.remember(280377169, new PairButtonBlock(onPair, valid, code), composer);
            ComposableBlock dismiss = ComposableBlocks.remember(-1507492653, new DismissButton(onDismiss, 1, (byte) 0),
                    composer);
            ComposableBlock body = ComposableBlocks.remember(105669910, new StatusContent(valid, onPair, formatted, code),
                    composer);
            // dirty >> 3 & 0xe moves onDismiss's field from bits 4-6 into the alert's first slot,
            // where onDismiss is passed.
            Dialogs.alert(onDismiss, confirm, null, dismiss, PAIR_DIALOG_TITLE, body, null, 0L, 0L, 0L, 0L, 0.0F, null,
                    composer, dirty >> 3 & 0xe | 0x1b0c30, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PairCall(changed, 18, onPair, onDismiss);
        }
    }

    /**
     * Hosts a camera preview view for QR scanning. The view is created once with fill-centre
     * scaling and kept in a slot. A disposable effect keyed on the lifecycle owner runs an
     * EffectBlock built from the context, the view, the updated onCode state and the owner. onCode
     * occupies bits 1-3 even though changed is the first parameter. Because only the owner keys
     * the effect, a new onCode lambda does not tear it down.
     */
    public static final void QrScanner(int changed, ModifierChain modifier, GroupComposer composer, r8.c_2 onCode) {
        composer.startRestartGroup(1509697111);
        int dirty = (composer.changedInstance(onCode) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(Locals.CONTEXT);
            LifecycleOwner owner = (LifecycleOwner) composer.consume(OwnerLocals.LIFECYCLE_OWNER);
            StateBox latestOnCode = Effects.updatedState(onCode, composer);
            Object viewValue = composer.rememberedValue();
            Object empty = Slots.EMPTY;
            if (viewValue == empty) {
                CameraView newView = new CameraView(context);
                viewValue = newView;
                newView.setScaleType(ScaleMode.FILL_CENTER);
                composer.updateRememberedValue(viewValue);
            }
            CameraView cameraView = (CameraView) viewValue;
            boolean effectChanged = composer.changedInstance(context) | composer.changedInstance(cameraView)
                    | composer.changed(latestOnCode) | composer.changedInstance(owner);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new EffectBlock(context, cameraView, latestOnCode, owner, 6);
                composer.updateRememberedValue(effectValue);
            }
            Effects.disposableEffect(owner, (Callback) effectValue, composer);
            boolean viewChanged = composer.changedInstance(cameraView);
            Object factoryValue = composer.rememberedValue();
            if (viewChanged || factoryValue == empty) {
                factoryValue = new SemanticsBlock(16, cameraView);
                composer.updateRememberedValue(factoryValue);
            }
            // The factory block is rebuilt only when the view instance changes, and the hosted
            // view receives the caller's modifier.
            ViewHost.host((Callback) factoryValue, modifier, null, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PairCall(changed, 17, onCode, modifier);
        }
    }

    /**
     * Full-screen black scanning screen. Camera permission is checked once into a granted state,
     * beside a denied state starting false. A launcher's result callback gets both states, a
     * request effect runs once under Done, and a lifecycle effect keyed on the owner also receives
     * them. The scanner and a 240 highlight frame appear only while granted. Above them, a column
     * inside the system insets holds a panel, a weighted spacer and a row with enter-code and
     * close buttons.
     */
    public static final void QrScanScreen(r8.c_2 onCode, r8.a_2 onEnterCode, r8.a_2 onClose, GroupComposer composer,
            int changed) {
        composer.startRestartGroup(-423262421);
        int dirty = changed | (composer.changedInstance(onCode) ? 4 : 2) | (composer.changedInstance(onEnterCode) ? 32 : 16)
                | (composer.changedInstance(onClose) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.consume(Locals.CONTEXT);
            Object grantedValue = composer.rememberedValue();
            Object empty = Slots.EMPTY;
            if (grantedValue == empty) {
                // A result of 0 is read as granted, which is the value Android uses for
                // PERMISSION_GRANTED. It seeds the state on the first pass only, so later changes
                // have to come from the launcher callback or the lifecycle effect.
                grantedValue = Effects.mutableState(PermissionChecks.check(context, "android.permission.CAMERA") == 0);
                composer.updateRememberedValue(grantedValue);
            }
            StateBox granted = (StateBox) grantedValue;
            Object deniedValue = composer.rememberedValue();
            if (deniedValue == empty) {
                deniedValue = Effects.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(deniedValue);
            }
            StateBox denied = (StateBox) deniedValue;
            // The result callback is stored once with the granted and denied states, so later
            // permission results always update these same two state objects.
            PermissionContract contract = new PermissionContract(1);
            Object resultValue = composer.rememberedValue();
            if (resultValue == empty) {
                resultValue = new PermissionResult(granted, denied, 0);
                composer.updateRememberedValue(resultValue);
            }
            ResultLauncher launcher = Launchers.rememberLauncher(contract, (Callback) resultValue, composer, 48);
            // The request effect object is rebuilt when the launcher instance changes. Keyed on
            // Done.INSTANCE, the effect is launched only once while the screen stays composed.
            boolean launcherChanged = composer.changedInstance(launcher);
            Object requestValue = composer.rememberedValue();
            if (launcherChanged || requestValue == empty) {
                requestValue = new androidx.lifecycle.p_2(launcher, granted, null, 7);
                composer.updateRememberedValue(requestValue);
            }
            BiCallback request = (BiCallback) requestValue;
            Done done = Done.INSTANCE;
            Effects.launchedEffect(done, composer, request);
            LifecycleOwner owner = (LifecycleOwner) composer.consume(OwnerLocals.LIFECYCLE_OWNER);
            // The lifecycle effect is rebuilt when the context or owner changes and is keyed on
            // the owner, so a new owner disposes the old effect and creates a new one.
            boolean resumeChanged = composer.changedInstance(context) | composer.changedInstance(owner);
            Object resumeValue = composer.rememberedValue();
            if (resumeChanged || resumeValue == empty) {
                resumeValue = new EffectBlock(owner, context, granted, denied, 5);
                composer.updateRememberedValue(resumeValue);
            }
            Effects.disposableEffect(owner, (Callback) resumeValue, composer);
            boolean settingsChanged = composer.changedInstance(context);
            Object settingsValue = composer.rememberedValue();
            if (settingsChanged || settingsValue == empty) {
                settingsValue = new ActionBlock(4, context);
                composer.updateRememberedValue(settingsValue);
            }
            Action openSettings = (Action) settingsValue;
            Fill fillSize = Sizing.FILL_SIZE;
            ModifierChain background = Basics.background(fillSize, Colors.BLACK, ColorOps.RECTANGLE);
            Object touchValue = composer.rememberedValue();
            if (touchValue == empty) {
                // One handler instance is stored and installed under the Done key, so the pointer
                // input on the black background is not restarted across passes.
                touchValue = NoOpPointerHandler.INSTANCE;
                composer.updateRememberedValue(touchValue);
            }
            ModifierChain root = PointerInputs.pointerInput(background, done, (PointerInputEventHandler) touchValue);
            MeasureRules boxPolicy = Boxes.measurePolicy(Align.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ModifierChain materialized = Modifiers.materialize(root, composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            Effects.setNode(boxPolicy, composer, setPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Effects.setNode(locals, composer, setLocals);
            Integer hash = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Effects.setNode(hash, composer, setKeyHash);
            NodeInit init = NodeSetters.INIT;
            Effects.initNode(composer, init);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Effects.setNode(materialized, composer, setModifier);
            boolean cameraGranted = (Boolean) granted.getValue();
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The granted and not-granted branches use separate replace groups. The scanner's
            // remembered camera view is therefore discarded when permission is lost and created
            // afresh when it returns.
            if (cameraGranted) {
                composer.startReplaceGroup(-999487473);
                // dirty & 0xe forwards onCode's field to QrScanner's bits 1-3, and 0x30 marks the
                // fixed fill-size modifier in bits 4-6 as static.
                QrScanner(dirty & 0xe | 0x30, fillSize, composer, onCode);
                BoxAlign center = Align.CENTER;
                Boxes.box(Basics.border(Sizing.size(LayoutSupport.BOX_SCOPE.align(base, center), 240), 3,
                        Colors.withAlpha(0.9F, AppColors.HIGHLIGHT), Shapes.rounded(22)), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-999178031);
                composer.endGroup(false);
            }
            WeakHashMap insetViews = InsetsHolder.VIEWS;
            View view = (View) composer.consume(Locals.VIEW);
            // Insets are looked up for the hosting view, and an InsetsEffect keyed on them is
            // registered. The column is padded by the system insets, then by 20 and 16 more.
            InsetsHolder insets = LayoutSupport.insetsFor(view);
            boolean insetsChanged = composer.changedInstance(insets) | composer.changedInstance(view);
            Object insetsValue = composer.rememberedValue();
            if (insetsChanged || insetsValue == empty) {
                insetsValue = new InsetsEffect(2, insets, view);
                composer.updateRememberedValue(insetsValue);
            }
            Effects.disposableEffect(insets, (Callback) insetsValue, composer);
            ModifierChain insetPadded = Spacing.insetsPadding(fillSize, insets.systemInsets);
            float gap = 20;
            ModifierChain content = Spacing.padAxes(insetPadded, gap, 16);
            HorizontalAlign centerHorizontally = Align.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            ModifierChain columnMaterialized = Modifiers.materialize(content, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.setNode(columnPolicy, composer, setPolicy);
            Effects.setNode(columnLocals, composer, setLocals);
            NodeUpdates.setKeyHash(columnKeyHash, composer, setKeyHash, composer, init);
            Effects.setNode(columnMaterialized, composer, setModifier);
            // The panel's content block is built from the open-settings action and the denied
            // state.
            Panels.panel(null, gap, false, 0L, 0.0F, 0.0F, 0.0F, true,
                    ComposableBlocks.remember(-2142614195, new PairCall(16, openSettings, denied), composer), composer,
                    113246640, 121);
            if (!(1.0F > 0.0)) {
                Errors.illegalArgument("invalid weight; must be greater than zero");
            }
            // The weight-1 spacer takes the remaining height, which pushes the button row to the
            // bottom of the column.
            Spacing.spacer(new WeightElement(1.0F, true), composer);
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.spaced(12), Align.TOP, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            ModifierChain rowMaterialized = Modifiers.materialize(base, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.setNode(rowPolicy, composer, setPolicy);
            Effects.setNode(rowLocals, composer, setLocals);
            NodeUpdates.setKeyHash(rowKeyHash, composer, setKeyHash, composer, init);
            Effects.setNode(rowMaterialized, composer, setModifier);
            // dirty >> 3 & 0xe moves onEnterCode's field from bits 4-6, and dirty >> 6 & 0xe moves
            // onClose's from bits 7-9, into each button's first slot, where the click callback is
            // passed.
            Dialogs.textButton(onEnterCode, null, false, null, null, null, ENTER_CODE_BUTTON_CONTENT, composer,
                    dirty >> 3 & 0xe | 0x30000000, 510);
            Dialogs.textButton(onClose, null, false, null, null, null, CLOSE_BUTTON_CONTENT, composer,
                    dirty >> 6 & 0xe | 0x30000000, 510);
            // Closes the button row, then the column, then the outer box, reversing the order in
            // which they were opened.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TripleBlock(changed, 6, onCode, onEnterCode, onClose);
        }
    }

    /**
     * Draws a 44-high full-width slider for a value from 0 to 1 on a canvas, with a thumb radius
     * read through the density local. The track width starts at 1 and is updated by an onSize
     * callback. A move callback built from the radius, onChange and that width is shared by a tap
     * handler and a drag handler. Both handlers are keyed on the current width, so they restart
     * after a resize. enabled's field is fixed at 0x180 and never triggers a redraw.
     */
    public static final void ValueSlider(float value, Callback onChange, boolean enabled, GroupComposer composer,
            int changed) {
        boolean usedEnabled = true;
        Boolean inputKey = true;
        composer.startRestartGroup(1932016503);
        int dirty = (composer.changedFloat(value) ? 4 : 2) | changed | (composer.changedInstance(onChange) ? 32 : 16) | 0x180;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object widthValue = composer.rememberedValue();
            Object empty = Slots.EMPTY;
            if (widthValue == empty) {
                widthValue = new FloatState(1.0F);
                composer.updateRememberedValue(widthValue);
            }
            FloatState trackWidth = (FloatState) widthValue;
            float thumbRadius = ((c_2) composer.consume(DensityLocals.DENSITY)).C(14);
            boolean moveChanged = (dirty & 0x70) == 32 | composer.changedFloat(thumbRadius);
            Object moveValue = composer.rememberedValue();
            if (moveChanged || moveValue == empty) {
                moveValue = new DrawBlock(thumbRadius, onChange, trackWidth);
                composer.updateRememberedValue(moveValue);
            }
            Callback move = (Callback) moveValue;
            ModifierChain track = Sizing.height(Sizing.fillWidth(EmptyModifier.INSTANCE, 1.0F), 44);
            // Semantics report 1.3 as 1.0 and -0.2 as 0.0; the draw block further down still
            // receives the unclamped value.
            float clamped = Clamp.clamp(value, 0.0F, 1.0F);
            FloatRange range = new FloatRange(0.0F, 1.0F);
            ModifierChain described = Semantics.semantics(track, true, new ProgressRange(clamped, range));
            Object sizeValue = composer.rememberedValue();
            if (sizeValue == empty) {
                sizeValue = new SizeBlock(trackWidth, 4);
                composer.updateRememberedValue(sizeValue);
            }
            ModifierChain measured = SizeModifiers.onSize(described, (Callback) sizeValue);
            // Reading the width here makes it one of the pointer-input keys, so a newly measured
            // width replaces the handler with one that sees the new size.
            Float tapWidthKey = trackWidth.current();
            boolean tapChanged = composer.changed(move);
            Object tapValue = composer.rememberedValue();
            if (tapChanged || tapValue == empty) {
                tapValue = new DragHandler(move, 1);
                composer.updateRememberedValue(tapValue);
            }
            ModifierChain tappable = PointerInputs.pointerInput2(measured, inputKey, tapWidthKey,
                    (PointerInputEventHandler) tapValue);
            Float dragWidthKey = trackWidth.current();
            boolean dragChanged = composer.changed(move);
            Object dragValue = composer.rememberedValue();
            if (dragChanged || dragValue == empty) {
                dragValue = new DragHandler(move, 2);
                composer.updateRememberedValue(dragValue);
            }
            ModifierChain draggable = PointerInputs.pointerInput2(tappable, inputKey, dragWidthKey,
                    (PointerInputEventHandler) dragValue);
            // The draw block is rebuilt when value's field reads 4 or the thumb radius changes, so
            // the thumb follows every new value.
            boolean drawChanged = (dirty & 0xe) == 4 | composer.changedFloat(thumbRadius) | composer.changedFloat(1.0F);
            Object drawValue = composer.rememberedValue();
            if (drawChanged || drawValue == empty) {
                drawValue = new SliderDraw(thumbRadius, value, 1.0F);
                composer.updateRememberedValue(drawValue);
            }
            Basics.canvas(0, draggable, composer, (Callback) drawValue);
        } else {
            composer.skipToGroupEnd();
            usedEnabled = enabled;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SliderRestart(value, onChange, usedEnabled, changed);
        }
    }

    /**
     * Draws the round record button on a frosted circular background with an outline. In the
     * starting and stopping phases it shows a spinner and ignores clicks. Otherwise it shows a
     * rounded square while recording or a filled circle, both faded to 0.38 alpha when disabled.
     * Only the phase's ordinal goes into the change check, and bit 8 of defaults sets size to 84.
     */
    public static final void RecordButton(RecordingPhase phase, boolean enabled, r8.a_2 onClick, float size,
            GroupComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1813114075);
        int dirty = (composer.changedInt(phase.ordinal()) ? 4 : 2) | changed | (composer.changedBoolean(enabled) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            // A defaulted size gets field value 0xc00, which reads as static, so the default never
            // triggers a redraw. An explicit size is compared by value only when the caller left
            // its field zero.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFloat(size) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (sizeDefault != 0) {
                size = 84;
            }
            int busy;
            // busy is 1 exactly for STARTING and STOPPING. Clicks need enabled and busy 0, so a
            // tap during those phases is dropped even when enabled is true.
            if (phase != RecordingPhase.STARTING && phase != RecordingPhase.STOPPING) {
                busy = 0;
            } else {
                busy = 1;
            }
            boolean recording = phase == RecordingPhase.RECORDING;
            boolean clickable = enabled && busy == 0;
            EmptyModifier base = EmptyModifier.INSTANCE;
            ModifierChain sized = Sizing.size(base, size);
            CornerShape circle = Shapes.CIRCLE;
            float blur = 18;
            long ink = AppColors.INK;
            // The frosted fill is ink at 0.34 alpha while recording, 0.3 when enabled and 0.12
            // when disabled. Recording is tested first, so a disabled button that is recording
            // still gets 0.34.
            ModifierChain button = Basics.clickable(Panels.outline(Panels.frosted(sized, circle, blur,
                    Colors.withAlpha(recording ? 0.34F : enabled ? 0.3F : 0.12F, ink), 0.0F, composer, 384, 8), circle),
                    clickable, null, new ElementRole(0), onClick, 10);
            boolean recordingChanged = composer.changedBoolean(recording);
            Object stateValue = composer.rememberedValue();
            if (recordingChanged || stateValue == Slots.EMPTY) {
                stateValue = new StateBlock(6, recording);
                composer.updateRememberedValue(stateValue);
            }
            ModifierChain described = Semantics.semantics(button, false, (Callback) stateValue);
            MeasureRules policy = Boxes.measurePolicy(Align.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ModifierChain materialized = Modifiers.materialize(described, composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.setNode(policy, composer, NodeSetters.SET_POLICY);
            Effects.setNode(locals, composer, NodeSetters.SET_LOCALS);
            Effects.setNode(keyHash, composer, NodeSetters.SET_KEY_HASH);
            Effects.initNode(composer, NodeSetters.INIT);
            Effects.setNode(materialized, composer, NodeSetters.SET_MODIFIER);
            // With the default size of 84, the spinner is 0.42 × 84 = 35.28 across. The recording
            // square is 0.4 × 84 = 33.6 with a corner radius of 0.11 × 84 = 9.24, and the idle dot
            // is 0.69 × 84 = 57.96.
            if (busy != 0) {
                composer.startReplaceGroup(-1989205826);
                Progress.circular(Sizing.size(base, 0.42F * size), ink, 3, Colors.withAlpha(0.18F, ink), 0, 0.0F, composer,
                        3504, 48);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1988960027);
                Boxes.box(Basics.background(DrawModifiers.clip(Sizing.size(base, size * (recording ? 0.4F : 0.69F)),
                        recording ? Shapes.rounded(size * 0.11F) : circle), Colors.withAlpha(enabled ? 1.0F : 0.38F, ink),
                        ColorOps.RECTANGLE), composer, 0);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecordButtonRestart(phase, enabled, onClick, size, changed, defaults);
        }
    }

    /**
     * Shows a panel given widths 0 to 460 only when the phase is SAVED or ERROR, with
     * StatusContent built from the success flag, the state and both callbacks. For any other phase
     * it ends the restart group at once and returns without drawing. An AutoDismissEffect built
     * from the success flag and onDismiss is launched under state.generation, so each new
     * generation launches it again.
     */
    public static final void RecordSavedDialog(RecordingState state, r8.c_2 onOpenRecord, r8.a_2 onDismiss,
            b3.r_2 modifier, GroupComposer composer, int changed) {
        composer.startRestartGroup(-1017312835);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onOpenRecord) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128) | 0xc00;
        RestartScope scope;
        SavedDialogRestart restart;
        ModifierChain usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            RecordingPhase phase = state.phase;
            EmptyModifier base = EmptyModifier.INSTANCE;
            RecordingPhase saved = RecordingPhase.SAVED;
            // The early return still ends the restart group and stores a restart, so the panel
            // appears on a later pass once the phase becomes SAVED or ERROR.
            if (phase != saved && phase != app.records.RecordingPhase.ERROR) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new SavedDialogRestart(state, onOpenRecord, onDismiss, base, changed, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            boolean success;
            if (phase == saved) {
                success = true;
            } else {
                success = false;
            }
            Integer eventId = state.generation;
            // The effect is rebuilt when onDismiss's field, dirty & 0x380, reads 256 or the
            // success flag changes. launchedEffect relaunches it only when the generation key
            // changes.
            boolean dismissChanged = (dirty & 0x380) == 256 | composer.changedBoolean(success);
            Object dismissValue = composer.rememberedValue();
            if (dismissChanged || dismissValue == Slots.EMPTY) {
                dismissValue = new AutoDismissEffect(success, onDismiss, null);
                composer.updateRememberedValue(dismissValue);
            }
            Effects.launchedEffect(eventId, composer, (BiCallback) dismissValue);
            Panels.panel(Sizing.widthIn(base, 0.0F, 460, 1), 22, true, 0L, 0, 0.0F, 0.0F, true,
                    ComposableBlocks.remember(1769528931, new StatusContent(success, state, onOpenRecord, onDismiss),
                            composer),
                    composer, 113271216, 104);
            // After a run the restart stores the empty modifier, and after a skip it stores the
            // converted caller modifier. The early return passes 0 to SavedDialogRestart and this
            // exit passes 1.
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = ModifierChain.of(modifier);
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new SavedDialogRestart(state, onOpenRecord, onDismiss, usedModifier, changed, 1);
        scope.block = restart;
    }

    /**
     * Shows a record's thumbnail cropped to fill a dark box, or a faint "▶" glyph while no bitmap
     * is available. The bitmap state is seeded from the gallery's thumbnail cache by record id, so
     * a cached image shows in the first frame. A ProduceTask holding the gallery loader and that
     * state is launched under the record id.
     */
    public static final void RecordThumbnail(app.records.HubRecord record, app.records.GalleryRecords gallery, ModifierChain modifier,
            GroupComposer composer, int changed) {
        String recordId = record.id;
        composer.startRestartGroup(111870987);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(record) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed switches the gallery check from equality (composer.changed) to
            // identity (changedInstance).
            dirty |= ((changed & 0x40) == 0 ? composer.changed(gallery) : composer.changedInstance(gallery)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Bitmap cached = (Bitmap) ((app.records.GalleryRecords) gallery).thumbnailCache.get(recordId);
            // The loader is rebuilt when record's field reads 4, when gallery's field reads 32,
            // or, with bit 0x40 set, when gallery is a different instance.
            int loadChanged = ((dirty & 0xe) == 4 ? 1 : 0)
                    | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(gallery)) ? 0 : 1);
            Object loadValue = composer.rememberedValue();
            Object empty = Slots.EMPTY;
            if (loadChanged != 0 || loadValue == empty) {
                loadValue = new androidx.lifecycle.k0_2(gallery, record, null, 12);
                composer.updateRememberedValue(loadValue);
            }
            BiCallback load = (BiCallback) loadValue;
            Object bitmapValue = composer.rememberedValue();
            // The state is seeded only on the first pass; a later record id reuses the same state
            // object rather than reseeding it from the cache.
            if (bitmapValue == empty) {
                bitmapValue = Effects.mutableState(cached);
                composer.updateRememberedValue(bitmapValue);
            }
            StateBox bitmapState = (StateBox) bitmapValue;
            boolean loadTaskChanged = composer.changedInstance(load);
            Object produceValue = composer.rememberedValue();
            if (loadTaskChanged || produceValue == empty) {
                produceValue = new ProduceTask(load, bitmapState, null, 1);
                composer.updateRememberedValue(produceValue);
            }
            // Keyed on the record id, the task is cancelled and relaunched when the record
            // changes, but not when only the loader object is replaced.
            Effects.launchedEffect(recordId, composer, (BiCallback) produceValue);
            ModifierChain framed = Basics.background(modifier, ColorOps.fromArgb(4280689962L), ColorOps.RECTANGLE);
            BoxAlign center = Align.CENTER;
            MeasureRules policy = Boxes.measurePolicy(center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ModifierChain materialized = Modifiers.materialize(framed, composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.setNode(policy, composer, NodeSetters.SET_POLICY);
            Effects.setNode(locals, composer, NodeSetters.SET_LOCALS);
            Effects.setNode(keyHash, composer, NodeSetters.SET_KEY_HASH);
            Effects.initNode(composer, NodeSetters.INIT);
            Effects.setNode(materialized, composer, NodeSetters.SET_MODIFIER);
            Bitmap bitmap = (Bitmap) bitmapState.getValue();
            if (bitmap != null) {
                composer.startReplaceGroup(-192458051);
                BitmapImage image = new BitmapImage(bitmap);
                Fill fillSize = Sizing.FILL_SIZE;
                // The painter is rebuilt when the wrapping BitmapImage compares unequal to the
                // stored one, and its filter quality is set to 1 before it is stored.
                boolean imageChanged = composer.changed(image);
                Object painterValue = composer.rememberedValue();
                // For a 1920 by 1080 bitmap the packed size is 1920 × 2^32 + 1080. Masking the
                // height with 0xffffffffL keeps the int, once widened to long, confined to the
                // lower 32 bits.
                if (imageChanged || painterValue == empty) {
                    // Width in the high 32 bits, height in the low 32 bits
                    long imageSize = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
                    ImagePainter painter = new ImagePainter(image, imageSize);
                    painter.filterQuality = 1;
                    composer.updateRememberedValue(painter);
                    painterValue = painter;
                }
                Basics.image((ImagePainter) painterValue, fillSize, center, Scaling.CROP, 1.0F, composer, 25016, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-192235626);
                Texts.text("\u25b6", null, Colors.withAlpha(0.4F, Colors.WHITE), Units.sp(16), null, null, 0L, null, 0L,
                        0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PreviewRestart(record, gallery, modifier, changed);
        }
    }

    /**
     * Draws a rounded translucent black bar for a transfer. It holds a status line with an
     * optional percentage, an optional size-and-duration line, a progress indicator and a cancel
     * button. A progress of -2 selects the waiting texts and shows no bar. A value of 0 or more
     * shows a percentage and a determinate bar, and any other value shows an indeterminate bar.
     * transfer and onCancel are compared in bits 1-3 and 4-6.
     */
    public static final void TransferProgress(app.records.RecordTransfer transfer, Action onCancel, ModifierChain modifier,
            GroupComposer composer, int changed, int defaults) {
        TransferKind kind = transfer.kind;
        float progress = transfer.progress;
        composer.startRestartGroup(-2028180769);
        int dirty = (composer.changed(transfer) ? 4 : 2) | changed | (composer.changedInstance(onCancel) ? 32 : 16);
        int modifierDefault = defaults & 4;
        ModifierChain usedModifier;
        // When bit 4 of defaults is set, the modifier's field is forced to 0x180, read as static.
        // The empty modifier then replaces it once the body runs, and the restart stores that
        // empty modifier.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            usedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            usedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            usedModifier = modifier;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                usedModifier = base;
            }
            TransferKind save = TransferKind.SAVE;
            String status;
            // Two tests give four texts. -2 with SAVE gives "Waiting to save" and -2 otherwise
            // "Waiting to share". Any other progress with SAVE gives "Saving to the phone", and
            // otherwise "Preparing to share". An ellipsis is appended when the text is drawn.
            if (progress == -2.0F && kind == save) {
                status = "Waiting to save";
            } else if (progress == -2.0F) {
                status = "Waiting to share";
            } else if (kind == save) {
                status = "Saving to the phone";
            } else {
                status = "Preparing to share";
            }
            ModifierChain fullWidth = Sizing.fillWidth(usedModifier, 1.0F);
            float corner = 14;
            ModifierChain backed = Basics.background(DrawModifiers.clip(fullWidth, Shapes.rounded(corner)),
                    Colors.withAlpha(0.6F, Colors.BLACK), ColorOps.RECTANGLE);
            float vertical = 8;
            ModifierChain padded = Spacing.padSides(backed, corner, vertical, 4, vertical);
            VerticalAlign centerVertically = Align.CENTER_VERTICALLY;
            LayoutSupport start = Arrangements.START;
            RowPolicy rowPolicy = Rows.measurePolicy(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ModifierChain materialized = Modifiers.materialize(padded, composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            Effects.setNode(rowPolicy, composer, setPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Effects.setNode(locals, composer, setLocals);
            Integer hash = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Effects.setNode(hash, composer, setKeyHash);
            NodeInit init = NodeSetters.INIT;
            Effects.initNode(composer, init);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Effects.setNode(materialized, composer, setModifier);
            // The text column takes weight 1, so the cancel button keeps its own width at the
            // row's end.
            ModifierChain weighted = RowWeights.weight(1.0F);
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.spaced(5), Align.START, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            ModifierChain columnMaterialized = Modifiers.materialize(weighted, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.setNode(columnPolicy, composer, setPolicy);
            Effects.setNode(columnLocals, composer, setLocals);
            NodeUpdates.setKeyHash(columnKeyHash, composer, setKeyHash, composer, init);
            Effects.setNode(columnMaterialized, composer, setModifier);
            RowPolicy titleRowPolicy = Rows.measurePolicy(start, centerVertically, composer, 48);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap titleLocals = composer.currentLocals();
            ModifierChain titleMaterialized = Modifiers.materialize(base, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.setNode(titleRowPolicy, composer, setPolicy);
            Effects.setNode(titleLocals, composer, setLocals);
            NodeUpdates.setKeyHash(titleKeyHash, composer, setKeyHash, composer, init);
            Effects.setNode(titleMaterialized, composer, setModifier);
            Texts.text(status.concat("\u2026"), RowWeights.weight(1.0F), 0L, Units.sp(14), Weight.SEMI_BOLD, null, 0L,
                    null, 0L, 0, false, 1, 0, null, null, composer, 1597440, 24576, 245676);
            if (progress >= 0.0F) {
                composer.startReplaceGroup(-613305159);
                // Truncates toward zero, so 0.456 shows "45 %" and 0.999 shows "99 %"; only 1.0
                // reaches "100 %".
                String percent = (int) (progress * 100) + " %";
                long fontSize = Units.sp(14);
                Texts.text(percent, null, Colors.withAlpha(0.8F, Colors.WHITE), fontSize, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24960, 0, 262122);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-613187359);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            app.records.HubRecord record = transfer.record;
            // A transfer without a record omits the details line. The two replace keys differ by
            // one but are still distinct, which keeps the branches in separate slots.
            if (record == null) {
                composer.startReplaceGroup(-1607750191);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1607750190);
                String details = record.sizeLabel() + " \u00b7 " + app.records.HubRecord.durationLabel(record);
                long fontSize = Units.sp(12);
                Texts.text(details, null, Colors.withAlpha(0.62F, Colors.WHITE), fontSize, null, null, 0L, null, 0L, 2,
                        false, 1, 0, null, null, composer, 24960, 24960, 241642);
                composer.endGroup(false);
            }
            Object empty = Slots.EMPTY;
            if (progress == -2.0F) {
                composer.startReplaceGroup(1472171977);
                composer.endGroup(false);
            } else if (progress >= 0.0F) {
                composer.startReplaceGroup(1472173819);
                // The determinate bar reads progress through an action built from the transfer,
                // rebuilt when transfer's field reads 4.
                int transferChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object progressValue = composer.rememberedValue();
                if (transferChanged != 0 || progressValue == empty) {
                    progressValue = new ActionBlock(5, transfer);
                    composer.updateRememberedValue(progressValue);
                }
                Progress.linear((Action) progressValue, Sizing.fillWidth(base, 1.0F), AppColors.HIGHLIGHT,
                        Colors.withAlpha(0.15F, Colors.WHITE), 1, 0.0F, null, composer, 3504);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1472184346);
                Progress.linearIndeterminate(Sizing.fillWidth(base, 1.0F), AppColors.HIGHLIGHT,
                        Colors.withAlpha(0.15F, Colors.WHITE), 0, 0.0F, composer, 438);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // The cancel button's semantics block is built from the status text, so it is rebuilt
            // whenever that text changes.
            boolean statusChanged = composer.changed(status);
            Object labelValue = composer.rememberedValue();
            if (statusChanged || labelValue == empty) {
                labelValue = new app.ui.settings.DeviceCommand(status, 5);
                composer.updateRememberedValue(labelValue);
            }
            // dirty >> 3 & 0xe moves onCancel's field from bits 4-6 into the icon button's first
            // slot, where onCancel is passed.
            Dialogs.iconButton(onCancel, Semantics.semantics(base, false, (Callback) labelValue), false, null, null,
                    CANCEL_BUTTON_CONTENT, composer, dirty >> 3 & 0xe | 0x180000, 60);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LayoutRestart(transfer, onCancel, usedModifier, changed, defaults);
        }
    }

    /**
     * Shows a pill with a dot and a label while the phase is STARTING, RECORDING or STOPPING. A
     * remembered clock holds elapsedRealtime from the first pass. A LaunchTask given the state and
     * the clock is launched under the phase and the start time, so it restarts when either
     * changes. While recording, the dot's alpha animates between 1.0 and 0.25 on a repeated 700 ms
     * tween; in the other two phases it stays at 0.9. The modifier's field is fixed at 0x30.
     */
    public static final void RecordingStatus(app.records.RecordingState state, b3.r_2 modifier, GroupComposer composer,
            int changed) {
        Long startedAt = state.startedAtMilliseconds;
        app.records.RecordingPhase phase = state.phase;
        composer.startRestartGroup(-249969242);
        int dirty = (composer.changed(state) ? 4 : 2) | changed | 0x30;
        RestartScope scope;
        kotlin.jvm.functions.Function2 restart;
        ModifierChain usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            app.records.RecordingPhase starting = app.records.RecordingPhase.STARTING;
            app.records.RecordingPhase recording = app.records.RecordingPhase.RECORDING;
            // Any other phase ends the restart group at once and registers an ItemContent restart,
            // so the pill appears once the state enters an active phase.
            if (phase != starting && phase != recording && phase != app.records.RecordingPhase.STOPPING) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ItemContent(state, changed);
                    scope.block = restart;
                    return;
                }
                return;
            }
            Object clockValue = composer.rememberedValue();
            Object empty = Slots.EMPTY;
            if (clockValue == empty) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                clockValue = new LongState(elapsedRealtime);
                composer.updateRememberedValue(clockValue);
            }
            LongState now = (LongState) clockValue;
            int stateChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object tickValue = composer.rememberedValue();
            if (stateChanged != 0 || tickValue == empty) {
                tickValue = new LaunchTask(state, now, null, 12);
                composer.updateRememberedValue(tickValue);
            }
            Effects.launchedEffect2(phase, startedAt, (BiCallback) tickValue, composer);
            TransitionValue dot = Anim.animateFloat(Anim.infiniteTransition("rec", composer, 0), 1.0F, 0.25F,
                    Anim.repeating(Anim.tween(700, null, 6), 4), "recDot", composer, 29112, 0);
            int ordinal = phase.ordinal();
            String label;
            // Ordinal 1 shows "Starting…" and ordinal 2 shows the running "REC" clock. Any other
            // phase reaching this point is a stopping phase, and a non-null result separates
            // finishing from cancelling. This depends on the declaration order of RecordingPhase.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (state.recordId == null) {
                        label = "Cancelling\u2026";
                    } else {
                        label = "Finishing\u2026";
                    }
                } else {
                    a9.g_2 durationFormat = app.records.HubRecord.idPattern;
                    // A null start time uses the clock itself and gives 0, and a start time later
                    // than the clock is clamped to 0. For 65,432 ms elapsed, the label becomes
                    // "REC " plus the formatted 65,000 ms.
                    long elapsed = now.current() - (startedAt != null ? startedAt.longValue() : now.current());
                    if (elapsed < 0L) {
                        elapsed = 0L;
                    }
                    // Rounded down to whole seconds
                    label = "REC ".concat(AppResources.formatDuration(elapsed - elapsed % 1000));
                }
            } else {
                label = "Starting\u2026";
            }
            CornerShape circle = Shapes.CIRCLE;
            EmptyModifier base = EmptyModifier.INSTANCE;
            ModifierChain pill = Basics.background(DrawModifiers.clip(base, circle), Colors.withAlpha(0.86F, AppColors.INK),
                    ColorOps.RECTANGLE);
            float spacing = 6;
            ModifierChain padded = Spacing.padAxes(pill, 12, spacing);
            boolean labelChanged = composer.changed(label);
            Object labelValue = composer.rememberedValue();
            if (labelChanged || labelValue == empty) {
                labelValue = new app.ui.settings.DeviceCommand(label, 6);
                composer.updateRememberedValue(labelValue);
            }
            ModifierChain described = Semantics.semantics(padded, false, (Callback) labelValue);
            VerticalAlign centerVertically = Align.CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.spaced(spacing), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ModifierChain materialized = Modifiers.materialize(described, composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.setNode(rowPolicy, composer, NodeSetters.SET_POLICY);
            Effects.setNode(locals, composer, NodeSetters.SET_LOCALS);
            Effects.setNode(keyHash, composer, NodeSetters.SET_KEY_HASH);
            Effects.initNode(composer, NodeSetters.INIT);
            Effects.setNode(materialized, composer, NodeSetters.SET_MODIFIER);
            ModifierChain dotSize = Sizing.size(base, 8);
            long white = Colors.WHITE;
            Boxes.box(Basics.background(dotSize, Colors.withAlpha(
                    phase == recording ? ((Number) dot.state.getValue()).floatValue() : 0.9F, white), circle), composer, 0);
            Texts.text(label, null, 0L, Units.sp(13), Weight.MEDIUM, Fonts.MONO, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1597440, 0, 261934);
            composer.endGroup(true);
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = ModifierChain.of(modifier);
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new PairCall(changed, 19, state, usedModifier);
        scope.block = restart;
    }

    /**
     * Offers sending a diagnostic report and shows how it went. Four states are kept: a contact
     * name loaded from a private SharedPreferences file, a description, whether the send dialog is
     * open, and whether the result alert is shown. The send link opens the dialog, which passes
     * its send button a flag that needs a contact and a description of at least 10 characters.
     * Below the link, the MotionSample subtype of status decides what is shown.
     */
    public static final void SendDiagnostics(boolean signedIn, MotionSample status, BiCallback onSend, Action onDone,
            GroupComposer composer, int changed) {
        composer.startRestartGroup(-259316406);
        int dirty = changed | (composer.changedBoolean(signedIn) ? 4 : 2) | (composer.changed(status) ? 32 : 16)
                | (composer.changedInstance(onSend) ? 256 : 128) | (composer.changedInstance(onDone) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.consume(Locals.CONTEXT);
            Object preferencesValue = composer.rememberedValue();
            Object empty = Slots.EMPTY;
            if (preferencesValue == empty) {
                // Mode 0 is Context.MODE_PRIVATE. The preferences object is fetched once and kept,
                // and the stored name is read once, with a missing entry becoming an empty string.
                preferencesValue = context.getSharedPreferences("velvevex_support", 0);
                composer.updateRememberedValue(preferencesValue);
            }
            SharedPreferences preferences = (SharedPreferences) preferencesValue;
            Object nameValue = composer.rememberedValue();
            if (nameValue == empty) {
                String savedName = preferences.getString("discord_name", null);
                nameValue = Effects.mutableState(savedName == null ? "" : savedName);
                composer.updateRememberedValue(nameValue);
            }
            StateBox discordName = (StateBox) nameValue;
            Object descriptionValue = composer.rememberedValue();
            if (descriptionValue == empty) {
                descriptionValue = Effects.mutableState("");
                composer.updateRememberedValue(descriptionValue);
            }
            StateBox description = (StateBox) descriptionValue;
            Object dialogValue = composer.rememberedValue();
            if (dialogValue == empty) {
                dialogValue = Effects.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(dialogValue);
            }
            StateBox showDialog = (StateBox) dialogValue;
            int statusBits = dirty & 0x70;
            int statusChanged = statusBits != 32 ? 0 : 1;
            Object resetValue = composer.rememberedValue();
            // The reset effect and the result flag are both rebuilt when status's field, bits 4-6,
            // reads 32. The effect is also launched keyed on status, so every new status restarts
            // it.
            if (statusChanged != 0 || resetValue == empty) {
                resetValue = new androidx.lifecycle.p_2(status, description, null, 8);
                composer.updateRememberedValue(resetValue);
            }
            BiCallback reset = (BiCallback) resetValue;
            int shifted = dirty >> 3;
            Effects.launchedEffect(status, composer, reset);
            int statusChangedAgain = statusBits != 32 ? 0 : 1;
            Object resultValue = composer.rememberedValue();
            if (statusChangedAgain != 0 || resultValue == empty) {
                DiagnosticSent sentStatus;
                if (status instanceof DiagnosticSent) {
                    sentStatus = (DiagnosticSent) status;
                } else {
                    sentStatus = null;
                }
                // The flag starts true only for a sent status that carries an outcome, so the
                // result alert is shown on the first pass after such a status arrives.
                resultValue = Effects.mutableState((sentStatus != null ? sentStatus.outcome : null) != null);
                composer.updateRememberedValue(resultValue);
            }
            StateBox showResult = (StateBox) resultValue;
            boolean sent = status instanceof DiagnosticSent;
            DiagnosticSent sentReport;
            if (sent) {
                sentReport = (DiagnosticSent) status;
            } else {
                sentReport = null;
            }
            ReportOutcome outcome;
            if (sentReport != null) {
                outcome = sentReport.outcome;
            } else {
                outcome = null;
            }
            if ((Boolean) showResult.getValue() && outcome != null) {
                composer.startReplaceGroup(1352046561);
                boolean resultChanged = composer.changed(showResult);
                Object closeResultValue = composer.rememberedValue();
                if (resultChanged || closeResultValue == empty) {
                    closeResultValue = new FlagSetAction((l2.MutableState) showResult, 4);
                    composer.updateRememberedValue(closeResultValue);
                }
                Dialogs.alert((Action) closeResultValue,
                        ComposableBlocks.remember(1713817751, new design.ButtonBlock(showResult, 4), composer), null, null,
                        ComposableBlocks.remember(81723291, new NotificationBannerLambda(outcome, 0), composer),
                        ComposableBlocks.remember(-326300324, new NotificationBannerLambda(outcome, 1), composer), null, 0L, 0L, 0L,
                        0L, 0.0F, null, composer, 1769520, 16284);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1352314680);
                composer.endGroup(false);
            }
            boolean sending = status instanceof ActionRunning;
            boolean canSend;
            // Sending needs sign-in and no running send. The same flag fades the link colour to
            // 0.4 alpha and disables its click.
            if (signedIn && !sending) {
                canSend = true;
            } else {
                canSend = false;
            }
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(1352504121);
                List entries = ReportSupport.includedKeys;
                boolean inputValid;
                if (ReportSupport.sanitizeContact((String) discordName.getValue()) != null) {
                    String cleaned = ReportSupport.sanitizeDescription((String) description.getValue());
                    // A description that cleans to "crashed" (7 characters) leaves the form
                    // invalid, while "crashed on start" (16) passes. A null cleaned result counts
                    // as length 0.
                    if (((cleaned != null ? cleaned.length() : 0) >= 10 ? 1 : 0) != 0) {
                        inputValid = true;
                    } else {
                        inputValid = false;
                    }
                } else {
                    inputValid = false;
                }
                // The send action is rebuilt when the preferences object changes or onSend's
                // field, bits 7-9, reads 256. It receives the preferences, onSend and all three
                // dialog states.
                boolean sendChanged = composer.changedInstance(preferences) | (dirty & 0x380) == 256;
                Object sendValue = composer.rememberedValue();
                StateBox nameState;
                if (!sendChanged && sendValue != empty) {
                    nameState = discordName;
                } else {
                    nameState = discordName;
                    sendValue = new Session2(preferences, onSend, (l2.StatusHolder) nameState, (l2.StatusHolder) description, (l2.StatusHolder) showDialog);
                    composer.updateRememberedValue(sendValue);
                }
                Action send = (Action) sendValue;
                Object closeDialogValue = composer.rememberedValue();
                if (closeDialogValue == empty) {
                    closeDialogValue = new FlagSetAction((l2.MutableState) showDialog, 5);
                    composer.updateRememberedValue(closeDialogValue);
                }
                Action closeDialog = (Action) closeDialogValue;
                ComposableBlock confirm = ComposableBlocks.remember(1504863232, new SendButton(send, inputValid), composer);
                ComposableBlock dismiss = ComposableBlocks.remember(-1032476926, new design.ButtonBlock(showDialog, 5), composer);
                ComposableBlock fields = ComposableBlocks.remember(-543519867, new ReportFields(nameState, description, 2),
                        composer);
                Dialogs.alert(closeDialog, confirm, null, dismiss, SEND_DIALOG_TITLE, fields, null, 0L, 0L, 0L, 0L, 0.0F,
                        null, composer, 1772598, 16276);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1354778808);
                composer.endGroup(false);
            }
            long sendColor = ColorOps.fromArgb(4279606271L);
            if (!canSend) {
                sendColor = Colors.withAlpha(0.4F, sendColor);
            }
            long fontSize = Units.sp(18);
            Weight bold = Weight.BOLD;
            float padding = 2;
            EmptyModifier base = EmptyModifier.INSTANCE;
            ModifierChain padded = Spacing.padSymmetric(base, 0.0F, padding, 1);
            Object openValue = composer.rememberedValue();
            if (openValue == empty) {
                // The link's action is stored once with the description and dialog-flag states,
                // which are the same objects on every pass.
                openValue = new StateResetAction(description, showDialog, 10);
                composer.updateRememberedValue(openValue);
            }
            Texts.text("Send Diagnostics", Basics.clickable(padded, canSend, null, null, (Action) openValue, 14), sendColor,
                    fontSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262056);
            String explanation = signedIn
                    ? "Sends a diagnostic report to the Vistaro developer. You add your Discord name and what went wrong before it is sent. With the PC connected, it sends its report too."
                    : "Sign in to Vistaro to send diagnostics. You can still share them with Share Diagnostics.";
            long white = Colors.WHITE;
            Texts.text(explanation, null, Colors.withAlpha(0.55F, white), 0L, null, null, 0L, null, Units.sp(20), 0, false,
                    0, 0, null, null, composer, 384, 48, 260090);
            // The footer follows status. Idle shows nothing, and Running shows a spinner with
            // "Sending…". A sent status shows its outcome text, the reference and two buttons, and
            // a failed status shows its message in a fixed colour.
            if (Objects.equals(status, ActionIdle.INSTANCE)) {
                composer.startReplaceGroup(-94819346);
                composer.endGroup(false);
            } else if (Objects.equals(status, ActionRunning.INSTANCE)) {
                composer.startReplaceGroup(-94817580);
                VerticalAlign centerVertically = Align.CENTER_VERTICALLY;
                RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals = composer.currentLocals();
                ModifierChain materialized = Modifiers.materialize(base, composer);
                NodeFactory factory = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Effects.setNode(rowPolicy, composer, NodeSetters.SET_POLICY);
                Effects.setNode(locals, composer, NodeSetters.SET_LOCALS);
                Effects.setNode(keyHash, composer, NodeSetters.SET_KEY_HASH);
                Effects.initNode(composer, NodeSetters.INIT);
                Effects.setNode(materialized, composer, NodeSetters.SET_MODIFIER);
                Progress.circular(Sizing.size(base, 18), white, padding, 0L, 0, 0.0F, composer, 438, 56);
                Texts.text("Sending\u2026", Spacing.padEdges(base, 10, 0.0F, 0.0F, 0.0F, 14), Colors.withAlpha(0.8F, white),
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 438, 0, 262136);
                composer.endGroup(true);
                composer.endGroup(false);
            } else if (sent) {
                composer.startReplaceGroup(1355954483);
                ReportOutcome sentOutcome = ((DiagnosticSent) status).outcome;
                // outcomeCase is -1 for a missing outcome and otherwise the table entry for the
                // outcome's ordinal. -1 picks the plain sent text, 1 the text saying both reports
                // were sent, and any other entry the phone-only text.
                int outcomeCase;
                if (sentOutcome == null) {
                    outcomeCase = -1;
                } else {
                    outcomeCase = ReportOutcomeCases.INDEX[sentOutcome.ordinal()];
                }
                String message = outcomeCase != -1
                        ? outcomeCase != 1
                        ? "Only the phone's report was received. Send the PC's from Vistaro Hub > Settings > Send Report to Developer. Reference:"
                        : "Phone and PC reports sent. Give this reference to Vistaro support:"
                        : "Report sent. Give this reference to Vistaro support:";
                Texts.text(message, null, AppColors.BRAND, 0L, null, null, 0L, null, Units.sp(20), 0, false, 0, 0, null,
                        null, composer, 0, 48, 260090);
                SelectableText.container(null, ComposableBlocks.remember(-544810105, new ItemContent(2, status), composer),
                        composer, 48);
                RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.START, Align.TOP, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals = composer.currentLocals();
                ModifierChain materialized = Modifiers.materialize(base, composer);
                NodeFactory factory = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Effects.setNode(rowPolicy, composer, NodeSetters.SET_POLICY);
                Effects.setNode(locals, composer, NodeSetters.SET_LOCALS);
                Effects.setNode(keyHash, composer, NodeSetters.SET_KEY_HASH);
                Effects.initNode(composer, NodeSetters.INIT);
                Effects.setNode(materialized, composer, NodeSetters.SET_MODIFIER);
                long copyColor = ColorOps.fromArgb(4279606271L);
                // The copy action is rebuilt when the context changes or status's field reads 32,
                // so it copies the reference of the current status.
                boolean copyChanged = composer.changedInstance(context) | statusBits == 32;
                Object copyValue = composer.rememberedValue();
                if (copyChanged || copyValue == empty) {
                    copyValue = new ContextAction(4, context, status);
                    composer.updateRememberedValue(copyValue);
                }
                SettingsButton("Copy Reference", copyColor, (Action) copyValue, composer, 54);
                Spacing.spacer(Sizing.width(base, 20), composer);
                // shifted is dirty >> 3, so shifted & 0x380 takes onDone's field from bits 10-12
                // and places it in SettingsButton's onClick field at bits 7-9.
                SettingsButton("Done", Colors.withAlpha(0.7F, white), onDone, composer, shifted & 0x380 | 0x36);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // The status must be one of Idle, Sending, Sent or Failed. Any other subtype
                // closes its group and throws, so a new MotionSample subtype needs its own branch
                // here.
                if (!(status instanceof DiagnosticFailed)) {
                    composer.startReplaceGroup(-94819464);
                    composer.endGroup(false);
                    throw new NoMatchingBranch();
                }
                composer.startReplaceGroup(1357052317);
                Texts.text(((DiagnosticFailed) status).message, null, ColorOps.fromArgb(4294943802L), 0L, null, null, 0L, null,
                        Units.sp(20), 0, false, 0, 0, null, null, composer, 384, 48, 260090);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusContent(signedIn, status, onSend, onDone, changed);
        }
    }

    /**
     * Builds the settings sheet, whose scrollable body is a SettingsScreen block given the scroll
     * state and most arguments, shown by Sheet.show with SETTINGS_HEADER and a scroll-to-top
     * action. It keeps a target-section state driven by a DelayedResetJob launched under
     * scrollToPairing and that target. It also keeps a pending-removal string; while that is
     * non-null, a confirmation alert is built from onConfirmRemove and the string. Change bits are
     * spread over seven ints.
     */
    public static final void SettingsScreen(r8.a_2 onClose, r8.a_2 onSignOut, app.auth.AuthenticatedAccount account,
            TrackingDiagnostics trackingDiagnostics, tracking.pose.AvailabilityState arCoreSupport, String trackingStatus,
            boolean trackingActive, camera.CameraControlState cameraControls, r8.a_2 onStartTracking, r8.a_2 onStopTracking,
            r8.a_2 onOpenArCoreDriftTest, r8.c_2 onTrackingOutputMode, r8.c_2 onAnchoredPivotEnabled,
            tracking.pose.TranslationGuards motionSettings, r8.c_2 onSmoothing, r8.c_2 onSensitivity, r8.c_2 onDeadZone,
            r8.c_2 onInvertPitch, r8.c_2 onInvertYaw, r8.c_2 onAutomaticStandUp, r8.c_2 onIgnoreGroundHeight,
            r8.c_2 onLockMovementDirection, r8.c_2 onMovementSpeed, r8.c_2 onJoystickRight, String deviceName,
            boolean hubConnected, boolean hubPaired, List devices, String hubAddress, r8.a_2 onRefreshDevices,
            r8.c_2 onConfirmRemove, boolean autoConnect, boolean keepAwake, r8.c_2 onAutoConnect, r8.a_2 onForgetHub,
            int resolutionIndex, String versionName, int frameRate, boolean mirrorPreview, r8.c_2 onMirrorPreview,
            r8.c_2 onFrameRate, r8.a_2 readDiagnosticLog, r8.a_2 clearDiagnosticLog, boolean signedIn,
            MotionSample reportStatus, app.update.InstalledApp connectionState, app.update.UpdateState linkInfo, r8.a_2 onScanPairing,
            app.update.InstallState deviceList, r8.a_2 onEnterPairingCode, r8.a_2 onDismissPairingMessage, r8.e_2 onSendReport,
            r8.a_2 onReportDone, r8.c_2 onCameraSetting, r8.c_2 onLensChange, r8.c_2 onFlash, boolean flashEnabled,
            boolean scrollToPairing, r8.c_2 onDisplayUnits, r8.c_2 onHaptics, r8.c_2 onLogLevel, List logEntries,
            r8.c_2 onOpenLogEntry, GroupComposer composer, int changed) {
        composer.startRestartGroup(1186053958);
        boolean signOutChanged = composer.changedInstance(onSignOut);
        int differentSecond = 16;
        int dirtySignOut = changed | (signOutChanged ? 32 : 16);
        boolean accountChanged = composer.changed(account);
        int differentThird = 128;
        int dirtyAccount = dirtySignOut | (accountChanged ? 256 : 128);
        int dirtyDiagnostics = dirtyAccount | (composer.changedInstance(trackingDiagnostics) ? 2048 : 1024);
        int dirtySupport = (composer.changedInt(arCoreSupport.ordinal()) ? 16384 : 8192) | dirtyDiagnostics;
        int dirtyStatus = dirtySupport | (composer.changed(trackingStatus) ? 131072 : 65536);
        int dirtyActive = dirtyStatus | (composer.changedBoolean(trackingActive) ? 1048576 : 524288);
        int dirtyBase = dirtyActive | (composer.changed(cameraControls) ? 8388608 : 4194304);
        // Each of these ints starts again at bit 1, so its first parameter sits in bits 1-3 and
        // its tenth in bits 28-30. The skip pattern 306783378 is 0x12492492, the "same" value in
        // all ten fields.
        int dirtyMotion = (composer.changedInstance(onOpenArCoreDriftTest) ? 4 : 2)
                | (composer.changedInstance(onTrackingOutputMode) ? 32 : 16)
                | (composer.changedInstance(onAnchoredPivotEnabled) ? 256 : 128)
                | (composer.changed(motionSettings) ? 2048 : 1024) | (composer.changedInstance(onSmoothing) ? 16384 : 8192)
                | (composer.changedInstance(onSensitivity) ? 131072 : 65536)
                | (composer.changedInstance(onDeadZone) ? 1048576 : 524288)
                | (composer.changedInstance(onInvertPitch) ? 8388608 : 4194304)
                | (composer.changedInstance(onInvertYaw) ? 67108864 : 33554432);
        int dirtyMotionAll = dirtyMotion | (composer.changedInstance(onAutomaticStandUp) ? 536870912 : 268435456);
        int dirtyHub = (composer.changedInstance(onIgnoreGroundHeight) ? 4 : 2)
                | (composer.changedInstance(onLockMovementDirection) ? 32 : 16)
                | (composer.changedInstance(onMovementSpeed) ? 256 : 128)
                | (composer.changedInstance(onJoystickRight) ? 2048 : 1024) | (composer.changed(deviceName) ? 16384 : 8192)
                | (composer.changedBoolean(hubConnected) ? 131072 : 65536)
                | (composer.changedBoolean(hubPaired) ? 1048576 : 524288)
                | (composer.changedInstance(devices) ? 8388608 : 4194304) | (composer.changed(hubAddress) ? 67108864 : 33554432)
                | (composer.changedInstance(onRefreshDevices) ? 536870912 : 268435456);
        int dirtyDevice = (composer.changedInstance(onConfirmRemove) ? 4 : 2) | (composer.changedBoolean(autoConnect) ? 32 : 16)
                | (composer.changedBoolean(keepAwake) ? 256 : 128) | (composer.changedInstance(onAutoConnect) ? 2048 : 1024)
                | (composer.changedInstance(onForgetHub) ? 16384 : 8192)
                | (composer.changedInt(resolutionIndex) ? 131072 : 65536)
                | (composer.changed(versionName) ? 1048576 : 524288) | (composer.changedInt(frameRate) ? 8388608 : 4194304)
                | (composer.changedBoolean(mirrorPreview) ? 67108864 : 33554432)
                | (composer.changedInstance(onMirrorPreview) ? 536870912 : 268435456);
        int dirtyReport = (composer.changedInstance(onFrameRate) ? 4 : 2)
                | (composer.changedInstance(readDiagnosticLog) ? 32 : 16)
                | (composer.changedInstance(clearDiagnosticLog) ? 256 : 128) | (composer.changedBoolean(signedIn) ? 2048 : 1024)
                | (composer.changed(reportStatus) ? 16384 : 8192) | (composer.changed(connectionState) ? 131072 : 65536)
                | (composer.changed(linkInfo) ? 1048576 : 524288) | (composer.changedInstance(onScanPairing) ? 8388608 : 4194304)
                | (composer.changed(deviceList) ? 67108864 : 33554432)
                | (composer.changedInstance(onEnterPairingCode) ? 536870912 : 268435456);
        // onLensChange's test is written negated but still yields 16384 for a new instance and
        // 8192 for the same one; onLogLevel's likewise yields 4 or 2.
        int dirtyCamera = (composer.changedInstance(onDismissPairingMessage) ? 4 : 2)
                | (composer.changedInstance(onSendReport) ? 32 : 16) | (composer.changedInstance(onReportDone) ? 256 : 128)
                | (composer.changedInstance(onCameraSetting) ? 2048 : 1024)
                | (!composer.changedInstance(onLensChange) ? 8192 : 16384)
                | (composer.changedInstance(onFlash) ? 131072 : 65536)
                | (composer.changedBoolean(flashEnabled) ? 1048576 : 524288)
                | (composer.changedBoolean(scrollToPairing) ? 8388608 : 4194304);
        int dirtyLog = (!composer.changedInstance(onLogLevel) ? 2 : 4) | (composer.changedInstance(logEntries) ? 32 : differentSecond)
                | (composer.changedInstance(onOpenLogEntry) ? 256 : differentThird);
        boolean alwaysTrue = true;
        if (composer.shouldExecute(dirtyBase & 1,
                (dirtyBase & 0x492493) != 4793490 || (dirtyMotionAll & 0x12492493) != 306783378
                || (dirtyHub & 0x12492493) != 306783378 || (dirtyDevice & 0x12492493) != 306783378
                || (dirtyReport & 0x12492493) != 306783378 || (dirtyCamera & 0x492493) != 4793490
                || (dirtyLog & 0x93) != 146)) {
            // startDefaults and endDefaults bracket an empty defaults section. With bit 0 of
            // changed set and defaults still valid, skipToGroupEnd jumps to its end.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ScrollPosition scroll = Basics.rememberScroll(composer);
            Object sectionValue = composer.rememberedValue();
            Object empty = Slots.EMPTY;
            if (sectionValue == empty) {
                sectionValue = Effects.mutableState(null);
                composer.updateRememberedValue(sectionValue);
            }
            StateBox targetSection = (StateBox) sectionValue;
            Boolean scrollKey = scrollToPairing;
            Integer target = (Integer) targetSection.getValue();
            // The scroll job is rebuilt when scrollToPairing's field, bits 22-24 of dirtyCamera,
            // reads 0x800000 or the scroll state changes. It is launched keyed on scrollToPairing
            // and the target value.
            boolean scrollChanged = ((dirtyCamera & 0x1c00000) != 8388608 ? false : alwaysTrue) | composer.changed(scroll);
            Object scrollTask = composer.rememberedValue();
            if (scrollChanged || scrollTask == empty) {
                scrollTask = new DelayedResetJob(1, scrollToPairing, targetSection, scroll, null);
                composer.updateRememberedValue(scrollTask);
            }
            Effects.launchedEffect2(scrollKey, target, (BiCallback) scrollTask, composer);
            float threshold = ((c_2) composer.consume(DensityLocals.DENSITY)).C(72);
            Object confirmValue = composer.rememberedValue();
            if (confirmValue == empty) {
                confirmValue = Effects.mutableState(null);
                composer.updateRememberedValue(confirmValue);
            }
            StateBox pendingConfirm = (StateBox) confirmValue;
            String pending = (String) pendingConfirm.getValue();
            // A null pending value shows no alert. The adjacent replace keys keep the alert's
            // remembered actions out of the empty branch.
            if (pending == null) {
                composer.startReplaceGroup(-958825211);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-958825210);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    // Stored once, since the pending state object never changes; the alert's
                    // dismiss runs a FlagSetAction on that state.
                    dismissValue = new FlagSetAction((l2.MutableState) pendingConfirm, 8);
                    composer.updateRememberedValue(dismissValue);
                }
                Action dismiss = (Action) dismissValue;
                ComposableBlock confirm = ComposableBlocks.remember(-1410836208,
                        new TripleBlock(onConfirmRemove, pending, pendingConfirm, 10), composer);
                ComposableBlock cancel = ComposableBlocks.remember(177488786, new design.ButtonBlock(pendingConfirm, 6), composer);
                ComposableBlock message = ComposableBlocks.remember(412492629, new MessageText(pending, 3), composer);
                Dialogs.alert(dismiss, confirm, null, cancel, CONFIRM_DIALOG_TITLE, message, null, 0L, 0L, 0L, 0L, 0.0F,
                        null, composer, 1772598, 16276);
                composer.endGroup(false);
            }
            // The scroll-to-top action is rebuilt when the scroll state or the threshold read
            // through the density local changes.
            boolean topChanged = composer.changed(scroll) | composer.changedFloat(threshold);
            Object topValue = composer.rememberedValue();
            if (topChanged || topValue == empty) {
                topValue = new ScrollToTop(scroll, threshold);
                composer.updateRememberedValue(topValue);
            }
            Action scrollToTop = (Action) topValue;
            ComposableBlock content = ComposableBlocks.remember(934233591,
                    new SettingsScreen(scroll, connectionState, cameraControls, onCameraSetting, targetSection,
                    onLensChange, flashEnabled, onFlash, account, onSignOut, linkInfo, deviceList, onScanPairing,
                    onEnterPairingCode, onDismissPairingMessage, devices, onRefreshDevices, autoConnect, onAutoConnect,
                    keepAwake, hubConnected, hubPaired, onForgetHub, deviceName, hubAddress, pendingConfirm,
                    trackingDiagnostics, trackingStatus, trackingActive, motionSettings, onInvertPitch, onInvertYaw,
                    onSmoothing, onSensitivity, onDeadZone, onAnchoredPivotEnabled, arCoreSupport, onTrackingOutputMode,
                    onJoystickRight, onMovementSpeed, onAutomaticStandUp, onIgnoreGroundHeight, onLockMovementDirection,
                    logEntries, versionName, onOpenLogEntry, resolutionIndex, mirrorPreview, onMirrorPreview, onFrameRate,
                    frameRate, onLogLevel, readDiagnosticLog, clearDiagnosticLog, signedIn, reportStatus, onSendReport,
                    onReportDone, onOpenArCoreDriftTest), composer);
            Sheet.show(onClose, null, 0L, scrollToTop, SETTINGS_HEADER, content, composer, 113246262);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart receives every argument in declaration order plus changed, so a restart
            // calls this function with the same inputs.
            scope.block = new SettingsRestart(onClose, onSignOut, account, trackingDiagnostics, arCoreSupport,
                    trackingStatus, trackingActive, cameraControls, onStartTracking, onStopTracking,
                    onOpenArCoreDriftTest, onTrackingOutputMode, onAnchoredPivotEnabled, motionSettings, onSmoothing,
                    onSensitivity, onDeadZone, onInvertPitch, onInvertYaw, onAutomaticStandUp, onIgnoreGroundHeight,
                    onLockMovementDirection, onMovementSpeed, onJoystickRight, deviceName, hubConnected, hubPaired,
                    devices, hubAddress, onRefreshDevices, onConfirmRemove, autoConnect, keepAwake, onAutoConnect,
                    onForgetHub, resolutionIndex, versionName, frameRate, mirrorPreview, onMirrorPreview, onFrameRate,
                    readDiagnosticLog, clearDiagnosticLog, signedIn, reportStatus, connectionState, linkInfo,
                    onScanPairing, deviceList, onEnterPairingCode, onDismissPairingMessage, onSendReport, onReportDone,
                    onCameraSetting, onLensChange, onFlash, flashEnabled, scrollToPairing, onDisplayUnits, onHaptics,
                    onLogLevel, logEntries, onOpenLogEntry, changed);
        }
    }

    /**
     * Draws a titled section: a column spaced 10 holding a faded 20sp title and a full-width panel
     * in the section colour that wraps the caller's content in a SectionBlock. Bit 2 of defaults
     * replaces the modifier with the empty one. The modifier is the only argument compared here,
     * so title and content keep the bits the caller passed.
     */
    public static final void SettingsSection(String title, ModifierChain modifier, ComposableBlock content,
            GroupComposer composer, int changed, int defaults) {
        composer.startRestartGroup(716382611);
        int modifierDefault = defaults & 2;
        int dirty;
        ModifierChain usedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 0x30;
            usedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            usedModifier = modifier;
            dirty = changed | (composer.changed(modifier) ? 32 : 16);
        } else {
            usedModifier = modifier;
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                usedModifier = base;
            }
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.spaced(10), Align.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ModifierChain materialized = Modifiers.materialize(usedModifier, composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.setNode(columnPolicy, composer, NodeSetters.SET_POLICY);
            Effects.setNode(locals, composer, NodeSetters.SET_LOCALS);
            Effects.setNode(keyHash, composer, NodeSetters.SET_KEY_HASH);
            Effects.initNode(composer, NodeSetters.INIT);
            Effects.setNode(materialized, composer, NodeSetters.SET_MODIFIER);
            Texts.text(title, Spacing.padEdges(base, 16, 0.0F, 0.0F, 0.0F, 14), Colors.withAlpha(0.55F, Colors.WHITE),
                    Units.sp(20), Weight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597878, 0,
                    262056);
            Panels.panel(Sizing.fillWidth(base, 1.0F), 25, false, Panels.SECTION_COLOR, 0, 0.0F, 0.0F, false,
                    ComposableBlocks.remember(1021555887, new theme.SectionBlock(content, 4, (byte) 0), composer), composer,
                    100687926, 228);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LayoutRestart(title, usedModifier, content, changed, defaults);
        }
    }

    /**
     * Draws a full-width row with a bold label taking the spare width and a switch at the end. Bit
     * 4 of defaults makes enabled true. checked, enabled and onCheckedChange are compared in bits
     * 4-6, 7-9 and 10-12, while label keeps the caller's bits 1-3. All sixteen switch colours are
     * fixed here.
     */
    public static final void SwitchRow(String label, boolean checked, boolean enabled, Callback onCheckedChange,
            GroupComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1967194172);
        int dirtyChecked = changed | (composer.changedBoolean(checked) ? 32 : 16);
        int enabledDefault = defaults & 4;
        int dirtyEnabled;
        if (enabledDefault != 0) {
            dirtyEnabled = dirtyChecked | 0x180;
        } else {
            dirtyEnabled = dirtyChecked | (composer.changedBoolean(enabled) ? 256 : 128);
        }
        int dirty = dirtyEnabled | (composer.changedInstance(onCheckedChange) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            enabled = enabledDefault != 0 ? true : enabled;
            ModifierChain row = Sizing.fillWidth(EmptyModifier.INSTANCE, 1.0F);
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.SPACE_BETWEEN, Align.CENTER_VERTICALLY, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ModifierChain materialized = Modifiers.materialize(row, composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.setNode(rowPolicy, composer, NodeSetters.SET_POLICY);
            Effects.setNode(locals, composer, NodeSetters.SET_LOCALS);
            Effects.setNode(keyHash, composer, NodeSetters.SET_KEY_HASH);
            Effects.initNode(composer, NodeSetters.INIT);
            Effects.setNode(materialized, composer, NodeSetters.SET_MODIFIER);
            if (!(1.0F > 0.0)) {
                Errors.illegalArgument("invalid weight; must be greater than zero");
            }
            Texts.text(label, new WeightElement(1.0F, true), 0L, Units.sp(18), Weight.BOLD, null, 0L, null, 0L, 0, false,
                    0, 0, null, null, composer, 1597446, 0, 262060);
            long white = Colors.WHITE;
            long brand = AppColors.BRAND;
            long transparent = Colors.TRANSPARENT;
            long uncheckedThumb = ColorOps.fromArgb(4294243574L);
            long uncheckedTrack = ColorOps.fromArgb(4285361524L);
            long disabledCheckedThumb = Colors.withAlpha(0.72F, white);
            long disabledCheckedTrack = Colors.withAlpha(0.38F, brand);
            long disabledUncheckedThumb = Colors.withAlpha(0.62F, white);
            long disabledUncheckedTrack = Colors.withAlpha(0.55F, ColorOps.fromArgb(4284243042L));
            long checkedIcon = Palette.fromToken(ToggleTokens.SELECTED_ICON, composer);
            long uncheckedIcon = Palette.fromToken(ToggleTokens.UNSELECTED_ICON, composer);
            long disabledCheckedIconBase = Palette.fromToken(ToggleTokens.DISABLED_SELECTED_ICON, composer);
            long disabledCheckedIconFaded = Colors.withAlpha(ToggleTokens.DISABLED_SELECTED_ICON_ALPHA,
                    disabledCheckedIconBase);
            LocalKey schemeKey = Palette.SCHEME;
            // The disabled icon tokens are faded to their disabled alpha and composited over the
            // scheme's surface colour, giving colours that do not depend on what lies behind the
            // switch.
            long disabledCheckedIcon = ColorOps.compositeOver(disabledCheckedIconFaded,
                    ((Scheme) composer.consume(schemeKey)).surface);
            long disabledUncheckedIconBase = Palette.fromToken(ToggleTokens.DISABLED_UNSELECTED_ICON, composer);
            long disabledUncheckedIcon = ColorOps.compositeOver(
                    Colors.withAlpha(ToggleTokens.DISABLED_UNSELECTED_ICON_ALPHA, disabledUncheckedIconBase),
                    ((Scheme) composer.consume(schemeKey)).surface);
            // dirty >> 3 & 0xe moves checked's field into the toggle's bits 1-3. dirty >> 6 & 0x70
            // moves onCheckedChange's field from bits 10-12 to 4-6, and dirty << 6 & 0xe000 moves
            // enabled's field from bits 7-9 to 13-15.
            Toggles.toggle(checked, onCheckedChange, null, enabled,
                    new ToggleColors(white, brand, transparent, checkedIcon, uncheckedThumb, uncheckedTrack, transparent,
                            uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon,
                            disabledUncheckedThumb, disabledUncheckedTrack, transparent, disabledUncheckedIcon),
                    composer, dirty >> 3 & 0xe | dirty >> 6 & 0x70 | 0xe000 & dirty << 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchRowRestart(label, checked, enabled, onCheckedChange, changed, defaults);
        }
    }

    /**
     * Draws one tracking mode as a column. A header row holds the label, prefixed with a check
     * mark when it equals selectedMode, and an "Experimental" tag for experimental modes. Below
     * come the description and, when the mode is unavailable, a notice about ARCore support.
     * Unavailable modes are not clickable and are drawn at 0.38 alpha. mode, selectedMode and
     * support are compared by ordinal.
     */
    public static final void TrackingModeOption(tracking.pose.ConfigRef mode, tracking.pose.ConfigRef selectedMode, ArCoreSupport support,
            Callback onSelect, GroupComposer composer, int changed) {
        composer.startRestartGroup(2138119863);
        int dirty = changed | (composer.changedInt(mode.ordinal()) ? 4 : 2)
                | (composer.changedInt(selectedMode.ordinal()) ? 32 : 16)
                | (composer.changedInt(support.ordinal()) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            int isSelected = selectedMode == mode ? 1 : 0;
            // support is converted by constant name, so AvailabilityState must declare every name
            // ArCoreSupport has, or valueOf throws IllegalArgumentException.
            boolean available = mode.isSupported(tracking.pose.AvailabilityState.valueOf(support.name()));
            String title = mode.label;
            EmptyModifier base = EmptyModifier.INSTANCE;
            ModifierChain row = Sizing.fillWidth(base, 1.0F);
            // The select action is rebuilt when mode's field reads 4 or onSelect's field, bits
            // 10-12, reads 2048. A change of selectedMode alone reuses it.
            int selectChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object selectValue = composer.rememberedValue();
            if (selectChanged != 0 || selectValue == Slots.EMPTY) {
                selectValue = new SelectBlock(onSelect, mode, 1);
                composer.updateRememberedValue(selectValue);
            }
            ModifierChain option = DrawModifiers.alpha(Basics.clickable(row, available, null, null, (Action) selectValue, 14),
                    available ? 1.0F : 0.38F);
            float spacing = 4;
            ModifierChain padded = Spacing.padSymmetric(option, 0.0F, spacing, 1);
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.spaced(spacing), Align.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ModifierChain materialized = Modifiers.materialize(padded, composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            Effects.setNode(columnPolicy, composer, setPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Effects.setNode(locals, composer, setLocals);
            Integer hash = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Effects.setNode(hash, composer, setKeyHash);
            NodeInit init = NodeSetters.INIT;
            Effects.initNode(composer, init);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Effects.setNode(materialized, composer, setModifier);
            ModifierChain header = Sizing.fillWidth(base, 1.0F);
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.SPACE_BETWEEN, Align.TOP, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            ModifierChain rowMaterialized = Modifiers.materialize(header, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.setNode(rowPolicy, composer, setPolicy);
            Effects.setNode(rowLocals, composer, setLocals);
            NodeUpdates.setKeyHash(rowKeyHash, composer, setKeyHash, composer, init);
            Effects.setNode(rowMaterialized, composer, setModifier);
            Texts.text(isSelected != 0 ? "\u2713 " + title : title, null,
                    isSelected != 0 ? ColorOps.fromArgb(4294943802L) : Colors.WHITE, Units.sp(17), Weight.SEMI_BOLD, null,
                    0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            if (mode.isExperimental()) {
                composer.startReplaceGroup(665013670);
                Texts.text("Experimental", null, ColorOps.fromArgb(4294943802L), Units.sp(12), Weight.MEDIUM, null, 0L,
                        null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(665135717);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            Texts.text(mode.description(), null, Colors.withAlpha(0.55F, Colors.WHITE), Units.sp(13), null, null, 0L, null,
                    Units.sp(18), 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
            if (!available) {
                composer.startReplaceGroup(-150360777);
                // UNSUPPORTED picks the not-supported notice, and every other unavailable support
                // value picks the not-available one.
                Texts.text(support == ArCoreSupport.UNSUPPORTED
                        ? "ARCore isn't supported on this device. IMU Rotation Only is used instead."
                        : "ARCore isn't available on this device. IMU Rotation Only is used instead.", null,
                        ColorOps.fromArgb(4294943802L), Units.sp(13), null, null, 0L, null, Units.sp(18), 0, false, 0, 0,
                        null, null, composer, 24960, 48, 260074);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-149920639);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModeRestart(mode, selectedMode, support, onSelect, changed);
        }
    }

    /**
     * Draws a full-width row with a bold label at the start and, when value is non-empty, the
     * value in faded bold at the end. Only value is compared here, in bits 4-6. The empty-value
     * branch still opens a replace group, so both branches close through the shared
     * endGroup(false).
     */
    public static final void InfoRow(String label, String value, GroupComposer composer, int changed) {
        composer.startRestartGroup(-1506836527);
        int dirty = changed | (composer.changed(value) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierChain row = Sizing.fillWidth(EmptyModifier.INSTANCE, 1.0F);
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.SPACE_BETWEEN, Align.CENTER_VERTICALLY, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ModifierChain materialized = Modifiers.materialize(row, composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.setNode(rowPolicy, composer, NodeSetters.SET_POLICY);
            Effects.setNode(locals, composer, NodeSetters.SET_LOCALS);
            Effects.setNode(keyHash, composer, NodeSetters.SET_KEY_HASH);
            Effects.initNode(composer, NodeSetters.INIT);
            Effects.setNode(materialized, composer, NodeSetters.SET_MODIFIER);
            long fontSize = Units.sp(18);
            Weight bold = Weight.BOLD;
            Texts.text(label, null, 0L, fontSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597446,
                    0, 262062);
            if (value.length() > 0) {
                composer.startReplaceGroup(-526413293);
                // dirty >> 3 & 0xe moves value's field into the text's first slot, where the value
                // string is passed.
                Texts.text(value, null, Colors.withAlpha(0.55F, Colors.WHITE), Units.sp(18), bold, null, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composer, dirty >> 3 & 0xe | 0x186180, 0, 262058);
            } else {
                composer.startReplaceGroup(861155125);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextPairBlock(changed, 3, label, value);
        }
    }

    /**
     * SettingsSection under the name the settings lambda (SettingsScreen) calls, with the modifier and the content
     * under their library names (b3.r_2, the v2.e_2 of rememberComposableLambda).
     */
    public static final void SectionTitle(String title, b3.r_2 modifier, v2.e_2 content, GroupComposer composer,
            int changed, int defaults) {
        // Content that is already a ComposableBlock is passed through unchanged, and other content
        // is wrapped under its own key with true as the flag. A null modifier stays null rather
        // than being converted.
        ComposableBlock block = content instanceof ComposableBlock ? (ComposableBlock) content
                : new ComposableBlock(content.getKey(), true, content);
        SettingsSection(title, modifier == null ? null : ModifierChain.of(modifier), block, composer, changed, defaults);
    }
}
