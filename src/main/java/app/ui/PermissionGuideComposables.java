/*
 * Draws a permission-rationale screen with Jetpack Compose. MmPermissionGuideHost reads a
 * PermissionRequestSnapshot and either draws nothing or passes its scene to
 * MmPermissionGuideScreen. The screen adds a back handler and a top bar, then places
 * MmPermissionGuideCard in a box. The card lays out the scene's texts and a panel chosen by the
 * request status, and PermissionGuideActions turns the scene's actions into buttons that report
 * the tapped action through onAction. Each composable packs two bits per parameter into $dirty and
 * skips its body when nothing changed; every group, node and trace event it opens is closed in
 * reverse order, on early returns too.
 */
package app.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.core.ActionStyle;
import app.core.RequestStatus;
import app.core.PermissionAction;
import app.core.PermissionRationaleAction;
import app.core.PermissionRequestSnapshot;
import app.core.RationaleScene;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds only static composables and helpers, so it carries no state of its own; any state lives in
 * the composer passed to each call.
 */
public abstract class PermissionGuideComposables {
   /**
    * Lays out title, body, an optional tinted panel and the action buttons in one vertically
    * scrolling column. Omitted arguments are signalled through $default: bit 1 is scene, 2
    * onAction, 4 modifier, 8 state and 16 isLoading.
    */
   public static final void MmPermissionGuideCard(RationaleScene scene, Function1 onAction, Modifier modifier, RequestStatus mediaAccessState, boolean isLoading, Composer $composer, int $changed, int $default) {
      // $dirty starts as the caller's flags and then gains, for each parameter, the result of
      // comparing it with the value from the previous composition.
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(scene, "scene");
      Intrinsics.checkNotNullParameter(onAction, "onAction");
      // The restart group opened here is closed by endRestartGroup at the bottom of the method, on
      // both the skip path and the draw path.
      Composer composer = $composer.startRestartGroup(582968878);
      // A set $default bit means the caller omitted the argument; its slot then gets 6, both bits,
      // which the skip test below accepts like an unchanged value.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = (composer.changedInstance(scene) ? 4 : 2) | $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= composer.changedInstance(onAction) ? 32 : 16;
      }

      // modifierDefault is kept so that the default can be applied later inside the startDefaults
      // block, after all comparisons are done.
      int modifierDefault = $default & 4;
      Modifier resolvedModifier;
      if (modifierDefault != 0) {
         $dirty |= 384;
         resolvedModifier = modifier;
      } else if (($changed & 384) == 0) {
         resolvedModifier = modifier;
         $dirty |= composer.changed(modifier) ? 256 : 128;
      } else {
         resolvedModifier = modifier;
      }

      int stateDefault = $default & 8;
      RequestStatus resolvedState;
      if (stateDefault != 0) {
         $dirty |= 3072;
         resolvedState = mediaAccessState;
      } else if (($changed & 3072) == 0) {
         resolvedState = mediaAccessState;
         $dirty |= composer.changed(mediaAccessState) ? 2048 : 1024;
      } else {
         resolvedState = mediaAccessState;
      }

      // Unlike the earlier slots, an omitted isLoading is marked 8192 ("same") without calling
      // composer.changed; its slot is cleared again once the default has been computed.
      if (($changed & 24576) == 0) {
         int loadingBits;
         if (($default & 16) == 0 && composer.changed(isLoading)) {
            loadingBits = 16384;
         } else {
            loadingBits = 8192;
         }

         $dirty |= loadingBits;
      }

