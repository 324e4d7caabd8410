/*
 * Stores the sixteen arguments of one selection content call in public final fields and replays
 * them through GifFreeRectSelectionLayerKt.restartQuickPanelContent whenever invoke is called. The
 * fields keep constructor order, which matches the argument order of that call. A new parameter
 * therefore has to be added to the constructor, the field list and the invoke call at the same
 * position.
 */
package app.taltavio.components;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.frame.Composer;

import androidx.compose.ui.d_2;

import java.util.Set;

// Restart block: runs the free rect selection composable again with the captured arguments.
public final class QuickPanelContentLambda implements Function2 {
   public final CropRect config;
   public final long containerColor;
   public final long contentColor;
   public final long borderColor;
   public final d_2 modifier;
   public final float elevation;
   public final float borderWidth;
   public final float cornerRadius;
   /**
    * The Set is kept by reference, so changes made to it after construction are seen by the next
    * invoke.
    */
   public final Set effects;
   public final Function1 onTap;
   public final Function1 onDoubleTap;
   public final Function1 onDrag;
   public final Function1 onRelease;
   /**
    * Three int flag words travel with the call and are forwarded unchanged; none of them is read
    * here.
    */
   public final int $changed;
   public final int $changed1;
   public final int $changed2;

   public QuickPanelContentLambda(
      CropRect config,
      long containerColor,
      long contentColor,
      long borderColor,
      d_2 modifier,
      float elevation,
      float borderWidth,
      float cornerRadius,
      Set effects,
      Function1 onTap,
      Function1 onDoubleTap,
      Function1 onDrag,
      Function1 onRelease,
      int $changed,
      int $changed1,
      int $changed2
   ) {
      super();
      this.config = config;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.borderColor = borderColor;
      this.modifier = modifier;
      this.elevation = elevation;
      this.borderWidth = borderWidth;
      this.cornerRadius = cornerRadius;
      this.effects = effects;
      this.onTap = onTap;
      this.onDoubleTap = onDoubleTap;
      this.onDrag = onDrag;
      this.onRelease = onRelease;
      this.$changed = $changed;
      this.$changed1 = $changed1;
      this.$changed2 = $changed2;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Because the second argument is cast to Integer, a change value of any other type throws
      // ClassCastException here.
      return GifFreeRectSelectionLayerKt.restartQuickPanelContent(
         this.config,
         this.containerColor,
         this.contentColor,
         this.borderColor,
         this.modifier,
         this.elevation,
         this.borderWidth,
         this.cornerRadius,
         this.effects,
         this.onTap,
         this.onDoubleTap,
         this.onDrag,
         this.onRelease,
         this.$changed,
         this.$changed1,
         this.$changed2,
         (Composer) composer,
         (Integer) changed
      );
   }
}
