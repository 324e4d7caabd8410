/*
 * Millisecond clock that reports elapsed time and total duration and lets callers set the
 * position.
 */
package app.gif.editor;

/** 以毫秒计、可设置位置的时钟。 */
public interface FrameClock {
  long getElapsedMs();

  long getDurationMs();

  void setPositionMs(long positionMs);
}
