package app.media;

import W.l_2;

import j0.Z_2;
import j0.a0_2;
import j0.f_2;

public final class PreviewSizing {
   public static final PreviewSizing INSTANCE = new PreviewSizing();
   // Uses the default scale, but never more than a limit derived from the destination and the source's smaller side.
   public static final f_2 sizingPolicy = new f_2() {
      @Override
      public long a(long srcSize, long dstSize) {
         long scale = f_2.a.e().a(srcSize, dstSize);
         // The limit is a destination value divided by three times the smaller of the two source
         // values, raised to at least 1. For example, 900 / (3 × 100) gives 3.
         float srcBase = Math.max(1.0F, l_2.i(dstSize) / (Math.min(l_2.i(srcSize), l_2.g(srcSize)) * 3.0F));
         // Because the limit is never below 1, this cap never shrinks a scale that is already 1 or
         // less.
         float finalScale = Math.min(Z_2.b(scale), srcBase);
         return a0_2.a(finalScale, finalScale);
      }
   };

   public final f_2 getSizingPolicy() {
      return sizingPolicy;
   }
}
