/*
 * Serves as a value key for one source file as it was quoted: its path or URI, its optional size
 * in bytes and its version string. Equality and hashing use all three fields, so the same path
 * with a new size or version counts as a different source, and a quote made before the file
 * changed no longer matches.
 */
package app.cloud.task;

import kotlin.jvm.internal.Intrinsics;

public final class CloudTaskQuoteSourceIdentity {
   public final String version;
   public final String path;
   /**
    * This is nullable when the size is unknown. Two identities with null sizes are equal if path
    * and version match, while null and a known size are not.
    */
   public final Long sizeBytes;

   public CloudTaskQuoteSourceIdentity(String path, Long sizeBytes, String version) {
      Intrinsics.checkNotNullParameter(path, "path");
      Intrinsics.checkNotNullParameter(version, "version");
      this.path = path;
      this.sizeBytes = sizeBytes;
      this.version = version;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CloudTaskQuoteSourceIdentity)) {
         return false;
      } else {
         CloudTaskQuoteSourceIdentity identity = (CloudTaskQuoteSourceIdentity)other;
         if (!Intrinsics.areEqual(this.path, identity.path)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sizeBytes, identity.sizeBytes)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.version, identity.version);
         }
      }
   }

   @Override
   public int hashCode() {
      int pathHash = this.path.hashCode();
      Long size = this.sizeBytes;
      int sizeHash;
      // A null size hashes as 0, which keeps the hash consistent with equals treating two nulls as
      // equal.
      if (size == null) {
         sizeHash = 0;
      } else {
         sizeHash = size.hashCode();
      }

      return (pathHash * 31 + sizeHash) * 31 + this.version.hashCode();
   }

   @Override
   public String toString() {
      String path = this.path;
      Long sizeBytes = this.sizeBytes;
      String version = this.version;
      StringBuilder builder = new StringBuilder("CloudTaskQuoteSourceIdentity(path=");
      builder.append(path);
      builder.append(", sizeBytes=");
      builder.append(sizeBytes);
      builder.append(", version=");
      builder.append(version);
      builder.append(")");
      return builder.toString();
   }
}
