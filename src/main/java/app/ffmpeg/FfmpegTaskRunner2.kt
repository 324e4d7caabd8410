package app.ffmpeg

interface FfmpegTaskRunner2 {
   /**
    * Suspending form; continuation is the caller's coroutine continuation.
    */
   suspend fun execute(task: FfmpegBatchTask, callback: (Float) -> Unit): Result<FfmpegBatchResult>

   fun start(task: FfmpegBatchTask): AttachmentSource

   fun close()
}
