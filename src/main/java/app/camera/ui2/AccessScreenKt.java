/*
 * Builds the sign-in and access-status screen out of composable functions that drive a Composer
 * directly: each one opens a restart group, works out which arguments changed, emits layout nodes
 * and text, then registers a block so it can be run again with the same arguments.
 * AccessStateContent is the entry point. It fills a gradient backdrop, draws the brand header, and
 * then chooses a progress card, a message, a block card or the sign-in card according to the
 * AuthState subtype. It always ends with a security footer. All of these reuse AccessButton, and
 * they pass changed-flag bits down so that callees can skip comparisons the caller has already
 * made. One remembered text state holds the typed access code across recompositions of the sign-in
 * variants.
 */
package app.camera.ui2;

import com.velvevex.app.R;

import app.auth.AuthError;
import app.auth.AuthState;
import auth.CodeEntry;
import app.auth.MembershipInactive;
import auth.PatreonSignIn;
import app.auth.PendingAuth;
import app.auth.ReplacedSession;
import auth.SessionVerifying;
import app.auth.SignedInState;
import app.auth.SuspendedState;
import auth.Verifying;
import app.compose.bridge.StateSetterFunction;
import common.ArrayUtil;
import common.PermissionCompat;
import compose.TextAlign;
import errors.SessionStateException;
import foundation.ModifierExt;
import graphics.Colors;
import graphics.LinearGradient;
import graphics.ShapeType;
import graphics.SolidColor;
import graphics.ThemeColor;
import camera.diagnostics.HubPairingCard;
import icons.FilledIcons;
import keyboard.KeyboardOptions;
import layout.ArrangementHolder;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.FillElement;
import layout.FillModifier;
import layout.LayoutKt;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SizeModifiers;
import layout.SpacedArrangement;
import material.IconKt;
import material.ProgressKt;
import material.TextFieldColors;
import material.TextFieldDefaults;
import material.TextFieldKt;
import material.TextKt;
import measure.BoxMeasurePolicy;
import measure.ContentScale;
import measure.ContentScales;
import moreicons.ErrorIcons;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import node.HashSetter;
import node.Setter;
import overlay.screen.OverlayContent;
import painter.Painter;
import path.PathBuilder;
import app.camera.ui.OverlayRenderer;
import runtime.ComposerCompanion;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.FlowBuilders;
import runtime.ScopeUpdateScope;
import runtime.StatusHolder;
import semantics.SemanticsModifiers;
import shapes.CornerShape;
import shape.RoundedCornerShapes;
import style.StyleLambda;
import app.compose.internal.StringUtil;
import theme.ColorTokens;
import ui.Alignment;
import ui.ComposedModifier;
import ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import app.math.ShareTimestamp;
import app.camera.capture.HashUtil;
import vector.HorizontalTo;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.MoveTo;
import vector.PathClose;
import vector.RelativeLineTo;
import app.path.RelativeVerticalTo;
import vector.VectorDefaults;

import java.util.ArrayList;
import java.util.List;

public abstract class AccessScreenKt {
   /**
    * Card background shared by SignInCard and AccessProgressCard, stored as the packed long colour
    * value that the graphics calls take.
    */
   public static final long cardColor = Colors.colorOf(3775862303L);
   /**
    * Fill colour for the primary Patreon button in SignInCard.
    */
   public static final long accentColor = Colors.colorOf(4293949479L);

