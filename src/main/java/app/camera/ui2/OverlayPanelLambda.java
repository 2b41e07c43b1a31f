package app.camera.ui2;

import app.core.Clock2;
import app.core.Continuation;
import app.core.Function2;
import app.lang.UnitValue;
import app.ui.modifier.ModifierChain;
import compose.runtime.Composer;
import compose.runtime.ComposerKt;
import java.util.ArrayList;
import java.util.List;

/**
 * Restart wrapper for the records filter bar (showFilterBar) that captures the fourteen arguments and replays them on
 * recomposition.
 */
public final class OverlayPanelLambda implements Function2 {
   public final RecordFilter state;
   public final ArrayList filters;
   public final ExportScope header;
   public final List footers;
   public final boolean isExpanded;
   public final boolean isVisible;
   public final int mode;
   public final boolean showDivider;
   public final ModifierChain modifier;
   public final Continuation onClick;
   public final Continuation onDismiss;
   public final Clock2 onConfirm;
   public final Clock2 onCancel;
   public final Clock2 onExtra;

   /**
    * The trailing changed argument is discarded and invoke computes its own flags.
    */
   public OverlayPanelLambda(RecordFilter state, ArrayList filters, ExportScope header, List footers, boolean isExpanded, boolean isVisible, int mode, boolean showDivider, ModifierChain modifier, Continuation onClick, Continuation onDismiss, Clock2 onConfirm, Clock2 onCancel, Clock2 onExtra, int changed) {
      this.state = state;
      this.filters = filters;
      this.header = header;
      this.footers = footers;
      this.isExpanded = isExpanded;
      this.isVisible = isVisible;
      this.mode = mode;
      this.showDivider = showDivider;
      this.modifier = modifier;
      this.onClick = onClick;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
      this.onExtra = onExtra;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The constant 1 replaces any incoming change bits, so a replay never passes the caller's
      // stability information.
      int flags = ComposerKt.updateChangedFlags(1);
      // This argument order must match showFilterBar. onConfirm, onCancel and onExtra are all
      // Clock2, and onClick and onDismiss are both Continuation, so a swap still compiles but
      // mixes up the handlers.
      RecordGalleryUi.showFilterBar(this.state, this.filters, this.header, this.footers, this.isExpanded, this.isVisible, this.mode, this.showDivider, this.modifier, this.onClick, this.onDismiss, this.onConfirm, this.onCancel, this.onExtra, composer, flags);
      return UnitValue.INSTANCE;
   }
}
