/*
 * Holds one rule made of a phrases list, a set of targets, a requiredPhrases list, an IntentMode
 * and an unlessPhrases list; this class only stores and compares them and applies none. The masked
 * constructor gives fallbacks to the last three fields, while phrases and targets must always be
 * passed. copy$default instead falls back to an existing rule's values. equals and hashCode cover
 * all five fields in declaration order.
 */
package app.search2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

public final class SearchIntentRule {
   public final List phrases;
   public final Set targets;
   public final List requiredPhrases;
   public final IntentMode mode;
   public final List unlessPhrases;

   /**
    * A null argument throws before any field is set. The stored lists and set are the same
    * references the caller passed.
    */
   public SearchIntentRule(List phrases, Set targets, List requiredPhrases, IntentMode mode, List unlessPhrases) {
      Intrinsics.checkNotNullParameter(phrases, "phrases");
      Intrinsics.checkNotNullParameter(targets, "targets");
      Intrinsics.checkNotNullParameter(requiredPhrases, "requiredPhrases");
      Intrinsics.checkNotNullParameter(mode, "mode");
      Intrinsics.checkNotNullParameter(unlessPhrases, "unlessPhrases");
      this.phrases = phrases;
      this.targets = targets;
      this.requiredPhrases = requiredPhrases;
      this.mode = mode;
      this.unlessPhrases = unlessPhrases;
   }

   // Bits 4, 8 and 16 of the mask select the defaults: no required phrases, Prefer mode, no exceptions.
   public SearchIntentRule(List phrases, Set targets, List requiredPhrases, IntentMode mode, List unlessPhrases, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      // Bits 1 and 2 are ignored, so phrases and targets are always used as given. Mask 8 alone
      // keeps both lists as passed and forces mode to IntentMode.Prefer, whatever mode was
      // supplied.
      this(phrases, targets, (mask & 4) != 0 ? CollectionsKt.emptyList() : requiredPhrases, (mask & 8) != 0 ? IntentMode.Prefer : mode,
              (mask & 16) != 0 ? CollectionsKt.emptyList() : unlessPhrases);
   }

   /**
    * Returns a new rule and runs the same null checks as the constructor, so a null that passes
    * through copy$default throws here.
    */
   public final SearchIntentRule copy(List phrases, Set targets, List requiredPhrases, IntentMode mode, List unlessPhrases) {
      Intrinsics.checkNotNullParameter(phrases, "phrases");
      Intrinsics.checkNotNullParameter(targets, "targets");
      Intrinsics.checkNotNullParameter(requiredPhrases, "requiredPhrases");
      Intrinsics.checkNotNullParameter(mode, "mode");
      Intrinsics.checkNotNullParameter(unlessPhrases, "unlessPhrases");
      return new SearchIntentRule(phrases, targets, requiredPhrases, mode, unlessPhrases);
   }

   // Each set bit of the mask keeps the value of the source rule for that argument.
   public static SearchIntentRule copy$default(SearchIntentRule rule, List phrases, Set targets, List requiredPhrases, IntentMode mode, List unlessPhrases, int mask, Object marker) {
      // Bit 1 stands for phrases and so on up to bit 16 for unlessPhrases. Mask 15 takes only
      // unlessPhrases from the arguments and keeps the other four fields from rule.
      return rule.copy((mask & 1) != 0 ? rule.phrases : phrases, (mask & 2) != 0 ? rule.targets : targets,
              (mask & 4) != 0 ? rule.requiredPhrases : requiredPhrases, (mask & 8) != 0 ? rule.mode : mode,
              (mask & 16) != 0 ? rule.unlessPhrases : unlessPhrases);
   }

   public final List getPhrases() {
      return this.phrases;
   }

   public final Set getTargets() {
      return this.targets;
   }

   public final List getRequiredPhrases() {
      return this.requiredPhrases;
   }

   public final IntentMode getMode() {
      return this.mode;
   }

   public final List getUnlessPhrases() {
      return this.unlessPhrases;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SearchIntentRule)) {
         return false;
      }
      SearchIntentRule rule = (SearchIntentRule) other;
      if (!Intrinsics.areEqual(this.phrases, rule.phrases)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.targets, rule.targets)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.requiredPhrases, rule.requiredPhrases)) {
         return false;
      }
      if (this.mode != rule.mode) {
         return false;
      }
      if (!Intrinsics.areEqual(this.unlessPhrases, rule.unlessPhrases)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Combines the same five fields as equals with multiplier 31, so rules that are equal also
      // have equal hashes.
      return (((this.phrases.hashCode() * 31 + this.targets.hashCode()) * 31 + this.requiredPhrases.hashCode()) * 31
              + this.mode.hashCode()) * 31 + this.unlessPhrases.hashCode();
   }

   @Override
   public String toString() {
      return "SearchIntentRule(phrases=" + this.phrases + ", targets=" + this.targets + ", requiredPhrases="
              + this.requiredPhrases + ", mode=" + this.mode + ", unlessPhrases=" + this.unlessPhrases + ")";
   }
}
