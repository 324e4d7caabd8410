package app.taltavio.ui

import F.l_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.gif.ObbeMexEngine
import app.gif.TaltaVioMediaPlatform
import app.gif.factory
import app.gif.runEditorOperation
import app.gif.runWithOptionalHandler
import app.gif.GifRepository
import app.gif.MediaLibraryFormatIndex
import app.gif.buildMediaItem
import app.gif.toSource
import app.gif.editor.GifImageMimeMismatch
import app.gif.editor.GifImageMimeScanProgress
import app.gif.editor.GifImageMimeScanResult
import app.gif.editor.MismatchCoverage
import app.gif.editor.OutputFile
import app.gif.editor.OutputTarget
import app.media.MediaContentFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.obbemex.GifVipPaywallContext
import app.obbemex.MembershipEntry
import app.obbemex.VipTier
import app.obbemex.VipUsageFactory
import app.media.MediaPreviewOverlay
import app.media.MediaPreviewState
import app.orders.PayUiState
import app.orders.PayViewModel
import app.pay.PayStateHolder
import app.gif.editor.TaltaVioOutput
import app.media.EditorStrings
import app.media.OutputFileStore
import app.media.StorageDirectories
import app.media.SystemMediaSaveResult
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.palette.ColorPaletteProvider
import app.palette.ColorSettingsPage
import app.palette.PaletteRepository
import app.gif.editor.EditorActionHandler
import app.gif.editor.GifSourceFile
import app.gif.editor.ObbeMexRunResult
import app.gif.editor.EditorContent
import app.gif.editor.ExitGuardRegistry
import app.gif.editor.MediaIdResolver
import app.gif.editor.ObbeMexNotices
import app.gif.editor.TaltaVioPlatformActions
import app.gif.editor.ToolCategory
import app.gif.editor.ToolId
import app.gif.editor.ToolRegistry
import app.toolbox.job.ToolEntry
import app.api.AsyncHttpTransport
import app.share.ShareRequest
import app.api.AuthenticatedApiClient
import app.cloud.task2.CloudTaskGatewayProvider
import androidx.compose.ui.platform.LocalContext
import java.io.File
import app.sticker2.StickerStyleCover
import app.taltavio.header.HeaderState
import app.toolbox.job.TaltaVioAnalytics
import app.navigation.FireRouteStack
import dispatch.AppDispatchers
import dispatch.CoroutineDispatchers
import app.nameformat.EditorNaming
import app.nameformat.NameFormatScreen
import app.taltavio.profile.AccountHost
import app.taltavio.profile.AppearanceHost
import app.taltavio.profile.CreditsDetailHost
import app.taltavio.profile.CreditsHost
import app.taltavio.profile.FeedbackHistoryHost
import app.taltavio.profile.FeedbackPageHost
import app.taltavio.profile.InviteHost
import app.taltavio.profile.ProfileHost
import app.taltavio.profile.TaltaVioFunctionSettingsPage
import app.taltavio.profile.openColorSettings
import app.taltavio.profile.ProfilePagesHost
import app.taltavio.strings.GifStrings
import app.taltavio.strings.TaltaVioStrings
import app.ui.AppToast
import app.ui.DisplayState
import app.ui.FireStandardAppRoot
import app.ui.FireStandardAppRootSpec
import app.ui.LocalAppLocale
import app.ui.LocalOnBack
import app.ui.MmText
import app.ui.TextStyleType
import app.ui.ThemeSetting
import app.ui.ToastDuration
import app.ui.ToolboxLocals
import app.search.SearchState
import app.ui.WidgetsKt
import com.drarinex.fire.taltavio.editor.EditorAction
import com.drarinex.fire.taltavio.editor.GifToolSpec
import com.drarinex.fire.taltavio.editor.ObbeMexController
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import com.drarinex.fire.app.taltavio.ApplyPatchCoroutine
import com.drarinex.fire.app.taltavio.ApplyFilterCoroutine
import app.gif.StickerSheetSplitRequest
import app.gif.buildStickerSheet
import com.drarinex.fire.app.taltavio.ConvertEntryTask
import com.drarinex.fire.app.taltavio.ImportSessionCoroutine
import com.drarinex.fire.app.taltavio.LookupValueTask
import com.drarinex.fire.app.taltavio.ReadFlagsTask
import com.drarinex.fire.app.taltavio.SaveSnapshotTask
import com.drarinex.fire.app.taltavio.MainActivity
import com.drarinex.fire.media.createMediaStore
import com.drarinex.fire.taltavio.editor.ImportState
import app.gif.editor.GifMediaFilters
import app.gif.editor.SourceKind
import app.gif.editor.OperationKind
import app.gif.editor.SourcePreparationRequest
import app.gif.editor.ToolFeature
import com.drarinex.fire.taltavio.editor.openEditorRequest

