/*
 * Compose UI for choosing an AI sticker style: an editor row that shows the chosen style, a
 * catalog of styles with pins, source and result thumbnails side by side, and a large preview.
 * TryStyleEditor keeps one remembered AiStickerStyleState and opens CatalogPage in a bottom sheet.
 * CatalogPage loads styles while online and draws each one through StyleItem, StyleHeading,
 * StyleComparison and StyleThumbnail. Choosing a style dispatches EditorAction.SelectStickerStyle
 * when editing is enabled, then closes the sheet. Tapping a thumbnail stores a preview request
 * that StylePreview shows, fed by toMediaItem and toSourceMediaItem.
 */
@file:JvmName("AiStickerStyleScreens")

package app.sticker2

import app.toolbox.job.TaltaVioAnalytics
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import dispatch.AppDispatchers
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.cloud.task.CloudTaskSpec
import app.cloud.task.OutputKind
import com.drarinex.fire.taltavio.editor.EditorAction
import com.drarinex.fire.taltavio.stickers.AiStickerStyle
import app.ui.AppShapes
import app.ui.ButtonSize
import designsystem.Dimens
import app.ui.LocalAppLocale
import designsystem.LocalIsOnline
import designsystem.MmBottomSheet
import app.ui.mmCard as MmCard
import designsystem.MmColors
import app.ui.MmIcon
import designsystem.MmIconButton
import app.ui.MmIconSize
import designsystem.MmIcons
import designsystem.MmModal
import designsystem.MmProgressIndicator
import app.ui.MmStrings
import app.ui.MmText
import designsystem.MmTextButton
import designsystem.MmTopBar
import designsystem.ModalStyle
import designsystem.ScreenColors
import app.ui.Spacing
import app.ui.TextStyleType
import designsystem.mmButtonHeight
import designsystem.pulse
import designsystem.rememberMmTextMeasurer
import dispatch.CoroutineDispatchers
import app.gif.editor.EditorController as StickerEditorScope
import app.obbemex.GifVipPaywallContext
import app.obbemex.PayFeature
import app.obbemex.VipTier
import kotlinx.coroutines.launch
import app.core.AppLocale
import locale.CompactNumberFormatter
import app.media.MediaImage
import app.media.MediaPreviewOverlay
import app.media.MediaPreviewRequest
import app.media.MediaPreviewState
import app.media.MediaType
import app.media.MmMediaPreviewInfoConfig
import app.media.MmMediaPreviewItem
import app.media.AnimationRepeatPolicy
import app.media.ImageBitmapSource
import app.media.rememberMediaPreviewHandler
import app.taltavio.strings.TaltaVioStrings
import app.cloud.task2.TransparentTaskRepository

/** The pins of the style catalogs, one store for the app (keyed by service inside). */
internal val LocalPinStore = staticCompositionLocalOf { PinStore(AppDispatchers.instance) }

/** The catalog request's state, as the screens read it (AiStickerStyleState.catalogEntry). */
private val AiStickerStyleState.isLoading: Boolean get() = catalogEntry?.loading == true
/**
 * True only when an entry exists and reports failure, so a null catalogEntry counts as neither
 * loading nor failed.
 */
private val AiStickerStyleState.hasError: Boolean get() = catalogEntry?.failed == true

/** No catalog has arrived yet for this service. */
private val AiStickerStyleState.isFirstLoad: Boolean get() = catalogEntry?.hasCatalog != true

/** The styles shown are the stored ones, not yet refreshed. */
private val AiStickerStyleState.isShowingCache: Boolean get() = catalogEntry?.let { it.restored && !it.fresh } == true

/** A style whose large preview is open, and whether it opens at the source image. */
private data class StylePreviewRequest(val style: AiStickerStyle, val startAtSource: Boolean)

/**
 * Draws the catalog for the service in spec. The caller owns state, so the loaded styles and the
 * scroll position last as long as that state does. The body shows a centered loading text before
 * the first catalog has arrived. Otherwise it shows a lazy list that adds a spinner, a retry
 * button or an empty notice as the flags require.
 */
