package app.media2;

/**
 * Immutable value holding one width, height and bitrate together, with equality, hash and text
 * form over all three fields.
 */
public final class AndroidVideoCompressionAttempt {
  public final int getWidth() {
    return width;
  }
  public final int getHeight() {
    return height;
  }
  public final int getBitrate() {
    return bitrate;
  }
  public final int width;
  public final int height;
  public final int bitrate;
  public AndroidVideoCompressionAttempt(int width, int height, int bitrate) {
    this.width = width;
    this.height = height;
    this.bitrate = bitrate;
  }


  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // instanceof rejects null and every other type, and because the class is final no subclass can
    // make equals asymmetric.
    if (!(other instanceof AndroidVideoCompressionAttempt)) return false;
    AndroidVideoCompressionAttempt that = (AndroidVideoCompressionAttempt) other;
    if (width != that.width) return false;
    if (height != that.height) return false;
    if (bitrate != that.bitrate) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash folds the fields in declaration order with multiplier 31, so (1, 2, 3) hashes to
    // (1*31 + 2)*31 + 3 = 1026.
    int result = Integer.hashCode(width);
    result = 31 * result + Integer.hashCode(height);
    result = 31 * result + Integer.hashCode(bitrate);
    return result;
  }

  @Override
  public String toString() {
    return "AndroidVideoCompressionAttempt(width=" + width + ", height=" + height + ", bitrate=" + bitrate + ")";
  }
}
