/*
 * Captures fifteen values once and, whenever it is invoked with a composer and a changed value,
 * forwards all of them unchanged to GifTrimPrecisionControlsKt.endpointStepperRestartLambda,
 * returning its result. Fields are final and never reassigned, so every call passes the same
 * captured values.
 */
package app.taltavio.components;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.d_2;

/**
 * Implements the raw Kotlin Function2, so both parameters arrive as Object and are cast inside
 * invoke, and callers see only Object as the return type.
 */
public final class ActionItemLambda implements Function2 {
   public final int $index;
   public final String $subtitle;
   public final kotlin.jvm.functions.Function0 $onSecondary;
   public final boolean $checked;
   public final int $style;
   public final kotlin.jvm.functions.Function0 $onClick;
   public final d_2 $modifier;
   public final String $description;
   public final int $count;
   public final kotlin.jvm.functions.Function0 $onTertiary;
   public final boolean $selected;
   public final kotlin.jvm.functions.Function0 $onLongClick;
   public final boolean $enabled;
   public final String $iconName;
   public final String $title;

   /**
    * Copies each argument into the field of the same name. The fields are declared in a different
    * order from these parameters, but invoke follows the parameter order.
    */
   public ActionItemLambda(String title, boolean enabled, kotlin.jvm.functions.Function0 onClick, String subtitle, String description, String iconName, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onSecondary, kotlin.jvm.functions.Function0 onTertiary, d_2 modifier, boolean selected, boolean checked, int count, int index, int style) {
      this.$title = title;
      this.$enabled = enabled;
      this.$onClick = onClick;
      this.$subtitle = subtitle;
      this.$description = description;
      this.$iconName = iconName;
      this.$onLongClick = onLongClick;
      this.$onSecondary = onSecondary;
      this.$onTertiary = onTertiary;
      this.$modifier = modifier;
      this.$selected = selected;
      this.$checked = checked;
      this.$count = count;
      this.$index = index;
      this.$style = style;
   }

   /**
    * Returns the callee's result as is, with no wrapping or conversion.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      // Arguments follow constructor order, and several neighbours share a type (four `kotlin.jvm.functions.Function0`,
      // three boolean, three int), so a swap would still compile. A non-Integer `changed` throws
      // ClassCastException.
      return GifTrimPrecisionControlsKt.endpointStepperRestartLambda(this.$title, this.$enabled, this.$onClick, this.$subtitle, this.$description, this.$iconName, this.$onLongClick, this.$onSecondary, this.$onTertiary, this.$modifier, this.$selected, this.$checked, this.$count, this.$index, this.$style, (F.l_2) composer, (Integer) changed);
   }
}
