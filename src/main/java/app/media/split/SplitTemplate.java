/*
 * Immutable split template: an id, a PartitionGroup and a list of regions are required, while
 * rows, columns and the source GifPartitionTemplate may be null. The registry fills it in two
 * ways: from a partition preset, which keeps rows, columns and partition, or as a cover layout,
 * which leaves all three null. copy$default lets a caller replace only chosen fields, selected by
 * a bitmask. Equality and hashing cover all six fields.
 */
package app.media.split;

import app.gif.editor.GifPartitionTemplate;
import app.gif.editor.PartitionGroup;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SplitTemplate {
   public final Integer columns;
   public final GifPartitionTemplate partition;
   public final PartitionGroup group;
   public final String id;
   public final Integer rows;
   /**
    * The regions list is a raw List; the registry fills it with SplitRegion values. The
    * constructor stores the reference as given.
    */
   public final List regions;

   public SplitTemplate(String id, PartitionGroup group, List regions, Integer rows, Integer columns, GifPartitionTemplate partition) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(group, "group");
      Intrinsics.checkNotNullParameter(regions, "regions");
      this.id = id;
      this.group = group;
      this.regions = regions;
      this.rows = rows;
      this.columns = columns;
      this.partition = partition;
   }

   /**
    * Bits 8, 16 and 32 of mask stand for rows, columns and partition, and each set bit replaces
    * that argument with null. For example, the mask 56 (8+16+32) that the registry passes for
    * cover layouts nulls all three.
    */
   public SplitTemplate(String id, PartitionGroup group, List regions, Integer rows, Integer columns, GifPartitionTemplate partition, int mask, DefaultConstructorMarker marker) {
      this(id, group, regions, (mask & 8) != 0 ? null : rows, (mask & 16) != 0 ? null : columns, (mask & 32) != 0 ? null : partition);
   }

   /**
    * Bits 1, 2, 4, 8, 16 and 32 map in order to id, group, regions, rows, columns and partition,
    * and a set bit keeps the template's current value for that field. For example, mask 62 keeps
    * everything except id, which is taken from the argument.
    */
   public static SplitTemplate copy$default(SplitTemplate template, String id, PartitionGroup group, List regions, Integer rows, Integer columns, GifPartitionTemplate partition, int mask, Object ignored) {
      if ((mask & 1) != 0) {
         id = template.id;
      }

      if ((mask & 2) != 0) {
         group = template.group;
      }

      if ((mask & 4) != 0) {
         regions = template.regions;
      }

      if ((mask & 8) != 0) {
         rows = template.rows;
      }

      if ((mask & 16) != 0) {
         columns = template.columns;
      }

      if ((mask & 32) != 0) {
         partition = template.partition;
      }

      return template.copy(id, group, regions, rows, columns, partition);
   }

   /**
    * The required fields are checked again here, and a new instance is returned; the receiver is
    * left unchanged.
    */
   public final SplitTemplate copy(String id, PartitionGroup group, List regions, Integer rows, Integer columns, GifPartitionTemplate partition) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(group, "group");
      Intrinsics.checkNotNullParameter(regions, "regions");
      return new SplitTemplate(id, group, regions, rows, columns, partition);
   }

   public final Integer getColumns() {
      return this.columns;
   }

   public final PartitionGroup getGroup() {
      return this.group;
   }

   public final String getId() {
      return this.id;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SplitTemplate)) {
         return false;
      } else {
         SplitTemplate template = (SplitTemplate)other;
         if (!Intrinsics.areEqual(this.id, template.id)) {
            return false;
         } else if (this.group != template.group) {
            return false;
         } else if (!Intrinsics.areEqual(this.regions, template.regions)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rows, template.rows)) {
            return false;
         } else if (!Intrinsics.areEqual(this.columns, template.columns)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.partition, template.partition);
         }
      }
   }

   public final GifPartitionTemplate getPartition() {
      return this.partition;
   }

   public final List getRegions() {
      return this.regions;
   }

   public final Integer getRows() {
      return this.rows;
   }

   public int hashCode() {
      // Each nullable field adds 0 to the hash when it is null. A null and a value whose hash is 0
      // therefore hash alike, but equals still tells them apart.
      int result = ((this.id.hashCode() * 31 + this.group.hashCode()) * 31 + this.regions.hashCode()) * 31;
      Integer value = this.rows;
      int nullHash = 0;
      int hash;
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      result = (result + hash) * 31;
      value = this.columns;
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      int partial = (result + hash) * 31;
      GifPartitionTemplate partition = this.partition;
      hash = nullHash;
      if (partition != null) {
         hash = partition.hashCode();
      }

      return partial + hash;
   }

   public String toString() {
      String id = this.id;
      PartitionGroup group = this.group;
      List regions = this.regions;
      Integer rows = this.rows;
      Integer columns = this.columns;
      GifPartitionTemplate partition = this.partition;
      return "SplitTemplate(id=" + id + ", group=" + group + ", regions=" + regions + ", rows=" + rows + ", columns=" + columns + ", partition=" + partition + ")";
   }
}
