package app.taltavio.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.dialogs.PathDialog
import app.gif.outputDirectory
import app.gif2.LocalPickerProvider
import app.media.AnimationRepeatPolicy
import app.media.createImportSource
import app.media.getFilesDirPath
import app.media.MediaFileName
import app.media.MediaPreviewOverlay
import app.media.MediaPreviewRequest
import app.media.MediaPreviewState
import app.media.MmMediaPreviewInfoConfig
import app.media.MmMediaPreviewItem
import app.media.ResourceSource
import app.media.StorageDirectories
import app.mediapicker.model.MediaImporter
import app.navigation.FireRouteStack
import app.obbemex.MembershipEntry
import app.obbemex.VipTier
import app.obbemex.VipUsageFactory
import app.pay.PayStateHolder
import app.share.LibrarySaver
import app.share.ShareOutcome
import app.share.ShareRequest
import app.share.ShareSheet
import app.sticker2.isExportable
import app.taltavio.strings.GifStrings
import app.taltavio.components.QuickPanelAction
import app.taltavio.components.TaltaVioQuickPanel
import app.taltavio.components.taltaVioQuickPanelCommonActions
import app.taltavio.strings.TaltaVioStrings
import app.ui.ButtonEmphasis
import app.ui.LocalAppLocale
import app.ui.MediaThumbnail
import app.ui.MmButton
import app.ui.MmDialog
import app.ui.MmDialogContent
import app.ui.MmStrings
import app.ui.MmText
import app.ui.SnackbarHost
import app.ui.TextStyleType
import dispatch.AppDispatchers
import java.io.File
import kotlinx.coroutines.launch

/** The outputs' record store (outputs/records.json over the output folder), kept while the caller stays composed. */
@Composable
internal fun rememberOutputRecordStore(): GifOutputRecordStore {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    return remember { GifOutputRecordStore(File(context.filesDir, "outputs/records.json"), outputDirectory(context), scope) }
}

/**
 * The home's bottom tabs (RecordKind): the workspace, the GIF / image outputs, the video outputs, and "me", which
 * opens the Profile route. The outputs tabs share one record [store] (the root's), read again each time a tab opens;
 * [home] gets it too, to register the outputs its runs publish. [openedRecord] (a record's id, from a search result)
 * opens its tab on the record's preview. The tabs show while [tabsShown] (not under a tool's editor page).
 */
@Composable
internal fun TaltaVioHomeTabs(routeStack: FireRouteStack, openedRecord: MutableState<String?>? = null, tabsShown: Boolean = true, selected: MutableState<RecordKind> = remember { mutableStateOf(RecordKind.Home) }, store: GifOutputRecordStore = rememberOutputRecordStore(), exportStickers: ((TaltaVioOutputRecord) -> Unit)? = null, home: @Composable (GifOutputRecordStore) -> Unit) {
    // A record opened from a search result: its tab opens with the record's preview, as a tap there does.
    val opened = remember { mutableStateOf<TaltaVioOutputRecord?>(null) }
    LaunchedEffect(openedRecord?.value) {
        val id = openedRecord?.value ?: return@LaunchedEffect
        store.load()
        opened.value = store.records.firstOrNull { it.recordId == id }?.also { selected.value = toLabelKind(it.kind) }
        openedRecord.value = null
    }
    Column(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxWidth()) {
            when (selected.value) {
                RecordKind.Gif -> TaltaVioOutputTab(OutputKind.Gif, store, routeStack, opened, exportStickers) { selected.value = RecordKind.Home }
                RecordKind.Video -> TaltaVioOutputTab(OutputKind.Video, store, routeStack, opened) { selected.value = RecordKind.Home }
                else -> home(store)
            }
        }
        val strings = GifStrings.forLocale(LocalAppLocale.current)
        if (tabsShown) Row(Modifier.fillMaxWidth()) {
            for (kind in RecordKind.entries) {
                val label = when (kind) {
                    RecordKind.Home -> strings.homeTabTitle()
                    RecordKind.Gif -> strings.outputTabTitleGif()
                    RecordKind.Video -> strings.outputTabTitleVideo()
                    RecordKind.Me -> strings.meTabTitle()
                }
                MmButton(label, {
                    if (kind == RecordKind.Me) routeStack.push(SettingsScreen.Profile.INSTANCE) else selected.value = kind
                }, emphasis = if (kind == selected.value) ButtonEmphasis.Primary else ButtonEmphasis.Tertiary)
            }
        }
    }
}

