/*
 * A closed set of load states: Loading and Failed are stateless singletons, and Ready carries the
 * loaded source. Ready compares by its source, so two Ready values holding equal sources are
 * equal. The singletons compare by type, so any Failed equals Failed.INSTANCE.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public interface LoadState {
   /**
    * The source may be null; equals handles that through Intrinsics.areEqual, and hashCode maps
    * null to 0.
    */
   public static final class Ready implements LoadState {
      public final Object source;

      public final Object getSource() {
         return this.source;
      }

      public Ready(Object source) {
         super();
         this.source = source;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof LoadState.Ready)) {
            return false;
         } else {
            LoadState.Ready that = (LoadState.Ready)other;
            return Intrinsics.areEqual(this.source, that.source);
         }
      }

      public int hashCode() {
         Object source = this.source;
         return source == null ? 0 : source.hashCode();
      }

      public String toString() {
         Object source = this.source;
         return "Ready(source=" + source + ")";
      }
   }

   public static final class Failed implements LoadState {
      public static final LoadState.Failed INSTANCE = new LoadState.Failed();

      public String toString() {
         return "Failed";
      }

      /**
       * A fixed hash is consistent with equals, since every Failed equals every other Failed.
       */
      public int hashCode() {
         return 1702759732;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof LoadState.Failed;
         }
      }
   }

   public static final class Loading implements LoadState {
      public static final LoadState.Loading INSTANCE = new LoadState.Loading();

      public String toString() {
         return "Loading";
      }

      /**
       * A fixed hash, consistent for the same reason as in Failed.
       */
      public int hashCode() {
         return -1625782491;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof LoadState.Loading;
         }
      }
   }
}
