/*
 * Renders the search page and, in debug builds only, lets a debug view model swap in canned
 * scenarios in place of the live search. When no scenario is active, the page runs on the caller's
 * controller, state and open handler. Once `debug.current` holds a session, the session's
 * controller and page state drive the same `SearchPage`, and a bottom bar offers restart, exit and
 * per-scenario actions. A bottom sheet picks the scenario and the open behavior, and items the
 * session reports as opened appear in a dialog. Thumbnails load asynchronously only while a
 * session exists and are looked up by each item's `thumbnailCacheKey`.
 */
package app.taltavio.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import app.core.AppLocale
import app.core.Logger
import app.taltavio.search.taltaVioSearchElement
import app.taltavio.strings.MessageFormatter
import app.taltavio.strings.gifStrings
import app.search.SearchPage
import app.search.SearchState
import app.search2.SearchController
import app.search2.SearchOpenHandler
import app.ui.ButtonEmphasis
import app.ui.ButtonSize
import app.ui.ButtonTone
import app.ui.ChipGroupSpacer
import app.ui.LocalAppLocale
import app.ui.MmDialog
import app.ui.MmListItem
import app.ui.MmMaterial
import app.ui.MmSheet
import app.ui.MmSheetHeader
import app.ui.MmStrings
import app.ui.ResultChip
import app.ui.SearchButton
import app.ui.SearchThemeTokens
import app.ui.SelectedCheck
import app.ui.SheetPlacement
import app.ui.Spacing
import app.ui.TextMm
import app.ui.TextStyleType
import com.drarinex.fire.search.api.SearchItem
import com.drarinex.fire.search.api.SearchKind
import dispatch.CoroutineDispatchers
import kotlinx.coroutines.CancellationException

/**
 * Log tag used only when a debug thumbnail fails to load.
 */
private const val GT_DEBUG_SEARCH_TAG = "TaltaVioSearchDebug"