@Composable
internal fun CatalogPage(
    state: AiStickerStyleState,
    spec: CloudTaskSpec,
    repository: TransparentTaskRepository?,
    analytics: TaltaVioAnalytics,
    pins: PinStore,
    dispatchers: CoroutineDispatchers,
    isPremium: Boolean,
    onRequestPremium: ((String) -> Unit)?,
    onShowToast: (String) -> Unit,
    onBack: () -> Unit,
    onSelect: (AiStickerStyle) -> Unit,
    selectionLocked: Boolean = false,
    embedded: Boolean = false,
) {
    /**
     * The launches below run in this scope, so a retry or pin toggle still running is cancelled
     * when the page leaves composition.
     */
    val coroutineScope = rememberCoroutineScope()
    val isOnline = LocalIsOnline.current
    /**
     * These read the latest online and lock values during recomposition without rebuilding
     * anything keyed on them.
     */
    val latestIsOnline by rememberUpdatedState(isOnline)
    val latestSelectionLocked by rememberUpdatedState(selectionLocked)
    /**
     * Click lambdas call through this, so a new onSelect from the caller is used even by item
     * lambdas built earlier.
     */
    val latestOnSelect by rememberUpdatedState(onSelect)
    val latestSource by rememberUpdatedState(spec to repository)
    /**
     * Keyed on spec and repository, so a switch of service or repository starts again with the
     * flag at false.
     */
    var isSelecting by remember(spec, repository) { mutableStateOf(false) }
    val useLabel = TaltaVioStrings.useStyle()
    /**
     * Pins are stored per service code, and each listed style is checked against this set.
     */
    val pinnedIds = pins.getPinnedIds(spec.serviceCode)
    val pinnedCount = state.styles.count { it.styleId in pinnedIds }
    /**
     * Null means no preview is open. Setting it from a thumbnail tap opens StylePreview below the
     * column.
     */
    var previewRequest by remember { mutableStateOf<StylePreviewRequest?>(null) }
    /**
     * Sticker sheets preview over a transparency grid, and other output kinds do not.
     */
    val isStickerSheet = spec.outputKind == OutputKind.StickerSheet

    // The catalog is only fetched while the device is online.
    LaunchedEffect(state, spec, repository, pins, isOnline, dispatchers) {
        // The effect restarts when any key changes, so going back online starts a new load. While
        // offline, whatever state already holds stays on screen.
        if (isOnline) {
            state.loadStyles(spec, repository, pins, dispatchers)
        }
    }

    Column(modifier = Modifier.fillMaxSize().background(ScreenColors.background)) {
        MmTopBar(TaltaVioStrings.INSTANCE.cloudStyleCatalogTitle(spec.presentation, ComposerImpl.active(), 0), onBack, showBackButton = true)
        // Shown when the entry was restored from storage and has not yet been refreshed.
        if (state.isShowingCache) {
            MmText(
                TaltaVioStrings.cachedStylesNotice(),
                Modifier.padding(Spacing.medium),
                TextStyleType.Caption,
                color = MmColors.textSecondary,
            )
        }
        // A pending pin write for this service shows a failure note with a retry. The retry calls
        // ensureLoaded and is disabled while the catalog loads or the store is busy.
        if (pins.isWritePending(spec.serviceCode)) {
            Column(
                modifier = Modifier.padding(Spacing.medium),
                verticalArrangement = Arrangement.spacedBy(Spacing.small),
            ) {
                MmText(TaltaVioStrings.pinsLoadFailed())
                MmTextButton(
                    MmStrings.retry,
                    { coroutineScope.launch { pins.ensureLoaded(spec.serviceCode) } },
                    enabled = !state.isLoading && !pins.isBusy,
                )
            }
        }
        // Example: a null entry gives isFirstLoad true and hasError false, so only the loading
        // text shows. A failed first load falls through to the list, which offers a retry.
        if (state.isFirstLoad && !state.hasError) {
            Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                MmText(MmStrings.loading)
            }
        } else {
            // state.position is held in state, so reopening the sheet with the same state restores
            // the scroll offset.
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = state.position,
                contentPadding = PaddingValues(Spacing.medium),
                verticalArrangement = Arrangement.spacedBy(Spacing.l),
            ) {
                item {
                    MmText(TaltaVioStrings.INSTANCE.cloudStyleCatalogTitle(spec.presentation, ComposerImpl.active(), 0), style = TextStyleType.Title)
                }
                // The spinner appears only when nothing is listed yet. A refresh over existing
                // styles keeps the list without one.
                if (state.isLoading && state.styles.isEmpty()) {
                    item {
                        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                            MmProgressIndicator(Modifier.size(MmIconSize.medium))
                        }
                    }
                }
                // The retry calls the same loadStyles as the effect, but on tap and whether or not
                // the device is online.
                if (state.hasError) {
                    item {
                        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                            MmTextButton(
                                MmStrings.retry,
                                {
                                    coroutineScope.launch {
                                        state.loadStyles(spec, repository, pins, dispatchers)
                                    }
                                },
                            )
                        }
                    }
                }
                // The empty notice needs both a finished load and no failure, so it never shows
                // alongside the spinner or the retry.
                if (!state.isLoading && !state.hasError && state.styles.isEmpty()) {
                    item {
                        MmText(MmStrings.noResults, style = TextStyleType.Caption, color = MmColors.textSecondary)
                    }
                }
                // styleId is the item key, so it must be unique in the list, as LazyColumn
                // requires. It also keeps each row's remembered image state with its style when
                // the order changes.
                items(state.styles, key = { it.styleId }) { style ->
                    val pinned = style.styleId in pinnedIds
                    // Selecting needs the device online, no lock and no selection in progress. Pin
                    // toggles pass the ordered set of listed ids and the premium flag to
                    // togglePin. Tapping the source thumbnail opens the preview at the source.
                    StyleItem(
                        style = style,
                        pulseResult = false,
                        selectLabel = useLabel,
                        selectEnabled = latestIsOnline && !latestSelectionLocked && !isSelecting,
                        pinned = pinned,
                        pinEnabled = !pins.isBusy,
                        onTogglePin = {
                            coroutineScope.launch { pins.togglePin(spec.serviceCode, style.styleId, state.styles.mapTo(LinkedHashSet()) { it.styleId }, isPremium) }
                        },
                        onPreview = { showSource ->
                            previewRequest = StylePreviewRequest(style = style, startAtSource = showSource)
                        },
                        onSelect = { latestOnSelect(style) },
                    )
                }
            }
        }
    }

    /**
     * Drawn after the column, so the preview layers over the catalog instead of taking space in
     * it.
     */
    previewRequest?.let { request ->
        StylePreview(
            request.style,
            request.startAtSource,
            isStickerSheet,
            onDismiss = { previewRequest = null },
        )
    }
}