/**
 * Program A's Compose root, hosted by MainActivity: the standard shell (theme, locale, font scale
 * and the privacy consent gate) around the app's screens, and the [overlay] over them (the media picker).
 * Nothing below the gate is composed before the user agrees.
 */
@Composable
fun TaltaVioApp(overlay: @Composable () -> Unit = {}) {
    FireStandardAppRoot(FireStandardAppRootSpec()) {
        TaltaVioAppContent(this)
        overlay()
    }
}

/**
 * The screen on top of the route stack, which starts at Home. Back pops the stack; on Home it is
 * left to the activity. [display] is the root's display state, which the Appearance page changes.
 */
@Composable
internal fun TaltaVioAppContent(display: DisplayState? = null) {
    val routeStack = remember { FireRouteStack(SettingsScreen.Home.INSTANCE) }
    val onBack = remember { { routeStack.pop(); Unit } }
    val context = LocalContext.current
    val stickers = remember { OnlineStickerPages(context) }
    // A tool opened from a search result, which the workspace opens as the Search route returns home.
    val searchedTool = remember { mutableStateOf<ToolId?>(null) }
    // An output opened from a search result (its record's id), which the home's outputs tab opens as the route returns.
    val searchedRecord = remember { mutableStateOf<String?>(null) }
    // The home's selected tab, which a kept online sticker turns to its outputs (StickerSaveContent's setOutputTab).
    val outputTab = remember { mutableStateOf(RecordKind.Home) }
    // The outputs' record store, the root's one, which the home's tabs take.
    val records = rememberOutputRecordStore()
    // The AI sticker sheets' export, which the GIF outputs tab's row action runs on a sheet record.
    val stickerExport = rememberStickerSheetExport(records)
    // The tool opened on the home and its editor store, kept while a route its page opens (naming rules, feedback) is on top.
    val openedTool = remember { mutableStateOf<ToolId?>(null) }
    val editor = remember { ObbeMexController(null, automaticNameProvider = EditorNaming::automaticName) }
    WidgetsKt.BackHandler(routeStack.canGoBack, onBack, currentComposer as l_2, 0, 0)
    // The saved colour palette is read before the first frame, so the pickers below offer it from the start.
    remember { runBlocking { PaletteRepository.ensureLoaded(AppDispatchers.instance, true) } }
    ColorPaletteProvider(AppDispatchers.instance, { state -> routeStack.push(SettingsScreen.ColorSettings(state)) }) { CompositionLocalProvider(LocalOnBack provides onBack) {
        when (val route = routeStack.current) {
            // The home's bottom tabs: the workspace, the outputs tabs, "me" (the Profile route).
            // The tabs give way to the editor page of a tool opened on the home (as the tree's editor route leaves the home).
            is SettingsScreen.Home -> {
                TaltaVioHomeTabs(routeStack, searchedRecord, openedTool.value == null, outputTab, records, stickerExport) { records -> TaltaVioWorkspace(routeStack, records, searchedTool, openedTool, editor, searchedRecord) }
            }
            is SettingsScreen.Profile -> ProfileHost(routeStack)
            is SettingsScreen.Search -> TaltaVioSearchRoute(route, onBack, { tool -> searchedTool.value = tool; onBack() }, { sticker ->
                routeStack.push(SettingsScreen.OnlineStickerDetail(sticker))
            }, { id -> searchedRecord.value = id; onBack() }, records)
            is SettingsScreen.About -> ProfilePagesHost(onBack) { title, fileName -> openLegalPage(routeStack, title, fileName) }
            // The legal page's URL follows the app language (the root's "locale" setting).
            is SettingsScreen.Legal -> LegalHost(route, remember { ThemeSetting.Companion.create("locale") })
            // A saved format closes the page, as back does; opened from the editor, it names the editor's output.
            is SettingsScreen.NameFormat -> NameFormatScreen(route.state, onSaved = { config -> if (route.applyToCurrentEditor) EditorNaming.applyTo(editor, config); onBack() }, onBack = onBack, onDiscard = onBack)
            is SettingsScreen.Credits -> CreditsHost({ eventId -> routeStack.push(SettingsScreen.CreditsDetail(eventId)) }, onBack)
            is SettingsScreen.CreditsDetail -> CreditsDetailHost(route.eventId, onBack)
            is SettingsScreen.Account -> AccountHost(onBack)
            is SettingsScreen.Invite -> InviteHost(onBack)
            is SettingsScreen.Appearance -> display?.let { AppearanceHost(it, onBack) }
            is SettingsScreen.Feedback -> FeedbackPageHost(onBack) { routeStack.push(SettingsScreen.FeedbackHistory.INSTANCE) }
            is SettingsScreen.FeedbackHistory -> FeedbackHistoryHost(onBack)
            is SettingsScreen.Function -> TaltaVioFunctionSettingsPage(remember { FunctionSettingsState() }, onBack) { openColorSettings(routeStack) }
            // One call site for both routes, so what they keep (the outputs read in, the pay state) stays between them.
            is SettingsScreen.OnlineStickers, is SettingsScreen.OnlineStickerDetail -> OnlineStickerRoute(route, routeStack, stickers, outputTab, records)
            // Back leaves through the palette's own order (open edits first, unsaved changes asked once); a save closes it.
            is SettingsScreen.ColorSettings -> ColorSettingsPage(route.state, AppDispatchers.instance, { route.state.dismiss(onBack) }, onBack)
        }
    } }
}

