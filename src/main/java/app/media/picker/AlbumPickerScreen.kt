/*
 * Renders a Compose photo picker. MediaPickerScreen narrows the incoming photos to a
 * MediaPickerRequest and passes them to AlbumPickerScreen. AlbumPickerScreen narrows them again by
 * album and range into the grid, and keeps the picks in a PhotoSelection whose filter reads
 * canSelectState, so it always applies the latest constraints. A confirm, or a single tap in
 * CompleteSelection mode, goes through emitSelectionFromState, which saves the browse position to
 * the viewport before handing the photos on; MediaPickerScreen then wraps them in
 * PickerResult.Selected. A grid density change stores the current position in pendingPosition
 * before saving the new density, and until an effect scrolls back and clears it, scroll reporting,
 * grid input and the density button are paused.
 */
package app.media.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.media.MediaAlbum
import app.media.MediaAccessController
import app.media.MediaPreviewHandler
import app.media.MediaPreviewRequest
import app.media.MediaPreviewState
import app.media.MmMediaPreviewInfoConfig
import app.media.MmMediaPreviewItem
import app.media.LivePhotoVersion
import app.media.rememberMediaPreviewHandler
import app.mediapicker.model.MediaConstraints
import app.mediapicker.model.MediaPickerRequest
import app.mediapicker.model.MediaPickerUtils
import app.mediapicker.model.MediaValidation
import app.mediapicker.model.PickerResult
// This file's SelectionMode is the model's SelectionStyle (how a tap acts) and its SelectionStyle the model's
// MediaPickerRange (which kinds are listed).
import app.mediapicker.model.SelectionStyle as SelectionMode
import app.mediapicker.model.MediaPickerRange as SelectionStyle
import F.l_2
import androidx.compose.runtime.currentComposer
import app.ui.AppTheme
import app.ui.ButtonEmphasis
import app.ui.WidgetsKt
import app.ui.MmButton
import app.ui.MmDivider
import app.ui.MmIconButton
import app.ui.MmStrings
import app.ui.MmText
import app.ui.Spacing
import app.ui.SurfaceTokens
import app.ui.TextStyleType
import com.drarinex.fire.common.LivePhotoResource
import com.drarinex.fire.common.PhotoItem
import com.drarinex.fire.common.PhotoMediaKind
import com.drarinex.fire.media.AlbumItemCount
import dispatch.CoroutineDispatchers
import designsystem.MmProgressIndicator
import designsystem.MmTopBar
import kotlinx.coroutines.launch

/**
 * Photos are identified by id alone, both in PhotoSelection and in the thumbnail row, so two
 * PhotoItems with the same id count as one photo.
 */
private fun getPhotoKey(photo: PhotoItem): String = photo.id

/**
 * The album's bucketId is the lazy list key, so bucketIds must be unique within albums, because
 * lazy lists reject repeated keys.
 */
private fun getItemKey(list: List<MediaAlbum>, index: Int): Any = list[index].bucketId

/**
 * Excluded ids are turned away before any conversion. Any other photo must be accepted for the
 * range and must also get null from validateMedia, which the code treats as having no validation
 * problem.
 */
private fun isSelectable(set: Set<String>, type: SelectionStyle, constraints: MediaConstraints, photo: PhotoItem): Boolean {
    if (set.contains(photo.id)) return false
    val asset = photo.toMediaAsset()
    return MediaValidation.isAcceptable(asset, type, constraints) && MediaValidation.validateMedia(asset, constraints) == null
}

private fun matchesFilter(filter: (PhotoItem) -> Boolean, photo: PhotoItem): Boolean = filter(photo)

/**
 * Captures where the grid stands: the first visible photo's id and timestamp, the ids on either
 * side of it, and the raw index, scroll offset and column count. It returns null when the first
 * visible index is past the end of the list, for example when the list is empty.
 */
