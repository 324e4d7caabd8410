/*
 * Holds one search configuration as five final fields: a version string, two lists (examples and
 * intent rules), a set of hidden kinds and a map of kind labels. The fields keep the references
 * passed in, so later changes to those collections show through the catalog. The masked
 * constructor and copy$default each choose, per argument, between a given value and a fallback,
 * then pass the result to the checked constructor or copy. equals and hashCode cover the same five
 * fields, so equal catalogs hash alike.
 */
package app.search2;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SearchCatalog {
   public final String version;
   public final List examples;
   public final List intentRules;
   public final Set hiddenKinds;
   public final Map kindLabels;

   /**
    * Every argument is checked for null before any field is set, so a null argument throws before
    * any field is assigned.
    */
   public SearchCatalog(String version, List examples, List intentRules, Set hiddenKinds, Map kindLabels) {
      Intrinsics.checkNotNullParameter(version, "version");
      Intrinsics.checkNotNullParameter(examples, "examples");
      Intrinsics.checkNotNullParameter(intentRules, "intentRules");
      Intrinsics.checkNotNullParameter(hiddenKinds, "hiddenKinds");
      Intrinsics.checkNotNullParameter(kindLabels, "kindLabels");
      this.version = version;
      this.examples = examples;
      this.intentRules = intentRules;
      this.hiddenKinds = hiddenKinds;
      this.kindLabels = kindLabels;
   }

   // Bits 4, 8 and 16 of the mask replace the matching argument with an empty collection.
   public SearchCatalog(String version, List examples, List intentRules, Set hiddenKinds, Map kindLabels, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      // Bits 1 and 2 are never read here, so version and examples always come from the arguments.
      // For example, mask 24 keeps intentRules as passed but supplies an empty set and an empty
      // map.
      this(version, examples, (mask & 4) != 0 ? CollectionsKt.emptyList() : intentRules, (mask & 8) != 0 ? SetsKt.emptySet() : hiddenKinds,
              (mask & 16) != 0 ? MapsKt.emptyMap() : kindLabels);
   }

   /**
    * Builds a new catalog and leaves this one unchanged; the fallback to current values is done by
    * copy$default.
    */
   public final SearchCatalog copy(String version, List examples, List intentRules, Set hiddenKinds, Map kindLabels) {
      Intrinsics.checkNotNullParameter(version, "version");
      Intrinsics.checkNotNullParameter(examples, "examples");
      Intrinsics.checkNotNullParameter(intentRules, "intentRules");
      Intrinsics.checkNotNullParameter(hiddenKinds, "hiddenKinds");
      Intrinsics.checkNotNullParameter(kindLabels, "kindLabels");
      return new SearchCatalog(version, examples, intentRules, hiddenKinds, kindLabels);
   }

   // Each set bit of the mask keeps the value of the source catalog for that argument.
   public static SearchCatalog copy$default(SearchCatalog catalog, String version, List examples, List intentRules, Set hiddenKinds, Map kindLabels, int mask, Object marker) {
      // Bit 1 maps to version and so on up to bit 16 for kindLabels. With mask 30, only version
      // comes from the arguments and the other four fields are taken from catalog.
      return catalog.copy((mask & 1) != 0 ? catalog.version : version, (mask & 2) != 0 ? catalog.examples : examples,
              (mask & 4) != 0 ? catalog.intentRules : intentRules, (mask & 8) != 0 ? catalog.hiddenKinds : hiddenKinds,
              (mask & 16) != 0 ? catalog.kindLabels : kindLabels);
   }

   public final String getVersion() {
      return this.version;
   }

   public final List getExamples() {
      return this.examples;
   }

   public final List getIntentRules() {
      return this.intentRules;
   }

   public final Set getHiddenKinds() {
      return this.hiddenKinds;
   }

   public final Map getKindLabels() {
      return this.kindLabels;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SearchCatalog)) {
         return false;
      }
      SearchCatalog catalog = (SearchCatalog) other;
      if (!Intrinsics.areEqual(this.version, catalog.version)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.examples, catalog.examples)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.intentRules, catalog.intentRules)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.hiddenKinds, catalog.hiddenKinds)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.kindLabels, catalog.kindLabels)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Folds the five field hashes with multiplier 31 in the same order equals checks them. If
      // every hash is 0 except kindLabels at 1, the result is 1.
      return (((this.version.hashCode() * 31 + this.examples.hashCode()) * 31 + this.intentRules.hashCode()) * 31
              + this.hiddenKinds.hashCode()) * 31 + this.kindLabels.hashCode();
   }

   @Override
   public String toString() {
      return "SearchCatalog(version=" + this.version + ", examples=" + this.examples + ", intentRules=" + this.intentRules
              + ", hiddenKinds=" + this.hiddenKinds + ", kindLabels=" + this.kindLabels + ")";
   }
}
