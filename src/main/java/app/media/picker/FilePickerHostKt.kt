package app.media.picker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.core.AppLocale
import app.core.DateTextFormatter
import app.core.MediaSource
import app.core.PermissionAction
import app.core.PermissionNeed
import app.core.PermissionRationaleAction
import app.core.PermissionRequest
import app.core.PermissionRequestViewModel
import app.core.RationaleScene
import app.media.AccessStatus
import app.media.DocumentEntry
import app.media.formatByteSize
import app.mediapicker.model.SelectionStyle
import app.share.runtime.MediaAccessController
import app.share.runtime.MediaAccessRegistry
import app.ui.BadgeStyle
import app.ui.ButtonEmphasis
import app.ui.Icons
import app.ui.LocalAppLocale
import app.ui.MmButton
import app.ui.MmChoiceDialog
import app.ui.MmColors
import app.ui.MmCountBadge
import app.ui.MmDivider
import app.ui.MmIcon
import app.ui.MmIconSize
import app.ui.MmListDimens
import app.ui.MmMenuItem
import app.ui.MmProgressIndicator
import app.ui.MmRefreshList
import app.ui.MmSearchField
import app.ui.MmStrings
import app.ui.MmText
import app.ui.PageDensity
import app.ui.PageStackEntry
import app.ui.PermissionRationaleHost
import app.ui.ProgressStyle
import app.ui.RefreshListState
import app.ui.Spacing
import app.ui.TextStyleType
import app.ui.lazyDragSelection
import java.util.Locale

private fun formatDateOrEmpty(timestamp: Long?, locale: AppLocale): String =
    timestamp?.let { DateTextFormatter.format(it, locale) }.orEmpty()

/**
 * Formats the value with formatByteSize, not as a date. A null size becomes an em dash instead of
 * an empty string, so the size slot survives the blank filter in FilePickerRow, while a missing
 * date is dropped.
 */
internal fun formatDateOrDash(timestamp: Long?, locale: AppLocale): String =
    timestamp?.let { formatByteSize(it, " ", locale, 0) } ?: "—"

/**
 * all() is true on an empty list, so the isEmpty check is what stops an empty source from counting
 * as audio-only. Every MIME type must start with "audio/" and every extension must be one of
 * MediaSource.audio's.
 */
internal fun MediaSource.isAudioOnly(): Boolean =
    !isEmpty && mimeTypes.all { it.startsWith("audio/") } && extensions.all { ext -> ext in MediaSource.audio.extensions }

@Composable
internal fun rememberFilePickerPageStackEntry(
    state: FilePickerController,
    modifier: Modifier = Modifier,
): PageStackEntry? {
    // Without a current model there is no page, so callers push nothing.
    val model = state.currentModel() ?: return null
    return PageStackEntry(
        sessionKey = model.sessionKey(),
        onCancel = model::cancel,
        density = PageDensity.Dense,
        content = {
            FilePickerHost(state = state, modifier = modifier)
        },
    )
}