/**
 * Entry point for the search screen. The optional `onHiddenKindsChanged` callback hears every
 * `setHiddenKinds` call made through the page's own controller wrapper, including in non-debug
 * builds. It does not hear calls made on a debug session's controller.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TaltaVioSearchPage(
    runtime: SearchController,
    state: SearchState,
    debug: TaltaVioViewModel,
    actions: SearchOpenHandler,
    dispatchers: CoroutineDispatchers,
    onBack: () -> Unit,
    onShowToast: (String) -> Unit,
    onHiddenKindsChanged: (Set<SearchKind>) -> Unit = {}
) {
    // Wrapping the callback in updated state lets the wrapper below, remembered only per
    // `runtime`, always call the latest lambda without being rebuilt when the caller passes a new
    // one.
    val currentHiddenKindsChanged by rememberUpdatedState(onHiddenKindsChanged)
    // Forwards everything to the runtime and also reports hidden-kind changes to the caller.
    val debugRuntime = remember(runtime) {
        // Kotlin class delegation forwards every other member to `runtime`. Only `setHiddenKinds`
        // is intercepted, and it notifies the caller before forwarding.
        object : SearchController by runtime {
            override fun setHiddenKinds(kinds: Set<SearchKind>) {
                currentHiddenKindsChanged(kinds)
                runtime.setHiddenKinds(kinds)
            }
        }
    }

    // Outside debug builds the page renders with the wrapper and tiles get no bitmap. The early
    // return means none of the debug effects below are ever registered.
    if (!isDebugBuild()) {
        SearchPage(
            controller = debugRuntime,
            state = state,
            actions = actions,
            onBack = onBack,
            onShowToast = onShowToast,
            itemContent = { item -> GifSearchTile(item, null) },
            element = taltaVioSearchElement
        )
        return
    }

    val locale = LocalAppLocale.current
    val strings = gifStrings(locale)
    val focusManager = LocalFocusManager.current
    // Read once per composition, so every branch below sees the same session or the same null.
    val activeSession = debug.current
    // Without a session, an empty holder is used and nothing loads. The loader is called only
    // while a session exists, so its `produceState` coroutine leaves composition and is cancelled
    // when the session ends.
    val thumbnails = if (activeSession == null) SearchDebugThumbnails() else rememberSearchDebugThumbnails(dispatchers)

    // Keyed on `debug`, so leaving the page, or replacing the view model, calls `exit` on the
    // instance that was in use.
    DisposableEffect(debug) {
        onDispose { debug.exit() }
    }

    // Restarts the active scenario when the locale changes.
    LaunchedEffect(locale) {
        // Navigates only when the session's locale differs. On first composition with a matching
        // locale nothing restarts; after a locale switch the same scenario is rebuilt with the new
        // locale.
        debug.current?.session?.let { session ->
            if (session.locale != locale) {
                debug.navigateTo(session.scenario, locale)
            }
        }
    }

    // During a session, controller and state come from the session, and every open request returns
    // false from the replacement handler. `element` is also dropped (see the final argument).
    SearchPage(
        controller = activeSession?.session ?: debugRuntime,
        state = activeSession?.page ?: state,
        actions = if (activeSession == null) actions else remember { SearchOpenHandler { false } },
        onBack = onBack,
        onShowToast = onShowToast,
        itemContent = { item ->
            GifSearchTile(item, thumbnails.bitmaps[item.thumbnailCacheKey])
        },
        topBar = {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SearchThemeTokens.horizontalInset),
                horizontalArrangement = Arrangement.End
            ) {
                // Focus is cleared before the sheet opens; setting transitioning to true is what
                // makes the sheet below appear.
                SearchButton(
                    text = strings.searchDebugTitle(),
                    onClick = {
                        focusManager.clearFocus()
                        debug.setTransitioning(true)
                    },
                    emphasis = ButtonEmphasis.Tertiary,
                    tone = ButtonTone.Neutral,
                    size = ButtonSize.Compact
                )
            }
        },
        bottomBar = {
            if (activeSession != null) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = SearchThemeTokens.horizontalInset, vertical = Spacing.compact)
                ) {
                    // Caption naming the running scenario in the current locale.
                    TextMm(
                        text = MessageFormatter.searchDebugScenario(
                            locale,
                            searchDebugScenarioLabel(activeSession.session.scenario, locale)
                        ),
                        style = TextStyleType.Caption,
                        color = MmMaterial.captionText
                    )
                    // Stays visible whenever `loading` is true, which includes the case where a
                    // thumbnail failed and will never arrive.
                    if (thumbnails.loading) {
                        TextMm(
                            text = strings.searchDebugThumbnailsPending(),
                            style = TextStyleType.Caption,
                            color = MmMaterial.hintText
                        )
                    }
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(Spacing.compact)) {
                        // Restart re-navigates to the same scenario with the current locale.
                        SearchButton(
                            text = strings.searchDebugRestart(),
                            onClick = { debug.navigateTo(activeSession.session.scenario, locale) },
                            emphasis = ButtonEmphasis.Tertiary,
                            size = ButtonSize.Inline
                        )
                        SearchButton(
                            text = strings.searchDebugExit(),
                            onClick = debug::exit,
                            emphasis = ButtonEmphasis.Tertiary,
                            size = ButtonSize.Inline
                        )
                        // Finishing loading is offered only in the Loading scenario.
                        if (activeSession.session.scenario == SearchDebugScenario.Loading) {
                            SearchButton(
                                text = strings.searchDebugFinishLoading(),
                                onClick = activeSession.session::finishLoading,
                                emphasis = ButtonEmphasis.Tertiary,
                                size = ButtonSize.Inline
                            )
                        }
                        if (activeSession.session.scenario == SearchDebugScenario.RefreshFailure) {
                            // The session's refreshing flag drives the button's loading indicator
                            // while a failing refresh is in progress.
                            val refreshing by activeSession.session.isRefreshing.collectAsState()
                            SearchButton(
                                text = strings.searchDebugFailRefresh(),
                                onClick = activeSession.session::failRefresh,
                                loading = refreshing,
                                emphasis = ButtonEmphasis.Tertiary,
                                size = ButtonSize.Inline
                            )
                        }
                    }
                }
            }
        },
        element = taltaVioSearchElement.takeIf { activeSession == null }
    )

    // The sheet stays up until something sets transitioning back to false: dismissing it or
    // pressing confirm.
    if (debug.isTransitioning) {
        SearchDebugControls(debug, locale)
    }

    if (activeSession != null) {
        // A non-null pending navigation opens the dialog, and dismissing it hands control back to
        // the session through `dismissOpenedItem`.
        val openedItem by activeSession.session.pendingNavigation.collectAsState()
        openedItem?.let { item ->
            SearchDebugOpenedItem(
                item,
                thumbnails.bitmaps[item.thumbnailCacheKey],
                activeSession.session::dismissOpenedItem
            )
        }
    }
}

/**
 * Bottom sheet for choosing how item opening behaves and which scenario runs. Choosing a scenario
 * navigates at once, but the sheet stays open until it is dismissed or confirmed.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun SearchDebugControls(
    debug: TaltaVioViewModel,
    locale: AppLocale
) {
    val strings = gifStrings(locale)
    // Collected so the chip selection follows the view model's current behavior.
    val behavior by debug.behaviorFlow.collectAsState()
    MmSheet(onDismissRequest = { debug.setTransitioning(false) }, placement = SheetPlacement.Bottom) {
        BoxWithConstraints(Modifier.fillMaxWidth()) {
            // Capping the height at 85 percent of the available height keeps part of the page
            // visible behind the sheet.
            Column(
                Modifier
                    .fillMaxWidth()
                    .heightIn(max = maxHeight * 0.85f)
                    .navigationBarsPadding()
            ) {
                MmSheetHeader(
                    title = strings.searchDebugTitle(),
                    trailing = {
                        SearchButton(
                            text = MmStrings.confirm,
                            onClick = { debug.setTransitioning(false) },
                            emphasis = ButtonEmphasis.Tertiary
                        )
                    }
                )
                // `weight(1f, fill = false)` lets the list shrink to its content yet scroll once
                // it would exceed the capped height.
                LazyColumn(Modifier.weight(1f, fill = false)) {
                    item {
                        TextMm(
                            text = strings.searchDebugNote(),
                            modifier = Modifier.padding(
                                horizontal = SearchThemeTokens.horizontalInset,
                                vertical = Spacing.compact
                            ),
                            style = TextStyleType.Caption,
                            color = MmMaterial.hintText
                        )
                        TextMm(
                            text = strings.searchDebugOpenBehavior(),
                            modifier = Modifier.padding(
                                horizontal = SearchThemeTokens.horizontalInset,
                                vertical = Spacing.compact
                            ),
                            style = TextStyleType.Caption
                        )
                        // `selectableGroup` together with each chip's `selected` semantics exposes
                        // the chips to accessibility services as one single-choice group.
                        FlowRow(
                            Modifier
                                .selectableGroup()
                                .padding(horizontal = SearchThemeTokens.horizontalInset, vertical = Spacing.compact),
                            horizontalArrangement = Arrangement.spacedBy(Spacing.compact),
                            verticalArrangement = Arrangement.spacedBy(Spacing.compact)
                        ) {
                            // The `when` is exhaustive, so each new `EditorBehavior` entry needs a
                            // label here before this compiles.
                            EditorBehavior.entries.forEach { mode ->
                                ResultChip(
                                    text = when (mode) {
                                        EditorBehavior.Success -> strings.searchDebugOpenSuccess()
                                        EditorBehavior.Delayed -> strings.searchDebugOpenDelayed()
                                        EditorBehavior.Unavailable -> strings.searchDebugOpenUnavailable()
                                    },
                                    selected = mode == behavior,
                                    modifier = Modifier.semantics { selected = mode == behavior },
                                    onClick = { debug.setBehavior(mode) }
                                )
                            }
                        }
                        ChipGroupSpacer()
                    }
                    // Scenario names serve as stable keys for list items.
                    items(SearchDebugScenario.entries, key = { it.name }) { scenario ->
                        MmListItem(
                            title = searchDebugScenarioLabel(scenario, locale),
                            modifier = Modifier.semantics {
                                // Reads `debug.current` directly rather than the page's snapshot;
                                // the check mark and the selected state use the same comparison.
                                selected = debug.current?.session?.scenario == scenario
                            },
                            trailing = if (debug.current?.session?.scenario == scenario) {
                                { SelectedCheck() }
                            } else {
                                null
                            },
                            onClick = { debug.navigateTo(scenario, locale) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Dialog standing in for a real open. It shows the title, the thumbnail when one was loaded, and
 * detail and caption only when they are not blank. Both the confirm button and outside dismissal
 * call `onDismiss`.
 */
