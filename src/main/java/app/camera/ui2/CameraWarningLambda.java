/*
 * Builds small status rows for a camera screen as composable content, choosing one of six
 * behaviours from the kind value fixed at construction. Kinds 0, 1 and 3 each emit a row node
 * whose padding and spacing follow the compact flag, holding a circular coloured dot and a
 * one-line banner text. Kinds 2 and 4 hand the compact flag to StatusBanner and StatusBadge. Any
 * other kind renders a "Delete Selected" banner whose colour depends on the flag. The Composer
 * passed to invoke carries all composition state; the lambda itself only holds its two immutable
 * fields.
 */
package app.camera.ui2;

import app.camera.ui.OverlayRenderer;
import app.core.Continuation;
import app.core.Function2;
import app.lang.UnitValue;
import app.ui.draw.IconPainters;
import app.ui.kit.Icon;
import app.ui.kit.PaddingModifiers;
import app.ui.kit.RowLayout;
import app.ui.kit.RowLayouts;
import app.ui.kit.Sizes;
import app.ui.kit.Spacing;
import app.ui.modifier.Alignment;
import app.ui.modifier.Alignments;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierChain;
import app.ui.modifier.ModifierUtils;
import app.ui.node.ContentKey;
import app.ui.node.ContentKeys;
import app.ui.semantics.OverlayModifiers;
import app.ui.settings.AlertBanner;
import app.ui.shape.IconDefaults;
import app.ui.slots.SlotContent;
import app.ui.theme.IconColors;
import app.ui.unit.TextSizes;
import compose.ColorTokens;
import compose.runtime.Composer;
import compose.runtime.ComposerEmpty;
import compose.runtime.ComposerKt;
import compose.runtime.ComposerScope;

public final class CameraWarningLambda implements Function2 {
   /**
    * Selects the branch in invoke: 0 is the Wi-Fi warning, 1 the tracking-lost warning, 2
    * StatusBanner, 3 the frame-generation notice and 4 StatusBadge; any other value gives the
    * delete banner.
    */
   public final int kind;
   /**
    * When true, rows use 6 instead of 9 vertical padding, an 8 instead of 9 dot and 12 instead of
    * 13 sp text; the default branch reads it as the choice between the danger and disabled
    * colours.
    */
   public final boolean compact;

   // the first argument is ignored; the kind is passed second
   public CameraWarningLambda(int flags, int kind, boolean compact) {
      this.kind = kind;
      this.compact = compact;
   }

