/*
 * Renders a file picker for the current request of a FilePickerController and wraps it as a page
 * stack entry. The entry builder and FilePickerHost both read currentRequest and produce nothing
 * when it is null, and FilePickerHost keys FilePickerContent on the model so that a new request
 * drops every remembered value. FilePickerContent derives source counts, labels, menu availability
 * and list state from the FilePickerModel, and sends user actions such as toggle, sort, query,
 * source choice, refresh, load more and access retry back to the model. It also runs an
 * audio-permission rationale through a PermissionRequestViewModel and the media access controller
 * from AuthConfig. FilePickerRow draws one entry with an icon, its name, a type, size and date
 * caption, an optional source line, an access or added note and a selection badge.
 */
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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import Q3.AuthConfig
import app.core.AppLocale
import app.core.LivePhotoProvider
import app.core.NumberFormatter
import app.core.MediaSource
import app.core.PermissionAction
import app.core.PermissionNeed
import app.core.PermissionRationaleAction
import app.core.PermissionRequestSnapshot
import app.core.PermissionRequestViewModel
import app.core.RationaleScene
import app.media.DocumentEntry
import app.media.Failure as AccessStatus
import app.media.MediaAccessController
import app.media.MediaDetailsKt
import app.mediapicker.model.SelectionStyle
import app.ui.ButtonEmphasis
import app.ui.Icons
import app.ui.LocalAppLocale
import app.ui.MmButton
import app.ui.MmChoiceDialog
import designsystem.MmColors
import app.ui.MmCountBadge
import app.ui.MmDivider
import app.ui.MmIcon
import app.ui.MmIconSize
import app.ui.MmMenuItem
import designsystem.MmProgressIndicator
import app.ui.MmListUiState
import app.ui.MmRefreshList
import app.ui.MmTextField
import app.ui.MmStrings
import app.ui.MmText
import app.ui.PageStackEntry
import app.ui.PermissionGuideComposables
import app.ui.Spacing
import app.ui.TextStyleType
import app.ui.lazyDragSelection
import java.util.Locale

/**
 * A null timestamp yields an empty string, which FilePickerRow's isNotBlank filter then drops from
 * the caption, so no separator is left dangling.
 */
private fun formatDateOrEmpty(timestamp: Long?, locale: AppLocale): String =
    timestamp?.let { NumberFormatter.formatDate(it, locale) }.orEmpty()

/**
 * Formats the value with MediaDetailsKt.formatBytes, not as a date. A null size becomes an em dash instead of
 * an empty string, so the size slot survives the blank filter in FilePickerRow, while a missing
 * date is dropped.
 */
internal fun formatDateOrDash(timestamp: Long?, locale: AppLocale): String =
    timestamp?.let { MediaDetailsKt.formatBytes(it, " ", locale, 0, 0) } ?: "—"

/**
 * all() is true on an empty list, so the isEmpty check is what stops an empty source from counting
 * as audio-only. Every MIME type must start with "audio/" and every extension must be one of
 * LivePhotoProvider.audio's.
 */
internal fun LivePhotoProvider.isAudioOnly(): Boolean =
    !isEmpty && mimeTypes.all { it.startsWith("audio/") } && extensions.all { ext -> ext in LivePhotoProvider.audio.extensions }

/**
 * Returns null when the controller has no current request, so the caller gets no page at all.
 * Otherwise the session key and cancel action come from the model, and the content is
 * FilePickerHost, which reads currentRequest again when it composes.
 */
