/*
 * Renders one text of a report outcome as a banner. Kind 0 shows the outcome's title and any other
 * kind shows its body; every other banner argument is the same literal in both branches.
 */
package app.camera.ui2;

import app.core.Function2;
import app.diagnostics2.ReportOutcome;
import app.lang.UnitValue;
import app.ui.settings.AlertBanner;
import compose.runtime.Composer;

public final class NotificationBannerLambda implements Function2 {
   public final int kind;
   public final ReportOutcome outcome;

   public NotificationBannerLambda(ReportOutcome outcome, int kind) {
      this.kind = kind;
      this.outcome = outcome;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // When the composer allows skipping, skipToGroupEnd keeps the banner shown earlier
         // instead of rendering the title again.
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            AlertBanner.render(this.outcome.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return UnitValue.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // Uses the same gate as kind 0; only the text source differs.
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            AlertBanner.render(this.outcome.body, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return UnitValue.INSTANCE;
      }
      }
   }
}
