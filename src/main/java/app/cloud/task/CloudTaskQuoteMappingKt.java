/*
 * Maps quoted credit figures to the cost shown in the pay UI. It also reduces a GIF source file to
 * the identity used to compare quotes with new requests.
 */
package app.cloud.task;

import app.gif.editor.GifSourceFile;

import app.pay.ui.CreditCost;

import kotlin.jvm.internal.Intrinsics;

public abstract class CloudTaskQuoteMappingKt {
   public static final CreditCost toCreditsStatus(long estimatedCredits, long maximumCredits) {
      Object status;
      // A zero maximum means free regardless of the estimate. If the maximum exceeds the estimate,
      // only the ceiling is shown; otherwise both figures go into Estimated. For example, 5 and 8
      // give AtMost(8), 8 and 8 give Estimated(8, 8), and 3 and 0 give Free.
      if (maximumCredits == 0L) {
         status = CreditCost.Free.INSTANCE;
      } else if (maximumCredits > estimatedCredits) {
         status = new CreditCost.AtMost(maximumCredits);
      } else {
         status = new CreditCost.Estimated(estimatedCredits, Long.valueOf(maximumCredits));
      }

      return (CreditCost)status;
   }

   /**
    * Only the path or URI, the size and the source version enter the identity, which is what
    * CloudTaskQuote.matches compares.
    */
   public static final CloudTaskQuoteSourceIdentity toSourceIdentity(GifSourceFile source) {
      Intrinsics.checkNotNullParameter(source, "<this>");
      return new CloudTaskQuoteSourceIdentity(source.getLocalPathOrUri(), source.getSizeBytes(), source.getSourceVersion());
   }
}
