/*
 * Pairs an optional overlay id with a required SearchInput value, in final fields, and adds
 * Kotlin-style copy, equality, hashing and text form. Both the constructor and copy reject a null
 * value, while overlayId may be null.
 */
package app.taltavio.components;

import kotlin.jvm.internal.Intrinsics;
import app.ime.SearchInput;

public final class GifTextInputSession {
   public final Long overlayId;
   public final SearchInput value;

   public GifTextInputSession(Long overlayId, SearchInput value) {
      super();
      Intrinsics.checkNotNullParameter(value, "value");
      this.overlayId = overlayId;
      this.value = value;
   }

   // Bit 1 keeps the current overlayId, bit 2 keeps the current value.
   public static GifTextInputSession copy$default(GifTextInputSession session, Long overlayId, SearchInput value, int mask, Object marker) {
      // Example: copy$default(s, 5L, null, 2, null) takes id 5 and keeps s.value in place of the
      // null; with mask 3 both arguments are ignored and the result equals s.
      if ((mask & 1) != 0) {
         overlayId = session.overlayId;
      }

      if ((mask & 2) != 0) {
         value = session.value;
      }

      return session.copy(overlayId, value);
   }

   public final GifTextInputSession copy(Long overlayId, SearchInput value) {
      Intrinsics.checkNotNullParameter(value, "value");
      return new GifTextInputSession(overlayId, value);
   }

   public final Long getOverlayId() {
      return this.overlayId;
   }

   public final SearchInput getValue() {
      return this.value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GifTextInputSession)) {
         return false;
      } else {
         GifTextInputSession session = (GifTextInputSession) other;
         // Ids are compared first with null-safe equality, so two null ids match; values are
         // compared only when the ids agree.
         if (!Intrinsics.areEqual(this.overlayId, session.overlayId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.value, session.value);
         }
      }
   }

   @Override
   public int hashCode() {
      Long id = this.overlayId;
      int idHash;
      // A null id hashes to 0, so such a session hashes to value.hashCode(); combining idHash * 31
      // with the value hash gives equal sessions equal hashes.
      if (id == null) {
         idHash = 0;
      } else {
         idHash = id.hashCode();
      }

      return idHash * 31 + this.value.hashCode();
   }

   @Override
   public String toString() {
      return "GifTextInputSession(overlayId=" + this.overlayId + ", value=" + this.value + ")";
   }
}
