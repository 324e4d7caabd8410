/*
 * Decides whether a cloud task output contract is consistent with the expected output kind. First
 * it applies checks common to every kind: positive maximum size, optional required dimensions,
 * non-negative loop count and duration, and a duration within a positive maximum. It then applies
 * per-kind rules on format, MIME type, animation flag, pipeline, background, frames, duration,
 * grid and size policy. The first failed rule returns false, and only a contract that passes them
 * all returns true. The defaults wrapper fills requireDimensions when the caller omits it.
 */
package app.cloud.task;

import com.drarinex.fire.taltavio.cloud.CloudTaskOutputContract;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class CloudTaskOutputValidatorKt {
   public static final boolean isValidOutputContract(CloudTaskOutputContract contract, OutputKind kind, boolean requireDimensions) {
      Intrinsics.checkNotNullParameter(contract, "<this>");
      Intrinsics.checkNotNullParameter(kind, "kind");
      // A missing or zero size limit makes every kind invalid, even before dimensions are
      // examined.
      if (contract.getMaxSizeBytes() <= 0L) {
         return false;
      } else if (requireDimensions && (contract.getWidth() <= 0 || contract.getHeight() <= 0)) {
         return false;
      } else {
         Number value = contract.getLoopCount();
         // Loop count and duration may be null; only negative values are rejected here.
         if (value != null && value.intValue() < 0) {
            return false;
         } else {
            value = contract.getDurationMs();
            if (value != null && value.longValue() < 0L) {
               return false;
            } else {
               value = contract.getMaxDurationMs();
               if (value != null) {
                  long maxDuration = value.longValue();
                  // A maximum duration, if present, must be positive and at least the actual
                  // duration. For example, max 3000 with duration 3500 fails, while max 3000 with
                  // a null duration passes.
                  if (maxDuration <= 0L || contract.getDurationMs() != null && contract.getDurationMs() > maxDuration) {
                     return false;
                  }
               }

               switch (kind) {
                  case StaticImage:
                     // A static image must be PNG with image/png or JPEG with image/jpeg; a
                     // mismatched pair such as PNG with image/jpeg fails. It must also be
                     // explicitly non-animated, come from the style-transfer pipeline and have an
                     // opaque background.
                     if ((!Intrinsics.areEqual(contract.getFormat(), "PNG") || !Intrinsics.areEqual(contract.getContentType(), "image/png")) && (!Intrinsics.areEqual(contract.getFormat(), "JPEG") || !Intrinsics.areEqual(contract.getContentType(), "image/jpeg")) || !Intrinsics.areEqual(contract.getAnimated(), Boolean.FALSE) || !Intrinsics.areEqual(contract.getPipelineVersion(), "ai-image-style-transfer-v1") || !Intrinsics.areEqual(contract.getBackground(), "opaque")) {
                        return false;
                     }

                     value = contract.getFrameCount();
                     if (value == null || value.intValue() != 1) {
                        return false;
                     }

                     Long staticDuration = contract.getDurationMs();
                     // A static image is a single frame with duration exactly 0 and positive
                     // dimensions. It carries no sticker grid, and it needs a size policy when
                     // dimensions are required.
                     if (staticDuration == null || staticDuration != 0L || contract.getWidth() <= 0 || contract.getHeight() <= 0 || contract.getGrid() != null || requireDimensions && contract.getSizePolicy() == null) {
                        return false;
                     }
                     break;
                  case Gif:
                     if (!Intrinsics.areEqual(contract.getFormat(), "GIF") || !Intrinsics.areEqual(contract.getContentType(), "image/gif") || !Intrinsics.areEqual(contract.getAnimated(), Boolean.TRUE) || !Intrinsics.areEqual(contract.getPipelineVersion(), "ai-image-to-gif-v1")) {
                        return false;
                     }

                     // A null frame count is allowed for a GIF, but a known count must be at least
                     // 2.
                     if (contract.getFrameCount() != null && contract.getFrameCount() <= 1) {
                        return false;
                     }

                     value = contract.getDurationMs();
                     // A GIF needs a positive duration, or failing that a positive maximum
                     // duration. For example, duration 0 with max 4000 passes, and both null
                     // fails.
                     if (value == null || value.longValue() <= 0L) {
                        value = contract.getMaxDurationMs();
                        if (value == null || value.longValue() <= 0L) {
                           return false;
                        }
                     }

                     // Without fixed dimensions only source-aspect sizing with a positive target size is accepted
                     if ((contract.getWidth() <= 0 || contract.getHeight() <= 0) && (requireDimensions || !Intrinsics.areEqual(contract.getSizePolicy(), "SOURCE_ASPECT") || (value = contract.getMaxLongEdge()) == null || value.intValue() <= 0)) {
                        return false;
                     }
                     break;
                  case StickerSheet:
                     if (!Intrinsics.areEqual(contract.getFormat(), "PNG") || !Intrinsics.areEqual(contract.getContentType(), "image/png") || !Intrinsics.areEqual(contract.getAnimated(), Boolean.FALSE) || !Intrinsics.areEqual(contract.getPipelineVersion(), "ai-image-to-stickers-v1") || !Intrinsics.areEqual(contract.getBackground(), "transparent")) {
                        return false;
                     }

                     value = contract.getFrameCount();
                     if (value == null || value.intValue() != 1) {
                        return false;
                     }

                     Long sheetDuration = contract.getDurationMs();
                     // A sticker sheet needs a grid whose columns times rows equals its count. The
                     // product is taken in long so a large grid cannot wrap around int. For
                     // example, 3×2 with count 6 passes, and 3×2 with count 5 fails. There must
                     // also be exactly one expression per cell.
                     if (sheetDuration == null || sheetDuration != 0L || contract.getWidth() <= 0 || contract.getHeight() <= 0 || contract.getGrid() == null || contract.getGrid().getColumns() <= 0 || contract.getGrid().getRows() <= 0 || contract.getGrid().getCount() <= 0 || (long)contract.getGrid().getColumns() * (long)contract.getGrid().getRows() != contract.getGrid().getCount() || StringsKt.isBlank(contract.getGrid().getLayoutVersion()) || StringsKt.isBlank(contract.getGrid().getOrder()) || contract.getExpressions().size() != contract.getGrid().getCount()) {
                        return false;
                     }

                     List stickerIds = contract.getExpressions();
                     boolean noBlankIds = false;
                     if (stickerIds != null && stickerIds.isEmpty()) {
                        noBlankIds = true;
                     } else {
                        // The scan stops at the first blank expression with noBlankIds still
                        // false. Only a full pass with no blanks sets it true.
                        Iterator iterator = stickerIds.iterator();

                        while(true) {
                           if (iterator.hasNext()) {
                              if (StringsKt.isBlank((String)iterator.next())) {
                                 break;
                              }
                              continue;
                           }

                           noBlankIds = true;
                           break;
                        }
                     }

                     if (!noBlankIds) {
                        return false;
                     }

                     // Like the static case, a sheet needs a size policy only when dimensions are
                     // required.
                     if (requireDimensions && contract.getSizePolicy() == null) {
                        return false;
                     }
                     break;
                  default:
                     throw new NoWhenBranchMatchedException();
               }

               return true;
            }
         }
      }
   }

   /**
    * Bit 2 of mask means the caller omitted requireDimensions, which then defaults to true. For
    * example, mask 2 with false passed runs the strict check.
    */
   public static boolean isValidOutputContractWithDefaults(CloudTaskOutputContract contract, OutputKind kind, boolean requireDimensions, int mask, Object marker) {
      if ((mask & 2) != 0) {
         requireDimensions = true;
      }

      return isValidOutputContract(contract, kind, requireDimensions);
   }
}
