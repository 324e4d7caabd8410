/*
 * Runs one FFmpeg-based media operation per bound client request and reports progress and a final
 * result back over Messenger replies. Requests arrive on a main-looper Handler. Code 99 goes to
 * cancel; every other code goes to handleRequest, which claims the single operation slot and
 * starts runOperation on its own thread. runOperation builds a VideoEditor and dispatches on the
 * message code to an FfmpegOperations entry or the generic command path. It turns failures into
 * error fields and then sends a 200 reply whose bundle also carries diagnostic keys read back from
 * the request's args. The main and worker threads share the cancelled and operationRunning flags
 * and the volatile editor reference, which lets cancel stop a running editor.
 */
package com.drarinex.fire.app.taltavio

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import app.core.Logger
import app.ffmpeg.MessengerHolder
import app.ffmpeg.VideoCompressor
import app.ffmpeg.WorkerReplies
import app.gif.ErrorCode
import app.gif.GifProcessingException
import app.gif.TaltaVioMediaPlatform
import app.gif2.FfmpegOperations
import app.gif2.OperationState
import app.gif2.executeFfmpeg
import app.gif2.ProgressReporter
import app.image.StillImageEncodingException
import com.lansosdk.videoeditor.VideoEditor
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Worker service that runs FFmpeg operations through [VideoEditor] on request
 * messages received via a [Messenger], replying with progress and result messages.
 */
class TaltaVioFfmpegWorkerService : Service() {
    /**
     * The handler reaches the service only through a WeakReference, so a message arriving after
     * the service is gone is dropped instead of keeping the service alive.
     */
    private val messenger = Messenger(ServiceHandler(WeakReference(this)))
    /**
     * Claimed with compareAndSet on the main thread before the worker thread is started.
     */
    private val operationRunning = AtomicBoolean(false)
    /**
     * The worker thread reads it, and operations poll it through cancelled::get. Once set it is
     * never reset, and the reply reports it as gt_cancelled.
     */
    private val cancelled = AtomicBoolean(false)
    /**
     * Volatile because cancel reads it on the main thread while runOperation assigns and clears it
     * on the worker thread. When it is null, cancel only sets the flag.
     */
    @Volatile private var editor: VideoEditor? = null

