/*
 * Reports the worker process's memory use to another component over an Android Messenger.
 * Companion.start sends the process id once, then schedules sample every five seconds on a single
 * daemon thread. Each sample reads the resident and peak resident set sizes from
 * /proc/self/status, adds native and Java heap use, and hands the bundle to send. Every step
 * catches its own failures, so a failed read or delivery only drops that report, and close stops
 * the schedule.
 */
package app.ffmpeg;

import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import android.os.Bundle;
import android.os.Debug;
import android.os.Message;
import android.os.Messenger;
import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class MessengerHolder implements AutoCloseable {
   public final Messenger messenger;
   public final ScheduledExecutorService executor;
   public static final MessengerHolder.Companion Companion = new MessengerHolder.Companion((DefaultConstructorMarker)null);

   public MessengerHolder(Messenger messenger) {
      this.messenger = messenger;
      // The thread factory makes the single scheduler thread a daemon named ffmpeg-memory-sample,
      // so a still-running sampler does not keep the JVM alive.
      this.executor = Executors.newSingleThreadScheduledExecutor(runnable -> createSamplerThread(runnable));
   }

   public MessengerHolder(Messenger messenger, DefaultConstructorMarker marker) {
      this(messenger);
   }

   @Override
   public void close() {
      try {
         // shutdownNow interrupts a sample in progress and drops pending runs; a second close has
         // no further effect.
         this.executor.shutdownNow();
      } catch (Throwable ignored) {
         // shutdown failures are ignored
      }
   }

   // Reads the memory lines of /proc/self/status and reports them with heap sizes; failures are ignored.
   public final void sample() {
      try {
         Map<String, Long> values = new LinkedHashMap<>();
         try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File("/proc/self/status")), Charsets.UTF_8), 8192)) {
            // Only VmRSS and VmHWM lines pass the filter, so the map holds at most those two keys.
            Iterator<String> iterator = SequencesKt.filter(TextStreamsKt.lineSequence(reader), line -> isMemoryLine(line)).iterator();
            while (iterator.hasNext()) {
               String line = iterator.next();
               String key = StringsKt.substringBefore(line, ':', line);
               // Parses the number after the colon: for "VmRSS:    5120 kB" the text after ':'
               // trims to "5120 kB", the part before the first space is "5120", giving 5120. A
               // line that does not parse stores null, which the lookups below treat as absent.
               Long value = StringsKt.toLongOrNull(d5.StringsKt.substringBefore$default(StringsKt.trim((CharSequence)StringsKt.substringAfter(line, ':', line)).toString(), ' ', null, 2, null));
               values.put(key, value);
            }
         }

         Bundle data = new Bundle();
         data.putLong("worker_pid", (long)android.os.Process.myPid());
         // Elapsed realtime counts since boot, including sleep, so sample times stay comparable
         // even if the wall clock changes.
         data.putLong("worker_sample_elapsed_ms", SystemClock.elapsedRealtime());
         Long rssKb = values.get("VmRSS");
         if (rssKb != null) {
            data.putLong("worker_rss_kb", rssKb.longValue());
         }

         Long peakRssKb = values.get("VmHWM");
         if (peakRssKb != null) {
            data.putLong("worker_peak_rss_kb", peakRssKb.longValue());
         }

         // Native allocated bytes divided by 1024 give whole KB, rounded down: 3,000,000 bytes
         // become 2929.
         data.putLong("worker_native_heap_kb", Debug.getNativeHeapAllocatedSize() / 1024L);
         Runtime runtime = Runtime.getRuntime();
         // Java heap in use is total minus free memory, also in whole KB.
         data.putLong("worker_java_heap_kb", (runtime.totalMemory() - runtime.freeMemory()) / 1024L);
         this.send(data);
      } catch (Throwable ignored) {
         // sampling is best effort
      }
   }

   public final void send(Bundle data) {
      try {
         Messenger messenger = this.messenger;
         // Fixed message code for memory reports; the bundle carries all the fields, so the
         // pid-only first message and every sample use the same code.
         Message message = Message.obtain(null, 4609860);
         message.setData(data);
         messenger.send(message);
      } catch (Throwable ignored) {
         // delivery failures are ignored
      }
   }

   public static final boolean isMemoryLine(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return StringsKt.startsWith(it, "VmRSS:", false) || StringsKt.startsWith(it, "VmHWM:", false);
   }

   public static final Thread createSamplerThread(Runnable runnable) {
      Thread thread = new Thread(runnable, "ffmpeg-memory-sample");
      thread.setDaemon(true);
      return thread;
   }

   public static final class Companion {
      public Companion() {
      }

      // Returns null when the holder could not be set up.
      public final MessengerHolder start(Messenger replyTo) {
         Intrinsics.checkNotNullParameter(replyTo, "replyTo");
         try {
            // If anything below throws, the outer catch turns it into a null result.
            MessengerHolder holder = new MessengerHolder(replyTo, null);
            Bundle data = new Bundle();
            data.putLong("worker_pid", (long)android.os.Process.myPid());
            // The pid goes out before scheduling, so the receiver learns the worker's process id
            // ahead of the first sample.
            holder.send(data);

            try {
               // Initial delay 0 runs the first sample at once; with a fixed delay, each next run
               // starts five seconds after the previous one finishes, so slow reads never overlap.
               holder.executor.scheduleWithFixedDelay(() -> holder.sample(), 0L, 5L, TimeUnit.SECONDS);
            } catch (Throwable e) {
               // On a scheduling failure the executor is shut down before the error reaches the
               // outer catch, so a null result leaves no running executor behind.
               holder.close();
               throw e;
            }

            return holder;
         } catch (Throwable e) {
            return null;
         }
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
