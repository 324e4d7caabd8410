/*
 * Immutable value that pairs a source key string with a RecoverySpec.Details, and defines
 * equality, hashing and the string form over both fields.
 */
package parts;

import app.gif.editor.RecoverySpec;

import V4.Intrinsics;

public final class CloudTaskExitGuardBinding {
   public final String sourceKey;
   public final RecoverySpec.Details spec;

   /**
    * Both arguments go to Intrinsics.h with their parameter names before they are stored. The
    * fields are final, so a binding never changes after it is built.
    */
   public CloudTaskExitGuardBinding(String sourceKey, RecoverySpec.Details spec) {
      Intrinsics.h(sourceKey, "sourceKey");
      Intrinsics.h(spec, "spec");
      this.sourceKey = sourceKey;
      this.spec = spec;
   }

   public final String getSourceKey() {
      return this.sourceKey;
   }

   public final RecoverySpec.Details getSpec() {
      return this.spec;
   }

   @Override
   public String toString() {
      return "CloudTaskExitGuardBinding(sourceKey=" + this.sourceKey + ", spec=" + this.spec + ")";
   }

   @Override
   public int hashCode() {
      // The hash is sourceKey's hash times 31 plus spec's hash, so it rests on the same two fields
      // that equals compares.
      return this.sourceKey.hashCode() * 31 + this.spec.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CloudTaskExitGuardBinding)) {
         return false;
      } else {
         CloudTaskExitGuardBinding binding = (CloudTaskExitGuardBinding) other;
         // sourceKey is compared first, and spec is compared only when the keys match.
         if (!Intrinsics.d(this.sourceKey, binding.sourceKey)) {
            return false;
         } else {
            return Intrinsics.d(this.spec, binding.spec);
         }
      }
   }
}