/**
 * One outputs tab: the records of [kind] on the generated-output page (the GIF tab's save location, an album name,
 * can be changed, and GIF outputs are saved into that album), the tab's records previewed in the preview pager from
 * a tapped one (a video plays there), whose "more" opens the shown record's quick panel, its row action (save to the
 * album; a sticker sheet's: [exportStickers], its stickers' export), the removal of the selected records (its notice in
 * the snackbar), and the import of media picked from the gallery or files. The quick panel's Feedback opens that route
 * on [routeStack], its VIP entry the tab's VIP sheet. [onCreate] is the empty tab's way to the tools; [opened] is a
 * record to open as the tab shows.
 */
@Composable
internal fun TaltaVioOutputTab(kind: OutputKind, store: GifOutputRecordStore, routeStack: FireRouteStack, opened: MutableState<TaltaVioOutputRecord?>? = null, exportStickers: ((TaltaVioOutputRecord) -> Unit)? = null, onCreate: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val saveLocation = remember { SaveLocationState() }
    val preview = remember { mutableStateOf<TaltaVioOutputQuickPanelState?>(null) }
    val pager = remember { mutableStateOf<MediaPreviewState>(MediaPreviewState.Idle) }
    LaunchedEffect(kind) {
        saveLocation.load()
        store.load()
    }
    val saver = remember {
        // GIF outputs go to the album chosen in the save-location dialog (none: the system default folder).
        val album = { saveLocation.saveLocation?.takeIf { kind == OutputKind.Gif }?.let { MediaFileName.parseOrNull(it.label) } }
        LibrarySaver(StorageDirectories.createDataSource(context, null, album), { operation -> scope.launch { operation() } }).apply {
            receiptCallback = { item, result ->
                store.mergeSaved(SavedOutput(item.sourceUri, item.sourceUri, result.mediaUri, result.copiedToSystemLibrary, @Suppress("UNCHECKED_CAST") (result.qualityIssues as Set<String>), null))
            }
        }
    }
    val strings = GifStrings.forLocale(LocalAppLocale.current)
    val savedText = strings.savedToAlbum()
    val saveToAlbum = { record: TaltaVioOutputRecord ->
        saver.prepare(shareRequestOf(record)) { outcome -> if (outcome == ShareOutcome.Completed) SnackbarHost.show(savedText) }
    }
    // The quick panel's share opens the record's share sheet (its save to the album is this tab's).
    val sharing = remember { mutableStateOf<ShareRequest?>(null) }
    val records = store.records.filter { it.kind == kind }
    val noPreviews = remember { object : ResourceSource { override fun load(itemId: String): app.media.CachedItem? = null } }
    val open = { record: Any? ->
        val request = MediaPreviewRequest("outputs:$kind:${(record as TaltaVioOutputRecord).recordId}", records.map(::previewItem), records.indexOf(record).coerceAtLeast(0))
        pager.value = MediaPreviewState(request, null, MmMediaPreviewInfoConfig(false, false))
    }
    LaunchedEffect(opened?.value) {
        opened?.value?.let(open::invoke)
        opened?.value = null
    }
    val create = { onCreate() }
    // The import copies the picked media into the app's "imports" folder and lists them on this tab.
    val importer = remember {
        MediaImporter(createImportSource({ getFilesDirPath(context) + "/imports" }, AppDispatchers.instance, context), LocalPickerProvider)
    }
    // The records' imported copies go with them (RemoveRecordsTask, run while the records are still listed). Its notice:
    // "Removed from the list, but some app copies could not be cleaned up." (a copy stays), or the removal failed.
    val remove = { keys: Any? ->
        val ids = records.filter { it.path in (keys as Set<*>) }.mapTo(HashSet()) { it.recordId }
        scope.launch {
            RemoveRecordsTask(SnackbarHost::show, strings.string797(), strings.outputRemoveFailed(), store, ids, AppDispatchers.instance, importer).invoke(this)
            store.remove(ids)
        }
    }
    val importAction = rememberTaltaVioLocalImportAction(importer, store, AppDispatchers.instance, { _, _ -> }, { SnackbarHost.show(it) })
    val import = importAction?.let { action -> { action(kind) } }
    if (kind == OutputKind.Video) {
        VideoOutputTabPage.INSTANCE.content(null, records, null, open, noPreviews, remove, import, create, !store.isLoaded, null, currentComposer as app.frame.Composer, 0, 0, 0)
    } else {
        TaltaVioOutputTabsKt.showGeneratedTabPage(
            saveLocation, !store.isLoaded, kind, null, records, null, open, noPreviews, remove, import, create,
            // A sticker sheet's row action exports its stickers ([exportStickers]); another record's saves it to the album.
            { record: Any? -> record as TaltaVioOutputRecord; if (exportStickers != null && isExportable(record)) exportStickers(record) else saveToAlbum(record) },
            currentComposer as F.Composer, 0, 0, 0,
        )
    }
    // The pager closes before the shown record's quick panel opens.
    MediaPreviewOverlay(pager.value, { pager.value = MediaPreviewState.Idle }) { item ->
        records.firstOrNull { it.recordId == item.id }?.let { record ->
            MmButton(MmStrings.getMore(currentComposer as app.frame.Composer, 0), {
                pager.value = MediaPreviewState.Idle
                preview.value = TaltaVioOutputQuickPanelState(record) { preview.value = null }
            }, emphasis = ButtonEmphasis.Secondary)
        }
    }
    // The quick panel's VIP entry opens the VIP sheet on the membership overview of this tab's previews.
    val payViewModel = remember { unpaidPayViewModel(AppDispatchers.instance) }
    val payState = remember { PayStateHolder(payViewModel) }
    val vipEntry = if (kind == OutputKind.Video) MembershipEntry.VideoPreviewQuickPanel else MembershipEntry.GifPreviewQuickPanel
    preview.value?.let { state ->
        OutputQuickPanel(state, saveToAlbum, { routeStack.push(SettingsScreen.Feedback.INSTANCE) }, {
            preview.value = null
            payState.startFlowWith(VipUsageFactory.INSTANCE.membershipOverview(vipEntry, VipTier.Free))
        }) { record -> preview.value = null; sharing.value = shareRequestOf(record) }
    }
    sharing.value?.let { ShareSheet(it, saver) { sharing.value = null } }
    TaltaVioPaySheet(payState, payViewModel, routeStack)
}

