/*
 * A set of static helpers that share no state; each takes everything it needs as arguments. Two
 * composable functions, ScreenContent and SettingsDialog, open a composer group, remember values
 * across recompositions and register a restart block so the composer can call them again with the
 * same arguments. The other helpers cover float packing, stream copying, quaternion conversion and
 * slot-table writes. The rest are Android wrappers that pick a code path by API level for edge
 * effects, rounded corners, emoji data, camera flash and EditorInfo extras.
 */
package app.math;

import android.graphics.Point;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.widget.EdgeEffect;

import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk;

import app.auth2.NodeConstructor;
import app.auth2.NodeSetters;

import app.box.BoxLayouts;
import app.box.ColumnHelpers;
import app.box.FillModifier;
import app.box.Insets;
import app.box.LayoutDefaults;

import app.camera.EmptyValue;
import app.camera.ScrollAnimator;
import app.camera.SpringAnimation;
import app.camera.SpringSpec;
import app.camera.TweenSpec;

import app.camera.capture.CaptureCharacteristics;
import app.camera.capture.HashUtil;

import app.camera.compat.CharacteristicsReader;

import app.camera.ui.RememberSaveables;

import app.compose.ComposeHelpers;
import app.compose.RetainedState;
import app.compose.internal.StringUtil;

import kotlinx.coroutines.CoroutineScope;

import app.density.Density;
import app.density.LayoutDirection;

import app.diagnostics.ComposeLambda;

import app.edge.EdgeEffectCompat;

import app.editing.ResultState;

import app.functions.Clock2;
import app.functions.Continuation;
import app.functions.Function2;

import app.graph.Element;
import app.graph.Group;

import app.hub.client.Easings;
import app.hub.client.LinearEasing;

import app.input.ViewCompatHelper;

import app.interaction.Interaction;

import app.intrinsics.KotlinIntrinsics;

import app.layout.Alignment;
import app.layout.Alignments;
import app.layout.HorizontalAlignment;
import app.layout.Materializer;
import app.layout.Rotation;
import app.layout.VerticalAlignments;

import app.locals.LocalProvider;

import app.measure.MeasurePolicy;

import app.media.NalParser;

import app.modifier.Modifiers;
import app.modifier.ThemeTokenDefaults;
import app.modifier.ThemeTokens;

import app.motion.MotionHolder;
import app.motion.MotionState;
import app.motion.Thresholds;
import app.motion.Tint;
import app.motion.TintDefaults;

import app.pages.ExposureSetting;
import app.pages.HubState;
import app.pages.Placement;
import app.pages.ScreenUpdate;
import app.pages.TapCallback;

import app.permission.PermissionCompat;

import app.quirks.QuirkRegistry;

import app.recording.ScrollDefaults;
import app.recording.TextItem;

import app.runtime.Composer;
import app.runtime.ComposerConstants;
import app.runtime.CompositionLocalMap;
import app.runtime.EmptyMarker;
import app.runtime.FlowBuilders;
import app.runtime.MutableFloatState;
import app.runtime.RecomposeScope;
import app.runtime.StatusHolder;

import app.settings.AnimatedVisibilityContent;
import app.settings.LoadFlagCoroutine;
import app.settings.SettingsDialogContent;
import app.settings.ShowOnceAction;

import app.slots.SlotTable;

import app.stylus.StylusHandwritingApi;

import app.text.boundary.MathUtil;

import app.transition.ModifierAction;
import app.transition.ModifierBuilder;
import app.transition.ModifierBuilder2;
import app.transition.ModifierData;
import app.transition.ModifierTarget;
import app.transition.Smoother;
import app.transition.Surface;
import app.transition.Transitions;

import app.ui.settings.ActionWrapper;
import app.ui.settings.CountedAction;

import app.unit.UnitValue;

import compat.insets.RoundedCornerInfo;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import text.style.ObjectsUtil;
import text.style.TextStyleLambda;