private fun buildPhotoViewState(
    gridState: LazyGridState,
    photos: State<List<PhotoItem>>,
    albumId: String,
    density: GridDensity
): MediaPickerBrowsePosition? {
    val index = gridState.firstVisibleItemIndex
    val current = photos.value.getOrNull(index) ?: return null
    // At index 0 the fourth constructor argument is null, because getOrNull(-1) returns null; on
    // the last photo the third is null.
    val previous = photos.value.getOrNull(index + 1)
    val next = photos.value.getOrNull(index - 1)
    return MediaPickerBrowsePosition(
        albumId,
        current.id,
        previous?.id,
        next?.id,
        current.timestamp,
        index,
        gridState.firstVisibleItemScrollOffset,
        density.columns
    )
}

/**
 * Matching is done by id rather than by equality, because preview items and PhotoItems are
 * different types.
 */
internal fun containsItem(list: List<PhotoItem>, item: MmMediaPreviewItem): Boolean =
    list.any { it.id == item.id }

// 1-based position in the selection, 0 when the item is not selected.
internal fun indexOfItem(list: List<PhotoItem>, item: MmMediaPreviewItem): Int =
    list.indexOfFirst { it.id == item.id } + 1

/**
 * Resolves the preview item to a real PhotoItem, looking first in the visible photos and then in
 * the current selection. This lets a photo picked in another album still be toggled off; an id
 * found in neither list is ignored.
 */
internal fun toggleSelection(
    photos: State<List<PhotoItem>>,
    selection: PhotoSelection,
    item: MmMediaPreviewItem
) {
    val found = photos.value.firstOrNull { it.id == item.id }
        ?: selection.selected.firstOrNull { it.id == item.id }
    if (found != null) {
        selection.toggle(found)
    }
}

// Confirms only when every selected photo still passes the current filter.
private fun notifyLimitedSelection(
    selected: List<PhotoItem>,
    canSelect: State<(PhotoItem) -> Boolean>,
    viewport: ActionStyle?,
    onSelect: (List<PhotoItem>) -> Unit,
    gridState: LazyGridState,
    photos: State<List<PhotoItem>>,
    albumId: String,
    density: GridDensity
) {
    // An empty selection never confirms, so onSelect never receives an empty list from this path.
    if (selected.isEmpty()) return
    val filter = canSelect.value
    if (selected.all { filter(it) }) {
        emitSelectionFromState(viewport, onSelect, gridState, photos, albumId, density, selected.toList())
    }
}

/**
 * The position is saved before onSelect runs, so the viewport already holds the grid spot whatever
 * onSelect does next. When viewport is null, only onSelect runs.
 */
private fun emitSelectionFromState(
    viewport: ActionStyle?,
    onSelect: (List<PhotoItem>) -> Unit,
    gridState: LazyGridState,
    photos: State<List<PhotoItem>>,
    albumId: String,
    density: GridDensity,
    selected: List<PhotoItem>
) {
    viewport?.savePosition(buildPhotoViewState(gridState, photos, albumId, density))
    onSelect(selected)
}

/**
 * Used as the sheet's dismiss callback: closing the density sheet only lowers its flag.
 */
internal fun clearFlag(state: MutableState<Boolean>) {
    state.value = false
}

/**
 * True only for the All range with a live-photo resource set and not GIF-only; MediaPickerScreen
 * then skips its matchesRequest filter entirely.
 */
internal fun acceptsEveryPhoto(request: MediaPickerRequest): Boolean =
    request.range == SelectionStyle.All &&
        request.constraints.livePhotoResource != null &&
        !request.constraints.isGifOnly

/**
 * Leaving the picker counts as a cancel: Cancelled is reported before onBack, so the result
 * listener hears it before navigation.
 */
internal fun emitAndBack(onResult: (PickerResult) -> Unit, onBack: () -> Unit) {
    onResult(PickerResult.Cancelled.INSTANCE)
    onBack()
}

/**
 * Each photo becomes picked media built from the same request; the second and third Selected
 * arguments are fixed at null and 0.
 */
internal fun emitPhotosAdded(onResult: (PickerResult) -> Unit, request: MediaPickerRequest, photos: List<PhotoItem>) {
    onResult(PickerResult.Selected(photos.map { it.toMediaAsset().toPickedMedia(request) }, null, 0))
}

