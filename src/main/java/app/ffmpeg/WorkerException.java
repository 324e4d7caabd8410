/*
 * Runtime exception for worker failures, with a required message and an optional cause.
 */
package app.ffmpeg;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WorkerException extends RuntimeException {
   public WorkerException(String message, Throwable cause) {
      Intrinsics.checkNotNullParameter(message, "message");
      super(message, cause);
   }

   // Default-argument constructor: bit 2 selects a null cause.
   public WorkerException(String message, Throwable cause, int defaults, DefaultConstructorMarker marker) {
      // When bit 2 is set, whatever cause was passed in is ignored.
      if ((defaults & 2) != 0) {
         cause = null;
      }

      this(message, cause);
   }
}
