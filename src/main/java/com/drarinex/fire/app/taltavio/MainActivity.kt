package com.drarinex.fire.app.taltavio

import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.webkit.MimeTypeMap
import app.gif.ErrorCode
import app.gif.GifProcessingException
import androidx.activity.compose.setContent
import app.gif.TaltaVioMediaPlatform
import app.gif.editor.Dimensions
import app.gif.editor.GifSourceFile
import app.taltavio.ui.importsDir
import app.gif.uniqueFileIn
import app.gif2.LocalPickerProvider
import app.media.ArtworkSourceDelegate
import app.media.picker.MediaPickerHost
import app.mediapicker.model.MediaAsset
import app.mediapicker.model.MediaPickerRequest
import app.mediapicker.model.PickerResult
import app.taltavio.ui.TaltaVioApp
import app.ui.BaseActivity
import app.ui.WidgetsKt
import com.drarinex.fire.common.PhotoMediaKind
import com.drarinex.fire.media.AndroidFireInjectMediaLibraryAccess
import com.drarinex.fire.mediapicker.AndroidFilePickerPlatform
import com.drarinex.fire.taltavio.editor.ImportState
import dispatch.AppDispatchers
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app's first and only activity: it hosts the Compose root, which shows the privacy consent
 * until the user agrees and the toolbox after that.
 */
class MainActivity : BaseActivity() {
    /** The media picker the tools' pick requests reach through LocalPickerProvider; shown over the app while one is open. */
    private val pickerHost by lazy { MediaPickerHost(this, AppDispatchers.instance) { AndroidFilePickerPlatform(this, AppDispatchers.instance) } }
    /** The runtime-permission side of the app's media access (asked from the picker and the permission guide). */
    private val mediaAccess by lazy { AndroidFireInjectMediaLibraryAccess(this) }

    override fun initialize(bundle: Bundle?) {
        ArtworkSourceDelegate.attachProvider(mediaAccess)
        LocalPickerProvider.setPicker(pickerHost)
        setContent { TaltaVioApp { pickerHost.Content() } }
    }

    override fun onDestroy() {
        pickScope.cancel()
        LocalPickerProvider.clearPicker(pickerHost)
        pickerHost.close()
        ArtworkSourceDelegate.detachProvider(mediaAccess)
        super.onDestroy()
    }

    /** The media SDK loads only after consent; the application only attached its context. */
    override fun onPrivacyConsentAgreed() {
        TaltaVioMediaPlatform.init(this)
    }

    /** The activity's picks and imports, which end with it. */
    private val pickScope = MainScope()

    /**
     * The platform's pick action for [request]: the picker that LocalPickerProvider holds answers it; a
     * selection is imported (importAssets), a cancel leaves the sources Idle and a failure reports SelectionFailed.
     */
    fun pickSources(request: MediaPickerRequest, onState: (ImportState) -> Unit) {
        pickScope.launch {
            when (val result = LocalPickerProvider.handle(request)) {
                is PickerResult.Cancelled -> onState(ImportState.Idle.INSTANCE)
                is PickerResult.Failed -> onState(ImportState.SelectionFailed("", result))
                is PickerResult.Selected -> importAssets(result.assets, onState, request)
                else -> Unit
            }
        }
    }

    /**
     * The picked assets as the editor's sources, each resolved by resolveSourceCoroutine (a Live Photo's resource
     * extracted, any other asset's content copied by resolveSourceMetadata), keeping the library's name, type, preview
     * and size, then the selection goes to onState. A source that fails ends the import as SelectionFailed with its code.
     */
    suspend fun importAssets(assets: List<MediaAsset>, onState: (ImportState) -> Unit, @Suppress("UNUSED_PARAMETER") request: MediaPickerRequest) {
        onState(ImportState.Progress(0, assets.size))
        val files = runCatching {
            assets.map { asset ->
                val file = resolveSourceCoroutine(asset) {}
                if (asset.kind == PhotoMediaKind.LivePhoto) file else GifSourceFile(
                    asset.uri, file.displayName, asset.mimeType.ifBlank { null }, file.sizeBytes, file.localPath,
                    asset.thumbnailUri, asset.sourceVersion ?: "", asset.livePhotoResource,
                    if (asset.width > 0 && asset.height > 0) Dimensions(asset.width, asset.height) else null,
                    asset.animation, null, null,
                )
            }
        }.onFailure { if (it is CancellationException) throw it }
        onState(
            files.fold(
                onSuccess = { ImportState.Selected(it) },
                onFailure = { ImportState.SelectionFailed(it.message.orEmpty(), PickerResult.Failed(it, (it as? GifProcessingException)?.code ?: ErrorCode.SourceUnavailable)) },
            ),
        )
    }

    /**
     * The content at [uri] copied into the imports folder beside the outputs (the file a run reads), named by its
     * last path segment with [mimeType]'s extension; an open that fails throws as the resolver does.
     */
    suspend fun resolveSourceMetadata(uri: Uri, mimeType: String): GifSourceFile = withContext(Dispatchers.IO) {
        val dir = File(importsDir(this@MainActivity)).apply { mkdirs() }
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)?.let { ".$it" }.orEmpty()
        val name = uri.lastPathSegment.orEmpty().ifBlank { "source" }.let { if (it.contains('.')) it else it + extension }
        val copy = uniqueFileIn(dir, name)
        contentResolver.openInputStream(uri).use { input ->
            copy.outputStream().use { (input ?: throw FileNotFoundException("no content at $uri")).copyTo(it) }
        }
        GifSourceFile(uri.toString(), name, mimeType, copy.length(), copy.path, null, "", null, null, null, null, null)
    }

    /** The user's answer to the system's confirmation of a media-store change, awaited by confirmMediaChange. */
    private var mediaChangeAnswer: CompletableDeferred<Boolean>? = null

    /** Raises the system's confirmation [sender] (a delete of the user's original) and waits: true when the user allowed it. */
    suspend fun confirmMediaChange(sender: IntentSender?): Boolean {
        val answer = CompletableDeferred<Boolean>().also { mediaChangeAnswer = it }
        startIntentSenderForResult(sender ?: return false, CONFIRM_MEDIA_CHANGE, null, 0, 0, 0)
        return answer.await()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CONFIRM_MEDIA_CHANGE) mediaChangeAnswer?.complete(resultCode == RESULT_OK) else super.onActivityResult(requestCode, resultCode, data)
    }

    /** A back press goes to the screen that asked for it, else closes the activity. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val back = WidgetsKt.currentBackHandler
        if (back != null) back.invoke() else super.onBackPressed()
    }

    private companion object {
        const val CONFIRM_MEDIA_CHANGE = 0x4d43
    }
}
