package app.ffmpeg;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface FfmpegTaskRunner2 {
   /**
    * Suspending form; continuation is the caller's coroutine continuation.
    */
   Object execute(FfmpegBatchTask task, Function1 callback, Continuation continuation);

   FfmpegTaskHandle start(FfmpegBatchTask task);

   void close();
}
