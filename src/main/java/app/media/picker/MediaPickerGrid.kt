package app.media.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.media.CachedItem
import app.media.ImageBitmapSource
import app.media.MediaPreviewHandler
import app.media.ResourceSource
import app.media.MediaPreviewRequest
import app.media.MediaPreviewState
import app.media.MediaType
import app.media.AnimationRepeatPolicy
import app.media.MmMediaPreviewInfoConfig
import app.media.MmMediaPreviewItem
import app.mediapicker.model.MediaAsset
import app.mediapicker.model.MediaConstraints
import app.mediapicker.model.MediaPickerRange
import app.mediapicker.model.MediaPickerRequest
import app.mediapicker.model.MediaValidation
import app.mediapicker.model.SelectionStyle
import app.ui.AppTheme
import app.ui.LocalAppLocale
import app.ui.MmButton
import app.ui.MmDivider
import app.ui.MmText
import app.ui.Spacing
import app.ui.TextStyleType
import app.ui.showImage
import com.drarinex.fire.common.LivePhotoResource
import com.drarinex.fire.common.PhotoItem
import com.drarinex.fire.common.PhotoMediaKind
import designsystem.MmTopBar

/** What a tap on a grid cell does: open the preview, toggle the selection, or pick it at once. */
internal enum class GridTapAction { Preview, Select, CompleteSelection }

/** What the grid reports while it scrolls: the first visible photo of an album, or that it stopped. */
sealed interface GridScrollEvent {
    data class Visible(val albumId: String, val photo: PhotoItem) : GridScrollEvent
    data object Stopped : GridScrollEvent
}

/** The thumbnail size of the picked-items bar, in dp before the font scale. */
internal const val thumbnailItemSize = 56

/**
 * Where the picker's grid stands between openings: the position saved when the user confirmed
 * or changed the density, which the next grid of that album starts from.
 */
class ActionStyle {
    private val saved = mutableStateOf<MediaPickerBrowsePosition?>(null)

    /** The position the grid starts from. */
    val initialPosition: MediaPickerBrowsePosition? get() = saved.value

    /** A position the grid should scroll to now; none is asked for apart from the starting one. */
    val restoreRequest: MediaPickerBrowsePosition? get() = null

    /** A restore in progress (while one runs, scroll tracking pauses); none runs here. */
    val activeRestore: MediaPickerBrowsePosition? get() = null

    fun savePosition(position: MediaPickerBrowsePosition?) {
        if (position != null) saved.value = position
    }
}

/** The picker's form of a library photo, as the validation rules and the caller take it. */
internal fun PhotoItem.toMediaAsset(): MediaAsset = MediaAsset(
    id, uri, if (isVideo) MediaType.Video else MediaType.Image, mimeType, displayName, captureTime, thumbnailUri,
    fileSize, width, height, duration, mediaKind, uri, bucketId, null, sourceVersion, animation, livePhotoDetails,
)

/** The picked asset as handed back: a Live Photo carries the resource the request asked for. */
internal fun MediaAsset.toPickedMedia(request: MediaPickerRequest): MediaAsset =
    MediaAsset.copyWithDefaults(
        this, null, null, null, null, null, 0L, null, 0L, 0, 0, 0L, null, null, null,
        if (kind == PhotoMediaKind.LivePhoto) request.constraints.livePhotoResource else null, null, null, null, 245759, null,
    )

/** Whether the request lists this photo: its kind is in the request's range and it meets the constraints. */
internal fun PhotoItem.matchesRequest(request: MediaPickerRequest): Boolean {
    val asset = toMediaAsset()
    return MediaValidation.isAcceptable(asset, request.range, request.constraints) &&
        MediaValidation.validateMedia(asset, request.constraints) == null
}

internal fun PhotoItem.toPreviewItem(): MmMediaPreviewItem = MmMediaPreviewItem(
    id, uri, if (isVideo) MediaType.Video else if (isAnimated) MediaType.AnimatedImage else MediaType.Image,
    previewUri, thumbnailUri, displayName, mimeType, duration, null, isLivePhoto, sourceVersion,
    AnimationRepeatPolicy.Default.INSTANCE,
)

internal fun List<PhotoItem>.toPreviewItems(): List<MmMediaPreviewItem> = map { it.toPreviewItem() }

/** The grid's title for what the picker lists: GIFs, Live Photos, animations, still images, else the album view. */
@Composable
internal fun filterTitle(style: MediaPickerRange, constraints: MediaConstraints): String {
    val strings = MediaPickerStrings2.forLocale(LocalAppLocale.current)
    return when {
        constraints.isGifOnly || constraints.mediaKind == PhotoMediaKind.Gif -> strings.selectAllLabel
        constraints.mediaKind == PhotoMediaKind.LivePhoto -> strings.closeLabel
        constraints.animationConstraint != null -> strings.requestPermission
        style == MediaPickerRange.Image -> strings.deleteLabel
        else -> strings.gridView
    }
}