    /**
     * Bound to the main looper, so request admission and cancellation are handled one message at a
     * time on the main thread.
     */
    private class ServiceHandler(private val serviceRef: WeakReference<TaltaVioFfmpegWorkerService>) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val service = serviceRef.get() ?: return
            // Cancel skips the single-operation check, so it can reach an operation that is
            // already running.
            if (msg.what == 99) { cancelService(service); return }
            dispatchMessage(service, msg)
        }
    }

    override fun onBind(intent: Intent): IBinder = messenger.binder

    /**
     * START_NOT_STICKY means the system does not recreate the service with a null intent after
     * killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    private fun cancel() {
        Logger.debug("TaltaVioFfmpeg", "cancel requested")
        // The flag is set before the editor is touched. If the editor does not exist yet,
        // runOperation rechecks the flag right after assigning it and cancels the new editor,
        // which closes that gap.
        cancelled.set(true)
        editor?.cancel()
    }

    private fun handleRequest(msg: Message) {
        // With no replyTo there is nowhere to send progress or a result, so the request is ignored
        // without claiming the slot.
        val replyTo = msg.replyTo ?: return
        val operation = msg.what
        val args = msg.data
        // Only one operation may run at a time, and the flag is never cleared: the worker exits after
        // its result, so a second request is rejected with the same 200 reply the client gets for a
        // finished operation, carrying only "err".
        if (!operationRunning.compareAndSet(false, true)) {
            Logger.debug("TaltaVioFfmpeg", "rejecting concurrent operation=$operation")
            val reply = Message.obtain(null, 200)
            val resultData = Bundle()
            resultData.putString("err", "FFmpeg worker already owns an operation")
            reply.data = resultData
            try {
                replyTo.send(reply)
            } catch (e: RemoteException) {
            }
            return
        }
        // FFmpeg work runs off the main thread. The args Bundle is handed to the worker, which
        // both reads it and writes failure details into it.
        Thread({ runOperation(replyTo, operation, args, this) }, "taltavio-ffmpeg").start()
    }

    private fun runOperation(messenger: Messenger, operation: Int, args: Bundle, service: TaltaVioFfmpegWorkerService) {
        // The sampler is tied to the reply messenger and closed in finally. It may be null, hence
        // the safe calls.
        val memorySampler = MessengerHolder.Companion().start(messenger)
        app.core.AppEventBus.bus().publish(
            app.core.AppEvent.Operation("ffmpeg.$operation", app.core.AppEvent.Phase.Started)
        )
        // Set for the duration of the run and removed in finally. Operations and the stage call
        // below reach the reply messenger and the default stage string through it.
        FfmpegOperations.operationStateHolder().set(OperationState(messenger, args.getString("gt_default_command_stage")))
        var result: String? = null
        var error: String? = null
        var failureCode: String? = null
        var errorType: String? = null
        try {
            FfmpegOperations.operationStateHolder().get()?.sendStage("worker.initialize", null)
            TaltaVioMediaPlatform.init(service.applicationContext)
            val vEditor = VideoEditor()
            editor = vEditor
            if (cancelled.get()) vEditor.cancel()
            // Falls back from gt_progress_duration_ms to duration_ms, and then to 0 if neither key
            // is present.
            vEditor.setProgressDurationMs(args.getLong("gt_progress_duration_ms", args.getLong("duration_ms", 0L)))
            val reporter = ProgressReporter { percent -> TaltaVioFfmpegWorkerService.sendProgress(messenger, percent as Int) }
            vEditor.setOnProgessListener { _, percent -> reporter.setPercent(percent) }
            // A cancel that landed before this point fails the request without running any
            // operation.
            if (cancelled.get()) {
                error = "FFmpeg operation cancelled before execution"
            } else {
                // An unknown code sets error and yields null. Each FfmpegOperations entry receives
                // only the callbacks its signature takes, so some get no reporter or cancellation
                // check.
                result = when (operation) {
                1001 -> FfmpegOperations.videoToGif(vEditor, args, reporter, cancelled::get)
                1002 -> FfmpegOperations.convertToGifEntry(vEditor, args, reporter, cancelled::get)
                1004 -> FfmpegOperations.encodeGifToVideoEntry(vEditor, args)
                1007 -> FfmpegOperations.applyTransformEntry(vEditor, args, reporter, cancelled::get)
                1008 -> FfmpegOperations.applyColorShiftEntry(vEditor, args, reporter, cancelled::get)
                1009 -> FfmpegOperations.overlayText(vEditor, args, reporter, cancelled::get)
                1010 -> FfmpegOperations.applyCircle(vEditor, args, reporter, cancelled::get)
                1011 -> FfmpegOperations.resizeImage(vEditor, args, cancelled::get)
                1016 -> FfmpegOperations.removeWatermark(vEditor, args, reporter, cancelled::get)
                1017 -> FfmpegOperations.extractFramesEntry(vEditor, args)
                1018 -> FfmpegOperations.buildFromTimedFramesEntry(vEditor, args, reporter, cancelled::get)
                1019 -> FfmpegOperations.joinGifs(vEditor, args, reporter, cancelled::get)
                1020 -> FfmpegOperations.buildFromSameFramePlanEntry(vEditor, args, reporter, cancelled::get)
                1021 -> FfmpegOperations.imagesToGif(vEditor, args, cacheDir, reporter, cancelled::get)
                1022 -> FfmpegOperations.renderTextOverlay(vEditor, args, reporter, cancelled::get)
                1023 -> FfmpegOperations.remuxGif(vEditor, args)
                1024 -> FfmpegOperations.extractTimelineFramesEntry(vEditor, args)
                1025 -> FfmpegOperations.compressGifEntry(vEditor, args, reporter, cancelled::get)
                1026 -> FfmpegOperations.buildVideoTimeline(vEditor, args, reporter)
                1028 -> FfmpegOperations.applyRepeatMode(vEditor, args, reporter, cancelled::get)
                1029 -> FfmpegOperations.transcodeAnimation(vEditor, args, reporter, cancelled::get)
                // Generic FFmpeg commands
                1, 2, 3, 5, 6, 7 -> VideoCompressor.executeFromBundle(vEditor, args) { ffmpegArgs -> runFfmpeg(vEditor, ffmpegArgs as Array<String>) }
                else -> { error = "Unknown operation $operation"; null }
            }
                // A null result with no error still counts as a failure. An operation may leave a
                // code in args; for example "no_frames_extracted" becomes errorType
                // NoFramesExtracted with a fixed message.
                if (result == null && error == null) {
                    failureCode = args.getString("gt_worker_failure_code")
                    if (failureCode == "no_frames_extracted") {
                        errorType = "NoFramesExtracted"
                        error = "Frame extraction produced no images"
                    } else {
                        error = "FFmpeg returned null for operation=$operation"
                    }
                }
            }
        } catch (oom: OutOfMemoryError) {
            // Caught before Throwable so memory exhaustion gets the fixed resource_limit code
            // instead of a class-derived one.
            errorType = "OutOfMemoryError"
            failureCode = "resource_limit"
            error = "FFmpeg worker exceeded its memory limit"
        } catch (t: Throwable) {
            if (t is StillImageEncodingException) {
                // Written into args so the reply copies them the same way as the fields operations
                // set themselves.
                args.putString("gt_image_failure_code", t.code.name)
                args.putString("gt_image_failure_stage", t.stage)
                args.putString("gt_image_failure_detail", t.detail)
            }
            // Only the Storage code of GifProcessingException maps to a failure code; other
            // exceptions leave failureCode null.
            if (t is GifProcessingException && t.code == ErrorCode.Storage) {
                failureCode = "storage"
            }
            errorType = t.javaClass.simpleName
            // For example, an exception with no message produces "java.lang.IllegalStateException:
            // (no message)".
            error = "${t.javaClass.name}: ${t.message ?: "(no message)"}"
        } finally {
            memorySampler?.close()
            // Cleared so a cancel arriving after the run only sets the flag.
            editor = null
            FfmpegOperations.operationStateHolder().remove()
        }
        Logger.debug("TaltaVioFfmpeg", "done result=$result error=$error")
        // Cancelled takes precedence, so a run that produced a result after a cancel request is
        // still published as Cancelled.
        app.core.AppEventBus.bus().publish(
            app.core.AppEvent.Operation(
                "ffmpeg.$operation",
                if (cancelled.get()) app.core.AppEvent.Phase.Cancelled
                else if (result != null) app.core.AppEvent.Phase.Completed
                else app.core.AppEvent.Phase.Failed
            )
        )
        Logger.info("TaltaVioFfmpeg", "worker result operation=$operation trace=${args.getString("gt_diagnostic_trace").orEmpty()} success=${result != null} errorType=${errorType.orEmpty()} cancelled=${cancelled.get()}")
        // Keys missing from args come through as null or false. The client sees res and err side
        // by side, with one of them normally null.
        val reply = Bundle().apply {
            putString("gt_image_failure_code", args.getString("gt_image_failure_code"))
            putString("gt_image_failure_stage", args.getString("gt_image_failure_stage"))
            putString("gt_image_failure_detail", args.getString("gt_image_failure_detail"))
            putString("res", result)
            putStringArrayList("output_quality_issues", args.getStringArrayList("output_quality_issues"))
            putString("err", error)
            putString("gt_worker_failure_code", failureCode)
            putString("gt_worker_error_type", errorType)
            putBoolean("gt_gif_recovered_truncated", args.getBoolean("gt_gif_recovered_truncated", false))
            putBoolean("gt_cancelled", cancelled.get())
            putBoolean(
                "gt_hardware_encoder_failed",
                args.getBoolean("gt_hardware_encoder_failed", false)
            )
        }
        // Code 200 is the same code the rejection path uses, so clients read both through the same
        // keys.
        val reply2 = Message.obtain(null, 200)
        reply2.data = reply
        WorkerReplies.sendResult(messenger, reply2)
    }

    private fun runFfmpeg(vEditor: VideoEditor, args: Array<String>): Int {
        return executeFfmpeg(vEditor, args)
    }

    companion object {
        /**
         * Dispatches an incoming operation message to the FFmpeg [service].
         */
        fun dispatchMessage(service: TaltaVioFfmpegWorkerService, msg: Message) {
            service.handleRequest(msg)
        }

        /** Cancels an in-flight FFmpeg operation. */
        fun cancelService(service: TaltaVioFfmpegWorkerService) { service.cancel() }

        /**
         * Sent directly from the worker thread. A failed send is ignored, so a client that has
         * gone away does not abort the operation.
         */
        private fun sendProgress(messenger: Messenger, percent: Int) {
            val reply = Message.obtain(null, 100)
            reply.arg1 = percent
            reply.arg2 = 10000
            try {
                messenger.send(reply)
            } catch (e: RemoteException) {
            }
        }
    }
}