/**
 * The workspace behind Home: the home (its header, then the toolbox), or the editor page of the tool opened
 * from it (or from a search result: [searchedTool]), over the root's editor [store] and the platform's
 * actions. Back on the editor page returns home. The header's search button pushes the Search route, and the
 * home's action (the header's profile entry) the Profile route. The page's "Naming rules" pushes the NameFormat
 * route, its VIP notices open the VIP pay sheet, its previews the preview overlay, and an output it opens in
 * "my outputs" goes there as a search result's does ([openedRecord]).
 */
@Composable
internal fun TaltaVioWorkspace(
    routeStack: FireRouteStack, records: GifOutputRecordStore? = null, searchedTool: MutableState<ToolId?>? = null,
    openedTool: MutableState<ToolId?> = remember { mutableStateOf(null) },
    store: ObbeMexController,
    openedRecord: MutableState<String?>? = null,
) {
    val dispatchers = AppDispatchers.instance
    val analytics = remember { TaltaVioAnalytics(dispatchers) }
    val context = LocalContext.current
    // The run controls' result action (the platform's shareOutput) opens the finished output's share sheet: an album
    // item's (a content:// path) under its record in "my outputs" (the output's name and size), else a record of the
    // path. Either is shared as the file it is, never as a Live Photo (the sheet takes one only with a representation).
    val sharing = remember { mutableStateOf<ShareRequest?>(null) }
    val platformActions = remember {
        taltaVioPlatformActions(lazy { TaltaVioMediaPlatform.factory(dispatchers, StorageDirectories.createDefaultSource(context)) }, File(context.filesDir, "cloud-tasks"), context as? MainActivity) { path ->
            val record = records?.records?.firstOrNull { path.startsWith("content://") && it.path == path } ?: GifOutputRecordStore.recordOf(TaltaVioOutput(path))
            sharing.value = shareRequestOf(record, isLivePhoto = false)
        }
    }
    // Whether the AI sticker and AI style services hold a finished task, checked each time the home shows.
    val stickerTasksDone = remember { mutableStateOf(false) }
    val styleTasksDone = remember { mutableStateOf(false) }
    LaunchedEffect(platformActions, openedTool.value) {
        if (openedTool.value != null) return@LaunchedEffect
        CloudCreditCheck(platformActions, stickerTasksDone).runCheck()
        CreditsAvailabilityCheck(platformActions, styleTasksDone).runCheck()
    }
    LaunchedEffect(searchedTool?.value) {
        val id = searchedTool?.value ?: return@LaunchedEffect
        searchedTool.value = null
        runTool(ToolRegistry.INSTANCE.tools.first { it.mediaKind == id }, store, platformActions, analytics, "", false, false, false,
            { tool -> openedTool.value = tool as ToolId }, {}, {}, {}, {}, {})
    }
    val payViewModel = remember { unpaidPayViewModel(dispatchers) }
    val payState = remember { PayStateHolder(payViewModel) }
    val vip = remember { VipOpenRef(payState) }
    if (openedTool.value == null) {
        Column(Modifier.fillMaxSize()) {
            CompositionLocalProvider(ToolboxLocals.LocalHomeAction provides { routeStack.push(SettingsScreen.Profile.INSTANCE) }) {
                HeaderContent({ routeStack.push(SettingsScreen.Search(SearchState("", null, false))) }) {
                    ToolboxAppLambda.INSTANCE.render(currentComposer as app.frame.Composer, 0)
                }.content()
            }
            // The home's online stickers (the Function page's "online stickers on the home", on unless turned off) open their catalog.
            if (remember { FunctionSettingsState() }.homeOnlineSticker) {
                MmText(GifStrings.stringsFor(LocalAppLocale.current).getOnlineStickerHot(), Modifier.clickable { routeStack.push(SettingsScreen.OnlineStickers(null)) })
            }
            val pendingTools = setOfNotNull(
                ToolId.AiImageToStickers.takeIf { stickerTasksDone.value }, ToolId.AiImageStyleTransfer.takeIf { styleTasksDone.value },
            )
            ToolboxRoute(dispatchers, store, platformActions, analytics, pendingTools, payViewModel.status.value is PayUiState.Active, vip::openVipPaywall) { tool -> openedTool.value = tool as ToolId }
        }
        TaltaVioPaySheet(payState, payViewModel, routeStack)
        return
    }
    val close = remember { { analytics.activeAttempt?.let(analytics::cancelAttempt); openedTool.value = null } }
    WidgetsKt.BackHandler(true, close, currentComposer as l_2, 0, 0)
    val notices = remember { ObbeMexNotices() }
    val exitGuards = remember { ExitGuardRegistry() }
    val tool = store.toolSpec
    val scope = rememberCoroutineScope()
    // The header's "more" opens the quick panel over the run's result (the last output it published).
    val quickPanel = remember { mutableStateOf(false) }
    val result = remember { mutableStateOf<TaltaVioOutputRecord?>(null) }
    val preview = remember { mutableStateOf<MediaPreviewState>(MediaPreviewState.Idle) }
    // A VIP-only option, or a part's VIP notice, opens the VIP pay sheet for its context (the user is not VIP: isVip is false).
    val openVip = { context: Any? -> vip.openVipPaywall(context as GifVipPaywallContext) }
    EditorContent(
        store, false, dispatchers, platformActions, false, true, false, emptySet<ToolId>(), "", analytics, openVip,
        exitGuards, close, { quickPanel.value = true }, { scope.launch { routeStack.push(SettingsScreen.NameFormat(EditorNaming.pageState(), true)) } },
        {}, {}, notices, { message: String -> AppToast.INSTANCE.show(message, ToastDuration.Short) },
        close, { output: Any?, _: Any? ->
            result.value = GifOutputRecordStore.recordOf(output as TaltaVioOutput)
            publishOutput(records?.scope ?: scope, platformActions, tool, output, records)
        },
        EditorActionHandler(tool, platformActions, analytics, store) {}, { state: Any? -> preview.value = state as MediaPreviewState }, openVip,
        {}, { path: Any? -> records?.records?.firstOrNull { it.path == path }?.let { close(); openedRecord?.value = it.recordId } }, 0, 0, 0,
    ).invoke(currentComposer, 0)
    TaltaVioPaySheet(payState, payViewModel, routeStack)
    EditorResultQuickPanel(quickPanel.value, result.value, sharing, { routeStack.push(SettingsScreen.Feedback.INSTANCE) }, {
        vip.openVipPaywall(VipUsageFactory.INSTANCE.membershipOverview(MembershipEntry.EditorQuickPanel(tool.mediaKind), VipTier.Free))
    }) { quickPanel.value = false }
    MediaPreviewOverlay(preview.value, { preview.value = MediaPreviewState.Idle })
}

