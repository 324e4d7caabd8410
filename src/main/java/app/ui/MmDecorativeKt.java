/*
 * Three small Compose elements emitted directly on the Composer: a dot badge over caller content,
 * a rounded label chip that may be clickable, and a full-width hairline divider. Each opens a
 * restart group and folds per-parameter change bits into dirty. It skips its body when every
 * tracked parameter is unchanged or defaulted and the composer allows skipping; otherwise it
 * replaces flagged defaults and emits layout nodes. Each then registers a restart lambda that
 * re-runs it through its Entry function with the original changed and defaults. Every group and
 * node start must be matched by an end call in reverse order on the draw path.
 */
package app.ui;

import D.X_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class MmDecorativeKt {
   /**
    * defaults bit 0 replaces modifier with Modifier.Companion and bit 1 replaces count with null;
    * bit 2 only marks content as settled for the skip test, because content has no fallback value.
    */
   public static final void MmBadge(Modifier modifier, Integer count, Function2 content, Composer composer, int changed, int defaults) {
      int dirty = changed;
      // The restart group key must stay the same for every call, and endRestartGroup below closes
      // the group on both the skip path and the draw path.
      Composer current = composer.startRestartGroup(902393656);
      int modifierDefault = defaults & 1;
      Modifier badgeModifier;
      if (modifierDefault != 0) {
         dirty = changed | 6;
         badgeModifier = modifier;
      } else if ((changed & 6) == 0) {
         badgeModifier = modifier;
         dirty = (current.changed(modifier) ? 4 : 2) | changed;
      } else {
         badgeModifier = modifier;
      }

      int countDefault = defaults & 2;
      Integer badgeCount;
      if (countDefault != 0) {
         // 48 and 16 share bit 4, so a defaulted count and an unchanged count both pass the skip
         // test.
         dirty |= 48;
         badgeCount = count;
      } else if ((changed & 48) == 0) {
         badgeCount = count;
         dirty |= current.changed(count) ? 32 : 16;
      } else {
         badgeCount = count;
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= current.changedInstance(content) ? 256 : 128;
      }

      // Mask 147 picks bits 0, 1, 4 and 7, and the result 146 needs bit 0 clear with the other
      // three set. Each parameter that is unchanged (2, 16, 128) or defaulted (6, 48, 384) sets
      // its bit; a changed one (4, 32, 256) leaves it clear and forces a redraw.
      if ((dirty & 147) == 146 && current.getSkipping()) {
         current.skipToGroupEnd();
      } else {
         // Defaults are replaced only on the draw path, and the restart lambda captures these
         // locals after replacement.
         if (modifierDefault != 0) {
            badgeModifier = Modifier.Companion;
         }

         if (countDefault != 0) {
            badgeCount = null;
         }

         // Both trace calls check isTraceInProgress, so start and end stay paired on the draw path
         // and the skip path makes neither.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(902393656, dirty, -1, "com.sample.fire.ui.MmBadge (MmDecorative.material.kt:73)");
         }

         Modifier outerModifier = SizeKt.wrapContentSize$default(badgeModifier, null, false, 3, null);
         // Group 733328855, group -1323940314 and one layout node make up a Box; the same sequence
         // appears again for the dot and once in MmChip.
         current.startReplaceableGroup(733328855);
         Alignment.Companion alignments = Alignment.Companion;
         MeasurePolicy outerPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.o(), false, current, 0);
         current.startReplaceableGroup(-1323940314);
         int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
         CompositionLocalMap outerLocals = current.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
         Function0 outerFactory = nodes.getConstructor();
         Function3 outerContent = LayoutKt.a(outerModifier);
         // This check runs before startNode, so a composer without an applier goes to
         // invalidApplier instead of emitting a node.
         if (current.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         current.startNode();
         // The first composition builds the node from the factory, and recomposition reuses the
         // node already at this position.
         if (current.getInserting()) {
            current.createNode(outerFactory);
         } else {
            current.useNode();
         }

         Composer outerUpdater = Updater.a(current);
         Updater.b(outerUpdater, outerPolicy, nodes.c());
         Updater.b(outerUpdater, outerLocals, nodes.e());
         Function2 outerSetKeyHash = nodes.b();
         // The key hash is stored and applied only when inserting or when it differs from the
         // remembered value.
         if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
            outerUpdater.updateRememberedValue(outerKeyHash);
            outerUpdater.apply(outerKeyHash, outerSetKeyHash);
         }

         outerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
         current.startReplaceableGroup(2058660585);
         BoxScope boxScope = BoxScopeInstance.INSTANCE;
         // Shifts content's bits 7–9 down to bits 1–3 and keeps them with mask 14, so 256 becomes
         // 4; content comes before the dot node in the same Box, so the dot is added after it.
         content.invoke(current, dirty >> 6 & 14);
         // A badge with a count is larger than a plain dot
         float dotSize = E0.h_2.B(badgeCount != null ? 18 : 8);
         int dotColor;
         if (badgeCount != null) {
            // Each branch opens its own keyed group so the composer keeps the count and plain-dot
            // color lookups apart; the one end call after the if closes whichever group was
            // opened.
            current.startReplaceableGroup(-542449026);
            dotColor = AppTheme.INSTANCE.getBadgeCountColor(current, 6);
         } else {
            current.startReplaceableGroup(-542448355);
            dotColor = AppTheme.INSTANCE.getBadgeDotColor(current, 6);
         }

         current.endReplaceableGroup();
         // The chain starts from Modifier.Companion aligned in the outer Box, so the dot never
         // inherits badgeModifier and carries only dotSize, the clip shape and dotColor.
         Modifier dotModifier = BackgroundKt.d(ClipKt.clip(SizeKt.p(boxScope.align(Modifier.Companion, alignments.n()), dotSize), RoundedCornerShapeKt.f()), ColorKt.Color(dotColor), null, 2, null);
         Alignment dotAlignment = alignments.e();
         current.startReplaceableGroup(733328855);
         MeasurePolicy dotPolicy = BoxKt.rememberBoxMeasurePolicy(dotAlignment, false, current, 6);
         current.startReplaceableGroup(-1323940314);
         int dotKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
         CompositionLocalMap dotLocals = current.getCurrentCompositionLocalMap();
         Function0 dotFactory = nodes.getConstructor();
         Function3 dotContent = LayoutKt.a(dotModifier);
         if (current.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         current.startNode();
         if (current.getInserting()) {
            current.createNode(dotFactory);
         } else {
            current.useNode();
         }

         Composer dotUpdater = Updater.a(current);
         Updater.b(dotUpdater, dotPolicy, nodes.c());
         Updater.b(dotUpdater, dotLocals, nodes.e());
         Function2 dotSetKeyHash = nodes.b();
         if (dotUpdater.getInserting() || !Intrinsics.areEqual(dotUpdater.rememberedValue(), dotKeyHash)) {
            dotUpdater.updateRememberedValue(dotKeyHash);
            dotUpdater.apply(dotKeyHash, dotSetKeyHash);
         }

         dotContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
         current.startReplaceableGroup(2058660585);
         // This group opens whether or not a count exists, so the optional text lives in a slot of
         // its own.
         current.startReplaceableGroup(331792787);
         if (badgeCount != null) {
            // Counts above 99 are capped, so 150 shows "99+" and 7 shows "7"; zero and negative
            // counts still show their digits.
            String countText = badgeCount.intValue() > 99 ? "99+" : badgeCount.toString();
            FontFamily fontFamily = MmFontFamily.INSTANCE.getContent(current, 6);
            long fontSize = TextUnitKt.getSp(10);
            long lineHeight = TextUnitKt.getSp(12);
            long letterSpacing = MmLetterSpacing.INSTANCE.getNumeric(current, 6);
            X_2.a(countText, null, ColorKt.Color(-1), fontSize, null, FontWeights.INSTANCE.getNormal(), fontFamily, letterSpacing, null, null, lineHeight, 0, false, 0, 0, null, null, current, 200064, 6, 129810);
         }

         // Closes in reverse order: the text group, then the dot's content group, node and Box
         // groups, then the outer content group, node and Box groups.
         current.endReplaceableGroup();
         current.endReplaceableGroup();
         current.endNode();
         current.endReplaceableGroup();
         current.endReplaceableGroup();
         current.endReplaceableGroup();
         current.endNode();
         current.endReplaceableGroup();
         current.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // When the composer returns a scope, the lambda is kept so that a later recomposition
      // re-runs MmBadge with the values captured here.
      ScopeUpdateScope scope = current.endRestartGroup();
      if (scope != null) {
         Modifier scopeModifier = badgeModifier;
         Integer scopeCount = badgeCount;
         scope.updateScope((scopeComposer, scopeChanged) -> MmBadgeEntry(scopeModifier, scopeCount, content, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
      }

   }

   public static final Unit MmBadgeEntry(Modifier modifier, Integer count, Function2 content, int changed, int defaults, Composer composer, int force) {
      // Sets bit 0 of the original changed before passing it through updateChangedFlags, and keeps
      // defaults as given, so defaulted parameters are replaced again.
      MmBadge(modifier, count, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * defaults bits are 1 for label, 2 for modifier, 4 for selected and 8 for onClick; label has no
    * fallback value, and the others fall back to Modifier.Companion, false and null.
    */
   public static final void MmChip(String label, Modifier modifier, boolean selected, Function0 onClick, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Composer current = composer.startRestartGroup(1193350168);
      // For label's bits 1–3, a default sets 6, a change 4 and no change 2, and the composer is
      // asked only if the caller left both lower bits clear.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (current.changed(label) ? 4 : 2) | changed;
      }

      int modifierDefault = defaults & 2;
      Modifier chipModifier;
      if (modifierDefault != 0) {
         dirty |= 48;
         chipModifier = modifier;
      } else if ((changed & 48) == 0) {
         chipModifier = modifier;
         dirty |= current.changed(modifier) ? 32 : 16;
      } else {
         chipModifier = modifier;
      }

      int selectedDefault = defaults & 4;
      if (selectedDefault != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= current.changed(selected) ? 256 : 128;
      }

      int onClickDefault = defaults & 8;
      Function0 clickAction;
      if (onClickDefault != 0) {
         dirty |= 3072;
         clickAction = onClick;
      } else if ((changed & 3072) == 0) {
         clickAction = onClick;
         // changedInstance compares by instance, so a new lambda object on each call counts as a
         // change even if it does the same thing.
         dirty |= current.changedInstance(onClick) ? 2048 : 1024;
      } else {
         clickAction = onClick;
      }

      // Mask 1171 picks bits 0, 1, 4, 7 and 10, and 1170 needs bit 0 clear with the other four
      // set. A changed label sets 4 and leaves bit 1 clear, so the chip redraws.
      if ((dirty & 1171) == 1170 && current.getSkipping()) {
         current.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            chipModifier = Modifier.Companion;
         }

         if (selectedDefault != 0) {
            selected = false;
         }

         if (onClickDefault != 0) {
            clickAction = null;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1193350168, dirty, -1, "com.sample.fire.ui.MmChip (MmDecorative.material.kt:40)");
         }

         // Each selected branch reads its color inside its own keyed group, as in MmBadge, and the
         // end call after the if closes whichever one ran.
         int containerColorValue;
         if (selected) {
            current.startReplaceableGroup(1959458035);
            containerColorValue = AppTheme.INSTANCE.getChipSelectedContainer(current, 6);
         } else {
            current.startReplaceableGroup(1959459119);
            containerColorValue = AppTheme.INSTANCE.getChipContainer(current, 6);
         }

         long containerColor = ColorKt.Color(containerColorValue);
         current.endReplaceableGroup();
         int contentColorValue;
         if (selected) {
            current.startReplaceableGroup(1959461013);
            contentColorValue = AppTheme.INSTANCE.getChipSelectedContent(current, 6);
         } else {
            current.startReplaceableGroup(1959462159);
            contentColorValue = AppTheme.INSTANCE.getChipContent(current, 6);
         }

         long contentColor = ColorKt.Color(contentColorValue);
         current.endReplaceableGroup();
         RoundedCornerShape chipShape = RoundedCornerShapeKt.c(AppShapes.INSTANCE.getChip(current, 6));
         // Only chips with a click action get the clickable modifier
         Modifier chipSurface = BackgroundKt.d(ClipKt.clip(SizeKt.k(chipModifier, MmSize.INSTANCE.getChipHeight(current, 6), 0.0F, 2, null), chipShape), containerColor, null, 2, null)
               .then(clickAction != null
                     ? ClickableKt.e(Modifier.Companion, false, null, Role.h(Role.Companion.a()), clickAction, 3, null)
                     : Modifier.Companion);
         Spacing spacing = Spacing.INSTANCE;
         Modifier paddedModifier = PaddingKt.j(chipSurface, spacing.getS(current, 6), spacing.getXS(current, 6));
         Alignment labelAlignment = Alignment.Companion.e();
         // This is the same Box emission as in MmBadge, laid over paddedModifier, so the
         // background and click area include the padding box.
         current.startReplaceableGroup(733328855);
         MeasurePolicy labelPolicy = BoxKt.rememberBoxMeasurePolicy(labelAlignment, false, current, 6);
         current.startReplaceableGroup(-1323940314);
         int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
         CompositionLocalMap locals = current.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
         Function0 factory = nodes.getConstructor();
         Function3 boxContent = LayoutKt.a(paddedModifier);
         if (current.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         current.startNode();
         if (current.getInserting()) {
            current.createNode(factory);
         } else {
            current.useNode();
         }

         Composer updater = Updater.a(current);
         Updater.b(updater, labelPolicy, nodes.c());
         Updater.b(updater, locals, nodes.e());
         Function2 setKeyHash = nodes.b();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
         }

         boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
         current.startReplaceableGroup(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         FontFamily fontFamily = MmFontFamily.INSTANCE.getContent(current, 6);
         TextStyleType captionStyle = TextStyleType.Caption;
         // Only fontSize is converted with getSp here, because the caption's line height and
         // letter spacing already come back as long text units.
         long fontSize = TextUnitKt.getSp(TextStyleDefaults.getFontSize(captionStyle, current, 6));
         long lineHeight = TextStyleDefaults.getLineHeight(captionStyle, current, 6);
         long letterSpacing = TextStyleDefaults.getLetterSpacing(captionStyle, current, 6);
         // dirty & 14 passes label's change bits through in the first-argument position of the
         // text call's flags, next to contentColor, which follows selected.
         X_2.a(label, null, contentColor, fontSize, null, captionStyle.getFontWeight(), fontFamily, letterSpacing, null, null, lineHeight, TextOverflow.Companion.b(), false, 1, 0, null, null, current, dirty & 14 | 196608, 3120, 119570);
         current.endReplaceableGroup();
         current.endNode();
         current.endReplaceableGroup();
         current.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = current.endRestartGroup();
      if (scope != null) {
         Modifier scopeModifier = chipModifier;
         boolean scopeSelected = selected;
         Function0 scopeClickAction = clickAction;
         // label is never reassigned, so it is captured directly, while the other three are
         // captured after default replacement.
         scope.updateScope((scopeComposer, scopeChanged) -> MmChipEntry(label, scopeModifier, scopeSelected, scopeClickAction, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
      }

   }

   public static final Unit MmChipEntry(String label, Modifier modifier, boolean selected, Function0 onClick, int changed, int defaults, Composer composer, int force) {
      MmChip(label, modifier, selected, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Only modifier is tracked, and defaults bit 0 replaces it with Modifier.Companion.
    */
   public static final void MmDivider(Modifier modifier, Composer composer, int changed, int defaults) {
      Composer current = composer.startRestartGroup(1948096528);
      int modifierDefault = defaults & 1;
      int dirty;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (current.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Skips when bit 0 is clear and bit 1 is set: dirty 2 or 6 skips, and 3 or 4 draws.
      if ((dirty & 3) == 2 && current.getSkipping()) {
         current.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1948096528, dirty, -1, "com.sample.fire.ui.MmDivider (MmDecorative.material.kt:25)");
         }

         // One Box node with no content, whose chain widens the caller's modifier to full width,
         // then applies the hairline token and AppTheme's divider color.
         BoxKt.Box(BackgroundKt.d(SizeKt.i(SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), LineTokens.INSTANCE.getHairline(current, 6)), ColorKt.Color(AppTheme.INSTANCE.getDividerColor(current, 6)), null, 2, null), current, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = current.endRestartGroup();
      if (scope != null) {
         Modifier scopeModifier = modifier;
         scope.updateScope((scopeComposer, scopeChanged) -> MmDividerEntry(scopeModifier, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
      }

   }

   public static final Unit MmDividerEntry(Modifier modifier, int changed, int defaults, Composer composer, int force) {
      MmDivider(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }
}
