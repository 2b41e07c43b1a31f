/*
 * A composable lambda that holds two strings and draws one of four pieces of UI depending on
 * variant. Variant 0 shows the strings as an info row, 1 as an access progress card, and any value
 * other than 0 to 2 as captioned text. Variant 2 builds a padded layout node holding an icon, a
 * "Paired with" title and a grouped hub id. The two-argument constructor always selects variant 2.
 */
package camera.diagnostics;

import collections.CollectionUtil;

import core.UnitValue;

import app.fonts.FontFamilies;
import app.fonts.FontStyle;

import functions.Function2;

import graphics.ColorUtils;

import icons.CoroutineUtils;

import intrinsics.KotlinIntrinsics;

import java.util.Locale;

import layout.Dimens;
import layout.Painter;
import layout.Painters;
import layout.Shapes;
import layout.Sizes;

import material.Icon;
import material.Text;

import modifiers.Alignment;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import modifiers.ModifierUtils;
import modifiers.Typography;

import nodes.Color;
import nodes.NodeSetters;
import nodes.Updaters;

import runtime.Composer;
import runtime.LocalMap;
import runtime.RuntimeUtils;

import app.camera.ui2.AccessScreenKt;
import app.camera.ui2.CameraScreenKt;

import app.compose.internal.StringUtil;

import textlayout.TextLayout;

import theme.Durations;

import units.FontSize;

import vectors.Scope;

import widgets.MathUtil;

public final class HubPairingCard implements Function2 {
   public final int variant;
   public final String status;
   public final String onScrollToTop;

   public HubPairingCard(String status, String onScrollToTop) {
      this.variant = 2;
      this.status = status;
      this.onScrollToTop = onScrollToTop;
   }

   public HubPairingCard(int changed, int variant, String status, String onScrollToTop) {
      this.variant = variant;
      this.status = status;
      this.onScrollToTop = onScrollToTop;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Only variant 2 reads the changed flags; the other branches unbox changedArg and pass fixed
      // flags instead.
      switch (this.variant) {
         case 0:
            ((Integer)changedArg).intValue();
            MathUtil.infoRow(this.status, this.onScrollToTop, (Composer)composerArg, RuntimeUtils.changedFlags(7));
            break;
         case 1:
            ((Integer)changedArg).intValue();
            AccessScreenKt.AccessProgressCard(this.status, this.onScrollToTop, (Composer)composerArg, RuntimeUtils.changedFlags(55));
            break;
         case 2:
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // The second argument is false only when the low two bits of changed are exactly 2
            // (binary 10); values of 0, 1 or 3 make it true.
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
               EmptyModifier modifier = EmptyModifier.INSTANCE;
               Modifier padded = Sizes.padding(modifier, 24, 22);
               Alignment alignment = Typography.defaultAlignment;
               Painter painter = Painters.create(Dimens.spacing(8), alignment, composer, 54);
               // The key hash and current locals are read, and the padded modifier is resolved,
               // before startNode, because they are written onto the node immediately after it is
               // created or reused.
               int hash = Long.hashCode(composer.compoundKey);
               LocalMap locals = composer.currentLocals();
               Modifier resolved = ModifierUtils.resolve(padded, composer);
               Color.companion.getClass();
               Updaters factory = NodeSetters.factory;
               composer.startNode();
               // While inserting, a new node is built from the factory; on recomposition the
               // existing node is reused, and the setters below update it.
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               RuntimeUtils.set(painter, composer, NodeSetters.setPainter);
               RuntimeUtils.set(locals, composer, NodeSetters.setLocalMap);
               RuntimeUtils.set(hash, composer, NodeSetters.setHash);
               // The updater runs between the hash and modifier setters; keep this order when
               // adding setters.
               RuntimeUtils.apply(composer, NodeSetters.updater);
               RuntimeUtils.set(resolved, composer, NodeSetters.setModifier);
               Scope icon = CoroutineUtils.icon();
               long tint = Durations.accent;
               // The icon gets the unpadded base modifier sized to 34, so the 24/22 padding
               // applies only to the enclosing node.
               Icon.render(icon, null, Shapes.size(modifier, 34), tint, composer, 3504, 0);
               // concat throws if status is null; here status holds the paired name.
               String title = "Paired with ".concat(this.status);
               FontStyle weight = FontStyle.strong;
               Text.render(title, null, 0L, FontSize.of(20), weight, null, 0L, new TextLayout(3), 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 261038);
               Locale locale = Locale.ROOT;
               String hubId = this.onScrollToTop.toUpperCase(locale);
               KotlinIntrinsics.checkValueNotNull(hubId, "toUpperCase(...)");
               // the upper-cased hub id is shown in space-separated groups
               String hubLabel = "Hub ID " + CollectionUtil.join(StringUtil.split(hubId), " ", null, null, null, 62);
               // The hub label uses the base colour at 0.68 alpha, which makes it dimmer than the
               // title.
               long color = ColorUtils.withAlpha(0.68F, ColorUtils.baseColor);
               long fontSize = FontSize.of(15);
               TextLayout layout = new TextLayout(3);
               Text.render(hubLabel, null, color, fontSize, null, FontFamilies.alternate, 0L, layout, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 260970);
               // The icon and both texts were emitted between startNode and this call, so they
               // fall inside the node.
               composer.endNode(true);
            } else {
               composer.skipGroup();
            }

            // Variant 2 returns here, while the other cases break to the shared return below.
            return UnitValue.INSTANCE;
         default:
            ((Integer)changedArg).intValue();
            CameraScreenKt.CaptionedText(this.status, this.onScrollToTop, (Composer)composerArg, RuntimeUtils.changedFlags(7));
      }

      return UnitValue.INSTANCE;
   }
}