      // Each parameter owns a two-bit slot (6, 48, 384, 3072, 24576); a comparison writes the low
      // bit (2, 16, 128, 1024, 8192) when the value is the same and the high bit when it changed.
      // Masking with 9363 keeps bit 0 and those low bits, and equality with 9362 means bit 0 is
      // clear and every slot is same or default, so the previous output is reused. A changed scene
      // leaves 4 in its slot, bit 2 is clear and the body runs.
      if (($dirty & 9363) == 9362 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // startDefaults and endDefaults bracket the code that resolves omitted arguments, so a
         // restart can pass over it as one unit.
         composer.startDefaults();
         // The restart lambdas set bit 0 of $changed. With that bit set, and unless the composer
         // reports the defaults invalid, the default code is skipped, and the values the lambda
         // captured after the last resolution are kept.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 16) != 0) {
               // -57345 is ~57344. It clears the whole isLoading slot (8192, 16384 and 32768)
               // because that value was derived and not passed in.
               $dirty &= -57345;
            }
         } else {
            // Defaults resolve in order: modifier becomes Modifier.Companion, state becomes
            // NeedRationale, and only then isLoading is derived from the resolved state. Omitting
            // both gives NeedRationale with isLoading false; omitting only isLoading with state
            // BlockByOs gives true.
            if (modifierDefault != 0) {
               resolvedModifier = Modifier.Companion;
            }

            if (stateDefault != 0) {
               resolvedState = RequestStatus.NeedRationale;
            }

            if (($default & 16) != 0) {
               isLoading = resolvedState == RequestStatus.BlockByOs;
               $dirty &= -57345;
            }
         }

         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(582968878, $dirty, -1, "com.drarinex.fire.ui.MmPermissionGuideCard (MmPermissionGuide.kt:91)");
         }

         // The scroll position survives recompositions and starts at 0; it drives the
         // verticalScroll appended to the outer column.
         ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
         // Title, body and footer all come from the permission need. The same three strings are
         // also candidates in collectSceneTexts, which is why they are filtered out of the extra
         // texts below.
         String resolvedTitle = scene.getPermissionNeed().getTitle();
         String resolvedBody = scene.getPermissionNeed().getBusinessPurpose();
         String resolvedFooter = scene.getPermissionNeed().getImpactIfDenied();
         boolean showSettingsAction;
         // The settings panel shows when the OS blocks the request or when isLoading is true. When
         // isLoading is left to its default the two conditions coincide, because isLoading then
         // equals state == BlockByOs.
         if (resolvedState != RequestStatus.BlockByOs && !isLoading) {
            showSettingsAction = false;
         } else {
            showSettingsAction = true;
         }

         boolean showLoadingState;
         // Only Requesting shows the waiting text. Inside the panel it wins over the settings
         // content even when both flags are true.
         if (resolvedState == RequestStatus.Requesting) {
            showLoadingState = true;
         } else {
            showLoadingState = false;
         }

         List resolvedSteps;
         // Steps are listed only in the plain rationale case. Blank entries are dropped, and
         // distinct keeps the first occurrence of each text, so ["Open", " ", "Open", "Allow"]
         // becomes ["Open", "Allow"].
         if (!showSettingsAction && !showLoadingState) {
            Iterable steps = scene.getSteps();
            Collection destination = new ArrayList<>();
            for (Object step : steps) {
               if (!StringsKt.isBlank((String) step)) {
                  destination.add(step);
               }
            }

            resolvedSteps = CollectionsKt.distinct(destination);
         } else {
            // With a settings or waiting panel no steps appear, and the empty list then excludes
            // no text from the extras.
            resolvedSteps = CollectionsKt.emptyList();
         }

         // Scene texts not already shown as title, body, footer or step
         Iterable sceneTexts = collectSceneTexts(scene);
         ArrayList extraTexts = new ArrayList<>();
         for (Object text : sceneTexts) {
            String candidate = (String) text;
            // Subtitle "A", descriptions ["A", "B"] and boundary tips ["B"] yield scene texts
            // [title, purpose, "A", "B", impact]. Removing title, body and footer leaves ["A",
            // "B"], which are shown later as captions; a text equal to a listed step is removed
            // too.
            if (!Intrinsics.areEqual(candidate, resolvedTitle) && !Intrinsics.areEqual(candidate, resolvedBody) && !Intrinsics.areEqual(candidate, resolvedFooter) && !resolvedSteps.contains(candidate)) {
               extraTexts.add(text);
            }
         }

         // The caller's modifier comes first and vertical scrolling is appended to it, so the
         // whole card scrolls as one column.
         Modifier scrollModifier = ScrollKt.verticalScroll$default(resolvedModifier, scrollState, false, null, false, 14, null);
         Alignment.Companion alignmentCompanion = Alignment.Companion;
         Alignment.Horizontal horizontalAlignment = alignmentCompanion.k();
         // Opens the outer column. The two replaceable groups, the reusable node and the content
         // group opened from here close in reverse order near the end of the method, and any new
         // child must sit between them.
         composer.startReplaceableGroup(-483455358);
         Arrangement arrangement = Arrangement.INSTANCE;
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), horizontalAlignment, composer, 48);
         composer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.getConstructor();
         Function3 materializer = LayoutKt.modifierMaterializerOf(scrollModifier);
         // An absent applier is reported through invalidApplier before any node is emitted.
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // On first composition a layout node is created from the factory; on later passes the
         // existing node is reused.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer updater = Updater.a(composer);
         Updater.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
         // The composite key hash reaches the node only when inserting or when it differs from the
         // remembered value, so an unchanged node gets no repeated update.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setKeyHash);
         }

         // The modifier chain built above reaches the node through the materializer from
         // modifierMaterializerOf, after the measure policy and locals are set.
         materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         composer.startReplaceableGroup(-49047619);
         // The title is drawn only when it is not blank, in Display style with the primary text
         // colour.
         if (!StringsKt.isBlank(resolvedTitle)) {
            Modifier titleModifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
            composer.startReplaceableGroup(-49043490);
            // The semantics lambda captures nothing, so it is created once on first composition,
            // kept in the slot table and read back on later passes.
            Object cached = composer.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
               cached = (Function1) receiver -> titleSemantics((SemanticsPropertyReceiver) receiver);
               composer.updateRememberedValue(cached);
            }

            Function1 semanticsBlock = (Function1) cached;
            composer.endReplaceableGroup();
            MmComponents.MmText(resolvedTitle, SemanticsModifierKt.semantics$default(titleModifier, false, semanticsBlock, 1, null), TextStyleType.Display, 0, AppTheme.INSTANCE.getTextPrimary(composer, AppTheme.DEFAULT_VALUE), 0, composer, 384, 40);
         }

         composer.endReplaceableGroup();
         composer.startReplaceableGroup(-49038675);
         // The body is skipped when it is blank or identical to the title, so a need whose title
         // and purpose match shows that text once. The spacer before the body appears only when a
         // title sits above it.
         if (!StringsKt.isBlank(resolvedBody) && !Intrinsics.areEqual(resolvedBody, resolvedTitle)) {
            composer.startReplaceableGroup(-49037032);
            if (!StringsKt.isBlank(resolvedTitle)) {
               SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Spacing.INSTANCE.getM(composer, Spacing.Zero)), composer, 0);
            }

            composer.endReplaceableGroup();
            MmComponents.MmText(resolvedBody, SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), TextStyleType.Body, 0, AppTheme.INSTANCE.getTextSecondary(composer, AppTheme.DEFAULT_VALUE), 0, composer, 432, 40);
         }

         composer.endReplaceableGroup();
         composer.startReplaceableGroup(-49025050);
         // The tinted panel is emitted only when it has something to hold: a waiting or settings
         // message, at least one step, a footer or an extra text. Otherwise the card goes straight
         // from the body to the actions.
         if (showSettingsAction || showLoadingState || !resolvedSteps.isEmpty() || !StringsKt.isBlank(resolvedFooter) || !extraTexts.isEmpty()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Spacing spacing = Spacing.INSTANCE;
            int spacingFlags = Spacing.Zero;
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, spacing.getL(composer, spacingFlags)), composer, 0);
            Modifier boxModifier = PaddingKt.i(BackgroundKt.c(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), SurfaceTokens.INSTANCE.getContent(composer, SurfaceTokens.version), x.g_2.c(AppShapes.INSTANCE.getCardCornerRadius(composer, AppShapes.DEFAULT_VALUE))), spacing.getM(composer, spacingFlags));
            Arrangement.HorizontalOrVertical spacedArrangement = arrangement.o(spacing.getM(composer, spacingFlags));
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(spacedArrangement, alignmentCompanion.k(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 innerFactory = nodeCompanion.getConstructor();
            Function3 innerMaterializer = LayoutKt.modifierMaterializerOf(boxModifier);
            if (composer.getApplier() == null) {
               ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(innerFactory);
            } else {
               composer.useNode();
            }

            Composer innerUpdater = Updater.a(composer);
            Updater.b(innerUpdater, innerPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(innerUpdater, innerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 innerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
               innerUpdater.updateRememberedValue(innerKeyHash);
               innerUpdater.apply(innerKeyHash, innerSetKeyHash);
            }

            innerMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Exactly one of three branches fills the top of the panel: the waiting text, the
            // settings title and hint, or the steps. Each branch has its own group key, so
            // switching branches replaces the content instead of reusing it.
            if (showLoadingState) {
               composer.startReplaceableGroup(510122465);
               MmComponents.MmText(MmStrings.INSTANCE.getButtonDisabledPermissionRequesting(composer, MmStrings.DEFAULT_INDEX), SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), TextStyleType.Body, 0, AppTheme.INSTANCE.getTextAccent(composer, AppTheme.DEFAULT_VALUE), 0, composer, 432, 40);
               composer.endReplaceableGroup();
            } else if (showSettingsAction) {
               composer.startReplaceableGroup(-1365748972);
               MmStrings strings = MmStrings.INSTANCE;
               int stringsFlags = MmStrings.DEFAULT_INDEX;
               String title = strings.getPermissionGuideSettingsTitle(composer, stringsFlags);
               Modifier titleModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
               // The heading's semantics lambda is cached the same way as the title's: created
               // once, then read back.
               composer.startReplaceableGroup(510138077);
               Object cachedSemantics = composer.rememberedValue();
               if (cachedSemantics == Composer.Companion.getEmpty()) {
                  cachedSemantics = (Function1) receiver -> settingsTitleSemantics((SemanticsPropertyReceiver) receiver);
                  composer.updateRememberedValue(cachedSemantics);
               }

               Function1 settingsSemantics = (Function1) cachedSemantics;
               composer.endReplaceableGroup();
               Modifier semanticTitleModifier = SemanticsModifierKt.semantics$default(titleModifier, false, settingsSemantics, 1, null);
               TextStyleType titleStyle = TextStyleType.Title;
               AppTheme theme = AppTheme.INSTANCE;
               int themeFlags = AppTheme.DEFAULT_VALUE;
               MmComponents.MmText(title, semanticTitleModifier, titleStyle, 0, theme.getTextAccent(composer, themeFlags), 0, composer, 384, 40);
               MmComponents.MmText(strings.getPermissionGuideSettingsHint(composer, stringsFlags), SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), TextStyleType.Body, 0, theme.getTextPrimary(composer, themeFlags), 0, composer, 432, 40);
               composer.endReplaceableGroup();
            } else {
               composer.startReplaceableGroup(-1365060586);
               Iterator stepIterator = resolvedSteps.iterator();
               while (stepIterator.hasNext()) {
                  MmComponents.MmText((String) stepIterator.next(), SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), TextStyleType.Body, 0, AppTheme.INSTANCE.getTextPrimary(composer, AppTheme.DEFAULT_VALUE), 0, composer, 432, 40);
               }

               composer.endReplaceableGroup();
            }

            composer.startReplaceableGroup(510166331);
            // The footer is drawn after whichever branch ran, in all three cases, as long as it is
            // not blank.
            if (!StringsKt.isBlank(resolvedFooter)) {
               MmComponents.MmText(resolvedFooter, SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), TextStyleType.Body, 0, AppTheme.INSTANCE.getTextPrimary(composer, AppTheme.DEFAULT_VALUE), 0, composer, 432, 40);
            }

            composer.endReplaceableGroup();
            composer.startReplaceableGroup(510176700);
            // Extra texts come last, as captions in the secondary colour.
            Iterator extraIterator = extraTexts.iterator();
            while (extraIterator.hasNext()) {
               MmComponents.MmText((String) extraIterator.next(), SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), TextStyleType.Caption, 0, AppTheme.INSTANCE.getTextSecondary(composer, AppTheme.DEFAULT_VALUE), 0, composer, 432, 40);
            }

            composer.endReplaceableGroup();
            // Closes, in reverse order, the panel's content group, its node and the two groups
            // opened before that node.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
         }

         composer.endReplaceableGroup();
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Spacing spacing = Spacing.INSTANCE;
         int spacingFlags = Spacing.Zero;
         SpacerKt.Spacer(SizeKt.i(modifierCompanion, spacing.getXL(composer, spacingFlags)), composer, 0);
         // Arguments are remapped: showLoadingState goes in as isLoading and the card's own
         // isLoading as allowOpenSettings. The flags follow the same mapping: $dirty >> 3 & 7168
         // moves the card's isLoading slot (24576) to the allowOpenSettings slot (3072), and
         // $dirty << 9 & 57344 moves onAction's slot (48) to 24576. The other three slots receive
         // no bits and are compared inside.
         PermissionGuideActions(scene.getActions(), showLoadingState, showSettingsAction, isLoading, onAction, composer, $dirty >> 3 & 7168 | $dirty << 9 & 57344);
         SpacerKt.Spacer(SizeKt.i(modifierCompanion, spacing.getM(composer, spacingFlags)), composer, 0);
         // Closes the outer column's content group, then its node, then the two groups opened
         // before the node, matching the opening sequence.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // When endRestartGroup returns a scope, the restart lambda captures the resolved modifier,
      // state and isLoading with the original $default, so a restart redraws with the same values.
      ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
      if (scopeUpdateScope != null) {
         Modifier finalModifier = resolvedModifier;
         RequestStatus finalState = resolvedState;
         boolean finalLoading = isLoading;
         scopeUpdateScope.updateScope((nextComposer, changedFlags) -> restartGuideCard(scene, onAction, finalModifier, finalState, finalLoading, $changed, $default, (Composer) nextComposer, (Integer) changedFlags));
      }
   }

   /**
    * Semantics block for the title. It calls SemanticsPropertiesKt.n on the receiver and returns
    * Unit, as a Function1 given to semantics must.
    */
   public static final Unit titleSemantics(SemanticsPropertyReceiver $this$semantics) {
      Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
      SemanticsPropertiesKt.n($this$semantics);
      return Unit.INSTANCE;
   }

   /**
    * Same body as titleSemantics; the settings heading reaches it through its own remembered
    * lambda.
    */
   public static final Unit settingsTitleSemantics(SemanticsPropertyReceiver $this$semantics) {
      Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
      SemanticsPropertiesKt.n($this$semantics);
      return Unit.INSTANCE;
   }

   /**
    * Restart entry for the card. The incoming changedFlags are ignored, and bit 0 of $changed is
    * set before the flags go through updateChangedFlags.
    */
   public static final Unit restartGuideCard(RationaleScene scene, Function1 onAction, Modifier modifier, RequestStatus mediaAccessState, boolean isLoading, int $changed, int $default, Composer $composer, int changedFlags) {
      MmPermissionGuideCard(scene, onAction, modifier, mediaAccessState, isLoading, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Draws nothing for a null snapshot or an inactive request. Otherwise it shows
    * MmPermissionGuideScreen with the snapshot's scene, its stage as the status and isRetryAllowed
    * as isLoading. $default bits: 1 snapshot, 2 onBack, 4 onAction, 8 modifier.
    */
   public static final void MmPermissionGuideHost(PermissionRequestSnapshot snapshot, Function0 onBack, Function1 onAction, Modifier modifier, Composer $composer, int $changed, int $default) {
      int $dirty = $changed;
      // snapshot is not checked here because null is a handled input that leads to the early
      // return below.
      Intrinsics.checkNotNullParameter(onBack, "onBack");
      Intrinsics.checkNotNullParameter(onAction, "onAction");
      Composer composer = $composer.startRestartGroup(-316488379);
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = (composer.changedInstance(snapshot) ? 4 : 2) | $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= composer.changedInstance(onBack) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= composer.changedInstance(onAction) ? 256 : 128;
      }

      int modifierDefault = $default & 8;
      Modifier resolvedModifier;
      if (modifierDefault != 0) {
         $dirty |= 3072;
         resolvedModifier = modifier;
      } else if (($changed & 3072) == 0) {
         resolvedModifier = modifier;
         $dirty |= composer.changed(modifier) ? 2048 : 1024;
      } else {
         resolvedModifier = modifier;
      }

      // There are four slots here (6, 48, 384, 3072). 1171 keeps bit 0 and their low bits, and
      // 1170 means bit 0 is clear and each slot is same or default.
      if (($dirty & 1171) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The modifier is the only default resolved here, and there is no startDefaults block, so
         // a restart also re-applies Modifier.Companion when the caller omitted it.
         if (modifierDefault != 0) {
            resolvedModifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-316488379, $dirty, -1, "com.drarinex.fire.ui.MmPermissionGuideHost (MmPermissionGuide.kt:34)");
         }

         // With no snapshot the method ends its trace event and restart group itself and returns
         // without drawing. The registered lambda re-runs the host with the same captured
         // arguments.
         if (snapshot == null) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }

            // This return bypasses the endRestartGroup at the bottom of the method, so the group
            // must be ended here to keep the groups balanced.
            ScopeUpdateScope missingScope = composer.endRestartGroup();
            if (missingScope != null) {
               Modifier finalModifier = resolvedModifier;
               missingScope.updateScope((nextComposer, changedFlags) -> restartHostWithoutSnapshot(snapshot, onBack, onAction, finalModifier, $changed, $default, (Composer) nextComposer, (Integer) changedFlags));
            }

            return;
         }

         // An inactive request is handled like a missing one: nothing is drawn, and the trace and
         // restart group are closed before returning.
         if (!snapshot.isRequestActive()) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }

            ScopeUpdateScope inactiveScope = composer.endRestartGroup();
            if (inactiveScope != null) {
               Modifier finalModifier = resolvedModifier;
               inactiveScope.updateScope((nextComposer, changedFlags) -> restartHostWhenInactive(snapshot, onBack, onAction, finalModifier, $changed, $default, (Composer) nextComposer, (Integer) changedFlags));
            }

            return;
         }

         // $dirty & 8176 keeps bits 4 to 12, the onBack, onAction and modifier slots, which sit at
         // the same positions in the screen. The first slot stays 0 because the scene comes from
         // the snapshot, not from the host's first argument; $default 0 makes the stage and
         // isRetryAllowed be used exactly as given.
         MmPermissionGuideScreen(snapshot.getScene(), onBack, onAction, resolvedModifier, snapshot.getStage(), snapshot.isRetryAllowed(), composer, $dirty & 8176, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // On the drawing path the lambda keeps the resolved modifier, so a restart reuses it.
      ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
      if (scopeUpdateScope != null) {
         Modifier finalModifier = resolvedModifier;
         scopeUpdateScope.updateScope((nextComposer, changedFlags) -> restartHost(snapshot, onBack, onAction, finalModifier, $changed, $default, (Composer) nextComposer, (Integer) changedFlags));
      }
   }

   /**
    * Restart entry for the null-snapshot path; it re-runs the host with bit 0 of $changed set and
    * ignores changedFlags.
    */
   public static final Unit restartHostWithoutSnapshot(PermissionRequestSnapshot snapshot, Function0 onBack, Function1 onAction, Modifier modifier, int $changed, int $default, Composer $composer, int changedFlags) {
      MmPermissionGuideHost(snapshot, onBack, onAction, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Restart entry for the inactive-request path, with the same body as the other two host
    * restarts.
    */
   public static final Unit restartHostWhenInactive(PermissionRequestSnapshot snapshot, Function0 onBack, Function1 onAction, Modifier modifier, int $changed, int $default, Composer $composer, int changedFlags) {
      MmPermissionGuideHost(snapshot, onBack, onAction, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Restart entry for the normal drawing path of the host.
    */
   public static final Unit restartHost(PermissionRequestSnapshot snapshot, Function0 onBack, Function1 onAction, Modifier modifier, int $changed, int $default, Composer $composer, int changedFlags) {
      MmPermissionGuideHost(snapshot, onBack, onAction, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Full-screen wrapper: it registers a back handler, then stacks a top bar over a box that holds
    * the card. $default bits are 1 scene, 2 onBack, 4 onAction, 8 modifier, 16 state and 32
    * isLoading; the defaults match the card's.
    */
   public static final void MmPermissionGuideScreen(RationaleScene scene, Function0 onBack, Function1 onAction, Modifier modifier, RequestStatus mediaAccessState, boolean isLoading, Composer $composer, int $changed, int $default) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(scene, "scene");
      Intrinsics.checkNotNullParameter(onBack, "onBack");
      Intrinsics.checkNotNullParameter(onAction, "onAction");
      Composer composer = $composer.startRestartGroup(-237260994);
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = (composer.changedInstance(scene) ? 4 : 2) | $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= composer.changedInstance(onBack) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= composer.changedInstance(onAction) ? 256 : 128;
      }

      int modifierDefault = $default & 8;
      Modifier resolvedModifier;
      if (modifierDefault != 0) {
         $dirty |= 3072;
         resolvedModifier = modifier;
      } else if (($changed & 3072) == 0) {
         resolvedModifier = modifier;
         $dirty |= composer.changed(modifier) ? 2048 : 1024;
      } else {
         resolvedModifier = modifier;
      }

      // State and isLoading sit in the fifth and sixth slots (24576 and 196608), one slot further
      // than in the card because onBack comes before them.
      int stateDefault = $default & 16;
      RequestStatus resolvedState;
      if (stateDefault != 0) {
         $dirty |= 24576;
         resolvedState = mediaAccessState;
      } else if (($changed & 24576) == 0) {
         resolvedState = mediaAccessState;
         $dirty |= composer.changed(mediaAccessState) ? 16384 : 8192;
      } else {
         resolvedState = mediaAccessState;
      }

      if ((196608 & $changed) == 0) {
         int loadingBits;
         if (($default & 32) == 0 && composer.changed(isLoading)) {
            loadingBits = 131072;
         } else {
            loadingBits = 65536;
         }

         $dirty |= loadingBits;
      }

      // 74899 keeps bit 0 and the low bit of all six slots (2, 16, 128, 1024, 8192, 65536). 74898
      // means each slot is same or default and no restart forced the pass.
      if ((74899 & $dirty) == 74898 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 32) != 0) {
               // -458753 is ~458752. It clears the isLoading slot (65536, 131072 and 262144) when
               // that value was derived.
               $dirty &= -458753;
            }
         } else {
            // Same order as in the card: the modifier first, then state NeedRationale, then
            // isLoading from the resolved state.
            resolvedModifier = modifierDefault != 0 ? Modifier.Companion : resolvedModifier;
            if (stateDefault != 0) {
               resolvedState = RequestStatus.NeedRationale;
            }

            // As in the card, an omitted isLoading follows the resolved state, so it is true only
            // for BlockByOs.
            if (($default & 32) != 0) {
               isLoading = resolvedState == RequestStatus.BlockByOs;
               $dirty &= -458753;
            }
         }

         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-237260994, $dirty, -1, "com.drarinex.fire.ui.MmPermissionGuideScreen (MmPermissionGuide.kt:55)");
         }

         composer.startReplaceableGroup(333373242);
         // onBackBits holds onBack's slot. Only 32, a different onBack instance, forces a new
         // callback; 16 (same) and 48 (default) reuse the cached one. The same bits also go to
         // TopBar below.
         int onBackBits = $dirty & 112;
         boolean onBackChanged = onBackBits == 32;
         Object cachedBack = composer.rememberedValue();
         // The cache is also filled on first composition, while the slot is still empty.
         if (onBackChanged || cachedBack == Composer.Companion.getEmpty()) {
            cachedBack = (Function0) () -> invokeBack(onBack);
            composer.updateRememberedValue(cachedBack);
         }

         Function0 backCallback = (Function0) cachedBack;
         composer.endReplaceableGroup();
         WidgetsKt.BackHandler(false, backCallback, composer, 0, 1);
         Modifier screenModifier = BackgroundKt.d(SizeKt.f(resolvedModifier, 0.0F, 1, null), SurfaceTokens.INSTANCE.getCanvas(composer, SurfaceTokens.version), null, 2, null);
         composer.startReplaceableGroup(-483455358);
         Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.h();
         Alignment.Companion alignmentCompanion = Alignment.Companion;
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.k(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 columnFactory = nodeCompanion.getConstructor();
         Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(screenModifier);
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(columnFactory);
         } else {
            composer.useNode();
         }

         Composer columnUpdater = Updater.a(composer);
         Updater.b(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
         Updater.b(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
         }

         columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // TopBar takes onBack as its second argument, so onBack's slot bits line up and are
         // passed unchanged as its changed flags.
         TopBarKt.TopBar(scene.getHeader(), onBack, null, false, null, null, composer, onBackBits, 60);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier weightedModifier = q.j_2.c(columnScope, SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), 1.0F, false, 2, null);
         Spacing spacing = Spacing.INSTANCE;
         int spacingFlags = Spacing.Zero;
         Modifier contentModifier = PaddingKt.j(weightedModifier, spacing.getL(composer, spacingFlags), spacing.getL(composer, spacingFlags));
         Alignment contentAlignment = alignmentCompanion.m();
         composer.startReplaceableGroup(733328855);
         MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, 6);
         composer.startReplaceableGroup(-1323940314);
         int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
         Function0 boxFactory = nodeCompanion.getConstructor();
         Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(contentModifier);
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(boxFactory);
         } else {
            composer.useNode();
         }

         Composer boxUpdater = Updater.a(composer);
         Updater.b(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
         Updater.b(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
         }

         boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier cardModifier = SizeKt.fillMaxWidth$default(SizeKt.w(modifierCompanion, 0.0F, LayoutSizes.INSTANCE.getContainerS(composer, LayoutSizes.DEFAULT_VALUE), 1, null), 0.0F, 1, null);
         // The card's flags come from shifting the screen's slots down one position. Scene keeps
         // $dirty & 14, onAction 384 >> 3 = 48, state 24576 >> 3 = 3072 and isLoading 196608 >> 3
         // = 24576. The modifier slot is not forwarded because the card gets a new modifier, and
         // onBack is dropped.
         int shiftedDirty = $dirty >> 3;
         // $default is 0 because every card argument is supplied, so the card applies none of its
         // own defaults here.
         MmPermissionGuideCard(scene, onAction, cardModifier, resolvedState, isLoading, composer, $dirty & 14 | shiftedDirty & 112 | shiftedDirty & 7168 | shiftedDirty & 57344, 0);
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         // The box's content group, node and two groups are closed first; this line closes the
         // column's content group, and the column's node and two groups follow.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // The restart lambda keeps the resolved modifier, state and isLoading, as the card does.
      ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
      if (scopeUpdateScope != null) {
         Modifier finalModifier = resolvedModifier;
         RequestStatus finalState = resolvedState;
         boolean finalLoading = isLoading;
         scopeUpdateScope.updateScope((nextComposer, changedFlags) -> restartGuideScreen(scene, onBack, onAction, finalModifier, finalState, finalLoading, $changed, $default, (Composer) nextComposer, (Integer) changedFlags));
      }
   }

   /**
    * Forwards a back press to onBack and returns Unit, as a Function0 body needs.
    */
   public static final Unit invokeBack(Function0 onBack) {
      onBack.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Restart entry for the screen; changedFlags are ignored and bit 0 of $changed is set.
    */
   public static final Unit restartGuideScreen(RationaleScene scene, Function0 onBack, Function1 onAction, Modifier modifier, RequestStatus mediaAccessState, boolean isLoading, int $changed, int $default, Composer $composer, int changedFlags) {
      MmPermissionGuideScreen(scene, onBack, onAction, modifier, mediaAccessState, isLoading, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Filters the scene's actions for the current panel and draws one full-width AppButton per
    * visible action. isLoading disables every button and showSettingsAction promotes OpenSettings.
    * There are no defaults, so $changed is the only input to $dirty.
    */
   public static final void PermissionGuideActions(List actions, boolean isLoading, boolean showSettingsAction, boolean allowOpenSettings, Function1 onAction, Composer $composer, int $changed) {
      int $dirty = $changed;
      Composer composer = $composer.startRestartGroup(507776035);
      // Each slot is filled by comparison unless the caller already supplied bits for it, as the
      // card does for allowOpenSettings and onAction.
      if (($changed & 6) == 0) {
         $dirty = (composer.changedInstance(actions) ? 4 : 2) | $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= composer.changed(isLoading) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= composer.changed(showSettingsAction) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         $dirty |= composer.changed(allowOpenSettings) ? 2048 : 1024;
      }

      if (($changed & 24576) == 0) {
         $dirty |= composer.changedInstance(onAction) ? 16384 : 8192;
      }

      // This is the usual skip test inverted: the body runs unless all five slots are same or
      // default and no restart forced the pass; 9363 and 9362 work as in the card.
      if (($dirty & 9363) != 9362 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(507776035, $dirty, -1, "com.drarinex.fire.ui.PermissionGuideActions (MmPermissionGuide.kt:200)");
         }

         // Actions [RequestPermission, OpenSettings, Back] with showSettingsAction and
         // allowOpenSettings both true give [OpenSettings, Back]; with both false they give
         // [RequestPermission, Back].
         ArrayList visibleActions = new ArrayList<>();
         for (Object element : actions) {
            boolean visible = false;
            switch (((PermissionRationaleAction) element).getType()) {
               // A permission request is offered only when the settings panel is not shown.
               case RequestPermission:
                  if (!showSettingsAction) {
                     visible = true;
                  }
                  break;
               // OpenSettings follows allowOpenSettings, which the card feeds from its own
               // isLoading.
               case OpenSettings:
                  visible = allowOpenSettings;
                  break;
               // Skip and Back are always visible, whatever the panel.
               case Skip:
               case Back:
                  visible = true;
                  break;
               // Any other type throws NoWhenBranchMatchedException instead of being hidden.
               default:
                  throw new NoWhenBranchMatchedException();
            }

            if (visible) {
               visibleActions.add(element);
            }
         }

         Modifier actionsModifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
         Arrangement.HorizontalOrVertical spacedArrangement = Arrangement.INSTANCE.o(Spacing.INSTANCE.getS(composer, Spacing.Zero));
         composer.startReplaceableGroup(-483455358);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacedArrangement, Alignment.Companion.k(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.getConstructor();
         Function3 materializer = LayoutKt.modifierMaterializerOf(actionsModifier);
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer updater = Updater.a(composer);
         Updater.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setKeyHash);
         }

         materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         composer.startReplaceableGroup(1491519982);
         for (PermissionRationaleAction action : (ArrayList<PermissionRationaleAction>) visibleActions) {
            String label = action.getLabel();
            // Buttons are disabled while the card shows its waiting text, since the card passes
            // showLoadingState as isLoading; the requesting label is supplied as their disabled
            // text.
            boolean enabled = !isLoading;
            String disabledLabel = MmStrings.INSTANCE.getButtonDisabledPermissionRequesting(composer, MmStrings.DEFAULT_INDEX);
            // OpenSettings is forced to Primary while the settings panel is shown; every other
            // case maps the action's own style through toButtonEmphasis.
            ButtonEmphasis emphasis = showSettingsAction && action.getType() == PermissionAction.OpenSettings ? ButtonEmphasis.Primary : toButtonEmphasis(action.getStyle());
            Modifier buttonModifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
            composer.startReplaceableGroup(-1601540115);
            // The click lambda is rebuilt when onAction's slot reads changed (16384) or the
            // composer sees a different action at this position. The non-short-circuit | makes
            // changedInstance(action) run on every pass, so its recorded value stays current.
            boolean invalid = (57344 & $dirty) == 16384 | composer.changedInstance(action);
            Object cachedClick = composer.rememberedValue();
            if (invalid || cachedClick == Composer.Companion.getEmpty()) {
               // Each lambda captures its own action, so a tap reports exactly that action through
               // onAction.
               cachedClick = (Function0) () -> invokeAction(onAction, action);
               composer.updateRememberedValue(cachedClick);
            }

            Function0 onClick = (Function0) cachedClick;
            composer.endReplaceableGroup();
            ButtonsKt.AppButton(label, onClick, buttonModifier, enabled, disabledLabel, emphasis, null, false, null, null, null, null, composer, 384, 0, 4032);
         }

         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // The restart lambda captures the raw arguments, because there are no defaults to keep.
      ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
      if (scopeUpdateScope != null) {
         scopeUpdateScope.updateScope((nextComposer, changedFlags) -> restartGuideActions(actions, isLoading, showSettingsAction, allowOpenSettings, onAction, $changed, (Composer) nextComposer, (Integer) changedFlags));
      }
   }

   /**
    * Wraps onAction for one action and returns Unit, as a Function0 body needs.
    */
   public static final Unit invokeAction(Function1 onAction, PermissionRationaleAction action) {
      onAction.invoke(action);
      return Unit.INSTANCE;
   }

   /**
    * Restart entry for the action list; changedFlags are ignored and bit 0 of $changed is set.
    */
   public static final Unit restartGuideActions(List actions, boolean isLoading, boolean showSettingsAction, boolean allowOpenSettings, Function1 onAction, int $changed, Composer $composer, int changedFlags) {
      PermissionGuideActions(actions, isLoading, showSettingsAction, allowOpenSettings, onAction, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Gathers every text the scene holds outside its steps, in this order: title, purpose,
    * subtitle, descriptions, boundary tips, impact if denied.
    */
   public static final List collectSceneTexts(RationaleScene scene) {
      Intrinsics.checkNotNullParameter(scene, "scene");
      // Successive plus calls join the single values and the two lists into one Iterable while
      // keeping that order fixed.
      Iterable texts = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.listOf(new String[]{scene.getPermissionNeed().getTitle(), scene.getPermissionNeed().getBusinessPurpose(), scene.getSubtitle()}), scene.getDescriptions()), scene.getBoundaryTips()), java.util.Collections.singletonList(scene.getPermissionNeed().getImpactIfDenied()));
      Collection destination = new ArrayList<>();
      for (Object text : texts) {
         if (!StringsKt.isBlank((String) text)) {
            destination.add(text);
         }
      }

      // Blank strings are removed before distinct, which keeps the first occurrence, so a
      // description equal to the subtitle stays at the subtitle's position. A new list is built on
      // each call, and the card calls this on every composition.
      return CollectionsKt.distinct(destination);
   }

   /**
    * Maps ActionStyle to ButtonEmphasis one to one, except that Text becomes Tertiary.
    */
   public static final ButtonEmphasis toButtonEmphasis(ActionStyle style) {
      ButtonEmphasis emphasis;
      switch (style) {
         case Primary:
            emphasis = ButtonEmphasis.Primary;
            break;
         case Secondary:
            emphasis = ButtonEmphasis.Secondary;
            break;
         case Text:
            emphasis = ButtonEmphasis.Tertiary;
            break;
         // A style outside the three handled ones throws NoWhenBranchMatchedException and has no
         // fallback emphasis.
         default:
            throw new NoWhenBranchMatchedException();
      }

      return emphasis;
   }
}