@Composable
private fun FilePickerContent(
    controller: FilePickerController,
    model: FilePickerModel,
    modifier: Modifier,
) {
    val listState = rememberLazyListState()
    val viewModel = remember { PermissionRequestViewModel() }
    val modelState by viewModel.state.collectAsState()
    val browsing = model.request.browsing
    val isAudioMode = model.request.source.isAudioOnly()
    val title = if (isAudioMode) FilePickerStrings.audioTitle() else FilePickerStrings.title()

    val rationale = RationaleScene(
        PermissionNeed.MediaLibrary,
        "media_library_audio",
        FilePickerStrings.audioAccess(),
        title,
        FilePickerStrings.audioAccessReason(),
        false,
        FilePickerStrings.audioAccessDetail(),
    )
    val permissionRequest = PermissionRequest(
        "file_picker_audio",
        "choose_audio_file",
        title,
        rationale = rationale,
        actions = listOf(
            PermissionRationaleAction(type = PermissionAction.RequestPermission, label = MmStrings.actionGrantAccess()),
            PermissionRationaleAction(type = PermissionAction.OpenSettings, label = MmStrings.actionOpenSettings()),
            PermissionRationaleAction(type = PermissionAction.Skip, label = MmStrings.actionSkip()),
        ),
    )

    val allItems = model.results
    val visibleItems = allItems.take(model.visibleCount)
    val busy = model.isResolving || model.isCopying
    // Holds the selected URIs in selection order for drag selection.
    val selectedKeys = model.selected.mapTo(LinkedHashSet()) { it.uri }

    // Counts are recomputed only when entries change. Entries from two sources with 3 and 1 files
    // give {a=3, b=1}.
    val sourceCounts = remember(model.entries) {
        model.entries.groupingBy { model.sourceKeyOf(it) }.eachCount()
    }
    // Labels are rebuilt each composition. associate keeps the last entry per key, so with several
    // entries per source the last one's label wins. In audio mode a blank sourceName falls back to
    // the kind label.
    val sourceLabels = model.entries.associate { entry ->
        val sourceId = model.sourceKeyOf(entry)
        val label = if (isAudioMode) {
            entry.sourceName.ifBlank { FilePickerStrings.sourceKindLabel(entry.sourceKind) }
        } else {
            FilePickerStrings.sourceKindLabel(entry.sourceKind)
        }
        sourceId to label
    }
    // Audio mode sorts sources by label. Otherwise the key order of sourceCounts is kept.
    val sortedSourceIds = if (isAudioMode) {
        sourceCounts.keys.sortedBy { sourceLabels[it] }
    } else {
        sourceCounts.keys.toList()
    }
    // In audio mode the source filter appears once any source exists. Elsewhere it needs at least
    // two sources to choose between.
    val canAddSource = browsing.allowSourceAdd &&
        (if (isAudioMode) sortedSourceIds.isNotEmpty() else sortedSourceIds.size > 1)
    val canAddLocation = !isAudioMode && browsing.allowPlaceAdd
    val canSwitchSources = !isAudioMode && browsing.allowSourceSwitch && controller.platform.canPickSources
    // With none of the three groups enabled, no menu is passed at all.
    val hasMenu = canAddSource || canAddLocation || canSwitchSources

    var addMenuExpanded by remember { mutableStateOf(false) }
    var sourceMenuExpanded by remember { mutableStateOf(false) }

    val completeSelection = model.request.selectionStyle == SelectionStyle.CompleteSelection
    val selectedSource = model.selectedSource
    // An unknown source key counts as 0 rather than failing.
    val shownCount = if (selectedSource != null) sourceCounts[selectedSource] ?: 0 else model.entries.size
    // A bare number is shown only after scanning ends with no access restrictions. Otherwise the
    // file count wording is used.
    val subtitle = if (!model.isScanning && model.accessStatuses.isEmpty()) {
        shownCount.toString()
    } else {
        FilePickerStrings.fileCount(shownCount)
    }

    // Jump back to the top whenever the query, the sort order or the source filter changes.
    LaunchedEffect(model.query, model.sort, model.selectedSource) {
        listState.scrollToItem(0)
    }

    Box(modifier = modifier.fillMaxSize()) {
        PickerScaffold(
            model.selectedSource?.let { sourceLabels[it] } ?: title,
            subtitle,
            model.selected.size,
            model.request.maxSelection,
            model::cancel,
            model::confirm,
            confirmEnabled = !completeSelection || model.isResolving || model.failure != null,
            fullHeight = model.request.presentation.fullHeight,
            busy = busy,
            menu = if (hasMenu) {
                { dismissThen ->
                    if (canAddSource) {
                        item(key = "all") {
                            MmMenuItem(
                                text = title,
                                selected = model.selectedSource == null,
                                onClick = { dismissThen { model.selectSource(null) } },
                            )
                        }
                        // Keys carry a "source:" prefix so a source id cannot collide with the
                        // "all", "add-files" or "add-location" keys in the same menu.
                        items(sortedSourceIds.size, key = { "source:" + sortedSourceIds[it] }) { index ->
                            val sourceId = sortedSourceIds[index]
                            MmMenuItem(
                                text = sourceLabels[sourceId].orEmpty(),
                                trailingText = (sourceCounts[sourceId] ?: 0).toString(),
                                selected = model.selectedSource == sourceId,
                                onClick = { dismissThen { model.selectSource(sourceId) } },
                            )
                        }
                    }
                    if (canAddLocation) {
                        // This entry calls addFiles and is gated by canAddLocation.
                        item(key = "add-files") {
                            MmMenuItem(
                                text = FilePickerStrings.addSources(),
                                onClick = { dismissThen { model.addFiles() } },
                            )
                        }
                    }
                    if (canSwitchSources) {
                        // This entry calls addLocation and is gated by canSwitchSources.
                        item(key = "add-location") {
                            MmMenuItem(
                                text = FilePickerStrings.addPlace(),
                                onClick = { dismissThen { model.addLocation() } },
                            )
                        }
                    }
                }
            } else {
                null
            },
            content = {
                if (!isAudioMode && (browsing.allowSearch || browsing.allowSort)) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.screenHorizontal),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        if (browsing.allowSearch) {
                            MmButton(
                                if (addMenuExpanded) MmStrings.actionClose() else FilePickerStrings.search(),
                                {
                                    // This flag toggles the search field. Closing it clears the
                                    // query, so the list is never left filtered by a field that is
                                    // no longer visible.
                                    addMenuExpanded = !addMenuExpanded
                                    if (!addMenuExpanded) {
                                        model.setQuery("")
                                    }
                                },
                                enabled = !busy,
                                emphasis = ButtonEmphasis.Tertiary,
                            )
                        }
                        Spacer(Modifier.weight(1f))
                        if (browsing.allowSort) {
                            MmButton(
                                FilePickerStrings.sortLabel(model.sort),
                                { sourceMenuExpanded = true },
                                enabled = !busy,
                                emphasis = ButtonEmphasis.Tertiary,
                            )
                        }
                    }
                    if (addMenuExpanded) {
                        MmSearchField(
                            model.query,
                            model::setQuery,
                            Modifier.fillMaxWidth().padding(horizontal = Spacing.screenHorizontal),
                            placeholder = FilePickerStrings.search(),
                            enabled = !busy,
                        )
                    }
                    MmDivider()
                }
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.screenHorizontal),
                    verticalArrangement = Arrangement.spacedBy(Spacing.gap),
                ) {
                    // Shown only where the platform can request audio access and the "audio" key
                    // is PermissionDenied.
                    if (controller.platform.canRequestAudioAccess &&
                        model.accessStatuses["audio"] == AccessStatus.PermissionDenied
                    ) {
                        MmButton(
                            FilePickerStrings.audioAccess(),
                            {
                                // Audio is selected on the controller first, then its state is
                                // read and passed to the rationale.
                                val access = MediaAccessRegistry.controller
                                access.selectKind(MediaAccessController.Kind.Audio)
                                viewModel.show(permissionRequest, access.state.value)
                            },
                            enabled = !busy,
                            emphasis = ButtonEmphasis.Tertiary,
                        )
                    }
                    if (model.isScanning || busy) {
                        MmProgressIndicator(Modifier.fillMaxWidth(), ProgressStyle.Linear)
                        // Resolving wins over copying, and scanning is the fallback text.
                        val progressText = if (model.isResolving) {
                            FilePickerStrings.resolving()
                        } else if (model.isCopying) {
                            FilePickerStrings.copying()
                        } else {
                            FilePickerStrings.scanning()
                        }
                        MmText(progressText, style = TextStyleType.Caption)
                    }
                    // The denied audio permission has its own button above; any other restriction gets a retry row.
                    if (model.accessStatuses.any { (sourceKey, status) ->
                            !(sourceKey == "audio" && status == AccessStatus.PermissionDenied)
                        }
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            MmText(
                                FilePickerStrings.limitedAccess(),
                                modifier = Modifier.weight(1f),
                                style = TextStyleType.Caption,
                            )
                            MmButton(
                                MmStrings.actionRetry(),
                                model::reloadAccess,
                                enabled = !busy,
                                emphasis = ButtonEmphasis.Tertiary,
                            )
                        }
                    }
                    model.failure?.let { failure ->
                        MmText(FilePickerStrings.failureMessage(failure), style = TextStyleType.Caption)
                        Unit
                    }
                    // Only multi-select pickers show the limit notice.
                    if (model.request.maxSelection > 1 && model.selected.size >= model.request.maxSelection) {
                        MmText(FilePickerStrings.selectionLimitReached(), style = TextStyleType.Caption)
                    }
                }
                val body = if (visibleItems.isNotEmpty()) {
                    RefreshListState.Content
                } else if (model.isScanning) {
                    RefreshListState.Loading
                } else if (model.accessStatuses.values.any { it == AccessStatus.PermissionDenied }) {
                    RefreshListState.Empty(FilePickerStrings.accessDenied())
                } else if (model.accessStatuses.isNotEmpty()) {
                    RefreshListState.Error(FilePickerStrings.limitedAccess())
                } else {
                    // A blank query means the library itself is empty. Otherwise the query
                    // filtered everything out.
                    val message = if (model.query.isBlank()) {
                        FilePickerStrings.emptyLibrary()
                    } else {
                        FilePickerStrings.noFilesShown()
                    }
                    RefreshListState.Empty(message)
                }
                val refreshState = RefreshListState(
                    body,
                    !isAudioMode && model.isScanning,
                    canLoadMore = visibleItems.size < allItems.size,
                    showEndOfList = !model.isScanning && model.accessStatuses.isEmpty(),
                    refreshEnabled = !isAudioMode && !busy,
                )
                MmRefreshList(
                    listState,
                    refreshState,
                    model::refresh,
                    model::loadMore,
                    model::retry,
                    Modifier.weight(1f).lazyDragSelection(
                        listState,
                        visibleItems.map { it.uri },
                        selectedKeys,
                        model::setSelected,
                        !busy && model.request.maxSelection > 1,
                        model.request.maxSelection,
                        visibleItems.filterNot { model.canSelect(it) }.mapTo(LinkedHashSet()) { it.uri },
                    ),
                    itemSpacing = Spacing.gap,
                ) {
                    // Lazy list keys must be unique, so URIs must not repeat within visibleItems.
                    // Keying by URI keeps row state tied to the file across sort and filter
                    // changes.
                    items(visibleItems.size, key = { visibleItems[it].uri }) { index ->
                        val item = visibleItems[index]
                        // Selection numbers are 1-based in selection order, and 0 means not
                        // selected. The third file picked shows 3.
                        val selectionNumber = model.selected.indexOfFirst { it.uri == item.uri } + 1
                        FilePickerRow(
                            item = item,
                            selectionNumber = selectionNumber,
                            added = completeSelection && selectionNumber > 0,
                            accessible = model.canSelect(item),
                            enabled = !busy,
                            showSource = sortedSourceIds.size > 1,
                            singleChoice = model.request.maxSelection <= 1,
                            showBadge = model.request.maxSelection > 1,
                            onClick = { model.toggle(item) },
                        )
                    }
                }
                Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
            },
        )
        // The dialog hides while busy. Options and selectedIndex both follow
        // FilePickerSort.entries order, so index i maps back to entries[i].
        if (sourceMenuExpanded && !busy) {
            val sortLabels = FilePickerSort.entries.map { FilePickerStrings.sortLabel(it) }
            MmChoiceDialog(
                options = sortLabels,
                selectedIndex = model.sort.ordinal,
                onSelect = { index ->
                    model.setSort(FilePickerSort.entries[index])
                    sourceMenuExpanded = false
                },
                onDismiss = { sourceMenuExpanded = false },
            )
        }
        PermissionRationaleHost(
            modelState,
            { viewModel.dismiss() },
            { action ->
                when (action.type) {
                    PermissionAction.RequestPermission -> {
                        // The view model enters its requesting state before the platform request
                        // and is dismissed from requestAudioAccess's callback.
                        viewModel.beginRequest()
                        model.requestAudioAccess { viewModel.dismiss() }
                    }

                    PermissionAction.OpenSettings -> {
                        // Settings open outside the app, so the rationale is dismissed at once
                        // without waiting for a result.
                        MediaAccessRegistry.controller.openSettings()
                        viewModel.dismiss()
                    }

                    else -> viewModel.onAction(action.type)
                }
            },
            Modifier.fillMaxSize(),
        )
    }
}