/** The banner text while only part of the library is readable. */
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun limitedAccessMessage(style: MediaPickerRange): String =
    MediaPickerStrings.INSTANCE.getPartialAccessHint(currentComposer as F.Composer, 0)

/** A cell's note on the rule it breaks (too large, too long, wrong format), or none when it fits. */
internal fun constraintLabel(asset: MediaAsset, constraints: MediaConstraints): String? =
    MediaValidation.validateMedia(asset, constraints)?.name

/** A page's empty state: its message, centred. */
@Composable
internal fun MmEmptyState(message: String, modifier: Modifier = Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        MmText(message, color = AppTheme.mutedText)
    }
}

/** A row of [items], each drawn by [content] with its index. */
@Composable
internal fun <T> ThumbnailRow(
    items: List<T>,
    modifier: Modifier = Modifier,
    key: (T) -> Any,
    content: @Composable (T, Int) -> Unit,
) {
    Row(modifier) {
        items.forEachIndexed { index, item ->
            androidx.compose.runtime.key(key(item)) { content(item, index) }
        }
    }
}

/** A picked item's thumbnail ([model], its picture), with [content] over it; [state] keeps the preview's place. */
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun MediaPreviewThumbnail(
    state: MediaPreviewHandler,
    key: String,
    model: String,
    contentScale: ContentScale,
    content: @Composable () -> Unit,
) {
    Box {
        showImage(model, null, Modifier.size(thumbnailItemSize.dp), 0.dp, contentScale)
        content()
    }
}

/**
 * The picker's page: a top bar with [title] (and [subtitle]), the album switcher when
 * [albumMenu] is given, the [actions] and the confirm button with the selection count, over
 * [content].
 */
@Composable
internal fun PickerScaffold(
    title: String,
    subtitle: String?,
    selectedCount: Int,
    maxCount: Int,
    onBack: () -> Unit,
    onConfirm: () -> Unit,
    showConfirm: Boolean,
    compactToolbar: Boolean,
    confirmEnabled: Boolean,
    actions: @Composable (Boolean) -> Unit,
    albumMenu: (LazyListScope.((() -> Unit) -> Unit) -> Unit)?,
    onAlbumMenuExpandedChange: (Boolean) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A back press leaves the picker as its top bar's back does.
    app.ui.WidgetsKt.BackHandler(true, onBack, androidx.compose.runtime.currentComposer as F.l_2, 0, 0)
    val menuExpanded = remember { mutableStateOf(false) }
    val setExpanded = { expanded: Boolean ->
        menuExpanded.value = expanded
        onAlbumMenuExpandedChange(expanded)
    }
    Column(Modifier.fillMaxSize().background(Color(AppTheme.pageBackground))) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With albums to switch between, a tap on the title opens or closes their list.
            val titleModifier = if (albumMenu != null) Modifier.clickable { setExpanded(!menuExpanded.value) } else Modifier
            Box(Modifier.weight(1f).then(titleModifier)) { MmTopBar(title, onBack) }
            if (!compactToolbar || !showConfirm) actions(!menuExpanded.value)
            if (showConfirm) {
                MmButton("${app.ui.MmStrings.confirm} ($selectedCount/$maxCount)", onConfirm, enabled = confirmEnabled)
            }
        }
        if (subtitle != null) {
            MmText(subtitle, Modifier.padding(horizontal = Spacing.m), TextStyleType.Caption, color = AppTheme.secondaryText)
        }
        MmDivider()
        if (albumMenu != null && menuExpanded.value) {
            LazyColumn(Modifier.fillMaxWidth()) {
                albumMenu { then ->
                    setExpanded(false)
                    then()
                }
            }
        } else {
            content()
        }
    }
}

/**
 * The photo grid: its cells are the tree's [MediaGridItems] (selection state, limits and taps) over
 * [SelectableContent]; a tap acts as [tapAction] says and [footer] closes the grid. Multiple picks
 * carry their order number (the cells' counts); a single pick, or picks shown without numbers, a check.
 */