/**
 * A card with the heading and pin button in a row, the source and result images, and a select
 * button aligned to the end.
 */
@Composable
fun StyleItem(
    style: AiStickerStyle,
    pulseResult: Boolean,
    selectLabel: String,
    selectEnabled: Boolean,
    pinned: Boolean,
    pinEnabled: Boolean,
    onTogglePin: () -> Unit,
    onPreview: (Boolean) -> Unit,
    onSelect: () -> Unit,
) {
    val locale = LocalAppLocale.current
    val buttonHeight = mmButtonHeight()
    // Wide enough for the label plus padding, but never narrower than 88dp.
    val buttonWidth = (with(LocalDensity.current) {
        // The label is measured in pixels and converted with the current density. Example: a 40dp
        // label plus two 16dp paddings is 72dp, which is raised to 88dp.
        rememberMmTextMeasurer(TextStyleType.Caption).measureWidth(selectLabel).toDp()
    } + Spacing.medium * 2).coerceAtLeast(88.dp)
    val name = style.getLocalizedName(locale)
    // A null, zero or negative count gives no usage label.
    val usageCount = style.usageCount?.takeIf { it > 0L }
    val usageLabel = if (usageCount == null) {
        null
    } else {
        // The count is shortened by CompactNumberFormatter for the current locale before it goes
        // into the label text.
        TaltaVioStrings.usageCount(CompactNumberFormatter.format(usageCount, locale))
    }
    MmCard(Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(Spacing.medium),
            verticalArrangement = Arrangement.spacedBy(Spacing.small),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            ) {
                // The weight gives the heading all width left over after the pin button, which
                // keeps its own size.
                StyleHeading(name, usageLabel, Modifier.weight(1f))
                MmIconButton(
                    onClick = onTogglePin,
                    contentDescription = TaltaVioStrings.pinStyleDescription(name, pinned),
                    enabled = pinEnabled,
                ) {
                    // A filled icon marks a pinned style. The content description above also
                    // receives the pinned flag.
                    MmIcon(if (pinned) MmIcons.pinFilled else MmIcons.pin, size = MmIconSize.medium)
                }
            }
            StyleComparison(style, pulseResult, onPreview)
            // The measured width is capped at maxWidth, so a long label shrinks to the card width
            // instead of overflowing it.
            BoxWithConstraints(Modifier.fillMaxWidth()) {
                MmTextButton(
                    selectLabel,
                    onSelect,
                    Modifier
                        .align(Alignment.CenterEnd)
                        .width(buttonWidth.coerceAtMost(maxWidth))
                        .height(buttonHeight),
                    enabled = selectEnabled,
                )
            }
        }
    }
}