@Composable
private fun FilePickerRow(
    item: DocumentEntry,
    selectionNumber: Int,
    added: Boolean,
    accessible: Boolean,
    enabled: Boolean,
    showSource: Boolean,
    singleChoice: Boolean,
    showBadge: Boolean,
    onClick: () -> Unit,
) {
    val titleColor = if (accessible && enabled) MmColors.textPrimary else MmColors.textDisabled
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(
                selected = selectionNumber > 0,
                enabled = enabled && (accessible || selectionNumber > 0),
                role = if (singleChoice) Role.RadioButton else Role.Checkbox,
                onClick = onClick,
            )
            .padding(horizontal = MmListDimens.rowHorizontalPadding, vertical = Spacing.rowVertical),
        horizontalArrangement = Arrangement.spacedBy(MmListDimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MmIcon(
            icon = if (item.mimeType.startsWith("audio/")) Icons.audio() else Icons.file(),
            size = MmIconSize.listItem,
            tint = MmColors.textSecondary,
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Spacing.gap),
        ) {
            MmText(item.displayName, maxLines = 2, color = titleColor)
            // Locale.ROOT keeps the upper-cased extension independent of the device locale. A name
            // without a dot yields an empty extension, and the MIME type is shown instead.
            // "song.mp3" gives "MP3".
            val extension = item.displayName.substringAfterLast('.', "").uppercase(Locale.ROOT)
            val statusLabel = listOf(
                extension.ifBlank { item.mimeType },
                formatDateOrDash(item.sizeBytes, LocalAppLocale.current),
                formatDateOrEmpty(item.addedAt, LocalAppLocale.current),
            ).filter { it.isNotBlank() }.joinToString(" · ")
            MmText(statusLabel, style = TextStyleType.Caption, color = MmColors.textSecondary)
            if (showSource) {
                MmText(
                    item.sourceName.ifBlank { FilePickerStrings.sourceKindLabel(item.sourceKind) },
                    style = TextStyleType.Caption,
                    maxLines = 1,
                    color = MmColors.textSecondary,
                )
            }
            // The needs-access note takes precedence over the added note.
            if (!accessible) {
                MmText(FilePickerStrings.needsAccess(), style = TextStyleType.Caption)
            } else if (added) {
                MmText(FilePickerStrings.added(), style = TextStyleType.Caption, color = MmColors.accent)
            }
        }
        if (showBadge) {
            MmCountBadge(selectionNumber, BadgeStyle.Content)
        }
    }
}

@Composable
internal fun FilePickerHost(
    state: FilePickerController,
    modifier: Modifier = Modifier,
) {
    val model = state.currentModel() ?: return
    // A new picker session starts with fresh content state.
    key(model) {
        FilePickerContent(controller = state, model = model, modifier = modifier)
    }
}
