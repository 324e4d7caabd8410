/*
 * Loads fourteen timeline thumbnail paths for a GIF source and exposes them to Compose as a
 * TimelineFrameState with loading and failed flags. The GIF entry point wraps the platform
 * extractor into a producer that already carries the duration. The generic loader runs that
 * producer inside a LaunchedEffect, which restarts whenever the source, version, duration,
 * producer availability or enabled flag changes. Frames reported during extraction flow through a
 * channel into a collector coroutine that patches the list in place. When the producer returns,
 * its final result replaces the list.
 */
package app.taltavio.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import app.core.Logger
import app.gif.editor.GifSourceFile
import app.gif.editor.TaltaVioPlatformActions
import app.gif.AnimationPolicyKt.selectFrames
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@Composable
fun rememberGifTimelineFrameState(
   sourceFile: GifSourceFile?,
   durationMs: Long?,
   platformActions: TaltaVioPlatformActions,
   enabled: Boolean = true
): TimelineFrameState {
   val extractor = platformActions.extractGifTimelineFrames as (suspend (GifSourceFile, Long, Int, suspend (Int, String) -> Unit) -> Result<List<String?>>)?
   // Only offer a producer when the platform can extract frames and the duration is known.
   val producer = remember<(suspend (GifSourceFile, Int, suspend (Int, String) -> Unit) -> Result<List<String?>>)?>(extractor, durationMs) {
      if (extractor != null && durationMs != null && durationMs > 0L) {
         { file, frameCount, onFrame -> extractor(file, durationMs, frameCount, onFrame) }
      } else {
         null
      }
   }
   return rememberTimelineFrameState(sourceFile, durationMs, producer, enabled)
}

/**
 * Returns a copy with one slot replaced, so the state write holds a new list instead of mutating
 * the one already stored. An index outside 0 to size-1 or a blank path returns the input
 * unchanged; for example, index 14 on fourteen slots is ignored.
 */
private fun withFrameAt(frames: List<String?>, index: Int, path: String): List<String?> {
   if (index >= 0 && index < frames.size && !path.isBlank()) {
      val updated = frames.toMutableList()
      updated[index] = path
      return updated
   } else {
      return frames
   }
}

@Composable
fun rememberTimelineFrameState(
   sourceFile: GifSourceFile?,
   durationMs: Long?,
   producer: (suspend (GifSourceFile, Int, suspend (Int, String) -> Unit) -> Result<List<String?>>)?,
   enabled: Boolean = true
): TimelineFrameState {
   val sourcePath: String? = sourceFile?.localPathOrUri
   val sourceVersion: String = sourceFile?.sourceVersion ?: ""
   // Lets the running effect read the latest producer lambda without restarting. The request key
   // only tracks whether a producer exists, not which one it is.
   val currentProducer by rememberUpdatedState(producer)
   val frameRequestKey = TimelineFrameRequestKey(sourcePath, sourceVersion, durationMs, producer != null, enabled)

   var frames by remember(sourcePath, sourceVersion, durationMs) { mutableStateOf(createEmptyFrames()) }
   var loading by remember(sourcePath, sourceVersion, durationMs) { mutableStateOf(false) }
   var failed by remember(sourcePath, sourceVersion, durationMs) { mutableStateOf(false) }

   LaunchedEffect(frameRequestKey) {
      // Resets on every launch so frames or a failure from the previous key never show for the new
      // request.
      frames = createEmptyFrames()
      loading = false
      failed = false
      val activeProducer = currentProducer
      if (!enabled || sourceFile == null || durationMs == null || durationMs <= 0L || activeProducer == null) {
         return@LaunchedEffect
      }
      if (Logger.isDebugEnabled()) {
         Logger.debug("GifTimelineFrames", "load started durationMs=" + durationMs + " frameCount=14")
      }
      loading = true
      // Frames reported by the producer are applied one by one while loading continues.
      val updates = Channel<Pair<Int, String>>(Channel.UNLIMITED)
      val collector = launch {
         for ((index, path) in updates) {
            frames = withFrameAt(frames, index, path)
         }
      }
      try {
         val result: Result<List<String?>> = try {
            activeProducer(sourceFile, 14) { index, path -> updates.send(index to path) }
         } catch (e: CancellationException) {
            throw e
         } catch (e: Throwable) {
            Result.failure(e)
         }
         // Closing and then joining ensures every queued update is applied before the final list
         // overwrites them. Without this, a late update could land after the final result.
         updates.close()
         collector.join()
         val state = toFrameState(result)
         frames = state.frameUris
         failed = state.failed
         if (Logger.isDebugEnabled()) {
            val outputCount = state.frameUris.count { it != null }
            val message = result.exceptionOrNull()?.message
            Logger.debug(
               "GifTimelineFrames",
               "load finished outputCount=" + outputCount + " failed=" + state.failed + " error=" + (message ?: "").take(160)
            )
         }
      } catch (e: CancellationException) {
         if (Logger.isDebugEnabled()) {
            Logger.debug("GifTimelineFrames", "load cancelled")
         }
         throw e
      } finally {
         // Runs on success, failure and cancellation, so the collector never outlives the effect
         // and loading always ends false.
         updates.cancel()
         collector.cancel()
         loading = false
      }
   }

   return TimelineFrameState(frames, loading, failed)
}

/**
 * A failure yields fourteen empty slots marked failed. A success is reduced to fourteen slots by
 * selectFrames.
 */
fun toFrameState(result: Result<List<String?>>): TimelineFrameState {
   if (result.exceptionOrNull() != null) {
      return TimelineFrameState(createEmptyFrames(), false, true)
   } else {
      val frames = selectFrames(result.getOrThrow(), 14)
      // The load counts as failed when no frame path was produced.
      val noFrames = frames.all { it.isNullOrBlank() }
      return TimelineFrameState(frames, false, noFrames)
   }
}

// Fourteen empty timeline slots.
fun createEmptyFrames(): List<String?> {
   return MutableList<String?>(14) { null }
}