/**
 * Puts the title and an optional subtitle on one line when both fit, and stacks them otherwise.
 */
@Composable
fun StyleHeading(title: String, subtitle: String?, modifier: Modifier) {
    val density = LocalDensity.current
    val titleMeasurer = rememberMmTextMeasurer(TextStyleType.Title)
    val captionMeasurer = rememberMmTextMeasurer(TextStyleType.Caption)
    BoxWithConstraints(modifier) {
        // A null subtitle is measured as an empty string, so only the title width counts.
        val textWidth = with(density) {
            (titleMeasurer.measureWidth(title) + captionMeasurer.measureWidth(subtitle ?: "")).toDp()
        }
        // One small gap is added for the row spacing. Example: a 120dp title, a 60dp subtitle and
        // an 8dp gap need 188dp, so at 180dp max they stack.
        val neededWidth = textWidth + Spacing.small
        val titleText: @Composable () -> Unit = {
            MmText(title, style = TextStyleType.Title)
        }
        val subtitleText: @Composable () -> Unit = {
            if (subtitle != null) {
                MmText(subtitle, style = TextStyleType.Caption, color = MmColors.textSecondary)
            }
        }
        // Stack title and subtitle when they do not fit on one line.
        if (neededWidth > maxWidth) {
            Column(verticalArrangement = Arrangement.spacedBy(Spacing.xs)) {
                titleText()
                subtitleText()
            }
        } else {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            ) {
                titleText()
                subtitleText()
            }
        }
    }
}

/**
 * An image tile with a caption badge. It shows a scrim with a retry when the image fails to load,
 * and the whole tile is clickable.
 */