@Composable
internal fun MediaPickerGrid(
    photos: List<PhotoItem>,
    selected: List<PhotoItem>,
    maxSelection: Int,
    onToggle: (PhotoItem, Boolean) -> Unit,
    onOpenPreview: (MediaPreviewState) -> Unit,
    modifier: Modifier,
    gridState: LazyGridState,
    columns: Int,
    excludedIds: Set<String>,
    tapAction: GridTapAction,
    onTap: (PhotoItem) -> Unit,
    keyPrefix: String,
    infoConfig: MmMediaPreviewInfoConfig,
    footer: @Composable () -> Unit,
    canSelect: (PhotoItem) -> Boolean,
    singleSelection: Boolean,
    showSelectionIndex: Boolean,
    label: (PhotoItem) -> String?,
    enabled: Boolean,
    livePhotoResource: LivePhotoResource?,
) {
    val previewHost = remember { MediaPreviewHandler() }
    val numbered = showSelectionIndex && !singleSelection
    val counts = rememberUpdatedState(if (numbered) selected.withIndex().associate { (i, photo) -> photo.id to i + 1 } else emptyMap())
    val open = rememberUpdatedState { photo: PhotoItem ->
        if (enabled) {
            val index = photos.indexOfFirst { it.id == photo.id }
            onOpenPreview(MediaPreviewState(MediaPreviewRequest("$keyPrefix:${photo.id}", photos.toPreviewItems(), index), previewHost, infoConfig))
        }
    }
    // A full selection still lets the held photos be deselected; a single selection swaps.
    val pick = rememberUpdatedState { photo: PhotoItem, _: Int ->
        val isSelected = selected.any { it.id == photo.id }
        if (enabled) when (tapAction) {
            GridTapAction.CompleteSelection -> onTap(photo)
            else -> if (photo.id !in excludedIds && canSelect(photo) && (isSelected || singleSelection || selected.size < maxSelection)) {
                onToggle(photo, !isSelected)
            }
        }
    }
    val noPlayers = remember { object : ResourceSource { override fun load(itemId: String): CachedItem? = null } }
    val cells = MediaGridItems(
        photos, if (numbered) emptySet() else selected.map { it.id }.toSet(),
        photos.filterNot { canSelect(it) }.map { it.id }.toSet() + excludedIds, maxSelection, singleSelection, selected,
        false, gridState, columns, gridState.firstVisibleItemIndex, livePhotoResource ?: LivePhotoResource.StillImage,
        ImageBitmapSource.Empty, {}, open.value, noPlayers,
        when (tapAction) {
            GridTapAction.Preview -> SelectionStyle.Preview
            GridTapAction.Select -> SelectionStyle.Select
            GridTapAction.CompleteSelection -> SelectionStyle.CompleteSelection
        },
        showSelectionIndex, false, label, counts, remember { mutableStateOf(false) }, remember { mutableStateOf(false) }, open, pick,
    )
    LazyVerticalGrid(GridCells.Fixed(columns), modifier, gridState) {
        items(photos.size, key = { "$keyPrefix:${photos[it].id}" }) { index -> cells(this, index) }
        item(key = "$keyPrefix:footer") { footer() }
    }
}

/**
 * A grid cell: the item's thumbnail with its play mark ([showKind]), its note when it cannot be
 * picked ([unavailableLabel]) and, unless a tap completes the pick, its selection toggle ([showToggle]):
 * the pick's number ([showNumber], a [queued] item's [selectionIndex]) or a check. A tap opens the item
 * ([onOpen]) in preview mode, else picks it ([onSelect]); a long press opens its preview
 * ([onLongPress]); a refused toggle tells [onRefused]. The cell shows the still thumbnail: no player
 * runs in cells, so [animate], [visible] and [players] draw nothing, nor does [footerShown].
 */
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun SelectableContent(
    animate: Boolean,
    photo: PhotoItem,
    resource: LivePhotoResource,
    background: ImageBitmapSource,
    selectionIndex: Int,
    selected: Boolean,
    unavailable: Boolean,
    queued: Boolean,
    visible: Boolean,
    onRefused: () -> Unit,
    onLongPress: (PhotoItem) -> Unit,
    players: ResourceSource,
    previewOnly: Boolean,
    onOpen: () -> Unit,
    onSelect: () -> Unit,
    showKind: Boolean,
    showToggle: Boolean,
    showNumber: Boolean,
    footerShown: Boolean,
    unavailableLabel: String?,
) {
    val name = photo.displayName.ifEmpty { photo.id }
    Box(
        Modifier
            .semantics { contentDescription = name }
            .combinedClickable(onLongClick = { onLongPress(photo) }) { if (previewOnly) onOpen() else onSelect() },
    ) {
        showImage(photo.previewUri, null, Modifier.fillMaxWidth(), 0.dp, ContentScale.Crop)
        if (showKind && (photo.isVideo || (photo.isLivePhoto && resource == LivePhotoResource.Video))) {
            Icon(Icons.Default.PlayArrow, contentDescription = null, modifier = Modifier.align(Alignment.BottomStart))
        }
        unavailableLabel?.let { MmText(it, Modifier.align(Alignment.BottomEnd), TextStyleType.Caption) }
        if (showToggle) {
            Box(
                Modifier
                    .align(Alignment.TopEnd)
                    .semantics { contentDescription = "$name:select" }
                    .clickable { if (unavailable) onRefused() else onSelect() },
            ) {
                if (queued && showNumber) {
                    MmText(selectionIndex.toString())
                } else if (selected || queued) {
                    Icon(Icons.Default.Check, contentDescription = null)
                }
            }
        }
    }
}

/** Whether an animated cell plays: playback is on, not paused, and the cell is in view. */
internal fun shouldPlay(enabled: Boolean, paused: Boolean, visible: Boolean): Boolean = enabled && !paused && visible