import tracking.pose.EulerAngles;
import tracking.pose.Quaternion;

public abstract class QuaternionUtil {
   // Packs the first float into the high 32 bits and the second into the low 32 bits.
   public static final long packFloatPair(float first, float second) {
      long high = Float.floatToRawIntBits(first);
      // The low half is masked because a negative int would otherwise sign-extend over the high
      // half; -0.0f has raw bits 0x80000000, which would widen to 0xFFFFFFFF80000000 without the
      // mask.
      return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
   }

   /**
    * Resolves default values for the optional parameters, renders through ScreenContent.run, and
    * stores a ScreenUpdate holding the resolved values in the restart scope.
    */
   public static final void ScreenContent(ExposureSetting exposureSetting, Rotation rotation, Insets insets, Placement placement, float spacing, Alignment alignment, MotionState motionState, boolean enabled, Continuation onChange, Interaction interaction, Tint tint, ThemeTokens themeTokens, RetainedState content, Composer composer, int changed) {
      composer.startGroup(1860873769);
      int dirty = changed | (composer.changed(exposureSetting) ? 4 : 2) | 0x365b6d80;
      int dirty1 = (composer.changedInstance(onChange) ? 4 : 2) | 0x6590;
      Tint currentTint;
      ThemeTokens currentTokens;
      Alignment currentAlignment;
      Interaction currentInteraction;
      Placement currentPlacement;
      MotionState currentMotion;
      Insets currentInsets;
      if(composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x2493) != 9362)) {
         composer.startDefaults();
         int defaultsDirty;
         int defaultsDirty1;
         // If bit 1 of changed is set and the composer's defaults are still valid, the caller's
         // arguments are used as given and no defaults are computed.
         if((changed & 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd();
            defaultsDirty = dirty & 0xfe3fffff;
            currentPlacement = placement;
            currentAlignment = alignment;
            currentMotion = motionState;
            currentInteraction = interaction;
            currentTint = tint;
            currentTokens = themeTokens;
            defaultsDirty1 = dirty1 & ~0x1c70;
            currentInsets = insets;
         } else {
            // On this path every optional parameter is overwritten: zero insets and spacing,
            // default alignment, placement and tint, a remembered MotionState and TapCallback,
            // remembered theme tokens, and enabled forced to true.
            float zero = 0;
            currentInsets = new Insets(zero, zero, zero, zero);
            spacing = 0;
            currentAlignment = Alignments.DEFAULT;
            int motionDirty = dirty & 0xe | 0x30000;
            HubState hubState = new HubState();
            SpringSpec decaySpec = Smoother.remember(composer);
            Object emptyValue = EmptyValue.EMPTY;
            SpringAnimation spring = ScrollAnimator.spring(0.0F, 400.0F, (float)1, 1);
            Density density = (Density)composer.consume(LocalProvider.LOCAL_DENSITY);
            LayoutDirection layoutDirection = (LayoutDirection)composer.consume(LocalProvider.LOCAL_LAYOUT_DIRECTION);
            boolean inputsChanged = ((motionDirty & 0xe ^ 6) > 4 && composer.changed(exposureSetting) || (motionDirty & 6) == 4) | composer.changed(decaySpec) | composer.changed(spring) | composer.changed(hubState);
            boolean motionChanged = composer.changed(density) | inputsChanged | composer.changed(layoutDirection.ordinal());
            Object rememberedMotion = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The MotionState is rebuilt when the exposure setting, decay spec, spring, hub state,
            // density or layout direction reports a change, or when nothing has been remembered
            // yet.
            if(motionChanged || rememberedMotion == empty) {
               ComposeLambda settingLambda = new ComposeLambda(2, exposureSetting, layoutDirection);
               MotionHolder holder = new MotionHolder(exposureSetting, settingLambda, hubState);
               float threshold = Thresholds.DEFAULT;
               MotionState newMotion = new MotionState(holder, decaySpec, spring);
               composer.updateRememberedValue(newMotion);
               rememberedMotion = newMotion;
            }

            currentMotion = (MotionState)rememberedMotion;
            defaultsDirty = dirty & 0xfe3fffff;
            int tapDirty = dirty & 0xe | 0x1b0;
            int tapChanged = (tapDirty & 0xe ^ 6) > 4 && composer.changed(exposureSetting) || (tapDirty & 6) == 4 ? 1 : 0;
            Object rememberedTap = composer.rememberedValue();
            // The TapCallback is recreated only when the exposure setting changes or on first
            // composition; otherwise the remembered instance becomes the interaction.
            if(tapChanged != 0 || rememberedTap == empty) {
               rememberedTap = new TapCallback(exposureSetting);
               composer.updateRememberedValue(rememberedTap);
            }

            TapCallback tapCallback = (TapCallback)rememberedTap;
            TintDefaults defaultTint = TintDefaults.DEFAULT;
            currentTokens = ThemeTokenDefaults.remember(composer);
            currentPlacement = Placement.DEFAULT;
            currentInteraction = tapCallback;
            currentTint = defaultTint;
            defaultsDirty1 = dirty1 & ~0x1c70;
            enabled = true;
         }

         composer.endDefaults();
         ScreenContent.run(rotation, exposureSetting, currentInsets, currentMotion, enabled, currentTokens, spacing, currentPlacement, currentInteraction, onChange, currentAlignment, currentTint, content, composer, 0x36186d86 | defaultsDirty << 3 & 0x70, defaultsDirty1 << 6 & 0x380 | 0x1b6c06);
      } else {
         // When the body is skipped, the caller's arguments pass unchanged to the restart block.
         composer.skipToGroupEnd();
         currentInsets = insets;
         currentPlacement = placement;
         currentAlignment = alignment;
         currentMotion = motionState;
         currentInteraction = interaction;
         currentTint = tint;
         currentTokens = themeTokens;
      }

      RecomposeScope scope = composer.endRestartGroup();
      // A scope is returned only when the composer can restart this group; its block then calls
      // ScreenContent again with the resolved values and the original changed flags.
      if(scope != null) {
         scope.block = new ScreenUpdate(exposureSetting, rotation, currentInsets, currentPlacement, spacing, currentAlignment, currentMotion, enabled, onChange, currentInteraction, currentTint, currentTokens, content, changed);
      }

   }

   /**
    * Shows an animated dialog. Its visibility is kept in saveable state, and one remembered
    * dismiss action is shared by the full-size box, the PermissionCompat.show call and the dialog
    * content.
    */
   public static final void SettingsDialog(Clock2 onDismiss, Rotation modifier, long duration, Clock2 onAction, RetainedState content, RetainedState actions, Composer composer, int changed) {
      KotlinIntrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      composer.startGroup(-337949821);
      int dirty;
      // A parameter's change state is queried from the composer only when the caller's changed
      // bits leave it open; the bit added records whether it changed.
      if((changed & 6) == 0) {
         dirty = (composer.changed("Settings") ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 32 : 16) : dirty) | 0xd80;
      int dirty2 = ((changed & 0x6000) == 0 ? dirty1 | (composer.changedInstance(onAction) ? 16384 : 8192) : dirty1) | 0x1b0000;
      if((0xc00000 & changed) == 0) {
         dirty2 |= composer.changedInstance(content) ? 8388608 : 4194304;
      }

      if((0x6000000 & changed) == 0) {
         dirty2 |= composer.changedInstance(actions) ? 67108864 : 33554432;
      }

      Rotation currentModifier;
      if(composer.shouldExecute(dirty2 & 1, (0x2492493 & dirty2) != 38347922)) {
         // The duration argument is replaced here, so the caller's value reaches the restart block
         // only when the body is skipped.
         duration = ScreenContent.durationOf(30);
         Object[] inputs = new Object[0];
         Object rememberedCounter = composer.rememberedValue();
         Object empty = ComposerConstants.EMPTY;
         if(rememberedCounter == empty) {
            rememberedCounter = new CountedAction(15);
            composer.updateRememberedValue(rememberedCounter);
         }

         // The CountedAction is remembered once and passed to rememberSaveable2, so the same
         // instance is used on every recomposition.
         StatusHolder visible = (StatusHolder)RememberSaveables.rememberSaveable2(inputs, (Clock2)rememberedCounter, composer, 48);
         Object rememberedDismissed = composer.rememberedValue();
         // The dismissed flag, the drag offset (starting at 0) and the scale (starting at 1) are
         // each created only on first composition and keep their values afterwards.
         if(rememberedDismissed == empty) {
            rememberedDismissed = FlowBuilders.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedDismissed);
         }

         StatusHolder dismissed = (StatusHolder)rememberedDismissed;
         Object rememberedOffset = composer.rememberedValue();
         if(rememberedOffset == empty) {
            rememberedOffset = new MutableFloatState(0.0F);
            composer.updateRememberedValue(rememberedOffset);
         }

         MutableFloatState dragOffset = (MutableFloatState)rememberedOffset;
         Object rememberedScale = composer.rememberedValue();
         if(rememberedScale == empty) {
            rememberedScale = new MutableFloatState(1.0F);
            composer.updateRememberedValue(rememberedScale);
         }

         MutableFloatState scale = (MutableFloatState)rememberedScale;
         Object rememberedScope = composer.rememberedValue();
         if(rememberedScope == empty) {
            rememberedScope = FlowBuilders.rememberCoroutineScope(composer);
            composer.updateRememberedValue(rememberedScope);
         }

         CoroutineScope coroutineScope = (CoroutineScope)rememberedScope;
         // Converts 96 density units to pixels with the current Density; the content receives this
         // as its dismiss distance.
         float dismissDistance = ((Density)composer.consume(LocalProvider.LOCAL_DENSITY)).toPx(96);
         // The ShowOnceAction is rebuilt when onDismiss, the visibility state or the coroutine
         // scope changes, so the dismiss action always closes over the current ones.
         boolean dismissChanged = (dirty2 & 0x70) == 32 | (composer.changed(visible) | composer.changedInstance(coroutineScope));
         Object rememberedDismiss = composer.rememberedValue();
         if(dismissChanged || rememberedDismiss == empty) {
            rememberedDismiss = new ShowOnceAction(coroutineScope, dismissed, visible, onDismiss);
            composer.updateRememberedValue(rememberedDismiss);
         }

         Clock2 dismiss = (Clock2)rememberedDismiss;
         boolean visibleChanged = composer.changed(visible);
         Object rememberedLoad = composer.rememberedValue();
         if(visibleChanged || rememberedLoad == empty) {
            rememberedLoad = new LoadFlagCoroutine(visible, null, 0);
            composer.updateRememberedValue(rememberedLoad);
         }

         Function2 loadFlag = (Function2)rememberedLoad;
         // The effect is keyed on UnitValue.INSTANCE, which never changes, so the key alone never
         // restarts it.
         FlowBuilders.LaunchedEffect(UnitValue.INSTANCE, composer, loadFlag);
         // The PermissionCompat.show call below is enabled only while the dialog is visible and
         // has not already been dismissed.
         boolean backEnabled = (Boolean)visible.getValue() && !(Boolean)dismissed.getValue();
         boolean dismissActionChanged = composer.changed(dismiss);
         Object rememberedBack = composer.rememberedValue();
         if(dismissActionChanged || rememberedBack == empty) {
            rememberedBack = new ActionWrapper(1, dismiss);
            composer.updateRememberedValue(rememberedBack);
         }

         PermissionCompat.show(backEnabled, (Clock2)rememberedBack, composer, 0, 0);
         FillModifier fill = LayoutDefaults.FILL;
         MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.CENTER, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap localMap = composer.currentCompositionLocalMap();
         Rotation materialized = Materializer.materialize(fill, composer);
         NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
         // The node must be started, then created while inserting or reused otherwise, before the
         // setters run; endNode(true) closes it after the animated child is emitted.
         composer.startNode();
         if(composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         FlowBuilders.set(measurePolicy, composer, NodeSetters.SET_MEASURE_POLICY);
         FlowBuilders.set(localMap, composer, NodeSetters.SET_LOCAL_MAP);
         FlowBuilders.set(keyHash, composer, NodeSetters.SET_KEY_HASH);
         FlowBuilders.runUpdate(composer, NodeSetters.KEY_HASH_UPDATE);
         FlowBuilders.set(materialized, composer, NodeSetters.SET_MODIFIER);
         BoxLayouts.Box(Modifiers.fillEnd(Modifiers.animateColor(fill, Easings.cubicBezier(0.26F, Easings.STANDARD), LinearEasing.LINEAR), false, null, null, dismiss, 15), composer, 0);
         boolean isVisible = (Boolean)visible.getValue();
         HorizontalAlignment end = Alignments.END;
         ColumnHelpers columns = ColumnHelpers.INSTANCE;
         VerticalAlignments defaultModifier = VerticalAlignments.INSTANCE;
         Rotation aligned = columns.alignment(defaultModifier, end);
         // Enter combines a tween of 280 for the offset with a Transitions.enter tween of 170;
         // exit below mirrors this with 230 and 140.
         TweenSpec enterTween = ScrollAnimator.tween(280, null, 6);
         Object rememberedEnter = composer.rememberedValue();
         // Enter and exit each get their own TextStyleLambda(28) as offset function, created once
         // and reused.
         if(rememberedEnter == empty) {
            rememberedEnter = new TextStyleLambda(28);
            composer.updateRememberedValue(rememberedEnter);
         }

         Continuation enterOffset = (Continuation)rememberedEnter;
         SpringAnimation defaultSpring = Transitions.DEFAULT_SPRING;
         ModifierAction enterAction = new ModifierAction(enterOffset, 1);
         ModifierBuilder enter = new ModifierBuilder(new ModifierData(null, new ModifierTarget(enterAction, enterTween), null, null, 125))
                 .combine(Transitions.enter(ScrollAnimator.tween(170, null, 6), 2));
         TweenSpec exitTween = ScrollAnimator.tween(230, null, 6);
         Object rememberedExit = composer.rememberedValue();
         if(rememberedExit == empty) {
            rememberedExit = new TextStyleLambda(28);
            composer.updateRememberedValue(rememberedExit);
         }

         Continuation exitOffset = (Continuation)rememberedExit;
         ModifierAction exitAction = new ModifierAction(exitOffset, 3);
         Surface.animate(isVisible, aligned, enter,
                 new ModifierBuilder2(new ModifierData(null, new ModifierTarget(exitAction, exitTween), null, null, 125))
                 .combine(Transitions.exit(ScrollAnimator.tween(140, null, 6), 2)), null,
                 ComposeHelpers.invokeComposable(1404552805, new SettingsDialogContent(scale, dragOffset, dismissDistance, dismiss, coroutineScope, actions, onAction, duration, content), composer), composer, 200064, 16);
         composer.endNode(true);
         // On the executed path the restart block receives VerticalAlignments.INSTANCE as the
         // modifier; the caller's modifier is passed on only when the body is skipped.
         currentModifier = defaultModifier;
      } else {
         composer.skipToGroupEnd();
         currentModifier = modifier;
      }

      RecomposeScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.block = new SettingsDialogRestart(onDismiss, currentModifier, duration, onAction, content, actions, changed);
      }

   }

   // Packs the first float into the high 32 bits and the second into the low 32 bits.
   public static final long toLongFloats(float first, float second) {
      // Same packing as packFloatPair; (1f, 2f) gives 0x3F80000040000000.
      long high = Float.floatToRawIntBits(first);
      return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
   }

   /**
    * Copies until read returns a negative count, which marks the end of the stream, and returns
    * the number of bytes written. A read of 0 writes nothing and the loop goes on. Neither stream
    * is closed here.
    */
   public static final long copyStream(FileInputStream input, OutputStream output) throws IOException {
      byte[] buffer = new byte[8192];
      long total = 0L;

      for(int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
         output.write(buffer, 0, read);
         total += (long)read;
      }

      return total;
   }

   public static float getEdgeDistance(EdgeEffect effect) {
      // EdgeEffect exposes a distance only from API 31; older versions report 0.
      if(Build.VERSION.SDK_INT >= 31) {
         return EdgeEffectCompat.getDistance(effect);
      } else {
         return 0.0F;
      }
   }

   public static Set getEmojiConsistencySet() {
      try {
         // The class is looked up by reflection; if it or its method is absent, or the call
         // throws, the catch below returns an empty set.
         Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null);
         if(result == null) {
            return Collections.EMPTY_SET;
         }

         Set set = (Set)result;
         Iterator iterator = set.iterator();

         // Any element that is not an int[] makes the whole set unusable.
         do {
            if(!iterator.hasNext()) {
               return set;
            }
         } while(iterator.next() instanceof int[]);

         set = Collections.EMPTY_SET;
         return set;
      } catch (Throwable e) {
         return Collections.EMPTY_SET;
      }
   }

   public static RoundedCornerInfo getRoundedCornerInfo(Display display, int cornerType) {
      // Returns null below API 31 or when the display has no corner of that type. Positions 0 to 3
      // map to the same values, and any other position throws IllegalArgumentException.
      if(Build.VERSION.SDK_INT >= 31) {
         RoundedCorner corner = display.getRoundedCorner(cornerType);
         if(corner != null) {
            int position = corner.getPosition();
            int mapped;
            if(position != 0) {
               mapped = 1;
               if(position != 1) {
                  mapped = 2;
                  if(position != 2) {
                     mapped = 3;
                     if(position != 3) {
                        String message = HashUtil.concat("Invalid position: ", position);
                        throw new IllegalArgumentException(message);
                     }
                  }
               }
            } else {
               mapped = 0;
            }

            int radius = corner.getRadius();
            Point center = corner.getCenter();
            return new RoundedCornerInfo(mapped, radius, center);
         }
      }

      return null;
   }

   /**
    * Any BufferUnderflowException from reading FLASH_INFO_AVAILABLE yields false. It is logged as
    * an error only when FlashAvailabilityBufferUnderflowQuirk is not in the registry.
    */
   public static boolean isFlashAvailable(CaptureCharacteristics characteristics) {
      Boolean available;

      try {
         CameraCharacteristics.Key<Boolean> key = CameraCharacteristics.FLASH_INFO_AVAILABLE;
         available = (Boolean)((CharacteristicsReader)characteristics.characteristics).get(key);
      } catch (BufferUnderflowException e) {
         if(QuirkRegistry.registry.find(FlashAvailabilityBufferUnderflowQuirk.class) != null) {
            String.format("Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].",
                    Build.MANUFACTURER, Build.MODEL, Integer.valueOf(Build.VERSION.SDK_INT));
         } else {
            NalParser.error("FlashAvailability",
                    String.format("Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: %s, Model: %s, API Level: %d].\nFlash is not available.",
                    Build.MANUFACTURER, Build.MODEL, Integer.valueOf(Build.VERSION.SDK_INT)), e);
         }

         available = Boolean.FALSE;
      }

      // A missing key gives null, which logs a warning and is reported as false below.
      if(available == null) {
         NalParser.warn("FlashAvailability", "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available.");
      }

      return available != null ? available.booleanValue() : false;
   }

   public static float onEdgePull(EdgeEffect effect, float deltaDistance, float displacement) {
      // From API 31 the compat call's return value is passed back; earlier versions use the
      // two-argument onPull and return deltaDistance unchanged.
      if(Build.VERSION.SDK_INT >= 31) {
         return EdgeEffectCompat.onPull(effect, deltaDistance, displacement);
      } else {
         effect.onPull(deltaDistance, displacement);
         return deltaDistance;
      }
   }

   // Below API 30 the surrounding text is trimmed to at most 2048 chars around the selection.
   public static void setSurroundingText(EditorInfo info, CharSequence text) {
      int sdk = Build.VERSION.SDK_INT;
      if(sdk >= 30) {
         ViewCompatHelper.setSurroundingText(info, text);
         return;
      }

      text.getClass();
      if(sdk >= 30) {
         ViewCompatHelper.setSurroundingText(info, text);
         return;
      }

      // Orders the selection so start is the smaller bound and selStart the larger;
      // initialSelStart 10 with initialSelEnd 4 gives start 4 and selStart 10.
      int selStart = info.initialSelStart;
      int selEnd = info.initialSelEnd;
      int start;
      if(selStart > selEnd) {
         start = selEnd;
      } else {
         start = selStart;
      }

      if(selStart <= selEnd) {
         selStart = selEnd;
      }

      int length = text.length();
      // A negative start or an end past the text length stores null text with selection 0,0.
      if(start >= 0 && selStart <= length) {
         int variation = info.inputType & 0xfff;
         // For these three input type values no text is exposed, and null is stored instead.
         if(variation != 129 && variation != 225 && variation != 18) {
            if(length <= 2048) {
               putSurroundingText(info, text, start, selStart);
               return;
            }

            // A selection longer than 1024 chars is left out of the kept text, so the whole budget
            // goes to the text around it.
            int selectionLength = selStart - start;
            int keptSelection;
            if(selectionLength > 1024) {
               keptSelection = 0;
            } else {
               keptSelection = selectionLength;
            }

            int after = text.length() - selStart;
            int budget = 2048 - keptSelection;
            // Leading text gets at most 80% of the budget, and any part one side can't use goes to
            // the other. Length 5000, start 3000, selection 10: after = 1990, budget = 2038,
            // leading cap 1630, trailing = min(1990, 408) = 408, leading = 1630, from = 1370,
            // total = 2048.
            int trailing = Math.min(after, budget - Math.min(start, (int)(budget * 0.8)));
            int leading = Math.min(start, budget - trailing);
            int from = start - leading;
            // Moves the cut edges inward so no surrogate pair is split: a low surrogate at from
            // drops one leading char, and a high surrogate as the last kept char drops one
            // trailing char.
            if(Character.isLowSurrogate(text.charAt(from))) {
               from++;
               leading--;
            }

            if(Character.isHighSurrogate(text.charAt(selStart + trailing - 1))) {
               trailing--;
            }

            int newSelEnd = leading + keptSelection;
            int total = newSelEnd + trailing;
            // When the selection was dropped, the text before and after it is joined and the
            // cursor sits at the join (head and end both equal leading). Otherwise one contiguous
            // slice is stored with the selection shifted to start at leading.
            putSurroundingText(info, keptSelection != selectionLength
                    ? TextUtils.concat(text.subSequence(from, from + leading),
                    text.subSequence(selStart, trailing + selStart))
                    : text.subSequence(from, total + from), leading, newSelEnd);
            return;
         }

         putSurroundingText(info, null, 0, 0);
         return;
      }

      putSurroundingText(info, null, 0, 0);
   }

   public static final void setSlot(SlotTable table, int index, Object value) {
      // The index is relative to the last open group: base = currentSlot - slotOffset. With
      // currentSlot 20, slotOffset 3 and index 2 this writes slot 19. At least one group must be
      // open.
      table.slots[table.currentSlot - table.groups[table.groupCount - 1].slotOffset + index] = value;
   }

   public static final void setSlotPair(SlotTable table, int index, Object value, int otherIndex, Object otherValue) {
      // Computes the same base as setSlot once and reuses it for both writes.
      int base = table.currentSlot - table.groups[table.groupCount - 1].slotOffset;
      Object[] slots = table.slots;
      slots[index + base] = value;
      slots[base + otherIndex] = otherValue;
   }

   public static void setStylusHandwritingEnabled(EditorInfo info, boolean enabled) {
      // The platform call runs only from API 35, but the extras entry is written on every API
      // level, and a Bundle is created if none exists.
      if(Build.VERSION.SDK_INT >= 35) {
         StylusHandwritingApi.setEnabled(info, enabled);
      }

      if(info.extras == null) {
         info.extras = new Bundle();
      }

      info.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled);
   }

   public static void putSurroundingText(EditorInfo info, CharSequence text, int selectionHead, int selectionEnd) {
      if(info.extras == null) {
         info.extras = new Bundle();
      }

      // The text is stored as a new SpannableStringBuilder, or null when no text is given; the
      // head and end are stored alongside it.
      SpannableStringBuilder builder = text != null ? new SpannableStringBuilder(text) : null;
      info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder);
      info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
      info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
   }

   public static final EulerAngles toEulerAngles(Quaternion quaternion) {
      KotlinIntrinsics.checkNotNullParameter(quaternion, "<this>");
      // The quaternion is normalized so the asin input stays near [-1, 1], and the clamp catches
      // rounding past either bound. All angles are in radians. The identity quaternion (w = 1)
      // gives pitch asin(0) = 0 and yaw and roll atan2(0, 1) = 0.
      Quaternion normalized = quaternion.normalized();
      double two = 2;
      double w = normalized.w;
      double x = normalized.x;
      double z = normalized.z;
      double y = normalized.y;
      double pitch = Math.asin(MathUtil.clamp((w * x - z * y) * two, -1.0, 1.0));
      double one = 1;
      double xSquared = x * x;
      double yaw = Math.atan2((x * z + w * y) * two, one - (y * y + xSquared) * two);
      double roll = Math.atan2((x * y + w * z) * two, one - (z * z + xSquared) * two);
      // The constructor takes yaw first, then pitch, then roll.
      return new EulerAngles(yaw, pitch, roll);
   }

   /**
    * Walks the tree depth-first in child order, appending to the caller's list. Groups are
    * expanded recursively, a TextItem adds its value, and any other element is wrapped in
    * ScrollDefaults.
    */
   public static void flattenInto(Element element, ArrayList list) {
      if(element instanceof Group) {
         Iterator iterator = ((Group)element).children.iterator();

         while(iterator.hasNext()) {
            Element child = (Element)iterator.next();
            flattenInto(child, list);
         }
      } else if(element instanceof TextItem) {
         list.add(((TextItem)element).value);
      } else {
         list.add(new ScrollDefaults(element));
      }

   }

   public static final ExtractedText toExtractedText(ResultState state) {
      ExtractedText extracted = new ExtractedText();
      String text = state.content.text;
      extracted.text = text;
      // Reports the whole text: offset 0, partialStartOffset -1 for a full update, and
      // partialEndOffset set to the length.
      extracted.startOffset = 0;
      extracted.partialEndOffset = text.length();
      extracted.partialStartOffset = -1;
      long selection = state.selection;
      // The selection is packed in one long, and ObjectsUtil unpacks its start and end.
      extracted.selectionStart = ObjectsUtil.start(selection);
      extracted.selectionEnd = ObjectsUtil.end(selection);
      // 1 marks text without line breaks as single-line.
      extracted.flags = !StringUtil.contains(state.content.text, '\n') ? 1 : 0;
      return extracted;
   }
}