@Composable
internal fun MediaAccessLimitedBanner(
    title: String,
    onAction: (() -> Unit)?
) {
    // A full-width strip tinted with the accent colour at 8% alpha; the manage button appears only
    // when onAction is non-null.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(AppTheme.accent).copy(alpha = 0.08f))
            .padding(horizontal = Spacing.m, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        MmText(title, Modifier.weight(1f), TextStyleType.Caption, color = AppTheme.secondaryText)
        if (onAction != null) {
            MmButton(MmStrings.manageAccess, onAction, emphasis = ButtonEmphasis.Tertiary)
        }
    }
}

@Composable
internal fun MediaPickerInitialLoadingScreen(
    title: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The back handler is always on while this screen is shown, so a back press calls onBack just
    // as the top bar does.
    WidgetsKt.BackHandler(true, { onBack() }, currentComposer as l_2, 0, 0)
    val background = Color(AppTheme.pageBackground)
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(background)
    ) {
        MmTopBar(title, onBack)
        MmDivider()
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MmProgressIndicator()
            Spacer(Modifier.height(Spacing.s))
            MmText(MmStrings.loading, style = TextStyleType.Body, color = AppTheme.mutedText)
        }
    }
}

/**
 * Wrapper entry point for the built-in media picker UI.
 */
@Composable
internal fun MediaPickerScreen(
    allPhotos: List<PhotoItem>,
    gridPreferences: GridDensityStore,
    dispatchers: CoroutineDispatchers,
    albums: List<MediaAlbum> = emptyList(),
    request: MediaPickerRequest,
    mediaAccess: MediaAccessController.AccessState? = null,
    onManageAccess: (() -> Unit)? = null,
    albumId: String? = null,
    showAllPhotos: Boolean = false,
    isLoading: Boolean = false,
    isLoadingMore: Boolean = false,
    isRefreshing: Boolean = false,
    pendingCount: Int = 0,
    isScanning: Boolean = false,
    loadFailed: Boolean = false,
    onScrollEvent: (GridScrollEvent) -> Unit = {},
    onAlbumSelected: ((MediaAlbum) -> Unit)? = null,
    onResult: (PickerResult) -> Unit,
    onBack: () -> Unit,
    onOpenPreview: (MediaPreviewState) -> Unit = {},
    onScrollingChanged: (Boolean) -> Unit = {},
    viewport: ActionStyle? = null,
    densitySheetFooter: (@Composable () -> Unit)? = null
) {
    // Remembered per allPhotos, request and showAllPhotos. The photos are filtered with
    // matchesRequest unless showAllPhotos is set or acceptsEveryPhoto says the request takes
    // everything. For example, an Images-only range always filters here.
    val photos = remember(allPhotos, request, showAllPhotos) {
        if (!showAllPhotos && !acceptsEveryPhoto(request)) {
            allPhotos.filter { it.matchesRequest(request) }
        } else {
            allPhotos
        }
    }
    // Keeps only those initially selected ids that appear in photos, in the order of photos rather
    // than the order of the request. Ids that were filtered out above, or are not loaded yet, are
    // dropped.
    val initialSelection = remember(photos, request.initialSelection) {
        val ids = request.initialSelection.assets.map { it.id }.toSet()
        if (ids.isEmpty()) {
            emptyList()
        } else {
            photos.filter { ids.contains(it.id) }
        }
    }

    // excludedPhotos is empty here, so remaining equals the request's selectionLimit.
    // singleSelection comes from the request's selection mode, not from the limit being 1.
    AlbumPickerScreen(
        allPhotos = photos,
        gridPreferences = gridPreferences,
        dispatchers = dispatchers,
        albums = albums,
        excludedPhotos = emptyList(),
        maxSelection = request.selectionLimit,
        onConfirm = { selected -> emitPhotosAdded(onResult, request, selected) },
        onBack = { emitAndBack(onResult, onBack) },
        onOpenPreview = onOpenPreview,
        initialSelection = initialSelection,
        allowPreview = request.behavior.isPreviewAllowed,
        selectionMode = request.behavior.selectionStyle,
        selectionStyle = request.range,
        mediaAccess = mediaAccess,
        onManageAccess = onManageAccess,
        albumId = albumId,
        showAllPhotos = showAllPhotos,
        isLoading = isLoading,
        isLoadingMore = isLoadingMore,
        isRefreshing = isRefreshing,
        pendingCount = pendingCount,
        isScanning = isScanning,
        loadFailed = loadFailed,
        onScrollEvent = onScrollEvent,
        onAlbumSelected = onAlbumSelected,
        constraints = request.constraints,
        singleSelection = request.selectionMode == app.mediapicker.model.SelectionMode.Single.INSTANCE,
        onScrollingChanged = onScrollingChanged,
        viewport = viewport,
        densitySheetFooter = densitySheetFooter
    )
}

