/*
 * Holds the one composable lambda instance that wraps ColorPickerIconLambda, created once with the
 * same key that its trace call uses.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {
   public static final ComposableSingletons INSTANCE = new ComposableSingletons();
   public static Function2 colorPickerContent = ComposableLambdaKt.composableLambdaInstance(-2050024508, false, ColorPickerIconLambda.INSTANCE);

   public final Function2 getColorPickerContent() {
      return colorPickerContent;
   }
}
