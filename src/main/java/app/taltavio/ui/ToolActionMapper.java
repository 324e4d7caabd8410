/*
 * Chooses the icon for each editor tool and each tool category. forTool switches over ToolId and
 * forCategory over ToolCategory, and most cases read a getter on IconCatalog.INSTANCE.
 * ImageClarityRestore and AiImageStyleTransfer both take Icons.INSTANCE's photo-spark icon and so
 * look the same. Any constant without a case falls to default and throws
 * NoWhenBranchMatchedException, so a new enum constant needs a case here or the call throws. Both
 * methods reject null before switching.
 */
package app.taltavio.ui;

import app.gif.editor.ToolCategory;
import app.gif.editor.ToolId;

import app.ui.IconDefinition;
import app.ui.Icons;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ToolActionMapper {
   public static final IconDefinition forTool(ToolId tool) {
      // The null check reports the parameter as "<this>", not "tool", which is the name to look
      // for in the exception message.
      Intrinsics.checkNotNullParameter(tool, "<this>");
      // Each case returns directly; icon is only a holding variable, and nothing runs after the
      // switch.
      IconDefinition icon;
      switch (tool) {
         case AnimatedToGif:
            icon = IconCatalog.INSTANCE.getAnimatedToGif();
            return icon;
         case AnimatedToWebp:
            icon = IconCatalog.INSTANCE.getAnimatedToWebp();
            return icon;
         case AnimatedToApng:
            icon = IconCatalog.INSTANCE.getAnimatedToApng();
            return icon;
         case VideoToGif:
            icon = IconCatalog.INSTANCE.getVideoToGif();
            return icon;
         case LivePhotoToGif:
            icon = IconCatalog.INSTANCE.getLivePhotoToGif();
            return icon;
         case LivePhotoToVideo:
            icon = IconCatalog.INSTANCE.getLivePhotoToVideo();
            return icon;
         case ImageToGif:
            icon = IconCatalog.INSTANCE.getImagesToGif();
            return icon;
         case GifCrop:
            icon = IconCatalog.INSTANCE.getCrop();
            return icon;
         case GifAddText:
            icon = IconCatalog.INSTANCE.getTextPlus();
            return icon;
         case GifCompress:
            // GifCompress uses the smart-compress icon, so a search for an icon named after the
            // tool will not find it.
            icon = IconCatalog.INSTANCE.getSmartCompress();
            return icon;
         case GifResize:
            // GifResize takes the plain resize icon while ImageResize takes the secondary one, so
            // the two resize tools show different icons.
            icon = IconCatalog.INSTANCE.getResize();
            return icon;
         case ColorShift:
            // ColorShift maps to getOctonaryLibraryIcon, not to a getter named after the tool.
            icon = IconCatalog.INSTANCE.getOctonaryLibraryIcon();
            return icon;
         case CircleGif:
            icon = IconCatalog.INSTANCE.getCircleGif();
            return icon;
         case TransparentBackground:
            icon = IconCatalog.INSTANCE.getTransparentImage();
            return icon;
         case ImageClarityRestore:
            // Comes from Icons rather than IconCatalog and is shared with AiImageStyleTransfer, so
            // the two tools show the same icon.
            icon = Icons.INSTANCE.getPhotoSpark();
            return icon;
         case AiImageStyleTransfer:
            icon = Icons.INSTANCE.getPhotoSpark();
            return icon;
         case AiImageToStickers:
            icon = IconCatalog.INSTANCE.getAiImageToStickers();
            return icon;
         case AiImageToGif:
            icon = IconCatalog.INSTANCE.getAiImageToGif();
            return icon;
         case GifToVideo:
            icon = IconCatalog.INSTANCE.getGifToVideo();
            return icon;
         case GifToLivePhoto:
            icon = IconCatalog.INSTANCE.getGifToLivePhoto();
            return icon;
         case VideoToLivePhoto:
            icon = IconCatalog.INSTANCE.getVideoToLivePhoto();
            return icon;
         case ImageResize:
            icon = IconCatalog.INSTANCE.getResizeSecondary();
            return icon;
         case GifLoop:
            icon = IconCatalog.INSTANCE.getLoopCount();
            return icon;
         case SpeedAdjust:
            // SpeedAdjust takes a secondary variant from the catalog, like ImageResize above and
            // ReversePlayback, FormatRepair, ChangeImageFormat, CutSplit and StitchSequence below.
            icon = IconCatalog.INSTANCE.getSpeedSecondary();
            return icon;
         case RemoveWatermark:
            icon = IconCatalog.INSTANCE.getRemoveWatermark();
            return icon;
         case ReversePlayback:
            icon = IconCatalog.INSTANCE.getReverseSecondary();
            return icon;
         case Rotate:
            icon = IconCatalog.INSTANCE.getRotate();
            return icon;
         case MirrorFlip:
            icon = IconCatalog.INSTANCE.getMirror();
            return icon;
         case RenameFile:
            icon = IconCatalog.INSTANCE.getRenameFile();
            return icon;
         case FormatRepair:
            icon = IconCatalog.INSTANCE.getFormatRepairSecondary();
            return icon;
         case DeleteFormatMismatch:
            icon = IconCatalog.INSTANCE.getDeleteFormatMismatch();
            return icon;
         case ChangeImageFormat:
            icon = IconCatalog.INSTANCE.getFormatConvertSecondary();
            return icon;
         case GridSplit:
            icon = IconCatalog.INSTANCE.getGridSplit();
            return icon;
         case ExtractFrames:
            icon = IconCatalog.INSTANCE.getExtractFrames();
            return icon;
         case CutSplit:
            icon = IconCatalog.INSTANCE.getCutSecondary();
            return icon;
         case DeleteFrames:
            icon = IconCatalog.INSTANCE.getDeleteFrames();
            return icon;
         case StitchSequence:
            icon = IconCatalog.INSTANCE.getStitchSecondary();
            return icon;
         case SameFramePlayback:
            icon = IconCatalog.INSTANCE.getSameFramePlayback();
            return icon;
         case TextEmoji:
            // TextEmoji shows the text-sticker icon and GifInfo the file-info icon, again under
            // getter names unlike the tool names.
            icon = IconCatalog.INSTANCE.getTextSticker();
            return icon;
         case GifInfo:
            icon = IconCatalog.INSTANCE.getFileInfo();
            return icon;
         default:
            // Reached by any ToolId with no case above; the throw makes an unmapped constant fail
            // at once instead of yielding no icon.
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Follows the same pattern for categories: it checks for null, maps each of the five listed
    * categories to a getHome getter on IconCatalog, and throws for anything else.
    */
   public static final IconDefinition forCategory(ToolCategory category) {
      Intrinsics.checkNotNullParameter(category, "<this>");
      IconDefinition icon;
      switch (category) {
         case Pinned:
            icon = IconCatalog.INSTANCE.getHomePinned();
            break;
         case Conversion:
            icon = IconCatalog.INSTANCE.getHomeConversion();
            break;
         case GifEditing:
            icon = IconCatalog.INSTANCE.getHomeGifEditing();
            break;
         case Credits:
            // Credits uses the cloud-tools home icon; it is the one category whose icon getter is
            // not named after the category.
            icon = IconCatalog.INSTANCE.getHomeCloudTools();
            break;
         case ImageTools:
            icon = IconCatalog.INSTANCE.getHomeImageTools();
            break;
         default:
            // Any other category constant throws here, as in forTool.
            throw new NoWhenBranchMatchedException();
      }

      return icon;
   }
}