@Composable
internal fun rememberFilePickerPageStackEntry(
    state: FilePickerController,
    modifier: Modifier = Modifier,
): PageStackEntry? {
    val model = state.currentRequest ?: return null
    return PageStackEntry(
        sessionKey = model.sessionKey(),
        onCancel = model::cancel,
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
    // Remembered, so rationale state survives recomposition; because FilePickerHost keys this
    // composable on the model, each new request starts with a fresh view model.
    val viewModel = remember { PermissionRequestViewModel() }
    val modelState by viewModel.state.collectAsState()
    val browsing = model.request.browsing
    // Audio mode changes the title and source labels, sorts sources by label, hides the search and
    // sort row, disables some menu items and turns off the scanning indicator in the list state.
    val isAudioMode = model.request.filter.isAudioOnly()
    val title = if (isAudioMode) FilePickerStrings.audioTitle() else FilePickerStrings.title()

    // Describes the media-library audio permission that the rationale scene below presents; it is
    // rebuilt on every recomposition from the current strings and title.
    val rationale = PermissionNeed(
        MediaSource.MediaLibrary,
        "media_library_audio",
        FilePickerStrings.audioAccess(),
        title,
        FilePickerStrings.audioAccessReason(),
        false,
        FilePickerStrings.audioAccessDetail(),
        emptyList<String>(),
    )
    // Offers RequestPermission, OpenSettings and Skip actions, which the handler passed to
    // MmPermissionGuideHost at the bottom dispatches on by action type.
    val permissionRequest = RationaleScene(
        "file_picker_audio",
        "choose_audio_file",
        title,
        FilePickerStrings.audioAccessReason(),
        rationale,
        emptyList<String>(), emptyList<String>(), emptyList<String>(),
        listOf(
            PermissionRationaleAction(PermissionAction.RequestPermission, MmStrings.actionGrantAccess(), null, 4, null),
            PermissionRationaleAction(PermissionAction.OpenSettings, MmStrings.actionOpenSettings(), null, 4, null),
            PermissionRationaleAction(PermissionAction.Skip, MmStrings.actionSkip(), null, 4, null),
        ),
        false,
    )

    val allItems = model.results
    // Only the first visibleCount results are shown; canLoadMore compares this against all
    // results, so with 120 results and visibleCount 50, 50 rows show and loadMore stays available.
    val visibleItems = allItems.take(model.visibleCount)
    val busy = model.isResolving
    // Keyed by uri; the LinkedHashSet keeps selection order for the drag-selection modifier.
    val selectedKeys = model.selected.mapTo(LinkedHashSet()) { it.uri }

    // Counts all entries, not the filtered results, and is recomputed only when entries changes;
    // entries with keys a, a, b give {a=2, b=1}, with keys in first-seen order.
    val sourceCounts = remember(model.entries) {
        model.entries.groupingBy { model.sourceKeyOf(it) }.eachCount()
    }
    // Not remembered; when several entries share a source key, the last entry's label wins,
    // because associate overwrites earlier pairs. In audio mode the label is the entry's drive
    // name, falling back to the source-kind label when the drive name is blank.
    val sourceLabels = model.entries.associate { entry ->
        val sourceId = model.sourceKeyOf(entry)
        val label = if (isAudioMode) {
            entry.drive.ifBlank { FilePickerStrings.sourceKindLabel(entry.sourceId) }
        } else {
            FilePickerStrings.sourceKindLabel(entry.sourceId)
        }
        sourceId to label
    }
    // Audio mode orders source keys by their label; other modes keep the first-seen order of
    // sourceCounts.
    val sortedSourceIds = if (isAudioMode) {
        sourceCounts.keys.sortedBy { sourceLabels[it] }
    } else {
        sourceCounts.keys.toList()
    }
    // Gates the "all" item and the per-source items in the menu: audio mode needs at least one
    // source, other modes need two or more, so a single source outside audio mode hides them.
    val canAddSource = browsing.allowSourceAdd &&
        (if (isAudioMode) sortedSourceIds.isNotEmpty() else sortedSourceIds.size > 1)
    val canAddLocation = !isAudioMode && browsing.allowPlaceAdd
    // Gates the "add location" menu item, which also needs the platform to support single select.
    val canSwitchSources = !isAudioMode && browsing.allowSourceSwitch && controller.platform.isSingleSelectSupported
    val hasMenu = canAddSource || canAddLocation || canSwitchSources

    // addMenuExpanded shows or hides the search field, and sourceMenuExpanded opens the sort
    // dialog; both start false again for each new model because of the key in FilePickerHost.
    var addMenuExpanded by remember { mutableStateOf(false) }
    var sourceMenuExpanded by remember { mutableStateOf(false) }

    // With CompleteSelection, confirm is disabled while the model is resolving, and selected rows
    // show the added note.
    val completeSelection = model.request.behavior.selectionStyle == SelectionStyle.CompleteSelection
    val selectedSource = model.selectedSource
    // With a source filter this is that source's count, or 0 if the key is absent, otherwise all
    // entries; for counts {a=3, b=2} and selectedSource b, it gives 2.
    val shownCount = if (selectedSource != null) sourceCounts[selectedSource] ?: 0 else model.entries.size
    // Shows the bare number only once scanning has finished and no access status is recorded;
    // while scanning, or with any restriction, the fileCount wording is used.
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
        // The title shows the selected source's label, falling back to the picker title when no
        // source is chosen or the label is missing.
        PickerScaffold(
            model.selectedSource?.let { sourceLabels[it] } ?: title,
            subtitle,
            model.selected.size,
            model.request.maxSelectionCount,
            model::cancel,
            model::confirm,
            showConfirm = true,
            compactToolbar = false,
            confirmEnabled = !completeSelection || !model.isResolving,
            actions = {},
            albumMenu = if (hasMenu) {
                { dismissThen ->
                    if (canAddSource) {
                        // Selecting "all" clears the source filter by passing null.
                        item(key = "all") {
                            MmMenuItem(
                                text = title,
                                selected = model.selectedSource == null,
                                onClick = { dismissThen { model.selectSource(null) } },
                            )
                        }
                        // The "source:" prefix keeps these keys apart from the fixed "all",
                        // "add-files" and "add-location" keys in the same lazy menu.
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
                        item(key = "add-files") {
                            MmMenuItem(
                                text = FilePickerStrings.addFiles(),
                                onClick = { dismissThen { model.addFiles() } },
                            )
                        }
                    }
                    if (canSwitchSources) {
                        item(key = "add-location") {
                            MmMenuItem(
                                text = FilePickerStrings.addLocation(),
                                onClick = { dismissThen { model.addLocation() } },
                            )
                        }
                    }
                }
            } else {
                null
            },
            onAlbumMenuExpandedChange = {},
            content = {
                if (!isAudioMode && (browsing.allowSearch || browsing.allowSort)) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.contentHorizontal),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        if (browsing.allowSearch) {
                            MmButton(
                                if (addMenuExpanded) MmStrings.actionClose() else FilePickerStrings.search(),
                                {
                                    // Closing the search field also clears the query, so a hidden
                                    // field does not keep narrowing the results.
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
                        MmTextField(
                            model.query,
                            model::setQuery,
                            Modifier.fillMaxWidth().padding(horizontal = Spacing.contentHorizontal),
                            placeholder = FilePickerStrings.search(),
                            enabled = !busy,
                        )
                    }
                    MmDivider()
                }
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.contentHorizontal),
                    verticalArrangement = Arrangement.spacedBy(Spacing.itemGap),
                ) {
                    // The audio-access button appears only while the controller can still request
                    // access and the "audio" source is recorded as PermissionDenied.
                    if (AuthConfig.mediaAccessController().state.value.canRequest &&
                        model.accessStatuses["audio"] == AccessStatus.PermissionDenied
                    ) {
                        MmButton(
                            FilePickerStrings.audioAccess(),
                            {
                                val access = AuthConfig.mediaAccessController()
                                // The scope is set before state.value is read, so the snapshot
                                // handed to showRationale is taken after the switch to audio.
                                access.setScope(MediaAccessController.MediaScope.Audio)
                                viewModel.showRationale(permissionRequest, access.state.value)
                            },
                            enabled = !busy,
                            emphasis = ButtonEmphasis.Tertiary,
                        )
                    }
                    // One indicator covers both scanning and resolving; when both are true, the
                    // resolving text wins.
                    if (model.isScanning || busy) {
                        MmProgressIndicator(Modifier.fillMaxWidth())
                        val progressText = if (model.isResolving) {
                            FilePickerStrings.resolving()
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
                    // Shown only in multi-select once the limit is reached, for example with a
                    // maximum of 5 and 5 items selected.
                    if (model.request.maxSelectionCount > 1 && model.selected.size >= model.request.maxSelectionCount) {
                        MmText(FilePickerStrings.selectionLimitReached(), style = TextStyleType.Caption)
                    }
                }
                val body = if (visibleItems.isNotEmpty()) {
                    // The order matters: any visible row means content, then scanning means
                    // loading, then any denied permission, then any other restriction, and only
                    // then an empty message chosen by whether the query is blank.
                    MmListUiState.FirstLoadState.Content
                } else if (model.isScanning) {
                    MmListUiState.FirstLoadState.Loading
                } else if (model.accessStatuses.values.any { it == AccessStatus.PermissionDenied }) {
                    MmListUiState.FirstLoadState.Empty(FilePickerStrings.needsAccess())
                } else if (model.accessStatuses.isNotEmpty()) {
                    MmListUiState.FirstLoadState.Error(FilePickerStrings.limitedAccess())
                } else {
                    val message = if (model.query.isBlank()) {
                        FilePickerStrings.emptyLibrary()
                    } else {
                        FilePickerStrings.noFilesShown()
                    }
                    MmListUiState.FirstLoadState.Empty(message)
                }
                val refreshState = MmListUiState(
                    body,
                    !isAudioMode && model.isScanning,
                    MmListUiState.AppendState.Idle,
                    canLoadMore = visibleItems.size < allItems.size,
                )
                MmRefreshList(
                    listState,
                    refreshState,
                    model::refresh,
                    model::loadMore,
                    model::reloadAccess,
                    Modifier.weight(1f).lazyDragSelection(
                        listState,
                        visibleItems.map { it.uri },
                        selectedKeys,
                        model::setSelected,
                        !busy && model.request.maxSelectionCount > 1,
                        model.request.maxSelectionCount,
                        visibleItems.filterNot { model.canSelect(it) }.mapTo(LinkedHashSet()) { it.uri },
                    ),
                    itemSpacing = Spacing.itemGap,
                ) {
                    // Rows are keyed by uri, so a row keeps its state when sorting or filtering
                    // moves it.
                    items(visibleItems.size, key = { visibleItems[it].uri }) { index ->
                        val item = visibleItems[index]
                        // This is the 1-based position in the selection order, or 0 when not
                        // selected; the third selected item gets 3.
                        val selectionNumber = model.selected.indexOfFirst { it.uri == item.uri } + 1
                        // Source lines appear only when more than one source exists, and a maximum
                        // of 1 or less makes the row a radio choice without a badge.
                        FilePickerRow(
                            item = item,
                            selectionNumber = selectionNumber,
                            added = completeSelection && selectionNumber > 0,
                            accessible = model.canSelect(item),
                            enabled = !busy,
                            showSource = sortedSourceIds.size > 1,
                            singleChoice = model.request.maxSelectionCount <= 1,
                            showBadge = model.request.maxSelectionCount > 1,
                            onClick = { model.toggle(item) },
                        )
                    }
                }
                Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
            },
        )
        // While busy the dialog is hidden but the flag stays set, so it reappears when busy
        // clears.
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
        // Dismissing the guide through the host is recorded as a Skip.
        PermissionGuideComposables.MmPermissionGuideHost(
            modelState as PermissionRequestSnapshot?,
            { viewModel.dismissRationale(PermissionAction.Skip) },
            { action: PermissionRationaleAction ->
                when (action.type) {
                    PermissionAction.RequestPermission -> {
                        // The rationale is confirmed first, and it is dismissed only when
                        // requestAudioAccess invokes its callback, so it stays up for the whole
                        // request.
                        viewModel.confirmRationale()
                        model.requestAudioAccess { viewModel.dismissRationale(PermissionAction.RequestPermission) }
                    }

                    PermissionAction.OpenSettings -> {
                        // Settings are opened through the shared access controller before the
                        // rationale is dismissed with OpenSettings.
                        AuthConfig.mediaAccessController().openAppSettings()
                        viewModel.dismissRationale(PermissionAction.OpenSettings)
                    }

                    else -> viewModel.dismissRationale(action.type)
                }
            },
            Modifier.fillMaxSize(),
            currentComposer as F.Composer,
            0,
            0,
        )
    }
}

