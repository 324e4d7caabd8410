/*
 * Holds every argument of one editor content call so that the call can be repeated later. The
 * constructor stores the fifteen values in public final fields. invoke hands them back, in the
 * same order, to GifSourceComponentsKt.restartEditorContent together with the composer and change
 * value supplied at that moment. Nothing in this class changes a field between construction and
 * invoke.
 */
package app.taltavio.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.frame.Composer;

import com.drarinex.fire.taltavio.editor.GifToolSpec;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;

// Restart block: runs the editor content composable again with the captured arguments.
public final class EditorContentLambda implements Function2 {
   public final GifToolSpec editor;
   public final ObbeMexSession style;
   public final boolean multiline;
   public final int maxLines;
   public final boolean readOnly;
   public final String hint;
   public final boolean singleLine;
   public final Function0 onClick;
   public final Function1 onValueChange;
   public final Function1 onFocusChange;
   public final Function2 content;
   public final Function1 onDone;
   /**
    * The three int fields are stored as received and forwarded untouched; this class reads none of
    * their bits.
    */
   public final int $changed;
   public final int $changed1;
   public final int $default;

   /**
    * No argument is null-checked here, so a null hint or callback is stored as is and reaches
    * restartEditorContent on the next invoke.
    */
   public EditorContentLambda(
      GifToolSpec editor,
      ObbeMexSession style,
      boolean multiline,
      int maxLines,
      boolean readOnly,
      String hint,
      boolean singleLine,
      Function0 onClick,
      Function1 onValueChange,
      Function1 onFocusChange,
      Function2 content,
      Function1 onDone,
      int $changed,
      int $changed1,
      int $default
   ) {
      super();
      this.editor = editor;
      this.style = style;
      this.multiline = multiline;
      this.maxLines = maxLines;
      this.readOnly = readOnly;
      this.hint = hint;
      this.singleLine = singleLine;
      this.onClick = onClick;
      this.onValueChange = onValueChange;
      this.onFocusChange = onFocusChange;
      this.content = content;
      this.onDone = onDone;
      this.$changed = $changed;
      this.$changed1 = $changed1;
      this.$default = $default;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The first argument must be a Composer and the second an Integer, or the cast throws
      // ClassCastException; a null passes both casts. Whatever restartEditorContent returns is
      // returned unchanged.
      return GifSourceComponentsKt.restartEditorContent(
         this.editor,
         this.style,
         this.multiline,
         this.maxLines,
         this.readOnly,
         this.hint,
         this.singleLine,
         this.onClick,
         this.onValueChange,
         this.onFocusChange,
         this.content,
         this.onDone,
         this.$changed,
         this.$changed1,
         this.$default,
         (Composer) composer,
         (Integer) changed
      );
   }
}
