/*
 * An immutable value summarising one write to the media index. It holds the counts of inserted,
 * updated and deleted assets, the matching id lists, a combined list of changed ids and the last
 * sequence number. Besides the full constructor there is a mask-driven default-argument
 * constructor. There is also copy$default, which fills masked arguments from an existing instance
 * before delegating to copy. Equality and hashing cover all eight fields.
 */
package app.media;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaIndexWriteResult {
   /**
    * Counts are stored as given; nothing here checks them against the sizes of the id lists.
    */
   public final int insertedCount;
   public final int updatedCount;
   public final int deletedCount;
   public final List insertedAssetIds;
   public final List updatedAssetIds;
   public final List deletedAssetIds;
   /**
    * Passed in separately; the constructor does not derive it from the other three lists.
    */
   public final List changedAssetIds;
   /**
    * No default exists for lastSeq, so every constructor takes it from its argument.
    */
   public final long lastSeq;

   public final int getInsertedCount() {
      return this.insertedCount;
   }

   public final int getUpdatedCount() {
      return this.updatedCount;
   }

   public final int getDeletedCount() {
      return this.deletedCount;
   }

   public final List getInsertedAssetIds() {
      return this.insertedAssetIds;
   }

   public final List getUpdatedAssetIds() {
      return this.updatedAssetIds;
   }

   public final List getDeletedAssetIds() {
      return this.deletedAssetIds;
   }

   public final List getChangedAssetIds() {
      return this.changedAssetIds;
   }

   public final long getLastSeq() {
      return this.lastSeq;
   }

   /**
    * Rejects any null list; counts and lastSeq are primitives and need no check.
    */
   public MediaIndexWriteResult(int insertedCount, int updatedCount, int deletedCount, List insertedAssetIds, List updatedAssetIds, List deletedAssetIds, List changedAssetIds, long lastSeq) {
      Intrinsics.checkNotNullParameter(insertedAssetIds, "insertedAssetIds");
      Intrinsics.checkNotNullParameter(updatedAssetIds, "updatedAssetIds");
      Intrinsics.checkNotNullParameter(deletedAssetIds, "deletedAssetIds");
      Intrinsics.checkNotNullParameter(changedAssetIds, "changedAssetIds");
      this.insertedCount = insertedCount;
      this.updatedCount = updatedCount;
      this.deletedCount = deletedCount;
      this.insertedAssetIds = insertedAssetIds;
      this.updatedAssetIds = updatedAssetIds;
      this.deletedAssetIds = deletedAssetIds;
      this.changedAssetIds = changedAssetIds;
      this.lastSeq = lastSeq;
   }

   // Default-argument constructor: each mask bit replaces the matching argument with its default.
   public MediaIndexWriteResult(int insertedCount, int updatedCount, int deletedCount, List insertedAssetIds, List updatedAssetIds, List deletedAssetIds, List changedAssetIds, long lastSeq, int mask, DefaultConstructorMarker marker) {
      // Bits 1, 2 and 4 zero the counts, and bits 8 to 64 swap in empty lists. lastSeq has no bit
      // and always comes from the argument. Example: mask 9 gives insertedCount 0 and an empty
      // insertedAssetIds, with everything else as passed.
      this((mask & 1) != 0 ? 0 : insertedCount,
            (mask & 2) != 0 ? 0 : updatedCount,
            (mask & 4) != 0 ? 0 : deletedCount,
            (mask & 8) != 0 ? CollectionsKt.emptyList() : insertedAssetIds,
            (mask & 16) != 0 ? CollectionsKt.emptyList() : updatedAssetIds,
            (mask & 32) != 0 ? CollectionsKt.emptyList() : deletedAssetIds,
            (mask & 64) != 0 ? CollectionsKt.emptyList() : changedAssetIds,
            lastSeq);
   }

   /**
    * Builds a new instance and leaves this one unchanged. The lists are stored by reference, so
    * the copy shares whichever lists the caller supplied.
    */
   public final MediaIndexWriteResult copy(int insertedCount, int updatedCount, int deletedCount, List insertedAssetIds, List updatedAssetIds, List deletedAssetIds, List changedAssetIds, long lastSeq) {
      Intrinsics.checkNotNullParameter(insertedAssetIds, "insertedAssetIds");
      Intrinsics.checkNotNullParameter(updatedAssetIds, "updatedAssetIds");
      Intrinsics.checkNotNullParameter(deletedAssetIds, "deletedAssetIds");
      Intrinsics.checkNotNullParameter(changedAssetIds, "changedAssetIds");
      return new MediaIndexWriteResult(insertedCount, updatedCount, deletedCount, insertedAssetIds, updatedAssetIds, deletedAssetIds, changedAssetIds, lastSeq);
   }

   /**
    * Unlike the constructor's mask, a set bit here keeps the original's value rather than a
    * default, and marker is ignored. Example: mask 129 (128 plus 1) takes lastSeq and
    * insertedCount from original and the other six values from the arguments.
    */
   public static MediaIndexWriteResult copy$default(MediaIndexWriteResult original, int insertedCount, int updatedCount, int deletedCount, List insertedAssetIds, List updatedAssetIds, List deletedAssetIds, List changedAssetIds, long lastSeq, int mask, Object marker) {
      if ((mask & 1) != 0) {
         insertedCount = original.insertedCount;
      }

      if ((mask & 2) != 0) {
         updatedCount = original.updatedCount;
      }

      if ((mask & 4) != 0) {
         deletedCount = original.deletedCount;
      }

      if ((mask & 8) != 0) {
         insertedAssetIds = original.insertedAssetIds;
      }

      if ((mask & 16) != 0) {
         updatedAssetIds = original.updatedAssetIds;
      }

      if ((mask & 32) != 0) {
         deletedAssetIds = original.deletedAssetIds;
      }

      if ((mask & 64) != 0) {
         changedAssetIds = original.changedAssetIds;
      }

      // Bit 128 covers lastSeq, which the default-argument constructor has no bit for.
      if ((mask & 128) != 0) {
         lastSeq = original.lastSeq;
      }

      return original.copy(insertedCount, updatedCount, deletedCount, insertedAssetIds, updatedAssetIds, deletedAssetIds, changedAssetIds, lastSeq);
   }

   public String toString() {
      int insertedCount = this.insertedCount;
      int updatedCount = this.updatedCount;
      int deletedCount = this.deletedCount;
      List insertedAssetIds = this.insertedAssetIds;
      List updatedAssetIds = this.updatedAssetIds;
      List deletedAssetIds = this.deletedAssetIds;
      List changedAssetIds = this.changedAssetIds;
      long lastSeq = this.lastSeq;
      return "MediaIndexWriteResult(insertedCount=" + insertedCount + ", updatedCount=" + updatedCount + ", deletedCount=" + deletedCount + ", insertedAssetIds=" + insertedAssetIds + ", updatedAssetIds=" + updatedAssetIds + ", deletedAssetIds=" + deletedAssetIds + ", changedAssetIds=" + changedAssetIds + ", lastSeq=" + lastSeq + ")";
   }

   /**
    * Multiplies by 31 over the same fields equals compares, so equal results hash alike.
    */
   public int hashCode() {
      int result = Integer.hashCode(this.insertedCount);
      result = result * 31 + Integer.hashCode(this.updatedCount);
      result = result * 31 + Integer.hashCode(this.deletedCount);
      result = result * 31 + this.insertedAssetIds.hashCode();
      result = result * 31 + this.updatedAssetIds.hashCode();
      result = result * 31 + this.deletedAssetIds.hashCode();
      result = result * 31 + this.changedAssetIds.hashCode();
      return result * 31 + Long.hashCode(this.lastSeq);
   }

   /**
    * Counts and lastSeq compare by value and lists compare by their own equals; the first mismatch
    * returns false.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaIndexWriteResult)) {
         return false;
      } else {
         MediaIndexWriteResult that = (MediaIndexWriteResult)other;
         if (this.insertedCount != that.insertedCount) {
            return false;
         } else if (this.updatedCount != that.updatedCount) {
            return false;
         } else if (this.deletedCount != that.deletedCount) {
            return false;
         } else if (!Intrinsics.areEqual(this.insertedAssetIds, that.insertedAssetIds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updatedAssetIds, that.updatedAssetIds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deletedAssetIds, that.deletedAssetIds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.changedAssetIds, that.changedAssetIds)) {
            return false;
         } else {
            return this.lastSeq == that.lastSeq;
         }
      }
   }
}
