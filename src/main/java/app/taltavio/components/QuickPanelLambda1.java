/*
 * Draws the primary action icon, tinted with the theme's primary color, as a singleton composable
 * body reached through QuickPanelLambdas.lambda1.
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

public final class QuickPanelLambda1 implements Function2 {
   public static final QuickPanelLambda1 INSTANCE = new QuickPanelLambda1();

   public final void Content(Composer $composer, int $changed) {
      // The body runs unless the low two bits of $changed equal 2 and the composer is skipping.
      // For example, $changed = 6 gives 6 & 3 = 2, so a skipping composer jumps to the group end
      // instead.
      if (($changed & 3) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // This trace key matches the key that lambda1 is created with.
            ComposerKt.traceEventStart(34657645, $changed, -1, "com.drarinex.fire.taltavio.components.ComposableSingletons$TaltaVioQuickPanelKt.lambda-1.<anonymous> (TaltaVioQuickPanel.kt:154)");
         }

         ToolLabel.render(
            Icons.INSTANCE.primaryActionIcon(),
            null,
            0.0F,
            ColorOps.of(AppTheme.INSTANCE.primaryColor($composer, AppTheme.STABLE)),
            null,
            null,
            $composer,
            IconDefinition.STABLE,
            54
         );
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
