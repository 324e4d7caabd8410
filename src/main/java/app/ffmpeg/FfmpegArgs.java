/*
 * Builds ffmpeg command-line arguments that pull a single still frame out of an input as PNG or
 * JPEG, optionally seeked and downscaled. It also joins an argument list into one string through a
 * quoting function the caller supplies. buildFrameExtractArgs picks codec options from the
 * request's image format and hands everything to buildFfmpegArgs. That method fixes the order:
 * overwrite flag, seek, input, stream selection, scale filter, codec options, output path.
 */
package app.ffmpeg;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import app.image.ImageFormat;
import app.image.StaticPreviewRequest;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.List;

public abstract class FfmpegArgs {
   public static final String joinQuoted(List<String> args, Function1 quote) {
      Intrinsics.checkNotNullParameter(args, "args");
      Intrinsics.checkNotNullParameter(quote, "quote");
      return G4.z_2.s0(args, " ", null, null, 0, null, given -> quoteArg(quote, (String) given), 30, null);
   }

   /**
    * The quote function's result is cast to CharSequence, so a function returning anything else
    * fails with ClassCastException.
    */
   public static final CharSequence quoteArg(Function1 quote, String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return (CharSequence) quote.invoke(it);
   }

   public static final List<String> buildFrameExtractArgs(StaticPreviewRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
      String inputPath = request.getInputPath();
      String outputPath = request.getOutputPath();
      Integer maxLongSide = request.getMaxLongSide();
      long timestampMs = request.getTimestampMs();
      ImageFormat format = request.getFormat();
      List codecArgs;
      // Png gives rgba PNG at compression level 6, and Jpeg gives mjpeg at quality 2. Any other
      // format value throws NoWhenBranchMatchedException, and a null format throws
      // NullPointerException from the enum switch.
      switch (format) {
         case Png:
            codecArgs = CollectionsKt.listOf(new String[]{"-c:v", "png", "-pix_fmt", "rgba", "-compression_level", "6"});
            break;
         case Jpeg:
            codecArgs = CollectionsKt.listOf(new String[]{"-c:v", "mjpeg", "-q:v", "2"});
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return buildFfmpegArgs(inputPath, outputPath, maxLongSide, timestampMs, codecArgs);
   }

   public static final List<String> buildFfmpegArgs(
      String inputPath,
      String outputPath,
      Integer maxLongSide,
      long timestampMs,
      List<String> codecArgs
   ) {
      // -y lets ffmpeg overwrite an existing output file without prompting.
      List args = CollectionsKt.mutableListOf(new String[]{"-y"});
      // The seek is placed before -i and is added only for positive timestamps. The milliseconds
      // are zero-padded to three digits, so 5007 ms becomes 5.007 and 1234 ms becomes 1.234.
      if (timestampMs > 0L) {
         String[] seekArgs = new String[2];
         seekArgs[0] = "-ss";
         long seconds = timestampMs / (long) 1000;
         long millis = timestampMs % (long) 1000;
         seekArgs[1] = seconds + "." + StringsKt.padStart(String.valueOf(millis), 3, '0');
         CollectionsKt.addAll(args, CollectionsKt.listOf(seekArgs));
      }

      // Maps only the first video stream, drops audio and writes exactly one frame.
      CollectionsKt.addAll(args, CollectionsKt.listOf(new String[]{"-i", inputPath, "-map", "0:v:0", "-an", "-vframes", "1"}));
      // Downscale only when a positive long-side limit is given; the factor never exceeds 1.
      String maxAllowedScaleFactor = "1";
      if (maxLongSide != null && maxLongSide.intValue() > 0) {
         // Commas are backslash-escaped for the filter graph. The long side uses the
         // aspect-corrected width. Example: maxLongSide 1000 on a 4000x3000 input with sar 1 gives
         // min(1, 1000/4000) = 0.25.
         maxAllowedScaleFactor = "min(1\\," + maxLongSide.intValue() + "/max(iw*if(gt(sar\\,0)\\,sar\\,1)\\,ih))";
      }

      // Width is multiplied by the sample aspect ratio when it is positive, then setsar=1 marks
      // the output pixels square, so display proportions are kept. max(1, ...) keeps each side at
      // least one pixel. Continuing the example, 4000x3000 becomes 1000x750.
      CollectionsKt.addAll(args, CollectionsKt.listOf(new String[]{"-vf", "scale=max(1\\,round(iw*if(gt(sar\\,0)\\,sar\\,1)*" + maxAllowedScaleFactor + ")):max(1\\,round(ih*" + maxAllowedScaleFactor + ")),setsar=1"}));
      CollectionsKt.addAll(args, codecArgs);
      args.add(outputPath);
      return args;
   }
}
