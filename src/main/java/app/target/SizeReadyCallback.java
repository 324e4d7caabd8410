package app.target;

/**
 * A callback that receives the size of a {@link Target}.
 */
public interface SizeReadyCallback {
  /**
   * SizedTarget calls this directly from getSize, with its fixed pixel sizes.
   */
  void onSizeReady(int width, int height);
}
