package app.target;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Provides default implementations for a target with a fixed size.
 *
 * @param <R> The type of resource that this target will receive.
 */
public abstract class SizedTarget<R> implements Target<R> {
  /**
   * Both sizes are fixed at construction and reported unchanged by getSize.
   */
  public final int width;
  public final int height;

  /**
   * Public and writable; setRequest and getRequest are final, so subclasses cannot override how it
   * is stored or read.
   */
  public Request request;

  public SizedTarget() {
    // Integer.MIN_VALUE stands for the original size of the resource.
    this(Integer.MIN_VALUE, Integer.MIN_VALUE);
  }

  /**
   * Constructor that accepts a width and a height in pixels that will be passed to {@link
   * SizeReadyCallback#onSizeReady(int, int)}.
   *
   * @param width The width in pixels of the target.
   * @param height The height in pixels of the target.
   */
  public SizedTarget(int width, int height) {
    // Invalid sizes throw before either field is assigned, so no instance holds an unchecked size.
    if (!Util.isValidDimensions(width, height)) {
      throw new IllegalArgumentException(
          "Width and height must both be > 0 or Target#SIZE_ORIGINAL,"
              + " but given width: "
              + width
              + " and height: "
              + height);
    }

    this.width = width;
    this.height = height;
  }

  /** Does nothing. Subclasses can optionally override. */
  @Override
  public void a() {}

  /** Does nothing. Subclasses can optionally override. */
  @Override
  public void b() {}

  /** Does nothing. Subclasses can optionally override. */
  @Override
  public void f() {}

  @Override
  public void onLoadStarted(@Nullable Drawable placeholder) {}

  @Override
  public void onLoadFailed(@Nullable Drawable errorDrawable) {}

  @Override
  public final void setRequest(@Nullable Request request) {
    this.request = request;
  }

  @Override
  public final Request getRequest() {
    return request;
  }

  @Override
  public final void getSize(@NonNull SizeReadyCallback cb) {
    // Reports the size synchronously, so the callback has run before getSize returns.
    cb.onSizeReady(width, height);
  }

  @Override
  public final void removeSizeCallback(@NonNull SizeReadyCallback cb) {
    // We do nothing because we keep no reference to the callback.
  }
}
