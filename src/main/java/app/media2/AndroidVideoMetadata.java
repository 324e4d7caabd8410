package app.media2;

/**
 * Immutable value holding a video's width, height, duration in milliseconds and rotation, with
 * equality, hash and text form over all four fields.
 */
public final class AndroidVideoMetadata {
  public final int getWidth() {
    return width;
  }
  public final int getHeight() {
    return height;
  }
  public final long getDurationMs() {
    return durationMs;
  }
  public final int getRotation() {
    return rotation;
  }
  public final int width;
  public final int height;
  public final long durationMs;
  public final int rotation;
  public AndroidVideoMetadata(int width, int height, long durationMs, int rotation) {
    this.width = width;
    this.height = height;
    this.durationMs = durationMs;
    this.rotation = rotation;
  }


  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // instanceof rejects null and every other type before any field is compared.
    if (!(other instanceof AndroidVideoMetadata)) return false;
    AndroidVideoMetadata that = (AndroidVideoMetadata) other;
    if (width != that.width) return false;
    if (height != that.height) return false;
    if (durationMs != that.durationMs) return false;
    if (rotation != that.rotation) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = Integer.hashCode(width);
    result = 31 * result + Integer.hashCode(height);
    // Long.hashCode XORs the high and low 32 bits, so durations beyond the int range still change
    // the hash.
    result = 31 * result + Long.hashCode(durationMs);
    result = 31 * result + Integer.hashCode(rotation);
    return result;
  }

  @Override
  public String toString() {
    return "AndroidVideoMetadata(width=" + width + ", height=" + height + ", durationMs=" + durationMs + ", rotation=" + rotation + ")";
  }
}