/**
 * The home toolbox: the registry's tools for this build and this device's media capabilities (all of
 * Android's: MediaIdResolver.mediaActionTypes), in its sections, each section in the fixed display
 * order of ToolCategories; the tools pinned on the home (PinnedToolsRepository, loaded as the home
 * opens) form their own section. A tap opens the tool (one at a time). [pendingTools]: the tools whose cloud
 * service holds a finished task. Above the sections, the pin editing toggle (ToggleRowContent): while the pins are
 * edited, a tap pins or unpins the tool (InitialSourceSelector); a pin beyond the free one, unless [isVip], goes to
 * [onVipLimit] (the VIP pay sheet). A cloud tool's example entry opens its example sheet (exampleState), which a dismiss closes.
 */
@Composable
internal fun ToolboxRoute(
    dispatchers: CoroutineDispatchers,
    store: ObbeMexController,
    platformActions: TaltaVioPlatformActions,
    analytics: TaltaVioAnalytics,
    pendingTools: Set<ToolId> = emptySet(),
    isVip: Boolean = false,
    onVipLimit: MessageSink? = null,
    onStart: (Any?) -> Unit,
) {
    val pins = rememberTaltaVioHomePinState(dispatchers)
    LaunchedEffect(pins) { pins.loadPins() }
    val groups = remember(pins.pinnedTools) {
        @Suppress("UNCHECKED_CAST")
        ToolCategories.sortEditorGroups(
            ToolRegistry.INSTANCE.getAvailableTools(MediaIdResolver.getMediaActionTypes(), pins.pinnedTools, emptySet<ToolId>())
        ) as List<Pair<ToolCategory, List<GifToolSpec>>>
    }
    val scope = rememberCoroutineScope()
    // Whether the pins are being edited.
    val iconState = remember { mutableStateOf(false) }
    val pickerState = remember { mutableStateOf<ToolId?>(null) }
    val exampleState = remember { mutableStateOf<CloudExampleKind?>(null) }
    val toast = { message: String -> AppToast.INSTANCE.show(message, ToastDuration.Short) }
    val readFailed = TaltaVioStrings.pinsLoadFailed()
    val saveFailed = TaltaVioStrings.INSTANCE.getPinSettingsSaveFailed(currentComposer as app.frame.Composer, 0)
    val togglePin = { tool: Any? ->
        scope.launch { InitialSourceSelector(pins, toast, readFailed, tool as ToolId, isVip, analytics, onVipLimit, saveFailed)() }
        Unit
    }
    ToggleRowContent(iconState).content()
    LazyColumn(Modifier.fillMaxSize()) {
        items(groups.size) { index ->
            val (group, tools) = groups[index]
            ToolListItems(
                groups.map { it.second }, 0, HeaderState(false), null, store, false,
                { _, _ -> }, dispatchers, group, platformActions, pins.pinnedTools, pendingTools, false, scope, analytics,
                "", false, onStart, {}, {}, {}, {}, {}, togglePin, iconState, pickerState, exampleState,
            ).item(index)
        }
    }
    exampleState.value?.let { TaltaVioCloudExampleSheet(it, dispatchers) { exampleState.value = null } }
}