@Composable
private fun SearchDebugOpenedItem(
    item: SearchItem,
    bitmap: ImageBitmap?,
    onDismiss: () -> Unit
) {
    val strings = gifStrings(LocalAppLocale.current)
    MmDialog(onDismissRequest = onDismiss) {
        Column(
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(Spacing.content),
            verticalArrangement = Arrangement.spacedBy(Spacing.section)
        ) {
            TextMm(
                text = strings.searchDebugOpenedItem(),
                style = TextStyleType.Caption,
                color = MmMaterial.captionText
            )
            TextMm(text = item.title, style = TextStyleType.BodyLarge)
            if (bitmap != null) {
                // With `aspectRatio(1.4f)` and `ContentScale.Fit`, a 280 dp wide dialog gives a
                // 200 dp tall box, and the bitmap is scaled whole inside it.
                Image(
                    bitmap = bitmap,
                    contentDescription = item.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.4f),
                    contentScale = ContentScale.Fit
                )
            }
            if (item.detail.isNotBlank()) {
                TextMm(text = item.detail, style = TextStyleType.Body)
            }
            if (item.caption.isNotBlank()) {
                TextMm(text = item.caption, style = TextStyleType.Caption)
            }
            TextMm(
                text = strings.searchDebugNote(),
                style = TextStyleType.Caption,
                color = MmMaterial.hintText
            )
            SearchButton(
                text = MmStrings.confirm,
                onClick = onDismiss,
                modifier = Modifier.align(Alignment.End),
                emphasis = ButtonEmphasis.Tertiary
            )
        }
    }
}

