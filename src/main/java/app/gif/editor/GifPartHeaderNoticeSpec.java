package app.gif.editor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GifPartHeaderNoticeSpec {
   
  public final NoticeKind kind;
   
  public final String text;
   
  public final boolean blocking;
  
   public GifPartHeaderNoticeSpec(NoticeKind kind, String text, boolean blocking) {
      // Rejecting a null kind or text here lets hashCode dereference both fields without a null
      // guard.
      Intrinsics.checkNotNullParameter(kind, "kind");
      Intrinsics.checkNotNullParameter(text, "text");
      this.kind = kind;
      this.text = text;
      this.blocking = blocking;
   }

   // Default-argument constructor: blocking falls back to false when bit 2 of the mask is set.
   public GifPartHeaderNoticeSpec(NoticeKind kind, String text, boolean blocking, int defaultsMask, DefaultConstructorMarker marker) {
      this(kind, text, (defaultsMask & 4) != 0 ? false : blocking);
   }

   public final NoticeKind getKind() {
      return this.kind;
   }

   public final String getText() {
      return this.text;
   }

   /**
    * Error outranks blocking, so a blocking Error still yields 3. Any other blocking notice yields
    * 2, everything else 1, keeping severity within 1 to 3.
    */
   public final int getSeverity() {
      int severity;
      if (this.kind == NoticeKind.Error) {
         severity = 3;
      } else if (this.blocking) {
         severity = 2;
      } else {
         severity = 1;
      }

      return severity;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GifPartHeaderNoticeSpec)) {
         return false;
      } else {
         GifPartHeaderNoticeSpec spec = (GifPartHeaderNoticeSpec)other;
         if (this.kind != spec.kind) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, spec.text)) {
            return false;
         } else {
            return this.blocking == spec.blocking;
         }
      }
   }

   public int hashCode() {
      // Folds in exactly the three fields equals compares, so specs that are equal always hash
      // alike.
      return (this.kind.hashCode() * 31 + this.text.hashCode()) * 31 + Boolean.hashCode(this.blocking);
   }

   public String toString() {
      return "GifPartHeaderNoticeSpec(kind=" + this.kind + ", text=" + this.text + ", blocking=" + this.blocking + ")";
   }
}
