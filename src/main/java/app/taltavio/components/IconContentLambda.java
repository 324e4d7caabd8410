/*
 * Captures the arguments of one corner icon call and, on invoke, passes them with the current
 * composer and change value to GifFreeRectSelectionLayerKt.restartIconContent, returning its
 * result.
 */
package app.taltavio.components;

import kotlin.jvm.functions.Function2;
import app.frame.Composer;

import app.ui.IconDefinition;

// Restart block: runs the corner icon composable again with the captured arguments.
public final class IconContentLambda implements Function2 {
   public final Corner state;
   public final float size;
   public final IconDefinition tint;
   public final float padding;
   public final long background;
   public final long foreground;
   public final int $changed;

   public IconContentLambda(Corner state, float size, IconDefinition tint, float padding, long background, long foreground, int $changed) {
      super();
      this.state = state;
      this.size = size;
      this.tint = tint;
      this.padding = padding;
      this.background = background;
      this.foreground = foreground;
      this.$changed = $changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // composer must be a Composer and changed an Integer, or the casts throw ClassCastException;
      // $changed is forwarded as stored.
      return GifFreeRectSelectionLayerKt.restartIconContent(
         this.state,
         this.size,
         this.tint,
         this.padding,
         this.background,
         this.foreground,
         this.$changed,
         (Composer) composer,
         (Integer) changed
      );
   }
}
