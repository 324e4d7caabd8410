package app.taltavio.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.gif.TaltaVioMediaPlatform
import app.gif.factory
import app.sticker2.StickerSheetExporter
import app.taltavio.strings.GifStrings
import app.ui.LocalAppLocale
import app.ui.SnackbarHost
import com.drarinex.fire.app.taltavio.MainActivity
import dispatch.AppDispatchers
import java.io.File
import kotlinx.coroutines.launch

/**
 * The sticker files [saveRequests] saved to the system library one after another through the platform's library
 * save [saveToLibrary] (TaltaVioPlatformActions.openLibrarySave's value): each saved file is handed to [onRecord]
 * with where it was saved, and after each, [onStatus] tells how many of all were saved. A failed file stays unsaved.
 */
suspend fun saveStickerSheetAssets(
    saveRequests: List<String>,
    saveToLibrary: Any,
    onRecord: (String, SavedOutput) -> Unit,
    onStatus: (String) -> Unit,
) {
    var saved = 0
    saveRequests.forEach { path ->
        val entry = listOf(path).saveToLibrary(saveToLibrary) { _, _ -> }.single()
        entry.result.onSuccess { onRecord(path, it); saved++ }
        onStatus("$saved/${saveRequests.size}")
    }
}

/**
 * The AI sticker sheet export of my outputs (StickerSheetExporter over the root's [records] and the platform's
 * actions: the engine's cut and GIF encode, the album save), closed as the root leaves (guardedSuspendAction). The
 * action it gives exports a sheet record's stickers: the sheet cut into its nine cells, each saved to the album as a
 * GIF and listed in my outputs, the export's receipt kept; the outcome is shown in the snackbar.
 */
@Composable
internal fun rememberStickerSheetExport(records: GifOutputRecordStore): (TaltaVioOutputRecord) -> Unit {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val exporter = remember {
        val actions by lazy {
            taltaVioPlatformActions(lazy { TaltaVioMediaPlatform.factory(AppDispatchers.instance, null) }, File(context.filesDir, "cloud-tasks"), context as? MainActivity)
        }
        StickerSheetExporter(AppDispatchers.instance, records, { actions })
    }
    LaunchedEffect(exporter) { guardedSuspendAction(exporter) }
    val saved = GifStrings.forLocale(LocalAppLocale.current).savedToAlbum()
    return { record ->
        scope.launch {
            exporter.runSave(record.recordId) { }
                .onSuccess { SnackbarHost.show(saved) }
                .onFailure { SnackbarHost.show(it.message ?: it::class.simpleName.orEmpty()) }
        }
    }
}
