/*
 * Draws the tertiary action icon, tinted with the theme's secondary color like QuickPanelLambda2;
 * QuickPanelLambdas.lambda3 wraps this singleton.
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

public final class QuickPanelLambda3 implements Function2 {
   public static final QuickPanelLambda3 INSTANCE = new QuickPanelLambda3();

   public final void Content(Composer $composer, int $changed) {
      if (($changed & 3) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // Its key, -1236203366, is the same one QuickPanelLambdas passes when building
            // lambda3.
            ComposerKt.traceEventStart(-1236203366, $changed, -1, "com.drarinex.fire.taltavio.components.ComposableSingletons$TaltaVioQuickPanelKt.lambda-3.<anonymous> (TaltaVioQuickPanel.kt:180)");
         }

         ToolLabel.render(
            Icons.INSTANCE.tertiaryActionIcon(),
            null,
            0.0F,
            ColorOps.of(AppTheme.INSTANCE.secondaryColor($composer, AppTheme.STABLE)),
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
      // The change value is read through Number.intValue, so any Number works, but a first
      // argument that is not a Composer throws ClassCastException. After Content finishes,
      // Unit.INSTANCE is returned.
      this.Content((Composer) p1, ((Number) p2).intValue());
      return Unit.INSTANCE;
   }
}
