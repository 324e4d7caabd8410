/*
 * Draws the secondary action icon, tinted with the theme's secondary color;
 * QuickPanelLambdas.lambda2 wraps this singleton.
 */
package app.taltavio.components;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.frame.Composer;
import app.frame.ComposerKt;

import app.ui.AppTheme;
import app.ui.ToolLabel;
import app.ui.Icons;
import app.ui.IconDefinition;

import X.ColorOps;

public final class QuickPanelLambda2 implements Function2 {
   public static final QuickPanelLambda2 INSTANCE = new QuickPanelLambda2();

   public final void Content(Composer $composer, int $changed) {
      // With $changed = 1, 1 & 3 = 1, which differs from 2, so the icon is drawn even while the
      // composer is skipping; only a low-bit value of 2 lets skipToGroupEnd run.
      if (($changed & 3) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1613636310, $changed, -1, "com.drarinex.fire.taltavio.components.ComposableSingletons$TaltaVioQuickPanelKt.lambda-2.<anonymous> (TaltaVioQuickPanel.kt:167)");
         }

         ToolLabel.render(
            Icons.INSTANCE.secondaryActionIcon(),
            null,
            0.0F,
            ColorOps.of(AppTheme.INSTANCE.secondaryColor($composer, AppTheme.STABLE)),
            null,
            null,
            $composer,
            IconDefinition.STABLE,
            54
         );
         // The trace end is emitted only while tracing is active, mirroring the start check so
         // that start and end stay paired.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.Content((Composer) p1, ((Number) p2).intValue());
      return Unit.INSTANCE;
   }
}
