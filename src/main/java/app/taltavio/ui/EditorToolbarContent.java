/*
 * Binds 16 values and, on each invocation with a composer and an Integer, hands them in
 * declaration order plus those two to TaltaVioAppKt.openEditor, returning its result. The fields
 * are final, so every call repeats the same arguments.
 */
package app.taltavio.ui;

import F.m0_2;

import U4.a_2;
import U4.l_2;

import androidx.compose.runtime.Composer;

import com.drarinex.fire.taltavio.editor.GifToolSpec;

import kotlin.jvm.functions.Function2;

public final class EditorToolbarContent implements Function2 {
   public final GifToolSpec spec;
   public final m0_2 state;
   public final boolean visible;
   public final boolean enabled;
   public final boolean selected;
   public final boolean pinned;
   public final int count;
   public final boolean highlighted;
   public final boolean showTitle;
   public final androidx.compose.ui.d_2 modifier;
   public final l_2 onClick;
   public final l_2 onLongClick;
   public final a_2 onDismiss;
   public final int firstInt;
   public final int secondInt;
   public final int thirdInt;

   public EditorToolbarContent(GifToolSpec spec, m0_2 state, boolean visible, boolean enabled, boolean selected, boolean pinned, int count, boolean highlighted, boolean showTitle, androidx.compose.ui.d_2 modifier, l_2 onClick, l_2 onLongClick, a_2 onDismiss, int firstInt, int secondInt, int thirdInt) {
      this.spec = spec;
      this.state = state;
      this.visible = visible;
      this.enabled = enabled;
      this.selected = selected;
      this.pinned = pinned;
      this.count = count;
      this.highlighted = highlighted;
      this.showTitle = showTitle;
      this.modifier = modifier;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onDismiss = onDismiss;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
      this.thirdInt = thirdInt;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The casts throw ClassCastException for any other argument types. Six booleans sit side by
      // side, so swapping two would compile but pass the wrong flags.
      return TaltaVioAppKt.openEditor(this.spec, this.state, this.visible, this.enabled, this.selected, this.pinned, this.count, this.highlighted, this.showTitle, this.modifier, this.onClick, this.onLongClick, this.onDismiss, this.firstInt, this.secondInt, this.thirdInt, (Composer)composer, (Integer)changed);
   }
}