@Composable
internal fun FilePickerRow(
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
    // The title is greyed out when the entry is not accessible or while the picker is busy.
    val titleColor = if (accessible && enabled) MmColors.textPrimary else MmColors.textDisabled
    // The row is clickable when not busy and either accessible or already selected, so a selected
    // entry that lost access can still be deselected.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(
                selected = selectionNumber > 0,
                enabled = enabled && (accessible || selectionNumber > 0),
                role = if (singleChoice) Role.RadioButton else Role.Checkbox,
                onClick = onClick,
            )
            .padding(horizontal = Spacing.m, vertical = Spacing.s),
        horizontalArrangement = Arrangement.spacedBy(Spacing.itemGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon depends only on the MIME prefix: any "audio/" type gets the music icon.
        MmIcon(
            icon = if (item.mimeType.startsWith("audio/")) Icons.fileMusic else Icons.files,
            size = MmIconSize.medium,
            tint = Color(MmColors.textSecondary),
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Spacing.itemGap),
        ) {
            MmText(item.name, maxLines = 2, color = titleColor)
            // Names without a dot give an empty extension, so the MIME type is shown instead:
            // "song.mp3" gives "MP3", while "README" falls back to the MIME type. Locale.ROOT
            // keeps uppercasing independent of the user's locale.
            val extension = item.name.substringAfterLast('.', "").uppercase(Locale.ROOT)
            // Blank parts are dropped before joining, so a known size with no date yields two
            // parts and a single separator.
            val statusLabel = listOf(
                extension.ifBlank { item.mimeType },
                formatDateOrDash(item.size, LocalAppLocale.current),
                formatDateOrEmpty(item.modifiedMillis, LocalAppLocale.current),
            ).filter { it.isNotBlank() }.joinToString(" · ")
            MmText(statusLabel, style = TextStyleType.Caption, color = MmColors.textSecondary)
            // The source line uses the drive name, falling back to the source-kind label when it
            // is blank.
            if (showSource) {
                MmText(
                    item.drive.ifBlank { FilePickerStrings.sourceKindLabel(item.sourceId) },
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
        // The badge receives 0 for unselected rows.
        if (showBadge) {
            MmCountBadge(selectionNumber)
        }
    }
}

/**
 * Draws nothing when the controller has no current request.
 */
@Composable
internal fun FilePickerHost(
    state: FilePickerController,
    modifier: Modifier = Modifier,
) {
    val model = state.currentRequest ?: return
    // A new picker session starts with fresh content state.
    key(model) {
        FilePickerContent(controller = state, model = model, modifier = modifier)
    }
}
