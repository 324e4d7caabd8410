/*
 * Names the six bundle keys that MessengerHolder writes into its memory reports, so a receiver can
 * check for them.
 */
package app.ffmpeg;

import kotlin.collections.SetsKt;

import java.util.Set;

public abstract class WorkerKeys {
   public static final Set<String> keys;

   public static final Set<String> getKeys() {
      return keys;
   }

   static {
      keys = SetsKt.setOf(new String[]{"worker_pid", "worker_sample_elapsed_ms", "worker_rss_kb", "worker_peak_rss_kb", "worker_native_heap_kb", "worker_java_heap_kb"});
   }
}
