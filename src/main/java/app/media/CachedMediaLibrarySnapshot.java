/*
 * Holds a format snapshot together with the asset ids it was built for, the MediaLibraryAccess it
 * belongs to and an optional index checkpoint, and serves narrowed views of it. filterSnapshot
 * answers a request for a subset of ids in one of three ways. It returns the cached snapshot when
 * the request is absent or matches exactly. It builds a filtered copy for a strict subset, and
 * returns null when the request reaches outside the cached ids. Equality and hashing cover all
 * four fields, so two caches match only when their checkpoints match too.
 */
package app.media;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CachedMediaLibrarySnapshot {
   public final MediaLibraryAccess access;
   public final Set assetIds;
   public final FormatSnapshot snapshot;
   public final MediaLibraryIndexCheckpoint checkpoint;

   public final MediaLibraryAccess getAccess() {
      return this.access;
   }

   public final Set getAssetIds() {
      return this.assetIds;
   }

   public final FormatSnapshot getSnapshot() {
      return this.snapshot;
   }

   public final MediaLibraryIndexCheckpoint getCheckpoint() {
      return this.checkpoint;
   }

   public CachedMediaLibrarySnapshot(MediaLibraryAccess access, Set assetIds, FormatSnapshot snapshot, MediaLibraryIndexCheckpoint checkpoint) {
      Intrinsics.checkNotNullParameter(access, "access");
      Intrinsics.checkNotNullParameter(assetIds, "assetIds");
      Intrinsics.checkNotNullParameter(snapshot, "snapshot");
      this.access = access;
      this.assetIds = assetIds;
      this.snapshot = snapshot;
      this.checkpoint = checkpoint;
   }

   // Default-argument constructor: bit 8 of the mask leaves the checkpoint unset.
   public CachedMediaLibrarySnapshot(MediaLibraryAccess access, Set assetIds, FormatSnapshot snapshot, MediaLibraryIndexCheckpoint checkpoint, int mask, DefaultConstructorMarker marker) {
      this(access, assetIds, snapshot, (mask & 8) != 0 ? null : checkpoint);
   }

   /**
    * Returns a snapshot limited to the requested ids, or null when this cache cannot answer.
    * Example: with cached ids {a,b,c}, a request for {a,c} yields only the entries for a and c. A
    * request for {a,d} yields null, and {c,b,a} returns the cached snapshot itself.
    */
   public final FormatSnapshot filterSnapshot(Set assetIds) {
      // A null request means no filter, so the whole snapshot is returned.
      if (assetIds == null) {
         return this.snapshot;
      } else if (!this.assetIds.containsAll((Collection)assetIds)) {
         return null;
      } else if (this.assetIds.size() == assetIds.size()) {
         return this.snapshot;
      } else {
         Iterable entries = this.snapshot.getEntries();
         ArrayList filtered = new ArrayList();

         // Keeps the original entry order and drops entries whose asset id was not requested.
         for (Object entry : entries) {
            if (assetIds.contains(((FormatEntry)entry).getAsset().getId())) {
               filtered.add(entry);
            }
         }

         // The first count is the number of entries kept and the second the number of ids
         // requested. They differ when a requested id has no entry in the snapshot.
         return new FormatSnapshot(filtered, filtered.size(), assetIds.size(), 0, 8, null);
      }
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CachedMediaLibrarySnapshot)) {
         return false;
      } else {
         CachedMediaLibrarySnapshot that = (CachedMediaLibrarySnapshot)other;
         // Access is compared by reference, while the other fields use equals.
         if (this.access != that.access) {
            return false;
         } else if (!Intrinsics.areEqual(this.assetIds, that.assetIds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.snapshot, that.snapshot)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.checkpoint, that.checkpoint);
         }
      }
   }

   public int hashCode() {
      int result = this.access.hashCode();
      result = result * 31 + this.assetIds.hashCode();
      result = result * 31 + this.snapshot.hashCode();
      // A null checkpoint hashes to 0, which agrees with equals treating two null checkpoints as
      // equal.
      int checkpointHash = this.checkpoint == null ? 0 : this.checkpoint.hashCode();
      return result * 31 + checkpointHash;
   }

   public String toString() {
      MediaLibraryAccess access = this.access;
      Set assetIds = this.assetIds;
      FormatSnapshot snapshot = this.snapshot;
      MediaLibraryIndexCheckpoint checkpoint = this.checkpoint;
      return "CachedMediaLibraryFormatSnapshot(access=" + access + ", assetIds=" + assetIds + ", snapshot=" + snapshot + ", checkpoint=" + checkpoint + ")";
   }
}