   /**
    * Gives the same result as the three-argument constructor, without the ignored leading value.
    */
   public CameraWarningLambda(int kind, boolean compact) {
      this.kind = kind;
      this.compact = compact;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // The low bit, together with whether the low two bits equal 2, lets the composer decide
         // whether this group must run. When it returns false, skipToGroupEnd keeps the content
         // emitted earlier.
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            float horizontal = 14;
            boolean compact = this.compact;
            // Compact rows get 6 vertical padding and full rows get 9; horizontal padding is 14
            // either way.
            float vertical = compact ? (float)6 : 9;
            Modifier modifier = Modifier.INSTANCE;
            ModifierChain padded = PaddingModifiers.padding(modifier, horizontal, vertical);
            // On first composition the slot holds ComposerEmpty.EMPTY, so an OverlayRenderer is
            // created and stored. Later recompositions get back the same instance, which keeps the
            // semantics modifier stable between passes.
            Object semanticsBlock = composer.rememberedValue();
            if(semanticsBlock == ComposerEmpty.EMPTY) {
               semanticsBlock = new OverlayRenderer(10);
               composer.updateRememberedValue(semanticsBlock);
            }
            ModifierChain withSemantics = OverlayModifiers.semantics(padded, false, (Continuation)semanticsBlock);
            Alignment alignment = Alignments.centerVertically;
            float gap = 8;
            // Children are centred vertically and separated by 8. The same gap value doubles as
            // the compact dot size below.
            RowLayout rowPolicy = RowLayouts.rowMeasurePolicy(Spacing.spacedBy(gap), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerScope localMap = composer.currentLocalMap();
            ModifierChain materialized = ModifierUtils.materialize(withSemantics, composer);
            ContentKey nodeConstructor = ContentKeys.nodeConstructor;
            // Node setup must happen in this order: start the reusable node, create it when
            // inserting or reuse the existing one otherwise, then apply the measure policy,
            // locals, key hash and modifier before emitting children. The composer.end(true) after
            // the banner closes the node; dropping either side unbalances the composer's groups.
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }
            ComposerKt.set(rowPolicy, composer, ContentKeys.setMeasurePolicy);
            ComposerKt.set(localMap, composer, ContentKeys.setLocalMap);
            ComposerKt.set(keyHash, composer, ContentKeys.setKeyHash);
            ComposerKt.applyKeyHash(composer, ContentKeys.keyHashUpdate);
            ComposerKt.set(materialized, composer, ContentKeys.setModifier);
            // The dot is 9 across in full mode and 8 (the gap value) in compact mode, filled with
            // the warning colour and clipped to a circle.
            Icon.render(IconPainters.background(Sizes.size(modifier, !compact ? 9 : gap), IconColors.warning, IconDefaults.circle), composer, 0);
            // Compact mode uses the short text; full mode uses the full sentence.
            String text = compact ? "Wi-Fi unstable \u00b7 try the USB cable"
                  : "Wi-Fi connection is unstable. For a smoother camera, try the USB cable.";
            // Text size is 12 sp when compact and 13 sp otherwise; the other arguments are passed
            // as literals.
            AlertBanner.render(text, null, 0L, TextSizes.sp(compact ? 12 : 13), ColorTokens.medium, null, 0L, new SlotContent(3), 0L, 0, false,
                  0, 0, null, null, composer, 1572864, 0, 261038);
            composer.end(true);
         } else {
            composer.skipToGroupEnd();
         }
         return UnitValue.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            float horizontal = 14;
            boolean compact = this.compact;
            float vertical = compact ? (float)6 : 9;
            Modifier modifier = Modifier.INSTANCE;
            ModifierChain padded = PaddingModifiers.padding(modifier, horizontal, vertical);
            Object semanticsBlock = composer.rememberedValue();
            if(semanticsBlock == ComposerEmpty.EMPTY) {
               // Uses the same row layout as kind 0, with a separately remembered OverlayRenderer
               // and a fixed text that does not change with compact mode.
               semanticsBlock = new OverlayRenderer(6);
               composer.updateRememberedValue(semanticsBlock);
            }
            ModifierChain withSemantics = OverlayModifiers.semantics(padded, false, (Continuation)semanticsBlock);
            Alignment alignment = Alignments.centerVertically;
            float gap = 8;
            RowLayout rowPolicy = RowLayouts.rowMeasurePolicy(Spacing.spacedBy(gap), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerScope localMap = composer.currentLocalMap();
            ModifierChain materialized = ModifierUtils.materialize(withSemantics, composer);
            ContentKey nodeConstructor = ContentKeys.nodeConstructor;
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }
            ComposerKt.set(rowPolicy, composer, ContentKeys.setMeasurePolicy);
            ComposerKt.set(localMap, composer, ContentKeys.setLocalMap);
            ComposerKt.set(keyHash, composer, ContentKeys.setKeyHash);
            ComposerKt.applyKeyHash(composer, ContentKeys.keyHashUpdate);
            ComposerKt.set(materialized, composer, ContentKeys.setModifier);
            Icon.render(IconPainters.background(Sizes.size(modifier, !compact ? 9 : gap), IconColors.warning, IconDefaults.circle), composer, 0);
            // Only the text size follows the compact flag here.
            AlertBanner.render("ARCore lost \u00b7 IMU Rotation Only", null, 0L, TextSizes.sp(compact ? 12 : 13), ColorTokens.medium,
                  null, 0L, new SlotContent(3), 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 261038);
            composer.end(true);
         } else {
            composer.skipToGroupEnd();
         }
         return UnitValue.INSTANCE;
      }
      case 2: {
         Composer composer = (Composer)composerArg;
         // Changed flags are recomputed from 1 instead of being taken from changedArg. The break
         // falls through to the shared return at the end.
         int flags = ComposerKt.updateChangedFlags(1);
         CameraScreenKt.StatusBanner(this.compact, composer, flags);
         break;
      }
      case 3: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            float horizontal = 14;
            boolean compact = this.compact;
            float vertical = compact ? (float)6 : 9;
            Modifier modifier = Modifier.INSTANCE;
            ModifierChain padded = PaddingModifiers.padding(modifier, horizontal, vertical);
            Object semanticsBlock = composer.rememberedValue();
            if(semanticsBlock == ComposerEmpty.EMPTY) {
               // Kind 3 repeats the row layout with its own remembered OverlayRenderer.
               semanticsBlock = new OverlayRenderer(7);
               composer.updateRememberedValue(semanticsBlock);
            }
            ModifierChain withSemantics = OverlayModifiers.semantics(padded, false, (Continuation)semanticsBlock);
            Alignment alignment = Alignments.centerVertically;
            float gap = 8;
            RowLayout rowPolicy = RowLayouts.rowMeasurePolicy(Spacing.spacedBy(gap), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerScope localMap = composer.currentLocalMap();
            ModifierChain materialized = ModifierUtils.materialize(withSemantics, composer);
            ContentKey nodeConstructor = ContentKeys.nodeConstructor;
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }
            ComposerKt.set(rowPolicy, composer, ContentKeys.setMeasurePolicy);
            ComposerKt.set(localMap, composer, ContentKeys.setLocalMap);
            ComposerKt.set(keyHash, composer, ContentKeys.setKeyHash);
            ComposerKt.applyKeyHash(composer, ContentKeys.keyHashUpdate);
            ComposerKt.set(materialized, composer, ContentKeys.setModifier);
            // Uses the notice colour instead of the warning colour, which sets this row apart from
            // kinds 0 and 1.
            Icon.render(IconPainters.background(Sizes.size(modifier, !compact ? 9 : gap), IconColors.notice, IconDefaults.circle), composer, 0);
            AlertBanner.render("Frame generation detected  \u203a", null, 0L, TextSizes.sp(compact ? 12 : 13), ColorTokens.medium, null,
                  0L, null, 0L, 0, false, 1, 0, null, null, composer, 1572870, 24576, 245678);
            composer.end(true);
         } else {
            composer.skipToGroupEnd();
         }
         return UnitValue.INSTANCE;
      }
      case 4: {
         Composer composer = (Composer)composerArg;
         // Works like kind 2 but starts from flags 7 and renders StatusBadge for the compact flag.
         int flags = ComposerKt.updateChangedFlags(7);
         CameraScreenKt.StatusBadge(this.compact, composer, flags);
         break;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Here the compact field picks the text colour: danger when true,
            // RecordGalleryUi.disabledColor when false.
            AlertBanner.render("Delete Selected", null, this.compact ? IconColors.danger : RecordGalleryUi.disabledColor, 0L, null, null, 0L, null, 0L, 0,
                  false, 0, 0, null, null, composer, 6, 0, 262138);
         } else {
            composer.skipToGroupEnd();
         }
         return UnitValue.INSTANCE;
      }
      }
      // Only kinds 2 and 4 reach this return, because they break out of the switch.
      return UnitValue.INSTANCE;
   }
}
