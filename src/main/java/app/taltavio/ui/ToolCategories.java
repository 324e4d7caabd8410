/*
 * Fixes one display order for editor tools and sorts each category's tool specs by it. The static
 * initializer builds orderedTools and then toolOrderIndex, which maps each tool to its zero-based
 * position, once when the class loads. sortEditorGroups keeps groups in their input order and
 * sorts only the spec list inside each pair. It looks up each spec's getMediaKind() value in that
 * index, and a value absent from the index sorts after every indexed one.
 */
package app.taltavio.ui;

import app.gif.editor.ToolCategory;
import app.gif.editor.ToolId;

import com.drarinex.fire.taltavio.editor.GifToolSpec;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class ToolCategories {
   public static final List<ToolId> orderedTools;
   public static final Map<ToolId, Integer> toolOrderIndex;

   static {
      // Holds 40 tools, and a tool's position here is its sort key: VideoToGif ranks 0 and
      // AnimatedToApng ranks 39. Reordering this list reorders the tools in every category.
      orderedTools = CollectionsKt.listOf(new ToolId[]{ToolId.VideoToGif, ToolId.GifToVideo, ToolId.ImageToGif, ToolId.ExtractFrames, ToolId.LivePhotoToGif, ToolId.GifToLivePhoto, ToolId.LivePhotoToVideo, ToolId.VideoToLivePhoto, ToolId.GifCompress, ToolId.GifResize, ToolId.GifCrop, ToolId.ImageResize, ToolId.SpeedAdjust, ToolId.ReversePlayback, ToolId.CutSplit, ToolId.DeleteFrames, ToolId.GifAddText, ToolId.TextEmoji, ToolId.RemoveWatermark, ToolId.Rotate, ToolId.MirrorFlip, ToolId.CircleGif, ToolId.ColorShift, ToolId.StitchSequence, ToolId.SameFramePlayback, ToolId.GridSplit, ToolId.GifLoop, ToolId.RenameFile, ToolId.GifInfo, ToolId.TransparentBackground, ToolId.ImageClarityRestore, ToolId.AiImageStyleTransfer, ToolId.AiImageToStickers, ToolId.AiImageToGif, ToolId.ChangeImageFormat, ToolId.FormatRepair, ToolId.DeleteFormatMismatch, ToolId.AnimatedToGif, ToolId.AnimatedToWebp, ToolId.AnimatedToApng});
      Iterable indexedTools = CollectionsKt.withIndex(orderedTools);
      // The map is sized from the list length, with a floor of 16, so it need not grow while it
      // fills.
      int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexedTools, 10)), 16);
      Map indexByTool = new LinkedHashMap<>(capacity);

      for (IndexedValue indexedTool : (Iterable<IndexedValue>)indexedTools) {
         int index = indexedTool.getIndex();
         Pair entry = TuplesKt.to((ToolId)indexedTool.getValue(), index);
         // LinkedHashMap keeps the list order, and a tool listed twice would keep its later index.
         indexByTool.put(entry.getFirst(), entry.getSecond());
      }

      // getToolOrderIndex returns this same map instance.
      toolOrderIndex = indexByTool;
   }

   public static final Map<ToolId, Integer> getToolOrderIndex() {
      return toolOrderIndex;
   }

   /**
    * groups must hold Pair values of a ToolCategory and a list of GifToolSpec, or the casts throw
    * ClassCastException. The input lists are left as they are, because sortedWith builds new ones.
    */
   public static final List sortEditorGroups(List groups) {
      Intrinsics.checkNotNullParameter(groups, "groups");
      ArrayList sortedGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));

      for (Pair group : (List<Pair>)groups) {
         sortedGroups.add(TuplesKt.to((ToolCategory)group.component1(), CollectionsKt.sortedWith((List)group.component2(), new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
               // A missing key becomes Integer.MAX_VALUE, so unknown specs sink to the end.
               // compareValues compares rather than subtracts, so MAX_VALUE cannot overflow.
               Integer firstIndex = (Integer)ToolCategories.getToolOrderIndex().get(((GifToolSpec)first).getMediaKind());
               int firstOrder;
               if (firstIndex != null) {
                  firstOrder = firstIndex;
               } else {
                  firstOrder = Integer.MAX_VALUE;
               }

               Integer secondIndex = (Integer)ToolCategories.getToolOrderIndex().get(((GifToolSpec)second).getMediaKind());
               int secondOrder;
               if (secondIndex != null) {
                  secondOrder = secondIndex;
               } else {
                  secondOrder = Integer.MAX_VALUE;
               }

               // sortedWith is stable, so specs with an equal order value, including all unknown
               // ones, keep their input order.
               return ComparisonsKt.compareValues(firstOrder, secondOrder);
            }
         })));
      }

      return sortedGroups;
   }
}