/**
 * Album-based photo picker with selection, preview and grid density controls.
 */
@Composable
internal fun AlbumPickerScreen(
    allPhotos: List<PhotoItem>,
    gridPreferences: GridDensityStore,
    dispatchers: CoroutineDispatchers,
    albums: List<MediaAlbum> = emptyList(),
    excludedPhotos: List<PhotoItem> = emptyList(),
    maxSelection: Int = 9,
    onConfirm: (List<PhotoItem>) -> Unit,
    onBack: () -> Unit,
    onOpenPreview: (MediaPreviewState) -> Unit = {},
    initialSelection: List<PhotoItem> = emptyList(),
    allowPreview: Boolean = true,
    selectionMode: SelectionMode = SelectionMode.Preview,
    showAlbumSwitcher: Boolean = true,
    compactToolbar: Boolean = false,
    selectionStyle: SelectionStyle = SelectionStyle.All,
    mediaAccess: MediaAccessController.AccessState? = null,
    onManageAccess: (() -> Unit)? = null,
    albumId: String? = null,
    showAllPhotos: Boolean = false,
    isLoading: Boolean = false,
    isLoadingMore: Boolean = false,
    isRefreshing: Boolean = false,
    pendingCount: Int = 0,
    isScanning: Boolean = false,
    loadFailed: Boolean = false,
    onScrollEvent: (GridScrollEvent) -> Unit = {},
    onAlbumSelected: ((MediaAlbum) -> Unit)? = null,
    constraints: MediaConstraints,
    singleSelection: Boolean = maxSelection == 1,
    onScrollingChanged: (Boolean) -> Unit = {},
    viewport: ActionStyle? = null,
    densitySheetFooter: (@Composable () -> Unit)? = null
) {
    // Excluded ids go into a set so each isSelectable check is a single lookup.
    val excludedIds = remember(excludedPhotos) { excludedPhotos.map { it.id }.toSet() }
    // Can go negative when more photos are excluded than allowed; most uses coerce it to 0. For
    // example, maxSelection 9 with 2 excluded leaves 7.
    val remaining = maxSelection - excludedPhotos.size
    // The mode is adjusted for allowPreview and for a limit of exactly 1. completesOnTap and
    // previewBeforeConfirm are both derived from this adjusted mode.
    val effectiveMode = remember(selectionMode, allowPreview, maxSelection) {
        MediaPickerUtils.adjustMode(selectionMode, allowPreview, maxSelection == 1)
    }
    val completesOnTap = effectiveMode == SelectionMode.CompleteSelection
    // Requires allowPreview again as well as the Preview mode, so the bottom bar stays hidden
    // whenever previews are off.
    val previewBeforeConfirm = effectiveMode == SelectionMode.Preview && allowPreview

    // The selectability check is rebuilt when the exclusions, range or constraints change.
    // canSelectState lets long-lived lambdas, such as the selection filter, confirm and tap, read
    // the newest check instead of the one they captured.
    val canSelect = remember(excludedIds, selectionStyle, constraints) {
        { photo: PhotoItem -> isSelectable(excludedIds, selectionStyle, constraints, photo) }
    }
    val canSelectState = rememberUpdatedState(canSelect)
    // A new PhotoSelection is created when remaining, excludedIds or singleSelection change; that
    // drops the current picks and seeds the new selection again from initialSelection. Its filter
    // reads canSelectState.value on every call.
    val selection = remember(remaining, excludedIds, singleSelection) {
        PhotoSelection(
            { getPhotoKey(it) },
            remaining.coerceAtLeast(0),
            { matchesFilter(canSelectState.value, it) },
            singleSelection
        ).also { created ->
            initialSelection.forEach { created.add(it) }
        }
    }
    val selected = selection.selected
    // pruneSelection is given allPhotos, not just the current album's photos. It reruns whenever
    // the selection object, the photo list or the selected list changes.
    LaunchedEffect(selection, allPhotos, selected) {
        pruneSelection(selection, allPhotos)
    }
    val selectedState = rememberUpdatedState(selected)

    // Used only when the caller passes no albumId; an empty id means no album filter and the
    // default title.
    val chosenAlbumId = remember { mutableStateOf("") }
    val currentAlbumId = albumId ?: chosenAlbumId.value
    // The album menu appears only with two or more albums and only when the switcher is enabled.
    val showAlbumMenu = showAlbumSwitcher && albums.size > 1
    val currentAlbum = albums.firstOrNull { it.bucketId == currentAlbumId }
    val defaultTitle = filterTitle(selectionStyle, constraints)
    // Falls back to the filter title when no album is chosen, when the id matches no album, or
    // when the album's name is null.
    val title = if (currentAlbumId.isEmpty()) defaultTitle else currentAlbum?.name ?: defaultTitle

    // showAllPhotos bypasses both the album filter and the range check; otherwise a photo must
    // belong to the current album (or any album when the id is empty) and be acceptable for the
    // range.
    val visiblePhotos = remember(selectionStyle, allPhotos, currentAlbumId, showAllPhotos, constraints) {
        if (showAllPhotos) {
            allPhotos
        } else {
            allPhotos.filter { photo ->
                (currentAlbumId.isEmpty() || photo.bucketId == currentAlbumId) &&
                    MediaValidation.isAcceptable(photo.toMediaAsset(), selectionStyle, constraints)
            }
        }
    }
    val previewHost = rememberMediaPreviewHandler()
    val photosState = rememberUpdatedState(visiblePhotos)
    val density = gridPreferences.gridDensity
    // Computed once per album from the viewport's initial position, defaulting to index 0 with
    // offset 0. key(currentAlbumId) gives each album its own grid state, so switching albums does
    // not carry over the old scroll.
    val initialPosition = remember(currentAlbumId) {
        viewport?.initialPosition?.computeScrollPosition(visiblePhotos, currentAlbumId, density.columns) ?: (0 to 0)
    }
    val gridState = key(currentAlbumId) {
        rememberLazyGridState(initialPosition.first, initialPosition.second)
    }
    val scope = rememberCoroutineScope()
    val showDensitySheet = remember { mutableStateOf(false) }
    val pendingPosition = remember { mutableStateOf<MediaPickerBrowsePosition?>(null) }
    // These updated states let the effects below, which are keyed only on gridState or density,
    // read current values without restarting.
    val columnsState = rememberUpdatedState(density.columns)
    val restoreState = rememberUpdatedState(viewport?.restoreRequest)

    // Applies restore requests from the viewport. A request is skipped while a density restore is
    // pending or while there are no photos yet. The effect restarts when the album's grid state or
    // the viewport changes.
    LaunchedEffect(gridState, viewport) {
        snapshotFlow { restoreState.value }.collect { position ->
            val photos = photosState.value
            if (position != null && pendingPosition.value == null && photos.isNotEmpty()) {
                val (index, offset) = position.computeScrollPosition(photos, currentAlbumId, columnsState.value)
                gridState.scrollToItem(index, offset)
            }
        }
    }

    // Restores the position captured before the grid density changed.
    LaunchedEffect(density) {
        // With nothing pending, the density change came from elsewhere or this is the first run,
        // so no scroll happens.
        val position = pendingPosition.value ?: return@LaunchedEffect
        try {
            val photos = photosState.value
            if (photos.isNotEmpty()) {
                val (index, offset) = position.computeScrollPosition(photos, currentAlbumId, density.columns)
                gridState.scrollToItem(index, offset)
            }
        } finally {
            // Cleared in finally, so a cancelled effect or a failed scroll still unblocks scroll
            // tracking, grid input and the density button.
            pendingPosition.value = null
        }
    }

    val albumMenuExpanded = remember { mutableStateOf(false) }
    // The subtitle count is shown only when the album's item count is Known.
    val albumCount = (currentAlbum?.itemCount as? AlbumItemCount.Known)?.count?.toString()
    // Uses the same all-must-pass rule as confirmation, so the button's enabled state matches what
    // a confirm would actually do.
    val canConfirm = if (selected.isNotEmpty()) {
        val filter = canSelectState.value
        selected.all { filter(it) }
    } else {
        false
    }

    // Each row first dismisses the menu through dismissThen and then selects. chosenAlbumId
    // changes only when the caller does not control albumId, but onAlbumSelected is always
    // invoked.
    val albumMenu: (LazyListScope.((() -> Unit) -> Unit) -> Unit)? = if (showAlbumMenu) {
        { dismissThen ->
            items(albums.size, key = { getItemKey(albums, it) }) { index ->
                val album = albums[index]
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            dismissThen {
                                if (albumId == null) {
                                    chosenAlbumId.value = album.bucketId
                                }
                                onAlbumSelected?.invoke(album)
                            }
                        }
                        .padding(Spacing.m),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    MmText(album.name ?: defaultTitle, Modifier.weight(1f), TextStyleType.Body)
                    if (album.bucketId == currentAlbumId) {
                        Icon(Icons.Default.Check, contentDescription = null)
                    }
                }
            }
        }
    } else {
        null
    }

    // The limit shown to the user is remaining coerced to at least 0.
    PickerScaffold(
        title = title,
        subtitle = albumCount,
        selectedCount = selected.size,
        maxCount = remaining.coerceAtLeast(0),
        onBack = onBack,
        onConfirm = {
            notifyLimitedSelection(
                selected,
                canSelectState,
                viewport,
                onConfirm,
                gridState,
                photosState,
                currentAlbumId,
                density
            )
        },
        showConfirm = !completesOnTap,
        compactToolbar = compactToolbar,
        confirmEnabled = canConfirm,
        actions = { enabled ->
            MmIconButton(
                onClick = { showDensitySheet.value = true },
                contentDescription = MediaPickerStrings.INSTANCE.getGridView(currentComposer as F.Composer, 0),
                enabled = enabled && gridPreferences.isReady && pendingPosition.value == null
            ) {
                Icon(Icons.Default.MoreVert, contentDescription = null)
            }
        },
        albumMenu = albumMenu,
        onAlbumMenuExpandedChange = { albumMenuExpanded.value = it }
    ) {
        // The banner appears only for Limited access; onManageAccess decides whether it shows a
        // button.
        if (mediaAccess?.level == MediaAccessController.AccessLevel.Limited) {
            MediaAccessLimitedBanner(limitedAccessMessage(selectionStyle), onManageAccess)
            MmDivider()
        }

        val scrollingCallback = rememberUpdatedState(onScrollingChanged)
        // Reports scroll start and stop, except during a density restore, while the album menu is
        // open, or during a viewport restore; scrolls in those states are not reported.
        LaunchedEffect(gridState) {
            snapshotFlow { gridState.isScrollInProgress }.collect { scrolling ->
                if (pendingPosition.value == null && !albumMenuExpanded.value && viewport?.activeRestore == null) {
                    scrollingCallback.value(scrolling)
                }
            }
        }
        // On dispose it reports false, so the caller is not left with scrolling still set.
        DisposableEffect(gridState) {
            onDispose { scrollingCallback.value(false) }
        }

        val scrollEventCallback = rememberUpdatedState(onScrollEvent)
        val albumIdState = rememberUpdatedState(currentAlbumId)
        // Scroll events are suppressed while the density sheet is open and during either kind of
        // restore.
        val trackingEnabled = rememberUpdatedState(
            !showDensitySheet.value && pendingPosition.value == null && viewport?.activeRestore == null
        )
        // snapshotFlow emits only when the first visible index actually changes; an index with no
        // photo, such as past the end of a shrunken list, sends nothing.
        LaunchedEffect(gridState) {
            snapshotFlow { gridState.firstVisibleItemIndex }.collect { index ->
                val photo = photosState.value.getOrNull(index)
                if (trackingEnabled.value && photo != null) {
                    scrollEventCallback.value(GridScrollEvent.Visible(albumIdState.value, photo))
                }
            }
        }
        // Sends Stopped when the grid state is disposed, for example when the album changes.
        DisposableEffect(gridState) {
            onDispose { scrollEventCallback.value(GridScrollEvent.Stopped) }
        }

        val contentModifier = Modifier
            .weight(1f)
            .fillMaxWidth()
        // The branches are checked in order. An empty list with any loading flag shows a spinner
        // even if loadFailed is set; after that come load failure, then pendingCount above 0
        // (media not yet recognized), then the plain empty state.
        if (visiblePhotos.isEmpty() && (isLoading || isLoadingMore || isScanning || isRefreshing)) {
            Box(contentModifier, contentAlignment = Alignment.Center) {
                MmProgressIndicator()
            }
        } else if (loadFailed && visiblePhotos.isEmpty()) {
            MmEmptyState(MediaPickerStrings2.forLocale(app.ui.LocalAppLocale.current).clearLabel, contentModifier)
        } else if (pendingCount > 0 && visiblePhotos.isEmpty()) {
            Column(
                modifier = contentModifier.padding(Spacing.l),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                MmText(
                    MediaPickerStrings.INSTANCE.noSelectableMedia(
                        selectionStyle,
                        constraints.mediaKind == PhotoMediaKind.LivePhoto,
                        constraints.animationConstraint,
                        currentComposer as F.Composer, 0, 0
                    ),
                    color = AppTheme.mutedText
                )
                Spacer(Modifier.height(Spacing.s))
                MmText(MediaPickerStrings.INSTANCE.getPhotosNotYetRecognized(currentComposer as F.Composer, 0), style = TextStyleType.Caption, color = AppTheme.mutedText)
            }
        } else if (visiblePhotos.isEmpty()) {
            MmEmptyState(
                MediaPickerStrings.INSTANCE.noSelectableMedia(
                    selectionStyle,
                    constraints.mediaKind == PhotoMediaKind.LivePhoto,
                    constraints.animationConstraint,
                    currentComposer as F.Composer, 0, 0
                ),
                contentModifier
            )
        } else {
            Box(contentModifier) {
                // Every adjusted mode maps to a tap action of the same name.
                val tapAction = when (effectiveMode) {
                    SelectionMode.Preview -> GridTapAction.Preview
                    SelectionMode.Select -> GridTapAction.Select
                    SelectionMode.CompleteSelection -> GridTapAction.CompleteSelection
                }
                MediaPickerGrid(
                    photos = visiblePhotos,
                    selected = selected,
                    maxSelection = remaining.coerceAtLeast(0),
                    onToggle = { photo, isSelected -> selection.setSelected(photo, isSelected) },
                    onOpenPreview = onOpenPreview,
                    modifier = Modifier.fillMaxSize(),
                    gridState = gridState,
                    columns = density.columns,
                    excludedIds = excludedIds,
                    tapAction = tapAction,
                    onTap = { photo ->
                        if (remaining > 0 && canSelectState.value(photo)) {
                            emitSelectionFromState(
                                viewport,
                                onConfirm,
                                gridState,
                                photosState,
                                currentAlbumId,
                                density,
                                listOf(photo)
                            )
                        }
                    },
                    keyPrefix = "album-picker",
                    infoConfig = MmMediaPreviewInfoConfig(
                        true, false, constraints.livePhotoResource == LivePhotoResource.Video, null, LivePhotoVersion.Current
                    ),
                    footer = {
                        if (isLoading || isLoadingMore || isRefreshing || isScanning) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(Spacing.m),
                                contentAlignment = Alignment.Center
                            ) {
                                MmProgressIndicator()
                            }
                        }
                    },
                    canSelect = canSelectState.value,
                    singleSelection = singleSelection,
                    showSelectionIndex = true,
                    label = { photo -> constraintLabel(photo.toMediaAsset(), constraints) },
                    enabled = !showDensitySheet.value && pendingPosition.value == null && !isScanning,
                    livePhotoResource = constraints.livePhotoResource
                )
                // The scroll date label (MediaPickerScrollDate) is not in the build: it needs the app's
                // date formatting (datetime, events), which nothing provides.
            }
        }

        // The bottom bar is shown only in preview-before-confirm mode and only when something is
        // selected.
        if (previewBeforeConfirm && selected.isNotEmpty()) {
            MmDivider()
            PickerBottomBar(
                constraints.livePhotoResource,
                selected,
                { index ->
                    val photos = selected.toList()
                    if (photos.isNotEmpty()) {
                        // The index is clamped to the list; for example, 3 photos and index 5
                        // gives startIndex 2.
                        val startIndex = index.coerceIn(0, photos.lastIndex)
                        val items = photos.toPreviewItems()
                        // The key joins the item ids and the start index, for example ids a and b
                        // at index 1 give album-picker-selected:a|b#1, so a different set or start
                        // gives a different request.
                        val key = "album-picker-selected:" + items.joinToString("|") { it.id } + "#" + startIndex
                        val source = MediaPreviewRequest(key, items, startIndex)
                        val isVideo = constraints.livePhotoResource == LivePhotoResource.Video
                        val infoConfig = MmMediaPreviewInfoConfig(true, false, isVideo, null, LivePhotoVersion.Current)
                        onOpenPreview(MediaPreviewState(source, previewHost, infoConfig))
                    }
                },
                { photo -> selection.remove(photo) },
                previewHost
            )
        }
    }

    // The sheet's second argument is false while a density restore is pending.
    if (showDensitySheet.value) {
        GridDensitySheet(
            density,
            pendingPosition.value == null,
            { newDensity ->
                if (newDensity != gridPreferences.gridDensity) {
                    scope.launch {
                        val position = buildPhotoViewState(gridState, photosState, currentAlbumId, density)
                        viewport?.savePosition(position)
                        pendingPosition.value = position
                        gridPreferences.saveDensity(newDensity)
                    }
                }
            },
            { clearFlag(showDensitySheet) },
            densitySheetFooter
        )
    }
}