/** A record's share request (its file, as the save to the album and the share sheet take it), as a Live Photo or not. */
internal fun shareRequestOf(record: TaltaVioOutputRecord, isLivePhoto: Boolean = record.isLivePhoto): ShareRequest = ExportOutputs.buildOutput(
    record.path, record.recordId, record.sizeBytes, record.mediaUri, record.displayName, record.contentType,
    record.mediaKind == app.media.MediaType.AnimatedImage, isLivePhoto,
)

/** A record as a preview pager's item: its file (an album item: its content:// uri), played or shown by its media kind. */
private fun previewItem(record: TaltaVioOutputRecord): MmMediaPreviewItem {
    val uri = record.path.takeIf { it.startsWith("content://") } ?: File(record.path).toURI().toString()
    return MmMediaPreviewItem(
        record.recordId, uri, record.mediaKind, uri, "", record.displayName, record.contentType ?: "", record.durationMs, null,
        record.isLivePhoto, "${record.sizeBytes}:${record.createdAt}", AnimationRepeatPolicy.Default.INSTANCE,
    )
}

/**
 * A record's quick panel (the tree's TaltaVioQuickPanel): share, show its path, [onFeedback], [onOpenVip] and the tab's
 * save to the album; its close row closes it.
 */
@Composable
private fun OutputQuickPanel(
    state: TaltaVioOutputQuickPanelState, saveToAlbum: (TaltaVioOutputRecord) -> Unit, onFeedback: () -> Unit, onOpenVip: () -> Unit,
    share: (TaltaVioOutputRecord) -> Unit,
) {
    val record = state.record
    val pathShown = remember(record) { mutableStateOf(false) }
    val actions = taltaVioQuickPanelCommonActions(record.path, true, false, { share(record) }, { pathShown.value = true }, onFeedback, onOpenVip) +
        QuickPanelAction(GifStrings.forLocale(LocalAppLocale.current).saveToAlbum(), leading = null, onClick = { saveToAlbum(record) })
    TaltaVioQuickPanel(emptyList(), false, actions, {}, { state.requestPreviewDismiss.invoke() }, {})
    if (pathShown.value) {
        val copied = TaltaVioStrings.INSTANCE.getQuickPanelPathCopied(currentComposer as F.Composer, 0)
        PathDialog(record.path, onDismiss = { pathShown.value = false }, onConfirm = { pathShown.value = false; SnackbarHost.show(copied) })
    }
}
