/*
 * Builds the search page's shared pieces on the app's composer API: a wrapping row of query
 * capsule buttons, a result row with a highlighted title, icon box and detail column, a section
 * header with optional trailing content or action button, and a status row with an optional
 * action, plus a plain function that picks a label for a search kind. Each composable function
 * follows the same sequence: open a restart group, turn the caller's changed mask and default mask
 * into a dirty mask, skip the body when nothing relevant changed and the composer allows skipping,
 * otherwise emit layout nodes, then register a restart lambda that calls the same function again
 * with the same arguments. Each start call on the composer (restart, replaceable, reusable node)
 * is closed by a matching end call in reverse order, so adding or removing a branch means keeping
 * those pairs balanced. State passes between calls only through the composer's remembered slots
 * and the arguments.
 */
package app.search;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.alignment.Alignment;
import app.color.ColorOps;
import app.core.AppLocale;
import app.draw.Clips;
import app.frame.ApplierHelper;
import app.frame.ChangedFlags;
import app.frame.Composables;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.ComposerUpdater;
import app.frame.CompositionLocalMap;
import app.frame.RecomposeScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.lambda.ComposableLambdas;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import app.layout.BoxLayouts;
import app.layout.ColumnScopeInstance;
import app.layout.FlowRowScopeInstance;
import app.layout.RowScope;
import app.layout.RowScopeInstance;
import app.measure.Layouts;
import app.measure.MeasurePolicy;
import app.node.ComposeUiNode;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import app.search2.SearchCatalog;
import app.search2.SearchResult;
import app.semantics.SemanticsModifiers;
import app.semantics.SemanticsProperties;
import app.semantics.SemanticsPropertyReceiver;
import app.shape.RoundedCornerShapes;
import kotlin.text.StringsKt;
import app.text.AnnotatedString;
import app.text.AnnotatedStrings;
import app.text.SpanStyle;
import app.textstyle.TextOverflow;
import app.ui.AppShapes;
import app.ui.AppTheme;
import app.ui.ButtonEmphasis;
import app.ui.ButtonSize;
import app.ui.ButtonTone;
import app.ui.CardType;
import app.ui.CompositionLocals;
import app.ui.FileNameTextKt;
import app.ui.FontWeights;
import app.ui.HeaderTokens;
import app.ui.IconDefinition;
import app.ui.Icons;
import app.ui.MmComponents;
import app.ui.MmStrings;
import app.ui.PinResult;
import app.ui.ResultRows;
import app.ui.SearchButton;
import app.ui.SearchThemeTokens;
import app.ui.Spacing;
import app.ui.SurfaceTokens;
import app.ui.TextStyleType;

import com.drarinex.fire.search.api.SearchItem;
import com.drarinex.fire.search.api.SearchKind;

import java.util.Iterator;
import java.util.List;

/**
 * Stateless holder of static composable functions and their restart and click lambdas; it has no
 * fields and is never instantiated here.
 */
public abstract class SearchPageComponents {
   /**
    * Lays out one capsule button per query string and calls onQuery with that string when the
    * button is clicked. The dirty mask uses two bits per parameter: queries sits in the 2/4 bits
    * and onQuery in the 16/32 bits, where the higher bit of each pair marks a changed value and
    * the lower bit an unchanged one.
    */
   public static final void searchQueryCapsules(List queries, Function1 $onQuery, Composer $composer, final int $changed) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(queries, "queries");
      Intrinsics.checkNotNullParameter($onQuery, "onQuery");
      Composer composer = $composer.startRestartGroup(-426245585);
      // Only probes the composer when the caller left the queries bits at zero; if the caller
      // already set them, that verdict is kept as is.
      if (($changed & 6) == 0) {
         $dirty |= composer.changedInstance(queries) ? 4 : 2;
      }

      if (($changed & 48) == 0) {
         $dirty |= composer.changedInstance($onQuery) ? 32 : 16;
      }

