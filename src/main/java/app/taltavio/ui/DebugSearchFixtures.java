/*
 * Builds a fixed, locale-aware list of debug search results from four sources: at most eight tool
 * items, the locale's own items, 18 generated file items and 8 sticker items. buildDebugResults
 * groups these by kind and turns each into a SearchResult. Each result's tier, score, detail and
 * optional text changes come from its position inside its kind, and the whole list is then sorted.
 * debugKey supplies the per-kind source id for every SearchKey. Nothing is kept between calls, so
 * each call rebuilds every item from the locale.
 */
package app.taltavio.ui;

import app.core.AppLocale;
import app.core.FileTypeStrings;
import app.core.LocaleStrings;
import app.core.NumberFormatter;

import app.gif.editor.ToolRegistry;

import app.taltavio.strings.GifStrings;
import app.taltavio.strings.MessageFormatter;
import app.taltavio.strings.StringTable;

import app.search2.SearchResult;

import com.drarinex.fire.search.api.SearchItem;
import com.drarinex.fire.search.api.SearchKey;
import com.drarinex.fire.search.api.SearchKind;
import com.drarinex.fire.search.api.SearchTarget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class DebugSearchFixtures {
   /**
    * Yields "debug:" plus the enum constant's name, for example "debug:File" for SearchKind.File,
    * so every result of one kind shares one source id.
    */
   public static final String debugKey(SearchKind kind) {
      Intrinsics.checkNotNullParameter(kind, "kind");
      StringBuilder builder = new StringBuilder();
      builder.append("debug:");
      builder.append(kind.name());
      return builder.toString();
   }

   // When withVariants is set, some results get replaced titles, subtitles and tags.
   public static final List buildDebugResults(AppLocale locale, boolean withVariants) {
      // The result always holds exactly one SearchResult per collected item. withVariants changes
      // only titles, subtitles and tags, which can still shift the order where tier and score tie.
      Intrinsics.checkNotNullParameter(locale, "locale");
      StringTable strings = GifStrings.chineseTexts(locale);
      FileTypeStrings fileTypes = LocaleStrings.fileTypes(locale);
      // take keeps at most the first eight tool items, so a smaller tool list just yields fewer.
      List toolItems = CollectionsKt.take(TaltaVioSearchKt.buildSearchItems(locale, ToolRegistry.INSTANCE.getTools(), true), 8);
      List localeItems = TaltaVioSearchKt.searchItemsForLocale(locale);
      ArrayList fileItems = new ArrayList<>(18);
      int fileIndex = 0;
      while (true) {
         // Reset on every pass so slot 1 (png) keeps the alpha key, while the branch below swaps
         // in the opaque key for slot 0 and null for slot 2.
         String previewKey = "debug:search:alpha";
         if (fileIndex >= 18) {
            break;
         }
         List extensions = CollectionsKt.listOf(new String[]{"gif", "png", "mp4"});
         // slot cycles 0, 1, 2, so the extensions repeat gif, png, mp4; fileIndex 7 gives slot 1
         // and png.
         int slot = fileIndex % 3;
         String extension = (String)extensions.get(slot);
         NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
         int nextFileIndex = fileIndex + 1;
         // Displayed numbers are one-based and locale-formatted: fileIndex 0 appears as 1.
         String number = numberFormatter.format(nextFileIndex, locale);
         Object companion = SearchItem.Companion;
         // The id and the target id are both "file:" plus the zero-based index, e.g. "file:0", and
         // stay unique across the 18 items.
         String id = "file:" + fileIndex;
         String title = MessageFormatter.INSTANCE.formatExtensionNumber(locale, extension, number);
         // gif maps to the GIF label, mp4 to the video label, and every other extension, here only
         // png, to the image label.
         String subtitle = Intrinsics.areEqual(extension, "gif") ? fileTypes.getGifLabel() : (Intrinsics.areEqual(extension, "mp4") ? fileTypes.getVideoLabel() : fileTypes.getImageLabel());
         SearchKind kind = SearchKind.File;
         String targetId = "file:" + fileIndex;
         SearchTarget target = new SearchTarget("debug", targetId);
         // Only mp4 counts as video; gif and png are both image.
         String mediaType = Intrinsics.areEqual(extension, "mp4") ? "video" : "image";
         if (slot != 0) {
            if (slot != 1) {
               previewKey = null;
            }
         } else {
            previewKey = "debug:search:opaque";
         }
         fileItems.add(new SearchItem(id, title, subtitle, kind, target, null, null, null, null, mediaType, null, previewKey, "640 \u00d7 360 \u00b7 1.2 MB \u00b7 2026-01-01", 1504, null));
         fileIndex = nextFileIndex;
      }

      ArrayList stickerItems = new ArrayList<>(8);
      int nextStickerIndex;
      for (int stickerIndex = 0; stickerIndex < 8; stickerIndex = nextStickerIndex) {
         Object companion = SearchItem.Companion;
         String id = "sticker:" + stickerIndex;
         MessageFormatter formatter = MessageFormatter.INSTANCE;
         NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
         nextStickerIndex = stickerIndex + 1;
         // As with files, the shown number is one-based: sticker:0 is titled with 1.
         String title = formatter.formatNumber(locale, numberFormatter.format(nextStickerIndex, locale));
         String subtitle = strings.getStickerDescription();
         SearchKind kind = SearchKind.Sticker;
         String targetId = "sticker:" + stickerIndex;
         SearchTarget target = new SearchTarget("debug", targetId);
         // Even indexes get the alpha preview key and odd ones get none, so four of the eight
         // stickers have a preview.
         String previewKey = stickerIndex % 2 == 0 ? "debug:search:alpha" : null;
         stickerItems.add(new SearchItem(id, title, subtitle, kind, target, null, null, null, null, null, null, previewKey, null, 6112, null));
      }

      // The order here is tools, locale items, files, stickers. It fixes the order of items inside
      // each kind, which sets their positions and therefore their tiers and scores below.
      Iterable allItems = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(toolItems, localeItems), fileItems), stickerItems);
      // LinkedHashMap keeps kinds in first-seen order, so groups are processed in that order and
      // each bucket keeps its items' original order.
      Map itemsByKind = new LinkedHashMap<>();
      for (Object element : allItems) {
         SearchKind kind = ((SearchItem)element).getKind();
         Object bucket = itemsByKind.get(kind);
         if (bucket == null) {
            bucket = new ArrayList<>();
            itemsByKind.put(kind, bucket);
         }
         ((List)bucket).add(element);
      }

      ArrayList results = new ArrayList<>();
      for (Map.Entry entry : (Set<Map.Entry>)itemsByKind.entrySet()) {
         SearchKind kind = (SearchKind)entry.getKey();
         List items = (List)entry.getValue();
         int capacity = CollectionsKt.collectionSizeOrDefault(items, 10);
         Collection kindResults = new ArrayList<>(capacity);
         Iterator iterator = items.iterator();
         int position = 0;
         while (iterator.hasNext()) {
            Object element = iterator.next();
            int nextPosition = position + 1;
            // Guards the position counter against wrapping negative; only a group of more than
            // Integer.MAX_VALUE items could reach it.
            if (position < 0) {
               CollectionsKt.throwIndexOverflow();
            }
            SearchItem item = (SearchItem)element;
            // With variants on, position 0 gets an empty subtitle and position 1 gets the debug
            // title and debug subtitle; later positions keep both. For the Function kind, each odd
            // position also gets a single debug tag in place of its tags, so a Function item at
            // position 3 keeps its title and subtitle but gains the tag.
            SearchItem variant = withVariants
                  ? SearchItem.copy$default(item, null, position == 1 ? strings.getDebugTitle() : item.getTitle(),
                  position != 0 ? (position != 1 ? item.getSubtitle() : strings.getDebugSubtitle()) : "", null, null, null, null, null, null, null,
                  kind == SearchKind.Function && position % 2 == 1 ? CollectionsKt.listOf(strings.getDebugTag()) : item.getTags(), null, null, 7161, null)
                  : item;
            String sourceId = debugKey(kind);
            String itemId = item.getId();
            // The key pairs the kind's debug source id with the item's own id, so two items with
            // the same id in different kinds still get different keys.
            SearchKey key = new SearchKey(sourceId, itemId);
            String targetId = item.getId();
            // Every result's target is replaced with a "debug" target pointing at the item id,
            // overriding any target the tool or locale item carried.
            SearchItem retargeted = SearchItem.copy$default(variant, null, null, null, null, new SearchTarget("debug", targetId), null, null, null, null, null, null, null, null, 8175, null);
            // The first item of each kind gets tier 5, except stickers, which stay at 3 like all
            // other positions.
            int tier = position == 0 && kind != SearchKind.Sticker ? 5 : 3;
            // Score counts down from the group size. Among the 18 file items, position 0 scores 18
            // and position 17 scores 1, so order within a kind survives the sort when tiers tie.
            double score = items.size() - position;
            // Only odd positions carry the shared detail text; even ones get null.
            String detail = position % 2 == 1 ? strings.getSearchDetailText() : null;
            kindResults.add(new SearchResult(key, retargeted, tier, score, null, detail, 16, null));
            position = nextPosition;
         }
         CollectionsKt.addAll(results, kindResults);
      }

      // Highest tier first, then highest score, then title, source id and item id.
      final Comparator byTier = new Comparator() {
         @Override
         public final int compare(Object first, Object second) {
            // The arguments are swapped so that higher tiers sort first.
            return ComparisonsKt.compareValues(((SearchResult)second).getTier(), ((SearchResult)first).getTier());
         }
      };
      final Comparator byScore = new Comparator() {
         @Override
         public final int compare(Object first, Object second) {
            int compare = byTier.compare(first, second);
            // Reached only on a tier tie; swapping the arguments again makes higher scores come
            // first.
            return compare == 0 ? ComparisonsKt.compareValues(Double.valueOf(((SearchResult)second).getScore()), Double.valueOf(((SearchResult)first).getScore())) : compare;
         }
      };
      final Comparator byTitle = new Comparator() {
         @Override
         public final int compare(Object first, Object second) {
            int compare = byScore.compare(first, second);
            // Titles compare ascending, and Kotlin's compareValues ranks null before any string.
            return compare == 0 ? ComparisonsKt.compareValues(((SearchResult)first).getItem().getTitle(), ((SearchResult)second).getItem().getTitle()) : compare;
         }
      };
      final Comparator bySourceId = new Comparator() {
         @Override
         public final int compare(Object first, Object second) {
            int compare = byTitle.compare(first, second);
            // The source id breaks title ties, which orders them by kind name.
            return compare == 0 ? ComparisonsKt.compareValues(((SearchResult)first).getKey().getSourceId(), ((SearchResult)second).getKey().getSourceId()) : compare;
         }
      };
      // sortedWith returns a new list and is stable, leaving results itself unsorted.
      return CollectionsKt.sortedWith(results, new Comparator() {
         @Override
         public final int compare(Object first, Object second) {
            int compare = bySourceId.compare(first, second);
            // This is the last tie-break; two results fully tie only when their kind and item id
            // both match.
            return compare == 0 ? ComparisonsKt.compareValues(((SearchResult)first).getKey().getItemId(), ((SearchResult)second).getKey().getItemId()) : compare;
         }
      });
   }
}