@Composable
fun StyleThumbnail(
    item: MmMediaPreviewItem,
    contentDescription: String,
    size: Dp,
    modifier: Modifier,
    pulse: Boolean = false,
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    // Both flags are keyed on the item's id and uris, so a different image starts with no failure
    // and a zero retry count.
    var loadFailed by remember(item.id, item.uri, item.thumbnailUri) { mutableStateOf(false) }
    var retryKey by remember(item.id, item.uri, item.thumbnailUri) { mutableStateOf(0) }
    val viewLabel = TaltaVioStrings.viewLarger()
    Box(
        modifier = modifier
            .height(size)
            .clip(RoundedCornerShape(AppShapes.corner))
            .then(if (pulse) Modifier.pulse() else Modifier)
            .clickable(onClickLabel = viewLabel, role = Role.Button, onClick = onClick),
    ) {
        // retryKey is passed as reloadKey. Raising it makes the image load again, and the success
        // and error callbacks keep loadFailed current.
        MediaImage(
            item,
            contentDescription,
            Modifier.fillMaxSize(),
            ContentScale.Fit,
            false,
            onSuccess = { loadFailed = false },
            onError = { loadFailed = true },
            reloadKey = retryKey,
        )
        // The badge uses the accent color when selected, and otherwise white text on black at 65
        // percent opacity.
        MmText(
            contentDescription,
            Modifier
                .align(Alignment.TopStart)
                .padding(Spacing.xs)
                .clip(RoundedCornerShape(AppShapes.corner))
                .background(if (selected) Color(MmColors.accent) else Color(0xFF000000).copy(alpha = 0.65f))
                .padding(horizontal = Spacing.small, vertical = Spacing.xs),
            TextStyleType.Caption,
            color = if (selected) MmColors.onAccent else 0xFFFFFFFF.toInt(),
        )
        // The scrim fills the tile. Retry clears the failure first, so the scrim hides while the
        // new load runs.
        if (loadFailed) {
            Box(
                modifier = Modifier.matchParentSize().background(Color(MmColors.scrim)),
                contentAlignment = Alignment.Center,
            ) {
                MmTextButton(
                    MmStrings.retry,
                    {
                        loadFailed = false
                        retryKey += 1
                    },
                    size = ButtonSize.Compact,
                )
            }
        }
    }
}

/** The units' Java entry (AiImageToStickersEditorLambda, EditorContentLambda): the style editor of this editor. */
@Suppress("UNUSED_PARAMETER")
fun styleEditor(scope: StickerEditorScope, enabled: Boolean, composer: F.l_2, changed: Int) = TryStyleEditor(scope, enabled)

/**
 * The editor row for the style. It shows the chosen style's cover and name, opens the preview from
 * the cover, and opens the catalog sheet from the rest of the row.
 */
@Composable
fun TryStyleEditor(scope: StickerEditorScope, enabled: Boolean) {
    // Precondition: the unit must have a cloudTaskSpec, or requireNotNull throws
    // IllegalArgumentException.
    val spec = requireNotNull(scope.unit.cloudTaskSpec)
    var showCatalog by remember { mutableStateOf(false) }
    var previewStyle by remember { mutableStateOf<AiStickerStyle?>(null) }
    // Remembered here, outside the sheet, so closing and reopening the catalog keeps the loaded
    // styles and the scroll position.
    val catalogState = remember { AiStickerStyleState() }
    val locale = LocalAppLocale.current
    val selectedStyle = scope.session.stickerStyle
    val changeLabel = TaltaVioStrings.changeStyle()
    val viewLabel = TaltaVioStrings.viewLarger()
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        // Twice the row minimum, capped at a third of the width. Example: a 48dp row on a 300dp
        // width gives min(96dp, 100dp) = 96dp.
        val thumbnailSize = (Dimens.rowMinHeight * 2).coerceAtMost(maxWidth / 3)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = Dimens.rowMinHeight)
                .clip(RoundedCornerShape(AppShapes.corner))
                .background(Color(MmColors.surface))
                .padding(Spacing.small),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
        ) {
            // The cover opens the preview whether or not editing is enabled. Only the catalog
            // opener checks enabled.
            if (selectedStyle != null) {
                SelectedStyleCover(
                    selectedStyle,
                    Modifier
                        .size(thumbnailSize)
                        .clip(RoundedCornerShape(AppShapes.corner))
                        .clickable(onClickLabel = viewLabel, role = Role.Button) { previewStyle = selectedStyle },
                )
            }
            // Its minimum height matches the thumbnail when a style is chosen, so the whole text
            // area stays tappable beside the cover.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = if (selectedStyle != null) thumbnailSize else Dimens.rowMinHeight)
                    .clickable(enabled = enabled, onClickLabel = changeLabel, role = Role.Button) { showCatalog = true },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(Spacing.xs),
                ) {
                    if (selectedStyle != null) {
                        MmText(selectedStyle.getLocalizedName(locale), style = TextStyleType.Title)
                    }
                    MmText(
                        changeLabel,
                        style = TextStyleType.Caption,
                        color = if (enabled) MmColors.textSecondary else MmColors.textDisabled,
                    )
                }
                // The chevron and caption both turn to the disabled color when editing is off.
                MmIcon(
                    MmIcons.chevronForward,
                    size = MmIconSize.medium,
                    tint = Color(if (enabled) MmColors.textSecondary else MmColors.textDisabled),
                )
            }
        }
    }
    // The preview opens at the result, since startAtSource keeps its default of false.
    previewStyle?.let { style ->
        StylePreview(
            style,
            transparentBackground = spec.outputKind == OutputKind.StickerSheet,
            onDismiss = { previewStyle = null },
        )
    }
    if (showCatalog) {
        // The sheet takes 90 percent of the height, and dismissing it only hides it, keeping
        // catalogState.
        MmBottomSheet({ showCatalog = false }, Modifier.fillMaxWidth().fillMaxHeight(0.9f)) {
            // Resolved each time the sheet composes, and null when the platform has no gateway
            // provider.
            val repository = scope.platformActions.cloudTaskGatewayProvider?.resolve(spec)
            // Pins come from LocalPinStore, one store for the app unless a caller provides
            // another. Premium requests open the style-pinning paywall and ignore their string.
            CatalogPage(
                state = catalogState,
                spec = spec,
                repository = repository,
                analytics = scope.analytics,
                pins = LocalPinStore.current,
                dispatchers = scope.dispatchers,
                isPremium = scope.isVip,
                onRequestPremium = scope.showPaywall?.let { paywall -> { _: String -> paywall(GifVipPaywallContext(PayFeature.StylePinning, VipTier.Vip)) } },
                onShowToast = scope.onShowToast,
                onBack = { showCatalog = false },
                onSelect = { style ->
                    if (enabled) {
                        // Selection is dispatched only while editing is enabled, yet the sheet
                        // closes either way. Locking selection also disables every select button.
                        scope.dispatchAction(EditorAction.SelectStickerStyle(style))
                    }
                    showCatalog = false
                },
                selectionLocked = !enabled,
                embedded = true,
            )
        }
    }
}

