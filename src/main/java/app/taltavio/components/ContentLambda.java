/*
 * Holds twelve values captured at construction and, when invoked with a composer and a changed
 * value, passes all of them to ScannerScreens.scanContentWithIds, returning its result. The fields
 * are final, so repeated invocations pass the same values.
 */
package app.taltavio.components;

import app.gif.editor.TaltaVioPlatformActions;

import app.toolbox.job.TaltaVioAnalytics;

import androidx.compose.ui.d_2;

import com.drarinex.fire.taltavio.editor.GifToolSpec;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ContentLambda implements Function2 {
   public final List $items;
   public final TaltaVioPlatformActions $options;
   public final TaltaVioAnalytics $session;
   public final int $height;
   public final GifToolSpec $editor;
   public final kotlin.jvm.functions.Function0 $onReady;
   public final int $width;
   public final kotlin.jvm.functions.Function1 $onLoad;
   public final kotlin.jvm.functions.Function1 $onError;
   public final d_2 $modifier;
   public final kotlin.jvm.functions.Function1 $onDispose;
   public final RepairAction $callbacks;

   /**
    * invoke uses this parameter order. width and height are both int, and onLoad, onError and
    * onDispose are all Function1, so swapped arguments would still compile without warning.
    */
   public ContentLambda(GifToolSpec editor, TaltaVioAnalytics session, List items, TaltaVioPlatformActions options, RepairAction callbacks, d_2 modifier, kotlin.jvm.functions.Function1 onLoad, kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function0 onReady, kotlin.jvm.functions.Function1 onDispose, int width, int height) {
      this.$editor = editor;
      this.$session = session;
      this.$items = items;
      this.$options = options;
      this.$callbacks = callbacks;
      this.$modifier = modifier;
      this.$onLoad = onLoad;
      this.$onError = onError;
      this.$onReady = onReady;
      this.$onDispose = onDispose;
      this.$width = width;
      this.$height = height;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Casts composer to F.l_2 and changed to Integer. Any other runtime type throws
      // ClassCastException before the call is made.
      return ScannerScreens.scanContentWithIds(this.$editor, this.$session, this.$items, this.$options, this.$callbacks, this.$modifier, this.$onLoad, this.$onError, this.$onReady, this.$onDispose, this.$width, this.$height, (F.l_2) composer, (Integer) changed);
   }
}
