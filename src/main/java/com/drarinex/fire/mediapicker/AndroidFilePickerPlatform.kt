/*
 * Turns Android's document pickers into suspend calls. Each pick switches to the main dispatcher,
 * stores its continuation, launches one of three activity-result launchers, and resumes when that
 * launcher's callback passes its URIs to deliverResults. Only one pick may be outstanding; a
 * second call, or any call after release, fails with ListException(Failure.Unavailable). Picked
 * documents are handed to deleteUpload of the "documents" source on the IO dispatcher, while a
 * picked tree only has its permission persisted. The activity's destroy event runs release, which
 * cancels a waiting caller and unregisters the launchers.
 */
package com.drarinex.fire.mediapicker

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.core.LivePhotoProvider
import app.core.Logger
import app.media.DocumentEntry
import app.media.EditorStrings
import app.media.Failure
import app.media.ListException
import app.media.MediaSourceSet
import app.media.picker.FilePlatform
import dispatch.CoroutineDispatchers
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class AndroidFilePickerPlatform(
    private val activity: ComponentActivity,
    private val dispatchers: CoroutineDispatchers,
    appDirectories: List<String> = emptyList(),
) : FilePlatform {
    private var destroyed = false
    /**
     * Continuation of the one caller now suspended in awaitPickerResult; deliverResults, release
     * and the cancellation handler each clear it.
     */
    private var pendingResult: CancellableContinuation<List<Uri>>? = null
    /**
     * Stays true from launch until the native callback arrives, even if the caller cancelled
     * meanwhile, so no second picker opens over one still on screen.
     */
    private var awaitingNativeResult = false

    override val fileSystem: MediaSourceSet = EditorStrings.createMediaSourceSet(activity, appDirectories)

    private val singleSelectSupported = true
    override val isSingleSelectSupported: Boolean
        get() = singleSelectSupported

    private val multiSelectSupported = true
    override val isMultiSelectSupported: Boolean
        get() = multiSelectSupported

    private fun onFilesPicked(uris: List<Uri>) {
        deliverResults(uris)
    }

    private fun onSingleFilePicked(uri: Uri?) {
        deliverResults(listOfNotNull(uri))
    }

    private fun onDocumentPicked(uri: Uri?) {
        deliverResults(listOfNotNull(uri))
    }

    override suspend fun pickSingleFile(): Boolean {
        val result = awaitPickerResult { launchDocumentPicker() }
        // An empty list means the user backed out, so false is returned without persisting
        // anything.
        val uri = result.firstOrNull() ?: return false
        withContext(dispatchers.io()) { EditorStrings.persistUriPermission(activity, uri) }
        return true
    }

    override suspend fun ensurePermissions() {
    }

    override suspend fun pickFiles(options: LivePhotoProvider, maxCount: Int?): List<Result<DocumentEntry>> {
        val uris = awaitPickerResult { launchPicker(options, maxCount) }
        return withContext(dispatchers.io()) {
            // Duplicate URIs are dropped, and each remaining one gets its own Result, so one
            // failing file does not discard the others.
            uris.distinct().map { uri ->
                try {
                    Result.success(fileSystem.findById("documents").deleteUpload(uri.toString()))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Result.failure<DocumentEntry>(e)
                }
            }
        }
    }

    private fun launchPicker(provider: LivePhotoProvider, maxCount: Int?) {
        val mimeTypes = if (provider.mimeTypes.isEmpty() && provider.extraMimeTypes.isNotEmpty()) {
            provider.extraMimeTypes.toTypedArray()
        } else {
            arrayOf("*/*")
        }
        // Only exactly 1 picks the single-document launcher; null or any other count opens
        // multi-select, and no upper limit is applied here.
        when (maxCount) {
            1 -> singlePicker.launch(mimeTypes)
            else -> multiPicker.launch(mimeTypes)
        }
    }

    private fun launchDocumentPicker() { documentPicker.launch(null) }

    override fun release() {
        // Guards against running twice, since both a caller and onDestroy can call release.
        if (destroyed) return
        destroyed = true
        pendingResult?.cancel()
        pendingResult = null
        awaitingNativeResult = false
        activity.lifecycle.removeObserver(lifecycleObserver)
        multiPicker.unregister()
        singlePicker.unregister()
        documentPicker.unregister()
    }

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            release()
        }
    }

    /**
     * Launchers are registered during construction, as registerForActivityResult must happen
     * before the activity is started.
     */
    private val multiPicker = activity.registerForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments()
    ) { onFilesPicked(it) }

    private val singlePicker = activity.registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { onSingleFilePicked(it) }

    private val documentPicker = activity.registerForActivityResult(
        ActivityResultContracts.OpenDocumentTree()
    ) { onDocumentPicked(it) }

    /**
     * Runs after every property initializer, so the launchers already exist if onDestroy triggers
     * release.
     */
    init {
        activity.lifecycle.addObserver(lifecycleObserver)
    }

    private fun deliverResults(uris: List<Uri>) {
        // Cleared first so even a result nobody waits for frees the picker for the next call.
        awaitingNativeResult = false
        val pending = pendingResult
        pendingResult = null
        Logger.info(
            "AndroidFilePicker",
            "result status=${if (uris.isEmpty()) "cancelled" else "selected"} count=${uris.size} active=${pending?.isActive == true}",
        )
        // Results arriving after the caller cancelled or after release are logged and dropped.
        if (pending?.isActive == true) {
            pending.resume(uris)
        }
    }

    private suspend fun awaitPickerResult(launch: () -> Unit): List<Uri> = withContext(dispatchers.main()) {
        if (destroyed || awaitingNativeResult) {
            throw ListException(Failure.Unavailable)
        }
        suspendCancellableCoroutine { cont ->
            pendingResult = cont
            awaitingNativeResult = true
            // The handler may run on another thread, so it posts to the UI thread; the identity
            // check keeps it from clearing a later pick's continuation.
            cont.invokeOnCancellation {
                activity.runOnUiThread {
                    if (pendingResult === cont) {
                        pendingResult = null
                        Logger.info(
                            "AndroidFilePicker",
                            "result status=caller_cancelled awaitingNativeResult=$awaitingNativeResult",
                        )
                    }
                }
            }
            // If the caller was already cancelled, the state is undone and no picker is launched.
            if (!cont.isActive) {
                pendingResult = null
                awaitingNativeResult = false
                return@suspendCancellableCoroutine
            }
            try {
                Logger.info("AndroidFilePicker", "start")
                launch()
            } catch (e: Exception) {
                awaitingNativeResult = false
                pendingResult = null
                Logger.warn("AndroidFilePicker", "result status=failed type=${e::class.simpleName}")
                if (cont.isActive) cont.resumeWithException(e)
            }
        }
    }
}