   /**
    * Emits one clickable 48-high, full-width row holding an optional 18-size icon and a label.
    * Each parameter owns a 3-bit slot in $changed. Bits 1–3 belong to text, 4–6 to background, 7–9
    * to iconRes, 10–12 to onClick and 13–15 to enabled. Bit 0x10 of $default marks enabled as
    * omitted, and then the button is enabled.
    */
   public static final void AccessButton(String text, long background, Integer iconRes, r8.a_2 onClick, boolean enabled, Composer $composer, int $changed, int $default) {
      $composer.startRestartGroup(375675828);
      int $dirty;
      // If the caller left a slot's bits at zero, the composer is asked whether that argument
      // changed: 4 means changed and 2 means unchanged, shifted into the slot. If the caller
      // already set bits there, that answer is kept and no comparison is made.
      if (($changed & 6) == 0) {
         $dirty = ($composer.changed(text) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer.changedLong(background) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= $composer.changed(iconRes) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         $dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
      }

      // When the enabled argument is defaulted the button stays enabled.
      int enabledDefault = $default & 0x10;
      // A defaulted enabled argument has its slot filled with 0x6000, so it never triggers a
      // comparison or a rerun.
      if (enabledDefault != 0) {
         $dirty |= 0x6000;
      } else if (($changed & 0x6000) == 0) {
         $dirty |= $composer.changedBoolean(enabled) ? 16384 : 8192;
      }

      boolean isEnabled = true;
      // The mask 0x2493 picks bit 0 and the low bit of each of the five slots. The value 9362
      // (0x2492) means every slot reported unchanged. For example, with the dirty bits
      // 2|16|128|1024|8192 the second argument is false, and the else branch skips the body.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
         // When enabled is defaulted, isEnabled stays true. The callers that pass false with
         // $default 16 therefore still get an active button.
         if (enabledDefault == 0) {
            isEnabled = enabled;
         }

         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         // The clickable modifier goes outermost, after the size and the rounded background, so
         // the whole rounded area reacts to taps. isEnabled controls whether the tap reaches
         // onClick.
         Modifier buttonModifier = ModifierExt.clickable(ModifierExt.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48), background, RoundedCornerShapes.rounded(13)), isEnabled, null, null, onClick, 14);
         RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementHolder.CENTER, Alignment.CENTER_VERTICALLY, $composer, 54);
         int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
         Modifier materialized = ComposedModifier.materialize(buttonModifier, $composer);
         ComposeNodeFactory factory = ComposeNodeSetters.FACTORY;
         // A node is created when the composer is inserting new content and reused otherwise.
         // After that, the measure policy, local map, key hash, init and modifier are pushed in a
         // fixed order, and that order repeats for every layout node in this file.
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         FlowBuilders.update(rowPolicy, $composer, ComposeNodeSetters.SET_MEASURE_POLICY);
         FlowBuilders.update(localMap, $composer, ComposeNodeSetters.SET_LOCAL_MAP);
         FlowBuilders.update(compoundKeyHash, $composer, ComposeNodeSetters.SET_KEY_HASH);
         FlowBuilders.initNode($composer, ComposeNodeSetters.INIT_NODE);
         FlowBuilders.update(materialized, $composer, ComposeNodeSetters.SET_MODIFIER);
         // The two branches open replace groups with different keys. Switching between having an
         // icon and having none therefore replaces that group rather than reusing mismatched
         // slots.
         if (iconRes != null) {
            $composer.startReplaceGroup(-794397990);
            // Shifting $dirty right by 6 and masking with 0xe moves iconRes's slot (bits 7–9) into
            // the first slot of painterResource, so that call knows whether the resource id
            // changed.
            IconKt.PainterIcon(PermissionCompat.painterResource(iconRes, $composer, $dirty >> 6 & 0xe), null, SizeModifiers.size(modifier, 18), 0L, $composer, 440, 8);
         } else {
            $composer.startReplaceGroup(1143529514);
         }

         $composer.end(false);
         // The label is padded at its start only when an icon precedes it. With an iconRes it gets
         // 8 of leading space, and with null it gets 0.
         Modifier labelModifier = LayoutKt.padding(modifier, iconRes == null ? (float) 0 : 8, 0.0F, 0.0F, 0.0F, 14);
         TextAlign weight = TextAlign.HEADING;
         // $dirty & 0xe forwards the text slot unchanged, so Text can skip comparing the string
         // again.
         TextKt.Text(text, labelModifier, 0L, ShareTimestamp.sp(13), weight, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, $dirty & 0xe | 0x186000, 0, 262060);
         $composer.end(true);
      } else {
         // Nothing was re-emitted. isEnabled is refreshed from the argument so the restart block
         // is given the current value.
         $composer.skipToGroupEnd();
         isEnabled = enabled;
      }

      // The restart scope is null when nothing read state inside this group. Otherwise its block
      // captures the same arguments and the original $changed and $default so the button can be
      // composed again alone.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new PresetTitleContent(text, background, iconRes, onClick, isEnabled, $changed, $default);
      }
   }

   /**
    * Renders the whole access screen for one AuthState. The layout is a gradient Box wrapping a
    * scrolling, centred Column. The column holds the brand row, a version line, a tagline, the
    * state-specific content and the footer. Unknown states throw SessionStateException, and
    * SignedInState leaves the middle empty.
    */
   public static final void AccessStateContent(AuthState state, r8.a_2 onPatreon, r8.a_2 onAnotherPatreon, r8.c_2 onAccessCode, r8.a_2 onRetry, Composer $composer, int $changed) {
      $composer.startRestartGroup(1170305605);
      // Unlike the other functions here, all five slots are always compared, whatever bits the
      // caller supplied in $changed.
      int $dirty = $changed | ($composer.changed(state) ? 4 : 2) | ($composer.changedInstance(onPatreon) ? 32 : 16) | ($composer.changedInstance(onAnotherPatreon) ? 256 : 128)
              | ($composer.changedInstance(onAccessCode) ? 2048 : 1024) | ($composer.changedInstance(onRetry) ? 16384 : 8192);
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
         // Text typed into the access code field.
         Object rememberedCode = $composer.rememberedValue();
         Object empty = ComposerCompanion.EMPTY;
         if (rememberedCode == empty) {
            // The field text starts empty and is remembered once for the whole screen. It keeps
            // what the user typed while the state moves between CodeEntry, ReplacedSession and
            // AuthError.
            rememberedCode = FlowBuilders.mutableStateOf("");
            $composer.updateRememberedValue(rememberedCode);
         }

         StatusHolder codeState = (StatusHolder) rememberedCode;
         FillElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
         ThemeColor[] gradientColors = new ThemeColor[3];
         long topColor = Colors.colorOf(4278322697L);
         gradientColors[0] = new ThemeColor(topColor);
         long middleColor = Colors.colorOf(4278653980L);
         gradientColors[1] = new ThemeColor(middleColor);
         long bottomColor = Colors.colorOf(4278322696L);
         gradientColors[2] = new ThemeColor(bottomColor);
         List list = ArrayUtil.listOf(gradientColors);
         // The backdrop is a three-stop LinearGradient painted over the full size of the outer
         // Box.
         Modifier backdrop = ModifierExt.backgroundBrush(fillMaxSize, new LinearGradient(list, null, 0L, 9187343241974906880L));
         BoxMeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.CENTER, false);
         int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
         Modifier materialized = ComposedModifier.materialize(backdrop, $composer);
         ComposeNodeFactory factory = ComposeNodeSetters.FACTORY;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Setter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
         FlowBuilders.update(boxPolicy, $composer, setMeasurePolicy);
         Setter setLocalMap = ComposeNodeSetters.SET_LOCAL_MAP;
         FlowBuilders.update(localMap, $composer, setLocalMap);
         Integer boxedHash = compoundKeyHash;
         Setter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
         FlowBuilders.update(boxedHash, $composer, setKeyHash);
         HashSetter initNode = ComposeNodeSetters.INIT_NODE;
         FlowBuilders.initNode($composer, initNode);
         Setter setModifier = ComposeNodeSetters.SET_MODIFIER;
         FlowBuilders.update(materialized, $composer, setModifier);
         // The column fills the box, scrolls vertically with its own remembered scroll state, and
         // is inset by LayoutKt.INSETS before its symmetric padding is applied.
         Modifier scrolled = LayoutKt.insetsPadding(ModifierExt.verticalScroll(fillMaxSize, ModifierExt.rememberScrollState($composer)), LayoutKt.INSETS);
         float largeSpacing = 24;
         Modifier contentModifier = LayoutKt.paddingSymmetric(scrolled, largeSpacing, 30);
         HorizontalAlignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
         ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementHolder.CENTER, centerHorizontally, $composer, 54);
         int columnKeyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalMap columnLocalMap = $composer.currentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifier.materialize(contentModifier, $composer);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         FlowBuilders.update(columnPolicy, $composer, setMeasurePolicy);
         FlowBuilders.update(columnLocalMap, $composer, setLocalMap);
         HashUtil.updateKeyHash(columnKeyHash, $composer, setKeyHash, $composer, initNode);
         FlowBuilders.update(columnMaterialized, $composer, setModifier);
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         // The brand row is limited to a width of at most 260. Its semantics block is remembered,
         // so the same instance is reused on every recomposition.
         Modifier brandWidth = SizeModifiers.widthIn(modifier, 0.0F, 260, 1);
         Object semanticsBlock = $composer.rememberedValue();
         // Remembered slots are read back in call order. Later rememberedValue calls in this
         // function rely on this one, and on the code state above it, always happening first.
         if (semanticsBlock == empty) {
            semanticsBlock = new OverlayRenderer(3);
            $composer.updateRememberedValue(semanticsBlock);
         }

         Modifier brandModifier = SemanticsModifiers.semantics(brandWidth, true, (r8.c_2) semanticsBlock);
         SpacedArrangement brandSpacing = ArrangementHolder.spacedBy(14);
         VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
         RowMeasurePolicy brandPolicy = RowKt.rowMeasurePolicy(brandSpacing, centerVertically, $composer, 54);
         int brandKeyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalMap brandLocalMap = $composer.currentCompositionLocalMap();
         Modifier brandMaterialized = ComposedModifier.materialize(brandModifier, $composer);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         FlowBuilders.update(brandPolicy, $composer, setMeasurePolicy);
         FlowBuilders.update(brandLocalMap, $composer, setLocalMap);
         HashUtil.updateKeyHash(brandKeyHash, $composer, setKeyHash, $composer, initNode);
         FlowBuilders.update(brandMaterialized, $composer, setModifier);
         // The brand mark is drawn at a fixed 66 by 82 with FIT scaling. The brand text image is
         // capped at a width of 172.
         Painter brandMark = PermissionCompat.painterResource(R.drawable.velvevex_brand_mark, $composer, 0);
         Modifier markSize = SizeModifiers.sizeWidthHeight(modifier, 66, 82);
         ContentScale fit = ContentScales.FIT;
         ModifierExt.Image(brandMark, markSize, null, fit, 0.0F, $composer, 25016, 104);
         ModifierExt.Image(PermissionCompat.painterResource(R.drawable.velvevex_brand_text, $composer, 0), SizeModifiers.widthIn(modifier, 0.0F, 172, 1), null, fit, 0.0F, $composer, 25016, 104);
         $composer.end(true);
         float smallSpacing = 10;
         LayoutKt.Spacer(SizeModifiers.height(modifier, smallSpacing), $composer);
         long brandColor = ColorTokens.BRAND;
         TextKt.Text("VELVEVEX 1.1.0", null, brandColor, ShareTimestamp.sp(12), TextAlign.EMPHASIS, null, ShareTimestamp.em(2.1), null, 0L, 0, false, 0, 0, null, null, $composer, 102260736, 0, 261802);
         LayoutKt.Spacer(SizeModifiers.height(modifier, smallSpacing), $composer);
         long white = ThemeColor.WHITE;
         TextKt.Text("One account. Every compatible game.", null, ThemeColor.withAlpha(0.7F, white), ShareTimestamp.sp(15), TextAlign.REGULAR, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 1597830, 0, 262058);
         LayoutKt.Spacer(SizeModifiers.height(modifier, largeSpacing), $composer);
         // Exactly one branch runs per state, and each one wraps its content in its own replace
         // group key. Changing state swaps that group's contents instead of diffing unrelated
         // layouts. The singleton states are tested with equals, and the states that carry data
         // are tested with instanceof.
         if (state.equals(SessionVerifying.INSTANCE)) {
            $composer.startReplaceGroup(-16915536);
            AccessProgressCard("Verifying Session…", "VelveVex is verifying this Android phone with the License Manager.", $composer, 54);
            $composer.end(false);
         } else if (state.equals(PatreonSignIn.INSTANCE)) {
            $composer.startReplaceGroup(-16910699);
            AccessProgressCard("Signing In…", "Complete authorization in the Patreon window.", $composer, 54);
            $composer.end(false);
         } else if (state.equals(Verifying.INSTANCE)) {
            $composer.startReplaceGroup(-16906862);
            AccessProgressCard("Signing In…", "VelveVex is securely verifying your access.", $composer, 54);
            $composer.end(false);
         } else if (state instanceof CodeEntry) {
            $composer.startReplaceGroup(-16903114);
            String code = (String) codeState.getValue();
            String accessCodeError = ((CodeEntry) state).message;
            Object rememberedSetter = $composer.rememberedValue();
            if (rememberedSetter == empty) {
               rememberedSetter = new StateSetterFunction(codeState, 6);
               $composer.updateRememberedValue(rememberedSetter);
            }

            r8.c_2 onCodeChange = (r8.c_2) rememberedSetter;
            // This is true only when the onAccessCode slot (bits 10–12) reads 2048, meaning the
            // caller's callback instance changed. The submit wrapper is then rebuilt so it does
            // not hold a stale callback.
            boolean accessCodeChanged = ($dirty & 0x1c00) == 2048;
            Object rememberedSubmit = $composer.rememberedValue();
            if (accessCodeChanged || rememberedSubmit == empty) {
               // The wrapper is given the callback and the shared code state, so submitting can
               // read the current text. The trailing index differs for each branch: 0, 1 and 2.
               rememberedSubmit = new SessionCallback(onAccessCode, codeState, 0);
               $composer.updateRememberedValue(rememberedSubmit);
            }

            r8.a_2 onUseCode = (r8.a_2) rememberedSubmit;
            // Shifting left by 6 moves onPatreon's slot (bits 4–6) to bits 10–12 and
            // onAnotherPatreon's slot (bits 7–9) to bits 13–15. Those are the slots SignInCard
            // uses for the same callbacks. 0x180 marks onCodeChange as already settled.
            int shifted = $dirty << 6;
            // A $default of 64 (0x40) marks patreonLabel as omitted, so the card shows its
            // standard Patreon label.
            SignInCard(code, accessCodeError, onCodeChange, onPatreon, onAnotherPatreon, onUseCode, null, $composer, shifted & 0xe000 | (shifted & 0x1c00 | 0x180), 64);
            $composer.end(false);
         } else if (state instanceof ReplacedSession) {
            $composer.startReplaceGroup(-523839672);
            ReplacedSession replaced = (ReplacedSession) state;
            AccessMessage("Session Active on Another Phone", "This session is active on another phone. Sign in here again to replace the other device.", Colors.colorOf(4294942518L), true, $composer, 3462);
            LayoutKt.Spacer(SizeModifiers.height(modifier, 12), $composer);
            String code = (String) codeState.getValue();
            Object rememberedSetter = $composer.rememberedValue();
            if (rememberedSetter == empty) {
               rememberedSetter = new StateSetterFunction(codeState, 7);
               $composer.updateRememberedValue(rememberedSetter);
            }

            r8.c_2 onCodeChange = (r8.c_2) rememberedSetter;
            boolean accessCodeChanged = ($dirty & 0x1c00) == 2048;
            Object rememberedSubmit = $composer.rememberedValue();
            if (accessCodeChanged || rememberedSubmit == empty) {
               rememberedSubmit = new SessionCallback(onAccessCode, codeState, 1);
               $composer.updateRememberedValue(rememberedSubmit);
            }

            r8.a_2 onUseCode = (r8.a_2) rememberedSubmit;
            int shifted = $dirty << 6;
            // This branch supplies its own Patreon label, so $default is 0 and 0x180000 fills the
            // label slot. SignInCard then skips comparing the constant string.
            SignInCard(code, null, onCodeChange, onPatreon, onAnotherPatreon, onUseCode, "Sign In and Replace the Other Phone", $composer, shifted & 0x1c00 | 0x1801b0 | shifted & 0xe000, 0);
            $composer.end(false);
         } else if (state instanceof PendingAuth) {
            $composer.startReplaceGroup(-16886201);
            // $dirty >> 3 & 0x1c00 moves onRetry's slot (bits 13–15) into onCheck's slot. $dirty
            // << 9 & 0xe000 moves onPatreon's slot (bits 4–6) into onVerify's slot. 0x30186
            // pre-fills the title, accent and sixth slots.
            AccessBlockCard("Request Pending", ((PendingAuth) state).message, Colors.colorOf(4294942518L), onRetry, onPatreon, $composer, 0x30186 | $dirty >> 3 & 0x1c00 | $dirty << 9 & 0xe000);
            $composer.end(false);
         } else if (state instanceof MembershipInactive) {
            $composer.startReplaceGroup(-16881525);
            AccessBlockCard("Membership Inactive", ((MembershipInactive) state).message, Colors.colorOf(4294942518L), onRetry, onPatreon, $composer, 0x30186 | $dirty >> 3 & 0x1c00 | $dirty << 9 & 0xe000);
            $composer.end(false);
         } else if (state instanceof SuspendedState) {
            $composer.startReplaceGroup(-16877016);
            AccessBlockCard("Access Suspended", ((SuspendedState) state).message, Colors.colorOf(4294921557L), onRetry, onPatreon, $composer, 0x30186 | $dirty >> 3 & 0x1c00 | $dirty << 9 & 0xe000);
            $composer.end(false);
         } else if (state instanceof AuthError) {
            $composer.startReplaceGroup(-523041298);
            AuthError error = (AuthError) state;
            AccessMessage("Verification Failed", error.message, Colors.colorOf(4294942518L), false, $composer, 3462);
            // The retry button appears only when the error says the saved session can be retried.
            // The empty replace group in the else branch keeps the group structure matched when
            // that flag flips.
            if (error.canRetrySavedSession) {
               $composer.startReplaceGroup(-522904030);
               LayoutKt.Spacer(SizeModifiers.height(modifier, 12), $composer);
               // onRetry's slot is shifted into AccessButton's onClick slot. 0x186 pre-fills the
               // text and icon slots, and $default 16 leaves the button enabled.
               AccessButton("Retry Verification", ThemeColor.withAlpha(0.82F, brandColor), null, onRetry, false, $composer, $dirty >> 3 & 0x1c00 | 0x186, 16);
               $composer.end(false);
            } else {
               $composer.startReplaceGroup(-522728167);
               $composer.end(false);
            }

            LayoutKt.Spacer(SizeModifiers.height(modifier, 12), $composer);
            String code = (String) codeState.getValue();
            Object rememberedSetter = $composer.rememberedValue();
            if (rememberedSetter == empty) {
               rememberedSetter = new StateSetterFunction(codeState, 8);
               $composer.updateRememberedValue(rememberedSetter);
            }

            r8.c_2 onCodeChange = (r8.c_2) rememberedSetter;
            boolean accessCodeChanged = ($dirty & 0x1c00) == 2048;
            Object rememberedSubmit = $composer.rememberedValue();
            if (accessCodeChanged || rememberedSubmit == empty) {
               rememberedSubmit = new SessionCallback(onAccessCode, codeState, 2);
               $composer.updateRememberedValue(rememberedSubmit);
            }

            r8.a_2 onUseCode = (r8.a_2) rememberedSubmit;
            int shifted = $dirty << 6;
            SignInCard(code, null, onCodeChange, onPatreon, onAnotherPatreon, onUseCode, null, $composer, shifted & 0x1c00 | 0x1b0 | shifted & 0xe000, 64);
            $composer.end(false);
         } else {
            // SignedInState is the only remaining state that renders nothing here. Any other
            // subtype closes its group first, so the group stack stays balanced, and then throws.
            if (!(state instanceof SignedInState)) {
               $composer.startReplaceGroup(-16915578);
               $composer.end(false);
               throw new SessionStateException();
            }

            $composer.startReplaceGroup(-16854739);
            $composer.end(false);
         }

         // The footer row sits 16 below the state content and pairs a 13-size secure icon with a
         // line of small, semi-transparent text.
         Modifier footerModifier = LayoutKt.padding(modifier, 0.0F, 16, 0.0F, 0.0F, 13);
         RowMeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(ArrangementHolder.START, centerVertically, $composer, 48);
         int footerKeyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalMap footerLocalMap = $composer.currentCompositionLocalMap();
         Modifier footerMaterialized = ComposedModifier.materialize(footerModifier, $composer);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         FlowBuilders.update(footerPolicy, $composer, setMeasurePolicy);
         FlowBuilders.update(footerLocalMap, $composer, setLocalMap);
         HashUtil.updateKeyHash(footerKeyHash, $composer, setKeyHash, $composer, initNode);
         FlowBuilders.update(footerMaterialized, $composer, setModifier);
         ImageVector secureIcon = FilledIcons.secureIcon();
         long iconTint = ThemeColor.withAlpha(0.68F, white);
         IconKt.Icon(secureIcon, null, SizeModifiers.size(modifier, 13), iconTint, $composer, 3504, 0);
         TextKt.Text("  Secure access · one active phone per VelveVex account", null, ThemeColor.withAlpha(0.72F, white), ShareTimestamp.sp(10), TextAlign.HEADING, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 1597830, 0, 262058);
         // These three ends close the nodes in reverse order of opening: the footer row, the
         // scrolling column and the backdrop box.
         $composer.end(true);
         $composer.end(true);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // The restart block captures the state, the four callbacks and $changed, so this screen
         // can be composed again with the same inputs.
         scope.block = new OverlayContent(state, onPatreon, onAnotherPatreon, onAccessCode, onRetry, $changed);
      }
   }

   /**
    * Draws the sign-in card as one column on cardColor. In order it holds a title, an intro, an
    * optional error line, the Patreon button, the "another account" button, an "OR ACCESS CODE"
    * divider, the code field and the submit button. Its seven slots follow the parameter order:
    * code, accessCodeError, onCodeChange, onPatreon, onAnotherPatreon, onUseCode and patreonLabel.
    */
   public static final void SignInCard(String code, String accessCodeError, r8.c_2 onCodeChange, r8.a_2 onPatreon, r8.a_2 onAnotherPatreon, r8.a_2 onUseCode, String patreonLabel, Composer $composer, int $changed, int $default) {
      $composer.startRestartGroup(-748052994);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ($composer.changed(code) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer.changed(accessCodeError) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= $composer.changedInstance(onCodeChange) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         $dirty |= $composer.changedInstance(onPatreon) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         $dirty |= $composer.changedInstance(onAnotherPatreon) ? 16384 : 8192;
      }

      if ((0x30000 & $changed) == 0) {
         $dirty |= $composer.changedInstance(onUseCode) ? 131072 : 65536;
      }

      // A defaulted label falls back to the standard Patreon button text.
      int labelDefault = $default & 0x40;
      String label;
      if (labelDefault != 0) {
         $dirty |= 0x180000;
         label = patreonLabel;
      } else if ((0x180000 & $changed) == 0) {
         label = patreonLabel;
         $dirty |= $composer.changed(patreonLabel) ? 1048576 : 524288;
      } else {
         label = patreonLabel;
      }

      // 0x92493 covers bit 0 plus the low bit of all seven slots. A value of 599186 (0x92492)
      // means none changed, so the body is skipped.
      if ($composer.shouldExecute($dirty & 1, (0x92493 & $dirty) != 599186)) {
         label = labelDefault != 0 ? "Continue with Patreon" : label;
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         float cardPadding = 20;
         CornerShape cardShape = RoundedCornerShapes.rounded(cardPadding);
         // The card background is clipped to a corner radius of 20, and its contents are then
         // padded by the same 20.
         Modifier cardModifier = LayoutKt.paddingAll(ModifierExt.background(fullWidth, cardColor, cardShape), cardPadding);
         HorizontalAlignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
         float spacing = 13;
         ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementHolder.spacedBy(spacing), centerHorizontally, $composer, 54);
         int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
         Modifier materialized = ComposedModifier.materialize(cardModifier, $composer);
         ComposeNodeFactory factory = ComposeNodeSetters.FACTORY;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Setter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
         FlowBuilders.update(columnPolicy, $composer, setMeasurePolicy);
         Setter setLocalMap = ComposeNodeSetters.SET_LOCAL_MAP;
         FlowBuilders.update(localMap, $composer, setLocalMap);
         Integer boxedHash = compoundKeyHash;
         Setter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
         FlowBuilders.update(boxedHash, $composer, setKeyHash);
         HashSetter initNode = ComposeNodeSetters.INIT_NODE;
         FlowBuilders.initNode($composer, initNode);
         Setter setModifier = ComposeNodeSetters.SET_MODIFIER;
         FlowBuilders.update(materialized, $composer, setModifier);
         long titleSize = ShareTimestamp.sp(20);
         TextAlign heading = TextAlign.HEADING;
         TextKt.Text("VelveVex Sign In", null, 0L, titleSize, heading, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 1597446, 0, 262062);
         long white = ThemeColor.WHITE;
         long introColor = ThemeColor.withAlpha(0.64F, white);
         long introSize = ShareTimestamp.sp(12);
         long introLineHeight = ShareTimestamp.sp(17);
         // The intro and the error line share a StyleLambda(3) argument. The intro also gets a
         // 17sp line height to suit its wrapped text.
         TextKt.Text("Active Patreon memberships unlock VelveVex automatically. Collaborators and legacy members can use the access code supplied by VelveVex.", null, introColor, introSize, null, null, 0L, new StyleLambda(3), introLineHeight, 0, false, 0, 0, null, null, $composer, 24966, 48, 259050);
         // An error line is emitted only when accessCodeError is non-null. Each case has its own
         // group key, so the message can appear or disappear cleanly.
         if (accessCodeError == null) {
            $composer.startReplaceGroup(-1314605794);
         } else {
            $composer.startReplaceGroup(-1314605793);
            TextKt.Text(accessCodeError, null, Colors.colorOf(4294942518L), ShareTimestamp.sp(12), null, null, 0L, new StyleLambda(3), 0L, 0, false, 0, 0, null, null, $composer, 24960, 0, 261098);
         }

         $composer.end(false);
         Integer patreonIcon = R.drawable.ic_patreon;
         // $dirty >> 18 & 0xe moves the label's slot (bits 19–21) into AccessButton's text slot.
         // $dirty & 0x1c00 passes onPatreon's slot, which already sits at AccessButton's onClick
         // position. 0x30 pre-fills the background slot because accentColor is constant.
         AccessButton(label, accentColor, patreonIcon, onPatreon, false, $composer, $dirty >> 18 & 0xe | 0x30 | $dirty & 0x1c00, 16);
         long secondaryColor = ThemeColor.withAlpha(0.09F, white);
         int shiftedDirty = $dirty >> 3;
         // shiftedDirty & 0x1c00 brings onAnotherPatreon (bits 13–15) down to the onClick slot.
         // 0x1b6 pre-fills the text, background and icon slots, since all three are fixed here.
         AccessButton("Use Another Patreon Account", secondaryColor, null, onAnotherPatreon, false, $composer, shiftedDirty & 0x1c00 | 0x1b6, 16);
         VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
         // The divider is a row with two weighted, 1-high lines that share the leftover width
         // equally around the centred caption.
         RowMeasurePolicy dividerPolicy = RowKt.rowMeasurePolicy(ArrangementHolder.START, centerVertically, $composer, 48);
         int dividerKeyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalMap dividerLocalMap = $composer.currentCompositionLocalMap();
         Modifier dividerMaterialized = ComposedModifier.materialize(modifier, $composer);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         FlowBuilders.update(dividerPolicy, $composer, setMeasurePolicy);
         FlowBuilders.update(dividerLocalMap, $composer, setLocalMap);
         HashUtil.updateKeyHash(dividerKeyHash, $composer, setKeyHash, $composer, initNode);
         FlowBuilders.update(dividerMaterialized, $composer, setModifier);
         Modifier lineWeight = FillModifier.weight(1.0F);
         float lineThickness = 1;
         Modifier leftLine = SizeModifiers.height(lineWeight, lineThickness);
         long lineColor = ThemeColor.withAlpha(0.15F, white);
         ShapeType rectangle = Colors.RECTANGLE;
         LayoutKt.Spacer(ModifierExt.background(leftLine, lineColor, rectangle), $composer);
         TextKt.Text("  OR ACCESS CODE  ", null, ThemeColor.withAlpha(0.5F, white), ShareTimestamp.sp(10), heading, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 1597830, 0, 262058);
         LayoutKt.Spacer(ModifierExt.background(SizeModifiers.height(FillModifier.weight(1.0F), lineThickness), ThemeColor.withAlpha(0.15F, white), rectangle), $composer);
         $composer.end(true);
         KeyboardOptions keyboardOptions = new KeyboardOptions(126);
         CornerShape fieldShape = RoundedCornerShapes.rounded(spacing);
         TextFieldDefaults fieldDefaults = TextFieldDefaults.INSTANCE;
         long black = ThemeColor.BLACK;
         long focusedContainer = ThemeColor.withAlpha(0.3F, black);
         long unfocusedContainer = ThemeColor.withAlpha(0.3F, black);
         long brandColor = ColorTokens.BRAND;
         // The focused and unfocused containers use the same 30% black. Only the other two
         // colours, brand at 65% and white at 12%, tell the states apart.
         TextFieldColors fieldColors = TextFieldDefaults.colors(focusedContainer, unfocusedContainer, ThemeColor.withAlpha(0.65F, brandColor), ThemeColor.withAlpha(0.12F, white), $composer);
         // The field shows code and reports edits through onCodeChange, so the typed text lives in
         // the caller's state. $dirty & 0xe forwards code's slot, and shiftedDirty & 0x70 moves
         // onCodeChange's slot (bits 7–9) into the field's second slot.
         TextFieldKt.TextField(code, onCodeChange, SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 50), false, null, null, AccessScreenLambdas.codeHint, null, null, keyboardOptions, null,
                 true, 0, 0, fieldShape, fieldColors, $composer, $dirty & 0xe | 0xc00180 | shiftedDirty & 0x70, 12779520, 1933176);
         // The submit button dims and turns off for blank input. If StringUtil.isBlank reports the
         // code blank, the alpha is 0.42 and enabled is false; for "AB12" it is 0.86 and enabled.
         // $dirty >> 6 & 0x1c00 moves onUseCode's slot (bits 16–18) into onClick.
         AccessButton("Use This Code", ThemeColor.withAlpha(StringUtil.isBlank(code) ? 0.42F : 0.86F, brandColor), R.drawable.ic_access_key, onUseCode, !StringUtil.isBlank(code),
                 $composer, $dirty >> 6 & 0x1c00 | 6, 0);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ContentBinder(code, accessCodeError, onCodeChange, onPatreon, onAnotherPatreon, onUseCode, label, $changed, $default);
      }
   }

   /**
    * Draws a card with a 32-size brand spinner, a 16sp title and a dimmed 13sp body, centred and
    * spaced 13 apart.
    */
   public static final void AccessProgressCard(String title, String body, Composer $composer, int $changed) {
      $composer.startRestartGroup(1250169232);
      // No comparisons are made here; skipping depends entirely on the caller's bits. Every caller
      // in this file passes 54 (0x36), and 54 & 0x13 equals 18. That marks both strings as fixed,
      // so once the card is composed it can be skipped.
      if ($composer.shouldExecute($changed & 1, ($changed & 0x13) != 18)) {
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         CornerShape cardShape = RoundedCornerShapes.rounded(20);
         // The inner padding of 22 is slightly larger than the corner radius of 20.
         Modifier cardModifier = LayoutKt.paddingAll(ModifierExt.background(fullWidth, cardColor, cardShape), 22);
         HorizontalAlignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
         ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementHolder.spacedBy(13), centerHorizontally, $composer, 54);
         int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
         Modifier materialized = ComposedModifier.materialize(cardModifier, $composer);
         ComposeNodeFactory factory = ComposeNodeSetters.FACTORY;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         FlowBuilders.update(columnPolicy, $composer, ComposeNodeSetters.SET_MEASURE_POLICY);
         FlowBuilders.update(localMap, $composer, ComposeNodeSetters.SET_LOCAL_MAP);
         FlowBuilders.update(compoundKeyHash, $composer, ComposeNodeSetters.SET_KEY_HASH);
         FlowBuilders.initNode($composer, ComposeNodeSetters.INIT_NODE);
         FlowBuilders.update(materialized, $composer, ComposeNodeSetters.SET_MODIFIER);
         ProgressKt.CircularProgressIndicator(SizeModifiers.size(modifier, 32), ColorTokens.BRAND, 3, 0L, 0, 0.0F, $composer, 390, 56);
         TextKt.Text(title, null, 0L, ShareTimestamp.sp(16), TextAlign.HEADING, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 1597446, 0, 262062);
         TextKt.Text(body, null, ThemeColor.withAlpha(0.68F, ThemeColor.WHITE), ShareTimestamp.sp(13), null, null, 0L, new StyleLambda(3), 0L, 0, false, 0, 0, null, null, $composer, 24966, 0, 261098);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new HubPairingCard($changed, 1, title, body);
      }
   }

   /**
    * Shows a status card tinted with accentColor, with a 34-size icon, a title and a detail line.
    * When spinning is true the icon is the clock-style Schedule vector, and otherwise it is the
    * Error vector. Slots run title, detail, accentColor, spinning.
    */
   public static final void AccessMessage(String title, String detail, long accentColor, boolean spinning, Composer $composer, int $changed) {
      $composer.startRestartGroup(-1029110648);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer.changed(detail) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= $composer.changedLong(accentColor) ? 256 : 128;
      }

      // The spinning slot is compared only when the caller left bits 10–11 empty. AccessBlockCard
      // leaves them empty because its mask 0x3fe stops at bit 9.
      int $dirty2 = ($changed & 0xc00) == 0 ? $dirty | ($composer.changedBoolean(spinning) ? 2048 : 1024) : $dirty;
      // The mask 0x493 covers bit 0 and the low bit of the four slots. 1170 (0x492) means all four
      // are unchanged.
      if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x493) != 1170)) {
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         // The card fill is the accent colour at 11% alpha, so each status tints its own card.
         long tint = ThemeColor.withAlpha(0.11F, accentColor);
         float cardPadding = 20;
         Modifier cardModifier = LayoutKt.paddingAll(ModifierExt.background(fullWidth, tint, RoundedCornerShapes.rounded(cardPadding)), cardPadding);
         HorizontalAlignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
         ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementHolder.spacedBy(12), centerHorizontally, $composer, 54);
         int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
         Modifier materialized = ComposedModifier.materialize(cardModifier, $composer);
         ComposeNodeFactory factory = ComposeNodeSetters.FACTORY;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         FlowBuilders.update(columnPolicy, $composer, ComposeNodeSetters.SET_MEASURE_POLICY);
         FlowBuilders.update(localMap, $composer, ComposeNodeSetters.SET_LOCAL_MAP);
         FlowBuilders.update(compoundKeyHash, $composer, ComposeNodeSetters.SET_KEY_HASH);
         FlowBuilders.initNode($composer, ComposeNodeSetters.INIT_NODE);
         FlowBuilders.update(materialized, $composer, ComposeNodeSetters.SET_MODIFIER);
         // Both icons are built on first use and cached afterwards.
         ImageVector icon;
         // Each icon is cached in a static field the first time it is needed. Later calls skip
         // rebuilding the path and reuse the built vector.
         if (spinning) {
            icon = FilledIcons.schedule;
            if (icon == null) {
               // Both vectors use a 24 by 24 viewport. The first path draws a disc of radius 10
               // centred on 12,12.
               ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Schedule", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = VectorDefaults.FILL_TYPE;
               long black;
               SolidColor fill = new SolidColor(black = ThemeColor.BLACK);
               PathBuilder path = new PathBuilder();
               path.moveTo(11.99F, 2.0F);
               path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
               path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
               path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
               path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
               path.close();
               // A second closed ring of radius 8 is added to the same path as a separate subpath,
               // which leaves a hollow face.
               path.moveTo(12.0F, 20.0F);
               path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
               path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
               path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
               path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
               path.close();
               ImageVectorBuilder.addPath(builder, path.nodes, fill);
               SolidColor handFill = new SolidColor(black);
               // The clock hands are added as explicit path nodes with the same black fill: a
               // vertical hour mark from 12.5,7 that turns into a diagonal stroke and closes.
               ArrayList list = new ArrayList<>(32);
               list.add(new MoveTo(12.5F, 7.0F));
               list.add(new HorizontalTo(11.0F));
               list.add(new RelativeVerticalTo(6.0F));
               list.add(new RelativeLineTo(5.25F, 3.15F));
               list.add(new RelativeLineTo(0.75F, -1.23F));
               list.add(new RelativeLineTo(-4.5F, -2.67F));
               list.add(PathClose.INSTANCE);
               ImageVectorBuilder.addPath(builder, list, handFill);
               icon = builder.build();
               FilledIcons.schedule = icon;
            }
         } else {
            icon = ErrorIcons.error;
            if (icon == null) {
               // The error vector starts with the same disc of radius 10 centred on 12,12.
               ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Error", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = VectorDefaults.FILL_TYPE;
               SolidColor fill = new SolidColor(ThemeColor.BLACK);
               PathBuilder path = new PathBuilder();
               path.moveTo(12.0F, 2.0F);
               path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
               path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
               path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
               path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
               path.close();
               // This closed 2 by 2 square from 11,15 to 13,17 forms the dot under the bar.
               path.moveTo(13.0F, 17.0F);
               path.horizontalLineToRelative(-2.0F);
               path.verticalLineToRelative(-2.0F);
               path.horizontalLineToRelative(2.0F);
               path.verticalLineToRelative(2.0F);
               path.close();
               // This closed rectangle from 11,7 to 13,13 forms the exclamation bar.
               path.moveTo(13.0F, 13.0F);
               path.horizontalLineToRelative(-2.0F);
               path.lineTo(11.0F, 7.0F);
               path.horizontalLineToRelative(2.0F);
               path.verticalLineToRelative(6.0F);
               path.close();
               ImageVectorBuilder.addPath(builder, path.nodes, fill);
               icon = ErrorIcons.error = builder.build();
            }
         }

         // $dirty2 << 3 & 0x1c00 moves accentColor's slot (bits 7–9) to the icon's fourth slot,
         // which holds the tint, so a colour change recomposes the icon.
         IconKt.Icon(icon, null, SizeModifiers.size(modifier, 34), accentColor, $composer, $dirty2 << 3 & 0x1c00 | 0x1b0, 0);
         TextKt.Text(title, null, 0L, ShareTimestamp.sp(16), TextAlign.HEADING, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, $dirty2 & 0xe | 0x186000, 0, 262062);
         // $dirty2 >> 3 & 0xe moves detail's slot (bits 4–6) into Text's first slot. The detail
         // line is 72% white.
         TextKt.Text(detail, null, ThemeColor.withAlpha(0.72F, ThemeColor.WHITE), ShareTimestamp.sp(13), null, null, 0L, new StyleLambda(3), 0L, 0, false, 0, 0, null, null, $composer, $dirty2 >> 3 & 0xe | 0x6180, 0, 261098);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new TimedContentBinder(title, detail, accentColor, spinning, $changed);
      }
   }

   /**
    * Shows an AccessMessage followed by two buttons stacked 10 apart. "Check Membership Again"
    * calls onCheck, and "Verify Again with Patreon", which carries the Patreon icon, calls
    * onVerify. Slots run title, body, accentColor, onCheck, onVerify, then a sixth slot for a
    * constant true.
    */
   public static final void AccessBlockCard(String title, String body, long accentColor, r8.a_2 onCheck, r8.a_2 onVerify, Composer $composer, int $changed) {
      $composer.startRestartGroup(1854367122);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer.changed(body) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= $composer.changedLong(accentColor) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         $dirty |= $composer.changedInstance(onCheck) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         $dirty |= $composer.changedInstance(onVerify) ? 16384 : 8192;
      }

      // The sixth slot records changedBoolean(true) unless the caller filled it, as
      // AccessStateContent does with 0x30000. It joins the skip check below.
      int $dirty2 = (0x30000 & $changed) == 0 ? $dirty | ($composer.changedBoolean(true) ? 131072 : 65536) : $dirty;
      // 0x12493 covers bit 0 plus the low bits of all six slots. 74898 (0x12492) means nothing
      // changed.
      if ($composer.shouldExecute($dirty2 & 1, (0x12493 & $dirty2) != 74898)) {
         // The spinner variant is chosen by comparing the title text, so only "Request Pending"
         // shows the clock icon. "Membership Inactive" and "Access Suspended" show the error icon.
         // The mask 0x3fe forwards the title, detail and accent slots.
         AccessMessage(title, body, accentColor, title.equals("Request Pending"), $composer, $dirty2 & 0x3fe);
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         LayoutKt.Spacer(SizeModifiers.height(modifier, 12), $composer);
         $composer.startReplaceGroup(-364615514);
         long brandColor = ColorTokens.BRAND;
         // onCheck's slot already sits at AccessButton's onClick position, bits 10–12. 0x186
         // pre-fills the text and icon slots.
         AccessButton("Check Membership Again", ThemeColor.withAlpha(0.82F, brandColor), null, onCheck, false, $composer, $dirty2 & 0x1c00 | 0x186, 16);
         $composer.end(false);
         LayoutKt.Spacer(SizeModifiers.height(modifier, 10), $composer);
         // Shifting right by 3 moves onVerify (bits 13–15) into the onClick slot. 6 pre-fills only
         // the text slot, so the background and icon are still compared.
         AccessButton("Verify Again with Patreon", ThemeColor.withAlpha(0.82F, brandColor), R.drawable.ic_patreon, onVerify, false, $composer,
                 $dirty2 >> 3 & 0x1c00 | 6, 16);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new PresetLabelContent(title, body, accentColor, onCheck, onVerify, $changed);
      }
   }
}