/**
 * Source and result images side by side. Without a source, the result fills the width alone. Each
 * tap reports which image to open first.
 */
@Composable
fun StyleComparison(style: AiStickerStyle, pulseResult: Boolean, onPreview: (Boolean) -> Unit) {
    val locale = LocalAppLocale.current
    val sourceLabel = TaltaVioStrings.original()
    val resultLabel = TaltaVioStrings.stylized()
    // Null when the style has a blank sourceUrl, which removes the source tile and its gap.
    val sourceItem = remember(style, sourceLabel) { style.toSourceMediaItem(sourceLabel) }
    val resultItem = remember(style, locale) { style.toMediaItem(locale, useCover = true) }
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        val gap = Spacing.small
        val width = maxWidth
        // Each cell's height is three quarters of its width, capped at 232dp. Example: 328dp wide
        // with an 8dp gap gives 160dp cells and 120dp height. Without a source, 246dp is capped to
        // 232dp.
        val imageHeight = ((if (sourceItem != null) (width - gap) / 2 else width) * 0.75f).coerceAtMost(232.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(gap),
        ) {
            if (sourceItem != null) {
                StyleThumbnail(
                    sourceItem,
                    sourceLabel,
                    imageHeight,
                    Modifier.weight(1f),
                    onClick = { onPreview(true) },
                )
            }
            // The result tile is always drawn as selected. Pulsing follows pulseResult, and a tap
            // opens the preview at the result.
            StyleThumbnail(
                resultItem,
                resultLabel,
                imageHeight,
                Modifier.weight(1f),
                pulse = pulseResult,
                selected = true,
                onClick = { onPreview(false) },
            )
        }
    }
}

/**
 * Shows the chosen style's cover with a spinner until it loads and a text if loading fails.
 */
