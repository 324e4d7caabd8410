package app.taltavio.ui

import F.l_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalContext
import app.api.AsyncHttpTransport
import app.api.AuthenticatedApiClient
import app.core.AppLocale
import app.gif.editor.ToolId
import app.gif.editor.ToolRegistry
import app.search.SearchPage
import app.search.SearchPageSingletons
import app.search.SearchRuntimeComposition
import app.search2.SearchCatalog
import app.search2.SearchOpenHandler
import app.search2.SearchOpenRequest
import app.sticker.OnlineStickerService
import app.sticker.OnlineStickerStore
import app.taltavio.strings.TaltaVioStrings
import app.ui.AppToast
import app.ui.LocalAppLocale
import app.ui.ToastDuration
import com.drarinex.fire.search.api.SearchItem
import com.drarinex.fire.search.api.SearchKind
import com.drarinex.fire.search.api.SearchTarget
import com.drarinex.fire.taltavio.online.OnlineSticker
import dispatch.AppDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File
import kotlinx.coroutines.launch

/**
 * The Search route: the search page over one search runtime whose sources are the tools (each titled in every
 * language, so a Chinese title, its pinyin or an English title finds it), the files in the output folder, and the
 * online stickers' hot list from the app's backend (StickerSearchCollector over the sticker store's catalog, behind
 * SearchSettingsCollector, which passes on only the catalog's changes that matter to search).
 * The files are the outputs' records (the output folder's files and the kept records, FileSearchCollector over
 * GifOutputRecordStore). Opening a tool result hands its id to [openTool], a sticker result its sticker to
 * [openSticker], a file result its record's id to [openFile].
 */
@Composable
internal fun TaltaVioSearchRoute(
    route: SettingsScreen.Search,
    onBack: () -> Unit,
    openTool: (ToolId) -> Unit = {},
    openSticker: (OnlineSticker) -> Unit = {},
    openFile: (String) -> Unit = {},
    records: GifOutputRecordStore = rememberOutputRecordStore(),
) {
    val dispatchers = AppDispatchers.instance
    val locale = LocalAppLocale.current
    val tools = remember { SearchItemSource("tools", SearchKind.Function) }
    val files = remember { SearchItemSource("files", SearchKind.File) }
    val stickers = remember { SearchItemSource("stickers", SearchKind.Sticker) }
    val sources = remember { listOf(tools, files, stickers) }
    val catalog = remember { MutableStateFlow(SearchCatalog("1", emptyList<Any>(), emptyList<Any>(), emptySet<Any>(), emptyMap<Any, Any>())) }
    val store = remember { OnlineStickerStore(OnlineStickerService(AuthenticatedApiClient(AsyncHttpTransport()), dispatchers), null) }
    val runtime = SearchRuntimeComposition.rememberSearchRuntime(sources, catalog, dispatchers, currentComposer as l_2, 0)
    LaunchedEffect(locale) {
        tools.setItems(ToolRegistry.INSTANCE.tools.map { tool ->
            val id = tool.mediaKind
            val titles = AppLocale.entries.map { TaltaVioStrings.INSTANCE.localizedToolTitle(id, it) }.distinct()
            SearchItem(id.name, TaltaVioStrings.INSTANCE.localizedToolTitle(id, locale), "", SearchKind.Function,
                SearchTarget("tool", id.name), titles, titles)
        }, "1")
        launch {
            records.load()
            snapshotFlow { Triple(records.isLoaded, false, records.getRecords()) }.collect(FileSearchCollector(dispatchers, files, locale))
        }
        launch { store.loadCatalog() }
        store.stateFlow.collect(SearchSettingsCollector(StickerSearchCollector(dispatchers, stickers, locale)))
    }
    SearchPage(
        controller = runtime,
        state = route.effectiveState,
        actions = remember {
            object : SearchOpenHandler {
                override suspend fun handle(request: SearchOpenRequest): Boolean {
                    val target = request.item.target
                    when (target.type) {
                        "tool" -> openTool(ToolId.valueOf(target.id))
                        "sticker" -> openSticker(store.stickers().firstOrNull { it.id == target.id } ?: return false)
                        "file" -> openFile(target.id)
                        else -> return false
                    }
                    return true
                }
            }
        },
        onBack = onBack,
        onShowToast = { message -> AppToast.INSTANCE.show(message, ToastDuration.Short) },
        itemContent = SearchPageSingletons.INSTANCE.lambda2,
    )
}
