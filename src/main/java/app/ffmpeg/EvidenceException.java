/*
 * Runtime failure that wraps an underlying cause, reuses its message, and attaches a FailureInfo
 * record so handlers can read the evidence directly.
 */
package app.ffmpeg;

import kotlin.jvm.internal.Intrinsics;

public final class EvidenceException extends RuntimeException {
   public final FailureInfo evidence;

   public EvidenceException(FailureInfo evidence, Throwable cause) {
      Intrinsics.checkNotNullParameter(evidence, "evidence");
      Intrinsics.checkNotNullParameter(cause, "cause");
      super(cause.getMessage(), cause);
      this.evidence = evidence;
   }

   public final FailureInfo getEvidence() {
      return this.evidence;
   }
}