      // 19 masks the low bit plus the unchanged bits of both parameters, and 18 is 2 + 16. So the
      // body is skipped only when queries reads 2 (unchanged), onQuery reads 16 (unchanged), the
      // low bit is clear and the composer reports it may skip. Example: a new queries list gives 4
      // in its field, ($dirty & 19) becomes 16, which is not 18, so the capsules are rebuilt.
      if (($dirty & 19) != 18 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-426245585, $dirty, -1, "com.drarinex.fire.search.SearchQueryCapsules (SearchPageComponents.kt:56)");
         }

         // Fills the full width and passes the page padding token through PaddingKt.k; the spacing
         // arguments below both read the same chip-spacing token, so horizontal and vertical gaps
         // between capsules stay equal.
         Modifier modifier = PaddingKt.k(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), SearchThemeTokens.INSTANCE.pagePadding(composer, SearchThemeTokens.$stable), 0.0F, 2, null);
         Arrangement arrangement = Arrangement.INSTANCE;
         Spacing spacing = Spacing.INSTANCE;
         int spacingFlags = Spacing.$stable;
         Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.o(spacing.chipSpacing(composer, spacingFlags));
         Arrangement.HorizontalOrVertical verticalArrangement = arrangement.o(spacing.chipSpacing(composer, spacingFlags));
         composer.startReplaceableGroup(1098475987);
         // Integer.MAX_VALUE is passed as the item limit argument, together with the two
         // arrangements built just above.
         MeasurePolicy measurePolicy = FlowLayoutKt.m(horizontalArrangement, verticalArrangement, Integer.MAX_VALUE, composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int keyHash = Composables.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 factory = node.getConstructor();
         Function3 materializer = Layouts.modifierMaterializerOf(modifier);
         // Node emission needs an applier; when there is none, Composables.invalidApplier is
         // called before any node work starts.
         if (composer.getApplier() == null) {
            Composables.invalidApplier();
         }

         composer.startReusableNode();
         // On the first composition a new layout node is created from the factory; on later passes
         // the existing node at this position is reused.
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // Measure policy and composition locals are pushed to the node through
         // ComposerUpdater.set. The key hash is written only on insert or when it differs from the
         // remembered one, which saves a node update on passes where the hash is unchanged.
         Composer updater = ComposerUpdater.create(composer);
         ComposerUpdater.set(updater, measurePolicy, node.getSetMeasurePolicy());
         ComposerUpdater.set(updater, localMap, node.getSetCompositionLocalMap());
         Function2 setKeyHash = node.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
         }

         // Applies the modifier to the node just emitted, before its children are composed inside
         // it.
         materializer.invoke(ApplierHelper.box(ApplierHelper.create(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         FlowRowScopeInstance flowScope = FlowRowScopeInstance.INSTANCE;
         composer.startReplaceableGroup(-574518039);
         // Composes the buttons in list order inside a single replaceable group. An empty list
         // gives an empty row; duplicate strings give duplicate buttons, each sending the same
         // string.
         for (String query : (List<String>) queries) {
            composer.startReplaceableGroup(-1891889409);
            // The click lambda is rebuilt when onQuery was flagged changed (its 16/32 field,
            // masked by 0x70, equals 32) or when this query string differs from the one remembered
            // in this slot. The non-short-circuit | makes composer.changed(query) run on every
            // pass, so each pass makes the same calls on the composer whatever the flags say.
            boolean invalid = ($dirty & 0x70) == 32 | composer.changed(query);
            Object remembered = composer.rememberedValue();
            // The Empty sentinel means nothing is stored in this slot yet, which is the case on
            // first composition; the lambda is created and stored then.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
               remembered = (Function0) () -> dispatchQuery$lambda$0($onQuery, query);
               composer.updateRememberedValue(remembered);
            }

            Function0 onClick = (Function0) remembered;
            composer.endReplaceableGroup();
            ButtonEmphasis emphasis = ButtonEmphasis.Tertiary;
            ButtonTone tone = ButtonTone.Neutral;
            ButtonSize size = ButtonSize.Inline;
            IconDefinition icon = Icons.INSTANCE.capsuleIcon();
            int flags = IconDefinition.$stable << 27 | 0x61b0000;
            // Each capsule is a tertiary, neutral, inline-sized button that shows the query string
            // as its label and carries the capsule icon.
            SearchButton.render(query, onClick, null, false, null, emphasis, tone, false, size, icon, null, null, composer, flags, 0, 3228);
         }

         // Closes, in reverse order, the per-item loop group, the scope group, the node, the
         // layout group and the node-setup group that were opened above.
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Skipping reuses whatever this group emitted on the previous pass, so unchanged queries
         // and callbacks leave the capsules as they were.
         composer.skipToGroupEnd();
      }

      // A non-null scope means this group can be recomposed by itself; the registered lambda
      // re-enters with the same list and callback.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((scopeComposer, scopeChanged) -> searchQueryCapsules$lambda$1(queries, $onQuery, $changed, (Composer) scopeComposer, (Integer) scopeChanged));
      }

   }

   /**
    * Click handler body: forwards the capsule's own query string to the shared onQuery callback.
    */
   public static final Unit dispatchQuery$lambda$0(Function1 $onQuery, String query) {
      $onQuery.invoke(query);
      return Unit.INSTANCE;
   }

   /**
    * Restart entry point: sets the low bit of the original changed mask and passes it through
    * ChangedFlags.updateChangedFlags before calling searchQueryCapsules again. The incoming $force
    * value is not read.
    */
   public static final Unit searchQueryCapsules$lambda$1(List queries, Function1 $onQuery, int $changed, Composer $composer, int $force) {
      searchQueryCapsules(queries, $onQuery, $composer, ChangedFlags.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Renders one search hit as a content card: an icon box built from the icon lambda, a column
    * with the highlighted title, description, detail, an optional matched term and requirement
    * captions, and an optional trailing element. $default marks omitted arguments, one bit per
    * parameter from 1 to 64. Of these, only handling gets a value of its own (false); for the
    * others a set bit only fills the dirty field with 6.
    */
   public static final void searchResultRow(SearchResult result, Function3 icon, boolean isFileKind, boolean isParametersMatch, boolean searchTheEntireWord, boolean handling, Function0 onClick, Composer $composer, final int $changed, final int $default) {
      Function0 onClick2 = onClick;
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(result, "result");
      Intrinsics.checkNotNullParameter(icon, "icon");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      Composer composer = $composer.startRestartGroup(-591645738);
      // A defaulted parameter gets 6 (both bits) in its field, so it never counts as unchanged and
      // the composer is not probed for it.
      if (($default & 1) != 0) {
         $dirty |= 6;
      } else if (($changed & 6) == 0) {
         $dirty |= composer.changedInstance(result) ? 4 : 2;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= composer.changedInstance(icon) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= composer.changed(isFileKind) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= composer.changed(isParametersMatch) ? 2048 : 1024;
      }

      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 24576) == 0) {
         $dirty |= composer.changed(searchTheEntireWord) ? 16384 : 8192;
      }

      // handling's default bit is kept in a local because it is checked again inside the body,
      // where the default value is assigned.
      int handlingDefault = $default & 32;
      if (handlingDefault != 0) {
         $dirty |= 196608;
      } else if (($changed & 196608) == 0) {
         $dirty |= composer.changed(handling) ? 131072 : 65536;
      }

      if (($default & 64) != 0) {
         $dirty |= 1572864;
      } else if (($changed & 1572864) == 0) {
         $dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
      }

      // 599186 is the sum of the seven unchanged bits (2, 16, 128, 1024, 8192, 65536, 524288) and
      // 599187 adds the low bit. The row is skipped only when all seven parameters read unchanged
      // and the low bit is clear; a single changed flag, for example result giving 4, breaks the
      // equality and the row is recomposed.
      if (($dirty & 599187) != 599186 || !composer.getSkipping()) {
         // The default is applied only on a pass that runs the body; a skipped pass leaves nothing
         // to compute.
         if (handlingDefault != 0) {
            handling = false;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-591645738, $dirty, -1, "com.drarinex.fire.search.SearchResultRow (SearchPageComponents.kt:80)");
         }

         // item, locale and highlightColor are read once here and captured by both content lambdas
         // below, so they all see the same values within one pass.
         SearchItem item = result.getItem();
         // The locale is taken from the composition-local map and is used later only to build the
         // matched-term text.
         AppLocale locale = (AppLocale) composer.consume(CompositionLocals.localLocale());
         long highlightColor = ColorOps.color(AppTheme.INSTANCE.highlightColor(composer, AppTheme.$stable));
         // The whole title is appended and made bold first; highlighted ranges added after it
         // layer the highlight colour on top of that bold span.
         AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
         builder.append(item.getTitle());
         builder.addStyle(new SpanStyle(0L, 0L, FontWeights.INSTANCE.bold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null), 0, item.getTitle().length());
         if (searchTheEntireWord) {
            // Colour the matched ranges that fall inside the title
            Iterator iterator = result.getTitleRanges().iterator();

            while (iterator.hasNext()) {
               IntProgression range = (IntProgression) iterator.next();
               // Ranges are inclusive and kept only when they lie fully inside the title, so a
               // range past the end is dropped rather than cut short. Example: a title of 14
               // characters keeps 0..4, which is styled over [0, 5), and drops 10..20 because 20
               // >= 14.
               if (range.getFirst() >= 0 && range.getLast() < item.getTitle().length()) {
                  // addStyle takes an exclusive end, hence getLast() + 1.
                  builder.addStyle(new SpanStyle(highlightColor, 0L, FontWeights.INSTANCE.bold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65530, null), range.getFirst(), range.getLast() + 1);
               }
            }
         }

         AnnotatedString formattedTitle = builder.toAnnotatedString();
         String title = item.getTitle();
         // The modifier choice sits in its own replaceable group so that the token read on the
         // handling branch stays inside a stable group.
         composer.startReplaceableGroup(-133230430);
         // With handling true the modifier is built from the selected-background token; otherwise
         // the plain Modifier is used.
         Modifier rowModifier = handling
               ? BackgroundKt.d(Modifier.Companion, SurfaceTokens.INSTANCE.selectedBackground(composer, SurfaceTokens.$stable), null, 2, null)
               : Modifier.Companion;
         composer.endReplaceableGroup();
         CardType cardType = CardType.Content;
         // File results get the shared trailing composable from SearchComposables; other kinds get
         // no trailing element.
         Function2 trailing = isFileKind ? SearchComposables.INSTANCE.getSearchPageComponents() : null;
         // The row is passed enabled = false for file results and enabled = true for every other
         // result.
         boolean enabled = !isFileKind;
         // A click handler is handed to the row only when isParametersMatch is true; otherwise
         // null is passed.
         Function0 rowClick = isParametersMatch ? onClick2 : null;
         boolean selected = handling;
         // The icon slot lambda is created through ComposableLambdas with its own key and captures
         // selected, icon and item from this pass.
         ResultRows.row(title, rowModifier, null, ComposableLambdas.composableLambda(composer, -222524971, true, new Function2() {
            public final void content(Composer composer, int changed) {
               // The icon slot uses the lower two bits of its changed value: 2 with the composer
               // able to skip means the box from the previous pass is reused.
               if ((changed & 3) != 2 || !composer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-222524971, changed, -1, "com.drarinex.fire.search.SearchResultRow.<anonymous> (SearchPageComponents.kt:123)");
                  }

                  Modifier clipped = Clips.clip(SizeKt.p(Modifier.Companion, SearchThemeTokens.INSTANCE.iconSize(composer, SearchThemeTokens.$stable)), RoundedCornerShapes.rounded(AppShapes.INSTANCE.iconCornerRadius(composer, AppShapes.$stable)));
                  int background;
                  // Each branch opens its own group with a distinct key, so the selected and
                  // unselected reads keep separate slots and switching between them swaps whole
                  // groups.
                  if (selected) {
                     composer.startReplaceableGroup(1391628358);
                     background = AppTheme.INSTANCE.iconBackgroundSelected(composer, AppTheme.$stable);
                  } else {
                     composer.startReplaceableGroup(1391629090);
                     background = AppTheme.INSTANCE.iconBackground(composer, AppTheme.$stable);
                  }

                  composer.endReplaceableGroup();
                  // The clipped, sized modifier receives the chosen background colour, converted
                  // through ColorOps.color.
                  Modifier boxModifier = BackgroundKt.d(clipped, ColorOps.color(background), null, 2, null);
                  Alignment contentAlignment = Alignment.Companion.center();
                  Function3 iconContent = icon;
                  SearchItem boxItem = item;
                  composer.startReplaceableGroup(733328855);
                  // The box layout is centred; its measure policy comes from
                  // BoxLayouts.rememberMeasurePolicy.
                  MeasurePolicy measurePolicy = BoxLayouts.rememberMeasurePolicy(contentAlignment, false, composer, 6);
                  composer.startReplaceableGroup(-1323940314);
                  int keyHash = Composables.getCurrentCompositeKeyHash(composer, 0);
                  CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  ComposeUiNode.Companion node = ComposeUiNode.Companion;
                  Function0 factory = node.getConstructor();
                  Function3 materializer = Layouts.modifierMaterializerOf(boxModifier);
                  if (composer.getApplier() == null) {
                     Composables.invalidApplier();
                  }

                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  Composer updater = ComposerUpdater.create(composer);
                  ComposerUpdater.set(updater, measurePolicy, node.getSetMeasurePolicy());
                  ComposerUpdater.set(updater, localMap, node.getSetCompositionLocalMap());
                  Function2 setKeyHash = node.getSetCompositeKeyHash();
                  if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                     updater.updateRememberedValue(keyHash);
                     updater.apply(keyHash, setKeyHash);
                  }

                  materializer.invoke(ApplierHelper.box(ApplierHelper.create(composer)), composer, 0);
                  composer.startReplaceableGroup(2058660585);
                  BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                  // The caller's icon lambda draws inside the box and receives the SearchItem, so
                  // every result kind can choose its own icon.
                  iconContent.invoke(boxItem, composer, 0);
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
            }

            @Override
            public Object invoke(Object o, Object o1) {
               content((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }
         }), trailing, enabled, null, null, ComposableLambdas.composableLambda(composer, 314696560, true, new Function2() {
            public final void content(Composer composer, int changed) {
               // Text column slot, with the same skip rule as the icon slot; it reads the
               // formatted title and the flags captured in the outer method.
               if ((changed & 3) != 2 || !composer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(314696560, changed, -1, "com.drarinex.fire.search.SearchResultRow.<anonymous> (SearchPageComponents.kt:97)");
                  }

                  Arrangement arrangement = Arrangement.INSTANCE;
                  Spacing spacing = Spacing.INSTANCE;
                  int spacingFlags = Spacing.$stable;
                  Arrangement.HorizontalOrVertical columnArrangement = arrangement.o(spacing.itemSpacing(composer, spacingFlags));
                  // Local copies of the captured values are taken before the column opens and are
                  // the values its children use.
                  SearchItem columnItem = item;
                  AnnotatedString text = formattedTitle;
                  SearchResult rowResult = result;
                  boolean showMatchedTerm = searchTheEntireWord;
                  AppLocale rowLocale = locale;
                  composer.startReplaceableGroup(-483455358);
                  Modifier.Companion companion = Modifier.Companion;
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.start(), composer, 0);
                  composer.startReplaceableGroup(-1323940314);
                  int keyHash = Composables.getCurrentCompositeKeyHash(composer, 0);
                  CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  ComposeUiNode.Companion node = ComposeUiNode.Companion;
                  Function0 factory = node.getConstructor();
                  Function3 materializer = Layouts.modifierMaterializerOf(companion);
                  if (composer.getApplier() == null) {
                     Composables.invalidApplier();
                  }

                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  Composer updater = ComposerUpdater.create(composer);
                  ComposerUpdater.set(updater, columnPolicy, node.getSetMeasurePolicy());
                  ComposerUpdater.set(updater, localMap, node.getSetCompositionLocalMap());
                  Function2 setKeyHash = node.getSetCompositeKeyHash();
                  if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                     updater.updateRememberedValue(keyHash);
                     updater.apply(keyHash, setKeyHash);
                  }

                  materializer.invoke(ApplierHelper.box(ApplierHelper.create(composer)), composer, 0);
                  composer.startReplaceableGroup(2058660585);
                  ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                  // File results show their title through fileNameText; every other kind shows it
                  // as single-line body text, ellipsized.
                  if (columnItem.getKind() == SearchKind.File) {
                     composer.startReplaceableGroup(606122481);
                     FileNameTextKt.fileNameText(text, null, null, 0, 0, composer, 0, 30);
                     composer.endReplaceableGroup();
                  } else {
                     composer.startReplaceableGroup(606183055);
                     // Both branches are wrapped in groups with different keys, so a change of
                     // kind replaces the title node rather than updating it in place.
                     PinResult.text(text, null, TextStyleType.Body, 1, 0, TextOverflow.Companion.ellipsis(), composer, 200064, 18);
                     composer.endReplaceableGroup();
                  }

                  composer.startReplaceableGroup(-1088820041);
                  // Blank descriptions, including whitespace-only ones, emit nothing; the
                  // surrounding group is still opened and closed so its position stays fixed
                  // whether text is shown or not.
                  if (!StringsKt.isBlank(columnItem.getDescription())) {
                     MmComponents.text(columnItem.getDescription(), null, TextStyleType.Caption, 2, AppTheme.INSTANCE.secondaryTextColor(composer, AppTheme.$stable), TextOverflow.Companion.ellipsis(), composer, 200064, 2);
                  }

                  composer.endReplaceableGroup();
                  composer.startReplaceableGroup(-1088812627);
                  // Same rule as the description: the detail caption appears only when its text is
                  // not blank.
                  if (!StringsKt.isBlank(columnItem.getDetail())) {
                     MmComponents.text(columnItem.getDetail(), null, TextStyleType.Caption, 2, AppTheme.INSTANCE.secondaryTextColor(composer, AppTheme.$stable), TextOverflow.Companion.ellipsis(), composer, 200064, 2);
                  }

                  composer.endReplaceableGroup();
                  // The matched term is read before the condition below. The comparisons there use
                  // exact equality, not containment, so a term that only occurs inside a longer
                  // description is still shown, and a non-empty title range list hides it.
                  String matchedTerm = rowResult.getMatchedTerm();
                  composer.startReplaceableGroup(-1088800745);
                  // Show the matched term only when it is not already visible in the title or texts
                  if (showMatchedTerm && rowResult.getTitleRanges().isEmpty() && matchedTerm != null && !StringsKt.isBlank(matchedTerm) && !Intrinsics.areEqual(matchedTerm, columnItem.getTitle()) && !Intrinsics.areEqual(matchedTerm, columnItem.getDescription()) && !Intrinsics.areEqual(matchedTerm, columnItem.getDetail())) {
                     // The shown text is the string built by SearchUrlBuilder from the locale and
                     // the term, not the bare term.
                     MmComponents.text(SearchUrlBuilder.INSTANCE.buildTermUrl(rowLocale, matchedTerm), null, TextStyleType.Caption, 1, AppTheme.INSTANCE.secondaryTextColor(composer, AppTheme.$stable), TextOverflow.Companion.ellipsis(), composer, 200064, 2);
                  }

                  composer.endReplaceableGroup();
                  composer.startReplaceableGroup(-1088787353);
                  // An empty requirements list emits no flow node at all; otherwise each
                  // requirement becomes one caption in a wrapping row.
                  if (!columnItem.getRequirements().isEmpty()) {
                     Arrangement.HorizontalOrVertical chipArrangement = arrangement.o(spacing.itemSpacing(composer, spacingFlags));
                     composer.startReplaceableGroup(1098475987);
                     MeasurePolicy flowPolicy = FlowLayoutKt.m(chipArrangement, arrangement.h(), Integer.MAX_VALUE, composer, 0);
                     composer.startReplaceableGroup(-1323940314);
                     int flowKeyHash = Composables.getCurrentCompositeKeyHash(composer, 0);
                     CompositionLocalMap flowLocalMap = composer.getCurrentCompositionLocalMap();
                     Function0 flowFactory = node.getConstructor();
                     Function3 flowMaterializer = Layouts.modifierMaterializerOf(companion);
                     if (composer.getApplier() == null) {
                        Composables.invalidApplier();
                     }

                     composer.startReusableNode();
                     if (composer.getInserting()) {
                        composer.createNode(flowFactory);
                     } else {
                        composer.useNode();
                     }

                     Composer flowUpdater = ComposerUpdater.create(composer);
                     ComposerUpdater.set(flowUpdater, flowPolicy, node.getSetMeasurePolicy());
                     ComposerUpdater.set(flowUpdater, flowLocalMap, node.getSetCompositionLocalMap());
                     Function2 flowSetKeyHash = node.getSetCompositeKeyHash();
                     if (flowUpdater.getInserting() || !Intrinsics.areEqual(flowUpdater.rememberedValue(), flowKeyHash)) {
                        flowUpdater.updateRememberedValue(flowKeyHash);
                        flowUpdater.apply(flowKeyHash, flowSetKeyHash);
                     }

                     flowMaterializer.invoke(ApplierHelper.box(ApplierHelper.create(composer)), composer, 0);
                     composer.startReplaceableGroup(2058660585);
                     FlowRowScopeInstance flowScope = FlowRowScopeInstance.INSTANCE;
                     composer.startReplaceableGroup(-1398946515);
                     // Requirements are shown in list order; each entry is cast to String, so a
                     // non-string element would make the cast throw.
                     Iterator requirements = columnItem.getRequirements().iterator();
                     while (requirements.hasNext()) {
                        MmComponents.text((String) requirements.next(), null, TextStyleType.Caption, 0, AppTheme.INSTANCE.secondaryTextColor(composer, AppTheme.$stable), 0, composer, 384, 42);
                     }

                     composer.endReplaceableGroup();
                     composer.endReplaceableGroup();
                     composer.endNode();
                     composer.endReplaceableGroup();
                     composer.endReplaceableGroup();
                  }

                  // Closes the column's scope group, node and setup groups, matching the three
                  // starts at the top of this lambda.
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
            }

            @Override
            public Object invoke(Object o, Object o1) {
               content((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }
         }), rowClick, cardType, composer, 100666368, 6, 196);
         // Ends the trace only when one was started above, so the trace start and end stay paired.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // After the row, a restart lambda is registered so that this row alone can be recomposed.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The resolved handling value is captured, so a restart sees false when the argument was
         // defaulted; $default is passed on as well and resolves it the same way.
         boolean handlingValue = handling;
         scope.updateScope((scopeComposer, scopeChanged) -> searchResultRow$lambda$6(result, icon, isFileKind, isParametersMatch, searchTheEntireWord, handlingValue, onClick, $changed, $default, (Composer) scopeComposer, (Integer) scopeChanged));
      }

   }

   /**
    * Restart entry point for the result row: the same arguments plus the original changed mask
    * with its low bit set.
    */
   public static final Unit searchResultRow$lambda$6(SearchResult result, Function3 icon, boolean isFileKind, boolean isParametersMatch, boolean searchTheEntireWord, boolean handling, Function0 onClick, int $changed, int $default, Composer $composer, int $force) {
      searchResultRow(result, icon, isFileKind, isParametersMatch, searchTheEntireWord, handling, onClick, $composer, ChangedFlags.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Draws a full-width header row: a bold title marked as a heading that takes the remaining
    * width, then one of three trailing choices. A trailing composable wins; otherwise a compact
    * action button is shown only when both actionText and onActionClick are present; otherwise
    * nothing. actionText, onActionClick and trailing default to null.
    */
   public static final void searchSectionHeader(String title, String actionText, Function0 onActionClick, Function2 trailing, Composer $composer, final int $changed, final int $default) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(title, "title");
      Composer composer = $composer.startRestartGroup(512392927);
      if (($default & 1) != 0) {
         $dirty |= 6;
      } else if (($changed & 6) == 0) {
         $dirty |= composer.changed(title) ? 4 : 2;
      }

      // Each optional parameter keeps its default bit in a local because the null default is
      // applied later, inside the body.
      int actionTextDefault = $default & 2;
      String actionText2 = actionText;
      if (actionTextDefault != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= composer.changed(actionText) ? 32 : 16;
      }

      int onActionClickDefault = $default & 4;
      Function0 onActionClick2 = onActionClick;
      if (onActionClickDefault != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= composer.changedInstance(onActionClick) ? 256 : 128;
      }

      int trailingDefault = $default & 8;
      Function2 trailing2 = trailing;
      if (trailingDefault != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= composer.changedInstance(trailing) ? 2048 : 1024;
      }

      // 1170 is 2 + 16 + 128 + 1024, the unchanged bits of the four parameters, and 1171 adds the
      // low bit; any changed or forced parameter runs the body.
      if (($dirty & 1171) != 1170 || !composer.getSkipping()) {
         // Defaults become null only on a pass that runs the body, which keeps the restart capture
         // below consistent with what was drawn.
         if (actionTextDefault != 0) {
            actionText2 = null;
         }

         if (onActionClickDefault != 0) {
            onActionClick2 = null;
         }

         if (trailingDefault != 0) {
            trailing2 = null;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(512392927, $dirty, -1, "com.drarinex.fire.search.SearchSectionHeader (SearchPageComponents.kt:37)");
         }

         Modifier.Companion companion = Modifier.Companion;
         Modifier fillWidth = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
         SearchThemeTokens tokens = SearchThemeTokens.INSTANCE;
         int tokenFlags = SearchThemeTokens.$stable;
         float start = tokens.pagePadding(composer, tokenFlags);
         float end = tokens.pagePadding(composer, tokenFlags);
         Modifier modifier = SizeKt.k(PaddingKt.m(fillWidth, start, Spacing.INSTANCE.itemSpacing(composer, Spacing.$stable), end, 0.0F, 8, null), HeaderTokens.INSTANCE.minHeight(composer, HeaderTokens.$stable), 0.0F, 2, null);
         Alignment.Vertical verticalAlignment = Alignment.Companion.centerVertically();
         composer.startReplaceableGroup(693286680);
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.g(), verticalAlignment, composer, 48);
         composer.startReplaceableGroup(-1323940314);
         int keyHash = Composables.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 factory = node.getConstructor();
         Function3 materializer = Layouts.modifierMaterializerOf(modifier);
         if (composer.getApplier() == null) {
            Composables.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer updater = ComposerUpdater.create(composer);
         ComposerUpdater.set(updater, measurePolicy, node.getSetMeasurePolicy());
         ComposerUpdater.set(updater, localMap, node.getSetCompositionLocalMap());
         Function2 setKeyHash = node.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
         }

         materializer.invoke(ApplierHelper.box(ApplierHelper.create(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // The title is wrapped in an AnnotatedString that is bold over its whole length.
         AnnotatedString styledTitle = AnnotatedStrings.annotatedString(title, new SpanStyle(0L, 0L, FontWeights.INSTANCE.bold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null), null, 4, null);
         // A weight of 1.0 lets the title take the width left over after the trailing element, so
         // the trailing element sits at the end of the row.
         Modifier titleModifier = RowScope.weight(rowScope, companion, 1.0F, false, 2, null);
         composer.startReplaceableGroup(-1762870081);
         // The semantics lambda has no inputs, so it is created once, when the slot still holds
         // Empty, and reused on every later pass.
         Object remembered = composer.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = (Function1) receiver -> searchSectionHeader$lambda$4$lambda$2$lambda$1((SemanticsPropertyReceiver) receiver);
            composer.updateRememberedValue(remembered);
         }

         Function1 headingSemantics = (Function1) remembered;
         composer.endReplaceableGroup();
         PinResult.text(styledTitle, SemanticsModifiers.semantics(titleModifier, false, headingSemantics, 1, null), TextStyleType.Body, 0, AppTheme.INSTANCE.headerTextColor(composer, AppTheme.$stable), 0, composer, 384, 40);
         // Exactly one of the three branches runs, each in its own keyed group, so switching
         // between trailing content, the button and nothing replaces the whole group.
         if (trailing2 != null) {
            composer.startReplaceableGroup(1185716047);
            // Shifting by 9 moves trailing's 1024/2048 field down to 2/4, the position a slot
            // lambda reads its own change bits from. Example: 2048 >> 9 is 4, so trailing arrives
            // marked as changed.
            trailing2.invoke(composer, $dirty >> 9 & 14);
            composer.endReplaceableGroup();
         } else if (actionText2 != null && onActionClick2 != null) {
            composer.startReplaceableGroup(1185802506);
            ButtonEmphasis emphasis = ButtonEmphasis.Tertiary;
            ButtonTone tone = ButtonTone.Neutral;
            ButtonSize size = ButtonSize.Compact;
            // Shifting by 3 moves actionText's 16/32 field to 2/4 and onActionClick's 128/256
            // field to 16/32, which lines them up with the first and second parameters of
            // SearchButton.render.
            int shifted = $dirty >> 3;
            SearchButton.render(actionText2, onActionClick2, null, false, null, emphasis, tone, false, size, null, null, null, composer, shifted & 14 | 0x61b0000 | shifted & 112, 0, 3740);
            composer.endReplaceableGroup();
         } else {
            // An empty group is still opened so that the no-action case has a group of its own,
            // like the other two branches.
            composer.startReplaceableGroup(1185962032);
            composer.endReplaceableGroup();
         }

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

      // The captured values are the ones resolved above, with null in place of every defaulted
      // argument.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         String actionTextValue = actionText2;
         Function0 onActionClickValue = onActionClick2;
         Function2 trailingValue = trailing2;
         scope.updateScope((scopeComposer, scopeChanged) -> searchSectionHeader$lambda$5(title, actionTextValue, onActionClickValue, trailingValue, $changed, $default, (Composer) scopeComposer, (Integer) scopeChanged));
      }

   }

   // Marks the header title as a heading for accessibility services.
   public static final Unit searchSectionHeader$lambda$4$lambda$2$lambda$1(SemanticsPropertyReceiver $this$semantics) {
      Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
      SemanticsProperties.heading($this$semantics);
      return Unit.INSTANCE;
   }

   /**
    * Restart entry point for the header: calls searchSectionHeader again with the same arguments
    * and defaults and a changed mask with the low bit set.
    */
   public static final Unit searchSectionHeader$lambda$5(String title, String actionText, Function0 onActionClick, Function2 trailing, int $changed, int $default, Composer $composer, int $force) {
      searchSectionHeader(title, actionText, onActionClick, trailing, $composer, ChangedFlags.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Shows a caption message across the full width and, when actionClick is not null, a tertiary
    * inline button whose label comes from MmStrings.statusAction. actionClick defaults to null.
    */
   public static final void searchStatusRow(String message, Function0 actionClick, Composer $composer, final int $changed, final int $default) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(message, "message");
      Composer composer = $composer.startRestartGroup(669582951);
      if (($default & 1) != 0) {
         $dirty |= 6;
      } else if (($changed & 6) == 0) {
         $dirty |= composer.changed(message) ? 4 : 2;
      }

      int actionClickDefault = $default & 2;
      Function0 actionClick2 = actionClick;
      if (actionClickDefault != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= composer.changedInstance(actionClick) ? 32 : 16;
      }

      // 18 is the unchanged bits of message (2) and actionClick (16); with the low bit clear and
      // skipping allowed, the row from the previous pass is reused.
      if (($dirty & 19) != 18 || !composer.getSkipping()) {
         if (actionClickDefault != 0) {
            actionClick2 = null;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(669582951, $dirty, -1, "com.drarinex.fire.search.SearchStatusRow (SearchPageComponents.kt:68)");
         }

         Modifier.Companion companion = Modifier.Companion;
         Modifier fillWidth = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
         float horizontal = SearchThemeTokens.INSTANCE.pagePadding(composer, SearchThemeTokens.$stable);
         Spacing spacing = Spacing.INSTANCE;
         int spacingFlags = Spacing.$stable;
         // The modifier is built by PaddingKt.j from the full-width modifier, the page padding
         // token and the item spacing token.
         Modifier modifier = PaddingKt.j(fillWidth, horizontal, spacing.itemSpacing(composer, spacingFlags));
         Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.o(spacing.itemSpacing(composer, spacingFlags));
         Alignment.Vertical verticalAlignment = Alignment.Companion.centerVertically();
         composer.startReplaceableGroup(693286680);
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48);
         composer.startReplaceableGroup(-1323940314);
         int keyHash = Composables.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 factory = node.getConstructor();
         Function3 materializer = Layouts.modifierMaterializerOf(modifier);
         if (composer.getApplier() == null) {
            Composables.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer updater = ComposerUpdater.create(composer);
         ComposerUpdater.set(updater, measurePolicy, node.getSetMeasurePolicy());
         ComposerUpdater.set(updater, localMap, node.getSetCompositionLocalMap());
         Function2 setKeyHash = node.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
         }

         materializer.invoke(ApplierHelper.box(ApplierHelper.create(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         // The message takes the weighted width so the button stays at the end; $dirty & 14 passes
         // message's change bits straight on, since it is the first parameter in both calls.
         MmComponents.text(message, RowScope.weight(RowScopeInstance.INSTANCE, companion, 1.0F, false, 2, null), TextStyleType.Caption, 0, AppTheme.INSTANCE.secondaryTextColor(composer, AppTheme.$stable), 0, composer, $dirty & 14 | 384, 40);
         composer.startReplaceableGroup(721495437);
         // The button group is opened even when there is no action, so the row's child groups keep
         // the same structure either way.
         if (actionClick2 != null) {
            // $dirty & 112 passes actionClick's 16/32 field unchanged, because it is also the
            // second parameter of SearchButton.render.
            SearchButton.render(MmStrings.INSTANCE.statusAction(composer, MmStrings.$stable), actionClick2, null, false, null, ButtonEmphasis.Tertiary, null, false, ButtonSize.Inline, null, null, null, composer, $dirty & 112 | 0x6030000, 0, 3804);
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

      // Registers the restart lambda with the resolved action, which is null when it was
      // defaulted.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         Function0 actionClickValue = actionClick2;
         scope.updateScope((scopeComposer, scopeChanged) -> searchStatusRow$lambda$3(message, actionClickValue, $changed, $default, (Composer) scopeComposer, (Integer) scopeChanged));
      }

   }

   /**
    * Restart entry point for the status row, with the same message, action and default mask.
    */
   public static final Unit searchStatusRow$lambda$3(String message, Function0 actionClick, int $changed, int $default, Composer $composer, int $force) {
      searchStatusRow(message, actionClick, $composer, ChangedFlags.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Plain function, not composable: picks the display label for a kind. A label found in the
    * catalog's kind map wins over the built-in strings; a null kind gives the all label. Example:
    * if the catalog maps File to some text, that text is returned; if it has no entry for Sticker,
    * strings.stickerLabel() is returned.
    */
   public static final String resolveKindLabel(SearchStrings2 strings, SearchKind kind, SearchCatalog catalog) {
      Intrinsics.checkNotNullParameter(strings, "<this>");
      Intrinsics.checkNotNullParameter(catalog, "catalog");
      String label;
      // The catalog is consulted only for a non-null kind; a map entry that is missing or maps to
      // null falls through to the built-in strings.
      if (kind != null) {
         label = (String) catalog.getKindLabels().get(kind);
         if (label != null) {
            return label;
         }
      }

      if (kind == null) {
         label = strings.allLabel();
      } else {
         switch (kind) {
         case Function:
            label = strings.functionLabel();
            break;
         case Setting:
            label = strings.settingLabel();
            break;
         case File:
            label = strings.fileLabel();
            break;
         case Sticker:
            label = strings.stickerLabel();
            break;
         // A SearchKind value other than the four handled cases throws
         // NoWhenBranchMatchedException instead of returning a label.
         default:
            throw new NoWhenBranchMatchedException();
         }
      }

      return label;
   }
}