@Composable
internal fun PickerBottomBar(
    selectionCount: LivePhotoResource?,
    associatedDate: List<PhotoItem>,
    onCancelClick: (Int) -> Unit,
    onCleanClick: (PhotoItem) -> Unit,
    onProgress: MediaPreviewHandler
) {
    // The thumbnail size grows with the font scale but never shrinks below thumbnailItemSize; for
    // example, a font scale of 1.3 gives 1.3 times the base size, and 0.85 gives the base size.
    val thumbnailSize = (thumbnailItemSize * LocalDensity.current.fontScale.coerceAtLeast(1f)).dp
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(SurfaceTokens.container)
            .padding(top = Spacing.s, bottom = Spacing.s)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.m),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ThumbnailRow(
                items = associatedDate,
                modifier = Modifier.weight(1f),
                key = { getPhotoKey(it) }
            ) { photo, index ->
                MediaPreviewThumbnail(
                    state = onProgress,
                    key = photo.id,
                    model = photo.uri,
                    contentScale = ContentScale.Crop
                ) {
                    // Tapping a thumbnail passes its index to onCancelClick, which opens the
                    // preview there; the close icon at the top end passes the photo to
                    // onCleanClick, which removes it.
                    Box(
                        modifier = Modifier
                            .size(thumbnailSize)
                            .clickable { onCancelClick(index) }
                    ) {
                        // The play icon is drawn only when selectionCount is
                        // LivePhotoResource.Video.
                        if (selectionCount == LivePhotoResource.Video) {
                            Icon(
                                Icons.Default.PlayArrow,
                                contentDescription = null,
                                modifier = Modifier.align(Alignment.Center)
                            )
                        }
                        Icon(
                            Icons.Default.Close,
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .clickable { onCleanClick(photo) }
                        )
                    }
                }
            }
        }
        // The bar is padded by the navigation bar inset so the thumbnails sit above the system
        // navigation.
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}
