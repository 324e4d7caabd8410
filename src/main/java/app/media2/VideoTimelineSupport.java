package app.media2;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

import dispatch.CoroutineDispatchers;

import kotlinx.coroutines.sync.Mutex;
import p5.MutexKt;

/**
 * Validation, timestamp sampling and construction helpers for timeline frame requests.
 * findRequestError checks a request in a fixed order and returns the first failing message, or
 * null. sampleTimestamp spreads sample times evenly over a duration. createFrameProcessor builds a
 * TimelineFrameSource with the default materializer. gate is one shared mutex, created unlocked
 * and exposed through getGate.
 */
public abstract class VideoTimelineSupport {
  public static final Mutex gate = MutexKt.Mutex$default(false, 1, null);

  public static final String validationError(VideoTimelineFrameRequest request) {
    return findRequestError(request);
  }


  /**
   * Checks stop at the first failure, in this order: a blank input, an output count outside 1 to
   * 24, a blank output path, duplicate paths, and a maximum dimension outside 1 to 4096. A null
   * result means the request passed every check.
   */
  public static final String findRequestError(VideoTimelineFrameRequest request) {
    String errorMessage = null;
    String error = null;
    if (StringsKt.isBlank(request.getInputPath())) {
      errorMessage = "timeline frame input path is empty";
    } else
      if (!(1 <= request.getOutputPaths().size() && request.getOutputPaths().size() < 25)) {
        errorMessage = "timeline frame output count must be between 1 and 24";
      } else
        if (hasBlankPath(request.getOutputPaths())) {
          errorMessage = "timeline frame output path is empty";
        } else
          if (CollectionsKt.distinct(request.getOutputPaths()).size() != request.getOutputPaths().size()) {
            errorMessage = "timeline frame output paths must be unique";
          } else
            if (!(1 <= request.getMaxDimensionPx() && request.getMaxDimensionPx() < 4097)) {
              errorMessage = "timeline frame maximum dimension must be between 1 and 4096";
            }
    if (errorMessage == null) {
      error = null;
    } else {
      return errorMessage;
    }
    return error;
  }

  private static boolean hasBlankPath(List paths) {
    Iterator iterator = paths.iterator();
    while (iterator.hasNext()) {
      if (StringsKt.isBlank((String) iterator.next())) {
        return true;
      }
    }
    return false;
  }


  // Midpoint of the index-th of count equal slices, kept within [0, durationMs - 1].
  public static final long sampleTimestamp(int index, int count, long durationMs) {
    // Any duration of zero or less maps to timestamp 0.
    if (durationMs <= 0L) {
      return 0L;
    } else {
      // A count of zero or less is treated as one slice, and an out-of-range index is pulled to
      // the nearest valid one, so index 9 of 4 samples the last slice.
      int bucketCount = RangesKt.coerceAtLeast(count, 1);
      int clipped = RangesKt.coerceIn(index, 0, bucketCount - 1);
      // Doubling both sides keeps the half-slice in integer math: index 1 of 4 over 1000 ms gives
      // (2 + 1) * 1000 / 8 = 375.
      long raw = ((long) clipped * 2L + 1L) * durationMs / ((long) bucketCount * 2L);
      // The clamp keeps the result strictly below durationMs.
      return RangesKt.coerceIn(raw, 0L, durationMs - 1L);
    }
  }

  public static final TimelineFrameSource createFrameProcessor(CoroutineDispatchers dispatchers) {
    return new TimelineFrameSource(dispatchers,
        TimelineDefaultsKt.defaultDispatcher());
  }


  public static final Mutex getGate() {
    return gate;
  }
}