/**
 * The section of one tool group: the home's section card with the group's title, then each tool, which a tap opens while no
 * tool is opening; a tool of [pendingTools] (its cloud service holds a finished task) is described as pending. While
 * the pins are edited ([iconEnabled]), a tap hands the tool's id to [onToolMenu] (its pin toggle), described by its pin action.
 * With [showExamples] and [onExample], a tool that has a cloud example shows its example entry below it, which hands the example on.
 */
@Composable
internal fun showOrderDialog(
    @Suppress("UNUSED_PARAMETER") dispatchers: CoroutineDispatchers,
    group: ToolCategory,
    tools: List<GifToolSpec>,
    @Suppress("UNUSED_PARAMETER") groupAction: ((ToolId, StickerStyleCover) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") platformActions: TaltaVioPlatformActions,
    @Suppress("UNUSED_PARAMETER") currentTool: ToolId,
    pinnedTools: Set<ToolId>,
    pendingTools: Set<ToolId>,
    @Suppress("UNUSED_PARAMETER") compact: Boolean,
    iconEnabled: Boolean,
    runningTool: ToolId?,
    onSelectTool: (GifToolSpec, StickerStyleCover) -> Unit,
    @Suppress("UNUSED_PARAMETER") onToolInfo: (Any?) -> Unit,
    onToolMenu: (Any?) -> Unit,
    onExample: ((CloudExampleKind) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") creditsAction: ((ToolId, StickerStyleCover) -> Unit)?,
    showExamples: Boolean,
    @Suppress("UNUSED_PARAMETER") index: Int,
    @Suppress("UNUSED_PARAMETER") isLast: Boolean,
    modifier: Modifier,
) {
    // The home's section card (its header: the group's icon and title), no trailing content.
    TaltaVioHomeComponentsKt.sectionCard(
        TaltaVioStrings.INSTANCE.toolGroupTitle(group, currentComposer as l_2, 0), ToolActionMapper.forCategory(group), modifier, null,
        { _: Any?, _: Any?, _: Any? ->
            for (tool in tools) {
                val pending = if (iconEnabled) TaltaVioStrings.INSTANCE.homePinAction(tool.mediaKind, tool.mediaKind in pinnedTools, currentComposer, 0)
                    else if (tool.mediaKind in pendingTools) TaltaVioStrings.INSTANCE.cloudTaskPendingAccessibility(tool.mediaKind, currentComposer, 0) else null
                val open = Modifier.clickable(enabled = runningTool == null) { if (iconEnabled) onToolMenu(tool.mediaKind) else onSelectTool(tool, NoStyleCover) }
                MmText(
                    TaltaVioStrings.INSTANCE.localizedToolTitle(tool.mediaKind, LocalAppLocale.current),
                    if (pending == null) open else open.semantics { contentDescription = pending },
                )
                val example = CloudExampleKind.entries.firstOrNull { it.toolId == tool.mediaKind }
                if (showExamples && onExample != null && example != null) TaltaVioCloudExampleEntry(tool.mediaKind) { onExample(example) }
            }
        },
        currentComposer as F.Composer, 0, 8,
    )
}

/** The style a tool that has no sticker styles is opened with. */
private val NoStyleCover = StickerStyleCover("", "", "")

internal fun isIconEnabled(state: MutableState<Boolean>): Boolean = state.value
internal fun setStateValue(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun getPickerState(state: MutableState<ToolId?>): ToolId? = state.value
internal fun setPickerState(state: MutableState<ToolId?>, tool: ToolId?) { state.value = tool }
internal fun onExampleSelected(state: MutableState<CloudExampleKind?>, example: CloudExampleKind) { state.value = example }

/**
 * Opens a tool: the store switches to it, its opening is counted (from the home, or its pinned section when
 * isSelected: the tool is pinned), and onStart hands the tool's id to
 * the workspace, which shows its editor page. A tool that takes at least one picked source (other than the multi-image
 * tools, whose page holds its own picker card) asks the platform's picker for them as its page opens.
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun runTool(
    tool: GifToolSpec,
    editor: ObbeMexController,
    platformActions: TaltaVioPlatformActions,
    analytics: TaltaVioAnalytics,
    text: String,
    isSelected: Boolean,
    flagA: Boolean,
    flagB: Boolean,
    onStart: (Any?) -> Unit,
    onFinish: (Any?) -> Unit,
    onError: (Any?) -> Unit,
    onCancel: (Any?) -> Unit,
    onProgress: (Any?) -> Unit,
    onViewResult: (ToolId) -> Unit,
) {
    editor.handleEvent(EditorAction.SelectTool(tool.id))
    analytics.reportToolOpen(tool, if (isSelected) ToolEntry.HomePinned else ToolEntry.Home)
    onStart(tool.id)
    if (tool.minInputCount > 0 && tool.sourceKind != SourceKind.None && ToolFeature.MultiImagePicker !in tool.capabilityList) {
        openEditorRequest(tool, platformActions, analytics, editor, {}, SourcePreparationRequest(tool.sourceKind, tool.maxInputCount, OperationKind.Replace))
    }
}

/**
 * The platform's actions for the editor over the media engine (made at its first use, after the consent has
 * started the media SDK): a tool's run and a video's timeline frames (MainActivity's ConvertEntryTask). The
 * pickers ask the picker that LocalPickerProvider holds, through the activity (MainActivity.pickSources), with the
 * request of the source kind (GifMediaFilters.buildPickerConfig). The cloud tools reach their services
 * through the cloud task gateways, which keep their work under cloudTaskDir. A finished output's share goes to
 * [shareOutput] (the workspace's share sheet).
 */
internal fun taltaVioPlatformActions(engine: Lazy<ObbeMexEngine>, cloudTaskDir: File, activity: MainActivity?, shareOutput: ((String) -> Unit)? = null): TaltaVioPlatformActions {
    val timelineFrames = ConvertEntryTask(engine)
    val sourceInfo = LookupValueTask(engine)
    val livePhotoPlan = ReadFlagsTask(engine)
    // The image format tools: a source's real format (the engine's header sniff), its copy under that format's
    // extension (renderStage) and the delete of a mismatched local file (the engine's file delete).
    val repository by lazy { engine.value as GifRepository }
    val signature: suspend (GifSourceFile) -> Result<MediaContentFormat?> =
        { source -> withContext(Dispatchers.IO) { runCatching { repository.encoder.readInputImage(source.toSource()) } } }
    // The device's image library under the same sniff (the delete tool's scan), and MainActivity's delete of a
    // mismatched library original through the media store.
    val libraryIndex = activity?.let { MediaLibraryFormatIndex(it, signature) }
    val deleteOriginal = activity?.let { ImportSessionCoroutine(createMediaStore(it), libraryIndex!!, it) }
    val gifTimelineFrames = SaveSnapshotTask(engine)
    val pick = { kind: SourceKind, count: Int, onState: Any? ->
        @Suppress("UNCHECKED_CAST")
        activity?.pickSources(GifMediaFilters.buildPickerConfig(kind, count), onState as (ImportState) -> Unit)
        Unit
    }
    return TaltaVioPlatformActions(
        activity?.let { { onState: Any? -> pick(SourceKind.Video, 1, onState) } },
        activity?.let { { count: Any?, onState: Any? -> pick(SourceKind.Video, count as Int, onState) } },
        activity?.let { { kind: Any?, count: Any?, onState: Any? -> pick(kind as SourceKind, count as Int, onState) } },
        activity?.let { { count: Any?, onState: Any? -> pick(SourceKind.LivePhoto, count as Int, onState) } },
        // The device's media capabilities (all of Android's), which the Live Photo and library-delete tools require.
        MediaIdResolver.getMediaActionTypes(),
        suspend3 { job: ObbeMexJob, progress: (Float) -> Unit, finish: (ObbeMexRunResult) -> Unit -> runEditorOperation(engine.value, job, progress, finish) },
        // The run dock's cancel: the engine's cancel stops the running job (its worker), which then ends as cancelled.
        null, { engine.value.cancel() }, null,
        // A GIF's preview frames as files and their release (the frame delete's previews): the engine's decode.
        suspend1 { source: GifSourceFile -> engine.value.decodeFile(source.localPathOrUri) },
        suspend1 { paths: List<String> -> engine.value.releaseGifFrames(paths) },
        // A GIF's timeline frames (the trim's strip): MainActivity's SaveSnapshotTask, the engine's cached frame cut.
        suspend4 { source: GifSourceFile, durationMs: Long, frames: Int, sink: suspend (Int, String) -> Unit -> gifTimelineFrames.invokeScoped(source, durationMs, frames, sink) },
        suspend3 { source: GifSourceFile, frames: Int, sink: suspend (Int, String) -> Unit -> timelineFrames.invokeScoped(source, frames, sink) },
        // A source's facts (size, duration, frames): MainActivity's LookupValueTask, the engine's probe of its file.
        suspend1 { source: GifSourceFile -> sourceInfo.invokeScoped(source) },
        // A Live Photo output's encoder plan (the crop's output size): MainActivity's ReadFlagsTask, the engine's AVC probe.
        suspend4 { width: Int, height: Int, frameRate: Int, downscale: Boolean -> livePhotoPlan.invokeScoped(width, height, frameRate, downscale) },
        // Whether this device saves Live Photos: the album saver's Live Photo provider (the device brand's).
        activity?.let { LivePhotoSaveRef(StorageDirectories.createDefaultSource(it)) }?.let { saver -> suspend0 { saver.saveLivePhoto() } },
        null, null, null,
        suspend1(signature), libraryIndex,
        suspend2 { files: List<*>, progress: (GifImageMimeScanProgress) -> Unit -> scanSourceFormats(files, signature, progress) },
        suspend1 { mismatch: GifImageMimeMismatch -> engine.value.renderStage(mismatch) },
        suspend1 { mismatch: GifImageMimeMismatch -> deleteMismatch(mismatch, repository.delete, deleteOriginal) },
        shareOutput?.let { share -> { path: Any?, _: Any? -> share(path as String) } }, activity?.let(::openLibrarySave), null, null,
        // The sticker sheet export's cut of a sheet into its cells (buildStickerSheet) and its cells' GIF encode, both
        // through the engine's ffmpeg, the exported stickers kept in the platform's output file store.
        suspend2 { request: StickerSheetSplitRequest, progress: (Float) -> Unit ->
            buildStickerSheet(request, AppDispatchers.instance, progress, { args, output ->
                repository.encoder.runFfmpegCommand(args, output, request.sourcePath, "sticker_split", {}).map { }
            }) { path -> File(path).delete() }
        },
        suspend2(ApplyFilterCoroutine(engine)),
        // The output file store (the media split's tiles, the exported stickers): the app's output folder.
        activity?.let(::OutputFileStore),
        AsyncHttpTransport().let { http -> CloudTaskGatewayProvider(AuthenticatedApiClient(http), http, cloudTaskDir) },
        // A media split: MainActivity's ApplyPatchCoroutine, the engine's split into the plan's tiles.
        suspend2(ApplyPatchCoroutine(engine)),
    )
}

/**
 * The format scan of the picked sources: each one's real format ([signature]) against its extension
 * (buildMediaItem); a source whose format is not read counts as skipped.
 */
private suspend fun scanSourceFormats(
    files: List<*>,
    signature: suspend (GifSourceFile) -> Result<MediaContentFormat?>,
    progress: (GifImageMimeScanProgress) -> Unit,
): GifImageMimeScanResult {
    val sources = files.filterIsInstance<GifSourceFile>()
    var skipped = 0
    val mismatches = sources.mapIndexedNotNull { index, source ->
        val format = signature(source).getOrNull()
        if (format == null) skipped++
        progress(GifImageMimeScanProgress(index + 1, sources.size, skipped))
        format?.let { buildMediaItem(source, it) }
    }
    return GifImageMimeScanResult(mismatches, sources.size, sources.size, skipped, MismatchCoverage.Full)
}

/** A mismatched local file's delete; a media-store item's goes to MainActivity's delete ([deleteOriginal]). */
private suspend fun deleteMismatch(
    mismatch: GifImageMimeMismatch, delete: suspend (String) -> Boolean, deleteOriginal: (suspend (GifImageMimeMismatch) -> Result<Boolean>)?,
): Result<Boolean> {
    val source = mismatch.source as? OutputFile.LocalPath
        ?: return deleteOriginal?.invoke(mismatch) ?: Result.failure(UnsupportedOperationException("no activity to confirm the delete"))
    return if (delete(source.path)) Result.success(true) else Result.failure(IllegalStateException("file not deleted"))
}

/**
 * The platform's library save: a path published to the system album (StorageDirectories' default source over the
 * album saver AndroidSystemMediaSaver) under its file's MIME type.
 */
private fun openLibrarySave(context: Context): Function0<Any?> {
    val library by lazy { StorageDirectories.createDefaultSource(context) }
    val save: suspend (String) -> Result<SystemMediaSaveResult> = { path -> library.findByPathAndType(path, EditorStrings.mimeTypeFor(path)) }
    return { save }
}

/**
 * The workspace's publishOutput: a finished output is registered in "my outputs" ([records]), and one of a tool whose
 * policy saves file outputs automatically goes to the system album through the platform's library save, its record
 * then keeping where it was saved. [scope] is the record store's, so the save outlives the page (a cloud run's page
 * closes on its output in "my outputs").
 */
private fun publishOutput(scope: CoroutineScope, platformActions: TaltaVioPlatformActions, tool: GifToolSpec, output: TaltaVioOutput, records: GifOutputRecordStore?) {
    // A result that stays in the unit's own result area (extracted frames, saved from there) is no output of "my outputs".
    if (tool.outputTarget == OutputTarget.InUnitResult) return
    val record = records?.register(GifOutputRecordStore.recordOf(output))
    if (tool.editorUnit.outputPolicy.isAutomaticFileTarget(tool.outputTarget)) {
        scope.launch { runWithOptionalHandler(platformActions, listOf(output.path), null) { _, _ -> }.forEach { records?.mergeSaved(it, record?.recordId) } }
    }
}

/**
 * The editor's pay state over the billing stand-in: no payment provider and no VIP plan backend are in the build,
 * so nothing is on sale, a purchase answers as an unconfigured one does and the membership answers not active.
 */
internal fun unpaidPayViewModel(dispatchers: CoroutineDispatchers) = PayViewModel(
    fetchProducts = { Result.success(emptyList()) },
    purchase = { _, _ -> Result.failure(IllegalStateException("pay.sdk_not_configured")) },
    fetchEntitlement = { Result.success(PayUiState.Inactive(isExpired = false)) },
    dispatchers = dispatchers,
)

/** A suspend function of no argument in the platform's Function1 form (its continuation the argument). */
@Suppress("UNCHECKED_CAST")
private fun suspend0(block: suspend () -> Any?): Function1<Any?, Any?> {
    val function = block as Function1<Any?, Any?>
    return { continuation -> function(continuation) }
}

/** A suspend function of one argument in the platform's Function2 form (its continuation the second). */
@Suppress("UNCHECKED_CAST")
private fun <A> suspend1(block: suspend (A) -> Any?): Function2<Any?, Any?, Any?> {
    val function = block as Function2<Any?, Any?, Any?>
    return { a, continuation -> function(a, continuation) }
}

/** A suspend function of four arguments in the platform's Function5 form (its continuation the fifth). */
@Suppress("UNCHECKED_CAST")
private fun <A, B, C, D> suspend4(block: suspend (A, B, C, D) -> Any?): Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    val function = block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
    return { a, b, c, d, continuation -> function(a, b, c, d, continuation) }
}

/** A suspend function of two arguments in the platform's Function3 form (its continuation the third). */
@Suppress("UNCHECKED_CAST")
private fun <A, B> suspend2(block: suspend (A, B) -> Any?): Function3<Any?, Any?, Any?, Any?> {
    val function = block as Function3<Any?, Any?, Any?, Any?>
    return { a, b, continuation -> function(a, b, continuation) }
}

/** A suspend function of three arguments in the platform's Function4 form (its continuation the fourth). */
@Suppress("UNCHECKED_CAST")
private fun <A, B, C> suspend3(block: suspend (A, B, C) -> Any?): Function4<Any?, Any?, Any?, Any?, Any?> {
    val function = block as Function4<Any?, Any?, Any?, Any?, Any?>
    return { a, b, c, continuation -> function(a, b, c, continuation) }
}
