/*
 * I/O exception for a Motion Photo resource over an input limit, keeping that limit for callers.
 */
package app.media;

import java.io.IOException;

public final class ResourceLimitException extends IOException {
   public final long limit;

   public ResourceLimitException(long limit) {
      super("Motion Photo resource exceeds input limit");
      this.limit = limit;
   }

   public final long getLimit() {
      return this.limit;
   }
}
