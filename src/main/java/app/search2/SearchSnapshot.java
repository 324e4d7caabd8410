/*
 * Defines an interface that exposes a version string, a SourceStatus and a long revision. It nests
 * Snapshot, an implementation that also carries an items list and a complete flag. Those two extra
 * values can be reached only through the Snapshot type, not through the interface. Snapshot is a
 * plain value holder whose equals and hashCode cover all five fields.
 */
package app.search2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface SearchSnapshot {
   String getVersion();

   SourceStatus getStatus();

   long getRevision();

   /**
    * items, version and status are passed to Intrinsics.checkNotNullParameter. complete and revision are primitives and
    * cannot be null.
    */
   public static final class Snapshot implements SearchSnapshot {
      public final List items;
      public final String version;
      public final boolean complete;
      public final long revision;
      public final SourceStatus status;

      /**
       * No range check applies to revision, so any long value, including negative ones, is stored
       * as given.
       */
      public Snapshot(List items, String version, boolean complete, long revision, SourceStatus status) {
         Intrinsics.checkNotNullParameter(items, "items");
         Intrinsics.checkNotNullParameter(version, "version");
         Intrinsics.checkNotNullParameter(status, "status");
         this.items = items;
         this.version = version;
         this.complete = complete;
         this.revision = revision;
         this.status = status;
      }

      public final List getItems() {
         return this.items;
      }

      @Override
      public String getVersion() {
         return this.version;
      }

      public final boolean isComplete() {
         return this.complete;
      }

      @Override
      public long getRevision() {
         return this.revision;
      }

      @Override
      public SourceStatus getStatus() {
         return this.status;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof SearchSnapshot.Snapshot)) {
            return false;
         }
         SearchSnapshot.Snapshot snapshot = (SearchSnapshot.Snapshot) other;
         if (!Intrinsics.areEqual(this.items, snapshot.items)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.version, snapshot.version)) {
            return false;
         }
         if (this.complete != snapshot.complete) {
            return false;
         }
         if (this.revision != snapshot.revision) {
            return false;
         }
         return this.status == snapshot.status;
      }

      @Override
      public int hashCode() {
         // Long.hashCode XORs the two 32-bit halves, so revision 5 contributes 5 and revision 2^32
         // contributes 1 before the multiplication by 31.
         return (((this.items.hashCode() * 31 + this.version.hashCode()) * 31 + Boolean.hashCode(this.complete)) * 31
                 + Long.hashCode(this.revision)) * 31 + this.status.hashCode();
      }

      @Override
      public String toString() {
         return "Snapshot(items=" + this.items + ", version=" + this.version + ", complete=" + this.complete
                 + ", revision=" + this.revision + ", status=" + this.status + ")";
      }
   }
}
