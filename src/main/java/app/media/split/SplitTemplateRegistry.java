/*
 * Single catalogue of split templates, built once when the class loads. The catalogue first holds
 * every JigsawPresets preset converted with fromPartition, followed by three cover layouts (2x2,
 * 3x3 and 1x3); each cover layout is a full-frame cover region followed by the grid regions.
 * findTemplate resolves settings in one of two ways. The id "custom" builds a fresh grid from the
 * settings' rows and columns. Any other id is rewritten to a registered id and found by a linear
 * search, which throws IllegalArgumentException when nothing matches.
 */
package app.media.split;

import app.gif.editor.GifPartitionTemplate;
import app.gif.editor.JigsawPresets;
import app.gif.editor.PartitionGroup;
import app.gif.editor.PartitionRect;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SplitTemplateRegistry {
   /**
    * INSTANCE must be declared before the static block, because static fields initialize in
    * textual order and the block passes INSTANCE into the default helpers. If it were declared
    * later, those calls would receive null.
    */
   public static final SplitTemplateRegistry INSTANCE = new SplitTemplateRegistry();
   public static final int GRID_LIMIT;
   public static final List templates;

   static {
      // Partition presets first, then cover layouts: a full-size cover region followed by a grid
      List list = CollectionsKt.createListBuilder();
      Iterable presets = JigsawPresets.INSTANCE.getPresets();
      Collection converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(presets, 10));
      for (GifPartitionTemplate preset : (Iterable<GifPartitionTemplate>) presets) {
         // Mask 2 makes the template take the preset's own id.
         converted.add(fromPartition$default(INSTANCE, preset, null, 2, null));
      }
      list.addAll(converted);
      // Each pair is (rows, columns), so the ids become cover_2_2, cover_3_3 and cover_1_3.
      for (Pair size : CollectionsKt.listOf(new Pair[]{TuplesKt.to(2, 2), TuplesKt.to(3, 3), TuplesKt.to(1, 3)})) {
         int rows = ((Number) size.component1()).intValue();
         int columns = ((Number) size.component2()).intValue();
         // The cover region sits at index 0, ahead of the grid regions. The grid's own "custom" id
         // is discarded; only its regions are kept. Mask 56 leaves rows, columns and partition
         // null, and every cover layout is put in group Extra.
         list.add(new SplitTemplate("cover_" + rows + "_" + columns, PartitionGroup.Extra,
               CollectionsKt.plus(CollectionsKt.listOf(new SplitRegion(0.0, 0.0, 1.0, 1.0, true)), createGrid$default(INSTANCE, rows, columns, null, 4, null).getRegions()),
               null, null, null, 56, null));
      }
      // The built list is read-only. GRID_LIMIT is assigned only after the templates exist.
      templates = CollectionsKt.build(list);
      GRID_LIMIT = 8;
   }

   /**
    * Mask 4 means no id was given, so the grid gets the id "custom".
    */
   public static SplitTemplate createGrid$default(SplitTemplateRegistry registry, int rows, int columns, String id, int mask, Object ignored) {
      if ((mask & 4) != 0) {
         id = "custom";
      }

      return registry.createGrid(rows, columns, id);
   }

   public static SplitTemplate fromPartition$default(SplitTemplateRegistry registry, GifPartitionTemplate partition, String id, int mask, Object ignored) {
      if ((mask & 2) != 0) {
         id = partition.getId();
      }

      return registry.fromPartition(partition, id);
   }

   /**
    * Each preset rect becomes a non-cover region with the same four edges. rows, columns and the
    * preset itself are carried over, so these templates keep a link to their source.
    */
   public final SplitTemplate fromPartition(GifPartitionTemplate partition, String id) {
      PartitionGroup group = partition.getGroup();
      Iterable rects = partition.defaultRects();
      Collection regions = new ArrayList(CollectionsKt.collectionSizeOrDefault(rects, 10));
      Iterator iterator = rects.iterator();

      while(iterator.hasNext()) {
         PartitionRect rect = (PartitionRect)iterator.next();
         regions.add(new SplitRegion(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), false, 16, (DefaultConstructorMarker)null));
      }

      List regionList = (List)regions;
      return new SplitTemplate(id, group, regionList, partition.getRows(), partition.getColumns(), partition);
   }

   /**
    * Grid sizing is left entirely to JigsawPresets.createGridPreset; rows and columns are not
    * range-checked here.
    */
   public final SplitTemplate createGrid(int rows, int columns, final String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      GifPartitionTemplate preset = JigsawPresets.INSTANCE.createGridPreset(rows, columns);
      return this.fromPartition(preset, id);
   }

   public final SplitTemplate findTemplate(final MediaSplitSettings settings) {
      Intrinsics.checkNotNullParameter(settings, "settings");
      SplitTemplate template;
      // A custom grid is built anew on each call and is never looked up in the catalogue.
      if (Intrinsics.areEqual(settings.getTemplateId(), "custom")) {
         template = createGrid$default(this, settings.getRows(), settings.getColumns(), (String)null, 4, (Object)null);
      } else {
         // Map the settings' template id onto the id of a registered template
         String targetId;
         // Worked mappings: horizontal_3 becomes grid_1_3, vertical_3 becomes grid_3_1, profile_2
         // becomes grid_2_3, left becomes left_3, and center becomes center_horizontal. The prefix
         // check comes first, so substringAfter always finds its delimiter.
         if (StringsKt.startsWith(settings.getTemplateId(), "horizontal_", false)) {
            targetId = "grid_1_" + StringsKt.substringAfter(settings.getTemplateId(), "horizontal_", settings.getTemplateId());
         } else if (StringsKt.startsWith(settings.getTemplateId(), "vertical_", false)) {
            targetId = "grid_" + StringsKt.substringAfter(settings.getTemplateId(), "vertical_", settings.getTemplateId()) + "_1";
         } else if (StringsKt.startsWith(settings.getTemplateId(), "profile_", false)) {
            targetId = "grid_" + StringsKt.substringAfter(settings.getTemplateId(), "profile_", settings.getTemplateId()) + "_3";
         } else if (SetsKt.setOf(new String[]{"left", "right", "top", "bottom"}).contains(settings.getTemplateId())) {
            targetId = settings.getTemplateId() + "_3";
         } else if (Intrinsics.areEqual(settings.getTemplateId(), "center")) {
            targetId = "center_horizontal";
         } else {
            targetId = settings.getTemplateId();
         }

         final Object missing = null;
         Iterator iterator = templates.iterator();

         // The first template with a matching id wins. If ids repeat, presets are found before
         // cover layouts.
         Object candidate;
         while(true) {
            if (!iterator.hasNext()) {
               candidate = missing;
               break;
            }

            candidate = iterator.next();
            if (Intrinsics.areEqual(((SplitTemplate)candidate).getId(), targetId)) {
               break;
            }
         }

         // An id with no matching template fails here with a generic message that does not name
         // the id.
         if (candidate == null) {
            throw new IllegalArgumentException("Required value was null.");
         }

         template = (SplitTemplate)candidate;
      }

      return template;
   }

   /**
    * Returns the shared read-only catalogue, not a copy.
    */
   public final List getTemplates() {
      return templates;
   }
}
