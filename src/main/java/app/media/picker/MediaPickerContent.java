/*
 * Holds every argument of one media picker content call, including the three trailing int fields,
 * and replays that call each time it is invoked with a composer and an Integer. Each invoke passes
 * the same stored values, in the same order, to MediaPickerContentKt.recomposeMediaPickerContent
 * and returns its result.
 */
package app.media.picker;

import F.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import U4.a_2;
import U4.q_2;

// Re-invokes the media picker content composable with the captured arguments
public final class MediaPickerContent implements Function2 {
   public final String text1;
   public final String text2;
   public final int value1;
   public final int value2;
   public final a_2 action1;
   public final a_2 action2;
   public final androidx.compose.ui.d_2 modifier;
   public final boolean flag1;
   public final boolean flag2;
   public final boolean flag3;
   public final boolean flag4;
   public final q_2 slot1;
   public final Function2 content;
   public final Function1 callback;
   public final q_2 slot2;
   /**
    * changed, changed1 and defaults pass through untouched, so every replay sees the values given
    * at construction.
    */
   public final int changed;
   public final int changed1;
   public final int defaults;

   public MediaPickerContent(String text1, String text2, int value1, int value2, a_2 action1, a_2 action2, androidx.compose.ui.d_2 modifier, boolean flag1, boolean flag2, boolean flag3, boolean flag4, q_2 slot1, Function2 content, Function1 callback, q_2 slot2, int changed, int changed1, int defaults) {
      this.text1 = text1;
      this.text2 = text2;
      this.value1 = value1;
      this.value2 = value2;
      this.action1 = action1;
      this.action2 = action2;
      this.modifier = modifier;
      this.flag1 = flag1;
      this.flag2 = flag2;
      this.flag3 = flag3;
      this.flag4 = flag4;
      this.slot1 = slot1;
      this.content = content;
      this.callback = callback;
      this.slot2 = slot2;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // changedFlags must be an Integer and composer an F.Composer. Anything else throws
      // ClassCastException here, before the call is made.
      Object result = MediaPickerContentKt.recomposeMediaPickerContent(this.text1, this.text2, this.value1, this.value2, this.action1, this.action2, this.modifier, this.flag1, this.flag2, this.flag3, this.flag4, this.slot1, this.content, this.callback, this.slot2, this.changed, this.changed1, this.defaults, (Composer)composer, (Integer)changedFlags);
      return result;
   }
}