@Composable
fun SelectedStyleCover(style: AiStickerStyle, modifier: Modifier = Modifier) {
    val locale = LocalAppLocale.current
    val item = remember(style, locale) { style.toMediaItem(locale, useCover = true) }
    // Both flags are keyed on the item, so a new style or locale shows the spinner again.
    var loaded by remember(item) { mutableStateOf(false) }
    var loadFailed by remember(item) { mutableStateOf(false) }
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(AppShapes.corner))
            .background(Color(0xFFF4F4F8)),
        contentAlignment = Alignment.Center,
    ) {
        MediaImage(
            item,
            TaltaVioStrings.selectedStyleCover(),
            Modifier.fillMaxSize(),
            ContentScale.Fit,
            false,
            onSuccess = {
                loaded = true
                loadFailed = false
            },
            onError = { loadFailed = true },
        )
        // Failure wins over the spinner. The spinner shows only until the first success.
        if (loadFailed) {
            MmText(
                TaltaVioStrings.imageLoadFailed(),
                Modifier.padding(Spacing.xs),
                TextStyleType.Caption,
                color = 0xFF3C3C43.toInt(),
            )
        } else if (!loaded) {
            MmProgressIndicator(Modifier.size(MmIconSize.medium))
        }
    }
}

/**
 * Opens a page modal with the style's images. The list holds the source then the result, or the
 * result alone.
 */
@Composable
fun StylePreview(
    style: AiStickerStyle,
    startAtSource: Boolean = false,
    transparentBackground: Boolean = true,
    onDismiss: () -> Unit,
) {
    val locale = LocalAppLocale.current
    val previewHandler = rememberMediaPreviewHandler()
    val sourceLabel = TaltaVioStrings.original()
    val items = remember(style, locale, sourceLabel) {
        // Without useCover, the result here uses previewUrl unless that is blank.
        listOfNotNull(style.toSourceMediaItem(sourceLabel), style.toMediaItem(locale))
    }
    // Source first or result last. When there is no source, both choices give index 0.
    val initialIndex = if (startAtSource) 0 else items.lastIndex
    MmModal(ModalStyle.PageModal) {
        // The id joins the style id, version and start index, so each style, version and start
        // position gets its own request.
        val request = MediaPreviewRequest(
            "sticker-example:${style.styleId}:${style.styleVersion}:$initialIndex",
            items,
            initialIndex,
        )
        val infoConfig = MmMediaPreviewInfoConfig(false, false)
        val previewState = MediaPreviewState(request, previewHandler, infoConfig = infoConfig)
        MediaPreviewOverlay(
            previewState,
            onDismiss,
            background = if (transparentBackground) ImageBitmapSource.TransparencyGrid else null,
        )
    }
}

/**
 * Builds the result image item. The cover is used when asked or when previewUrl is blank, and the
 * thumbnail is always coverUrl.
 */
fun AiStickerStyle.toMediaItem(locale: AppLocale, useCover: Boolean = false): MmMediaPreviewItem {
    val url = if (useCover || previewUrl.isBlank()) coverUrl else previewUrl
    // Java constructor, all arguments in order: id, uri, kind, previewUri (the uri), thumbnailUri, title, mimeType,
    // durationMs, metadata, isLivePhoto, sourceVersion, repeat policy.
    return MmMediaPreviewItem(
        "$styleId:$styleVersion:result",
        url,
        MediaType.Image,
        url,
        coverUrl,
        getLocalizedName(locale),
        "", 0L, null, false,
        styleVersion,
        AnimationRepeatPolicy.Default.INSTANCE,
    )
}

/**
 * Builds the source image item, or null when sourceUrl is blank. One url fills uri, preview and
 * thumbnail, and the ":source" suffix keeps its id apart from the result's.
 */
fun AiStickerStyle.toSourceMediaItem(label: String): MmMediaPreviewItem? =
    sourceUrl.takeUnless { it.isBlank() }?.let { remote ->
        MmMediaPreviewItem(
            "$styleId:$styleVersion:source",
            remote,
            MediaType.Image,
            remote,
            remote,
            label,
            "", 0L, null, false,
            styleVersion,
            AnimationRepeatPolicy.Default.INSTANCE,
        )
    }
