/*
 * Decides where playback should jump so it stays inside a trim range. findSeekTarget clamps the
 * range into the clip duration and returns the range start (Forward) or end (Reverse) only when
 * the position is outside the range, or, with wrapAround, at the leading edge.
 * findSeekTargetForSession supplies the session's trim bounds and the Forward default.
 */
package app.gif.editor;

import kotlin.jvm.internal.Intrinsics;

import app.media.SeekDirection;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;

public abstract class SeekTargetCalculator {
  public static final Long findSeekTarget(long
      durationMs, long startMs, long endMs, long positionMs, boolean wrapAround,
      SeekDirection direction) {
    Intrinsics.checkNotNullParameter(direction, "direction");
    long clampedDurationMs = kotlin.ranges.RangesKt.coerceAtLeast(durationMs, 0L);
    // A zero or negative duration gives no target.
    if (clampedDurationMs <= 0)
      return null;
    long clampedStartMs = kotlin.ranges.RangesKt.coerceIn(startMs, 0L, clampedDurationMs);
    long clampedEndMs = kotlin.ranges.RangesKt.coerceIn(endMs, clampedStartMs, clampedDurationMs);
    // A range covering the whole clip means there is no trim, so no seek is needed.
    if (clampedStartMs <= 0 && clampedEndMs >= clampedDurationMs)
      return null;
    boolean outside = positionMs < clampedStartMs || positionMs > clampedEndMs;
    boolean atBoundary = false;
    // Example: duration 10000, trim 2000..8000. At 8000 going Forward with wrapAround, atBoundary
    // is true and the target is 2000; without wrap, 8000 is inside the range and the result is
    // null. At 9000 the position is outside, giving 2000 Forward or 8000 Reverse.
    if (wrapAround) {
      switch (direction) {
        case Forward:
          atBoundary = positionMs >= clampedEndMs;
          break;
        case Reverse:
          atBoundary = positionMs <= clampedStartMs;
          break;
        default:
          throw new kotlin.NoWhenBranchMatchedException();
      }
    }

    if (!(outside || atBoundary))
      return null;
    Long target;
    switch (direction) {
      case Forward:
        target = Long.valueOf(clampedStartMs);
        break;
      case Reverse:
        target = Long.valueOf(clampedEndMs);
        break;
      default:
        throw new kotlin.NoWhenBranchMatchedException();
    }
    return target;
  }

  public static Long findSeekTargetWithDefaults(long durationMs, long startMs,
      long endMs, long positionMs, boolean wrapAround, SeekDirection direction, int $mask,
      Object $handler) {
    // Bit 32 forces Forward; findSeekTargetForSession passes null with this bit set.
    if (($mask & 32) != 0) {
      direction = SeekDirection.Forward;
    }
    return findSeekTarget(durationMs, startMs, endMs, positionMs, wrapAround, direction);
  }

  public static final Long findSeekTargetForSession(ObbeMexSession session,
      long durationMs, long positionMs, boolean wrapAround) {
    Intrinsics.checkNotNullParameter(session, "<this>");
    return findSeekTargetWithDefaults(durationMs, session.getTrimStartMs(),
        session.getTrimEndMs(), positionMs, wrapAround, null, 32, null);
  }
}
