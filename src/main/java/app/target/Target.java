package app.target;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.manager.LifecycleListener;

/**
 * A target that receives a loaded resource and the callbacks of its load.
 *
 * @param <R> The type of resource that this target will receive.
 */
public interface Target<R>
    extends LifecycleListener
{
  /**
   * Called when a load starts.
   *
   * @param placeholder The placeholder drawable to optionally show, or {@code null}.
   */
  void onLoadStarted(@Nullable Drawable placeholder);

  /**
   * Called when a load completes successfully.
   *
   * @param resource The resource that was loaded.
   * @param transition The transition to apply to the resource, or {@code null}.
   */
  void onResourceReady(
      @NonNull R resource, @Nullable Transition<? super R> transition);

  /**
   * Called when a load fails.
   *
   * @param errorDrawable The error drawable to optionally show, or {@code null}.
   */
  void onLoadFailed(@Nullable Drawable errorDrawable);

  /**
   * Called when a load is cleared.
   *
   * @param placeholder The placeholder drawable to optionally show, or null.
   */
  void onLoadCleared(@Nullable Drawable placeholder);

  /**
   * Associates the given request with this target.
   *
   * @param request The request to associate with this target.
   */
  void setRequest(@Nullable Request request);

  /**
   * Returns the request currently associated with this target, or {@code null} if there is none.
   *
   * @see #setRequest(Request)
   */
  @Nullable
  Request getRequest();

  /**
   * Passes the width and height of this target to the given callback.
   *
   * @param cb The callback to call when the size is ready.
   */
  void getSize(@NonNull SizeReadyCallback cb);

  /**
   * Removes the given callback from the pending size callbacks.
   *
   * @param cb The callback to remove.
   */
  void removeSizeCallback(@NonNull SizeReadyCallback cb);
}
