/*
 * Turns a media importer into a remembered callback that, for a chosen output kind, builds a
 * picker request and runs the import through a LocalImportCollector.
 * rememberTaltaVioLocalImportAction gets the underlying action and keeps the latest onAdded in a
 * State. It returns null until the action exists and the record store is loaded. The returned
 * lambda calls runImport, which pairs buildImportRequest with a new collector. Gif requests pick
 * animated images, and other kinds pick videos.
 */
package app.taltavio.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import app.core.LivePhotoProvider
import app.core.MediaKindClassifier
import app.media.picker.rememberMediaImportAction
import app.mediapicker.model.MediaConstraints
import app.mediapicker.model.MediaImportCallback
import app.mediapicker.model.MediaImportFile
import app.mediapicker.model.FilePickerBrowsing
import app.mediapicker.model.FilesMode
import app.mediapicker.model.MediaImportRequest
import app.mediapicker.model.MediaImporter
import app.mediapicker.model.MediaPickerAnimationConstraint
import app.mediapicker.model.MediaPickerRange
import app.mediapicker.model.MediaPickerRequest
import app.mediapicker.model.PickerBehavior
import app.mediapicker.model.SelectionMode
import app.mediapicker.model.SelectionStyle
import com.drarinex.fire.media.MediaAnimationFormat
import dispatch.CoroutineDispatchers

/**
 * 本地导入入口：委托 [rememberMediaImportAction] 完成导入，
 * 以 [LocalImportCollector] 提供 TaltaVio 侧的回调实现（分析校验、写表）。
 * 导入动作不可用或注册表未加载 → null。
 */
@Composable
internal fun rememberTaltaVioLocalImportAction(
    importer: MediaImporter?,
    records: GifOutputRecordStore,
    dispatchers: CoroutineDispatchers,
    onAdded: (OutputKind, String) -> Unit,
    onShowToast: (String) -> Unit,
): ((OutputKind) -> Unit)? {
    val importAction = rememberMediaImportAction(
        importer = importer,
        onShowToast = onShowToast,
    )
    // Passing this State rather than the lambda lets the closure and the collectors call the
    // onAdded from the latest composition without rebuilding the closure.
    val currentOnAdded = rememberUpdatedState(onAdded)
    // The caller gets a non-null action only while both conditions hold, so import cannot start
    // before existing records are available for duplicate checks.
    if (importAction == null || !records.isLoaded) return null
    // The keys include the State holder, which stays the same object across recompositions, so a
    // new onAdded lambda alone does not recreate this closure.
    return remember(importAction, records, dispatchers, currentOnAdded) {
        { kind: OutputKind ->
            runImport(
                importAction = importAction,
                records = records,
                dispatchers = dispatchers,
                onAdded = currentOnAdded,
                kind = kind,
            )
        }
    }
}

/** 表条目的稳定键："import:" + 路径末段。 */
internal fun MediaImportFile.cacheKeyOf(): String = "import:" + path.substringAfterLast('/')

/**
 * One request covers both the gallery and the system file picker paths; isGif switches the media
 * range, the animation constraint, the accepted types and the fallback extension.
 */
private fun buildImportRequest(kind: OutputKind): MediaImportRequest {
    val isGif = kind == OutputKind.Gif
    // The gallery request and the files request share the same behavior instance.
    val behavior = PickerBehavior(true, SelectionStyle.Select, false, true, false)
    // For Gif, the gallery constraint accepts every MediaAnimationFormat, and the files filter
    // lists the animated image mime types plus each format's file extension.
    return MediaImportRequest(
        gallery = MediaPickerRequest(
            if (isGif) MediaPickerRange.Image else MediaPickerRange.Video,
            SelectionMode.Multiple(30),
            MediaConstraints(
                null, null, null, null, null,
                if (isGif) MediaPickerAnimationConstraint(MediaAnimationFormat.all().toSet(), 1, false) else null,
                true, true, false, false, null, null, null,
            ),
            null, behavior, null, 8 or 32, null,
        ),
        files = MediaPickerRequest.FilesRequest(
            if (isGif) LivePhotoProvider(listOf("image/gif", "image/webp", "image/apng"), MediaAnimationFormat.all().map { it.fileExtension })
            // 非 GIF 源只收视频：同时放行 mimeType 与扩展名。
            else LivePhotoProvider(listOf("video/*"), MediaKindClassifier.VIDEO_EXTENSIONS.toList()),
            30, null, emptyList(), behavior, FilePickerBrowsing(false, false, false, false, false), FilesMode.SystemImport,
        ),
        fallbackExtension = if (isGif) "gif" else "mp4",
    )
}

/**
 * Every call creates a new collector bound to this kind and hands it the State unread, so onAdded
 * is looked up only when a file is prepared.
 */
private fun runImport(
    importAction: (MediaImportRequest, MediaImportCallback) -> Unit,
    records: GifOutputRecordStore,
    dispatchers: CoroutineDispatchers,
    onAdded: State<(OutputKind, String) -> Unit>,
    kind: OutputKind,
) = importAction(
    buildImportRequest(kind),
    LocalImportCollector(records, dispatchers, kind, onAdded),
)
