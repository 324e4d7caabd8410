/*
 * Inspects content whose MIME type is exactly image/gif, reading the source once with the primary
 * check and, under the Tolerant policy, a second time with the fallback check. INSTANCE provides a
 * shared instance.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

public final class MediaFormatDecoder implements InspectionStrategy {
   public static final MediaFormatDecoder INSTANCE = new MediaFormatDecoder();

   @Override
   public InspectionResult inspect(MediaContentFormat format, InspectionPolicy policy, ImageSource source) {
      Intrinsics.checkNotNullParameter(format, "format");
      Intrinsics.checkNotNullParameter(policy, "policy");
      Intrinsics.checkNotNullParameter(source, "source");

      try {
         return (InspectionResult)source.readData(it -> decodePrimary$lambda$0(policy, (ByteSource)it));
      } catch (CancellationException e) {
         throw e;
      } catch (Exception e) {
         // Under any other policy, or for an InspectionException, the error propagates as is;
         // otherwise the source is read again through readData, and errors from the fallback are
         // not caught.
         if (policy != InspectionPolicy.Tolerant || e instanceof InspectionException) {
            throw e;
         } else {
            return (InspectionResult)source.readData(it -> decodeFallback$lambda$1(policy, (ByteSource)it));
         }
      }
   }

   @Override
   public boolean supports(MediaContentFormat format) {
      Intrinsics.checkNotNullParameter(format, "format");
      // An exact, case-sensitive string match.
      return Intrinsics.areEqual(format.getMimeType(), "image/gif");
   }

   public static final InspectionResult decodePrimary$lambda$0(InspectionPolicy $policy, ByteSource it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Checks.inspectPrimary(it, $policy);
   }

   public static final InspectionResult decodeFallback$lambda$1(InspectionPolicy $policy, ByteSource it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Checks.inspectFallback(it, $policy);
   }
}