/**
 * Holder for loaded thumbnails. It starts empty with `loading` true, which is also what the page
 * uses when no session is active.
 */
private data class SearchDebugThumbnails(
    val bitmaps: Map<String, ImageBitmap> = emptyMap(),
    val loading: Boolean = true
)

@Composable
private fun rememberSearchDebugThumbnails(
    dispatchers: CoroutineDispatchers
): SearchDebugThumbnails {
    /**
     * Starts from the empty, loading holder and restarts the load when the dispatchers change.
     */
    val thumbnails by produceState(SearchDebugThumbnails(), dispatchers) {
        val bitmaps = buildMap<String, ImageBitmap> {
            // Two synthetic thumbnails, one opaque and one with alpha, stored under fixed keys
            // that items reference through `thumbnailCacheKey`.
            for ((key, hasAlpha) in listOf("debug:search:opaque" to false, "debug:search:alpha" to true)) {
                val bitmap = try {
                    loadSearchDebugThumbnail(hasAlpha, dispatchers)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Only the exception's class name is logged; the failed thumbnail becomes null
                    // and is skipped.
                    Logger.error(GT_DEBUG_SEARCH_TAG, "thumbnail failed type=${e::class.simpleName}")
                    null
                }
                // A failed key is simply absent, so tiles using it receive a null bitmap. For
                // example, if the alpha load fails, the map holds one entry, `size` is 1 and
                // `loading` stays true.
                if (bitmap != null) {
                    put(key, bitmap)
                }
            }
        }
        // Still flagged as loading while not every thumbnail could be created.
        value = SearchDebugThumbnails(bitmaps, loading = bitmaps.size != 2)
    }
    return thumbnails
}

/**
 * Maps each scenario to its localized label, used by both the bottom-bar caption and the sheet
 * list. The exhaustive `when` forces a label for each new scenario.
 */
private fun searchDebugScenarioLabel(scenario: SearchDebugScenario, locale: AppLocale): String {
    val strings = gifStrings(locale)
    return when (scenario) {
        SearchDebugScenario.AllResults -> strings.searchDebugScenarioAllResults()
        SearchDebugScenario.RowVariants -> strings.searchDebugScenarioRowVariants()
        SearchDebugScenario.Landing -> strings.searchDebugScenarioLanding()
        SearchDebugScenario.Loading -> strings.searchDebugScenarioLoading()
        SearchDebugScenario.Empty -> strings.searchDebugScenarioEmpty()
        SearchDebugScenario.EmptyKind -> strings.searchDebugScenarioEmptyKind()
        SearchDebugScenario.QueryFailure -> strings.searchDebugScenarioQueryFailure()
        SearchDebugScenario.SourceFailure -> strings.searchDebugScenarioSourceFailure()
        SearchDebugScenario.PartialFailure -> strings.searchDebugScenarioPartialFailure()
        SearchDebugScenario.RefreshFailure -> strings.searchDebugScenarioRefreshFailure()
        SearchDebugScenario.Paging -> strings.searchDebugScenarioPaging()
        SearchDebugScenario.PagingFailure -> strings.searchDebugScenarioPagingFailure()
        SearchDebugScenario.PreferencesFailure -> strings.searchDebugScenarioPreferencesFailure()
    }
}
