/*
 * Composable body that draws the color-picker icon at the small icon size through ToolLabel.draw;
 * ComposableSingletons wraps its single INSTANCE, so every composition reuses one lambda object.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorPickerIconLambda implements Function2 {
   public static final ColorPickerIconLambda INSTANCE = new ColorPickerIconLambda();

   public final void render(Composer composer, int changed) {
      // Skips only when bit 0 of changed is clear, bit 1 is set and the composer allows skipping;
      // changed 2 skips, and 3 or 0 draws.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2050024508, changed, -1, "com.sample.fire.ui.ComposableSingletons$MmColorPickerKt.lambda-1.<anonymous> (MmColorPicker.kt:154)");
         }

         ToolLabel.draw(MmIcons.INSTANCE.getColorPicker(), null, MmIconSize.INSTANCE.getSmall(composer, 6), 0L, null, null, composer, 0, 58);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      render((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
