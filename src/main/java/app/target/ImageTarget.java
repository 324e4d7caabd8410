package app.target;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.RequestManager;

/**
 * A target of a fixed size that clears its request on the main thread once the request is
 * complete.
 */
public final class ImageTarget
    extends SizedTarget<Object>
{
  /**
   * The only message code the shared handler acts on.
   */
  private static final int MESSAGE_CLEAR = 1;

  /**
   * One static handler on the main looper serves every instance; the target to clear travels in
   * message.obj.
   */
  public static final Handler mainHandler = new Handler(Looper.getMainLooper(),
      new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
          if (message.what == MESSAGE_CLEAR) {
            ImageTarget target = (ImageTarget) message.obj;
            target.clearRequest();
            return true;
          }
          // Returning false hands any other message to the Handler's own handleMessage.
          return false;
        }
      });

  @NonNull
  public final RequestManager requestManager;

  /**
   * Constructor that accepts a width and a height in pixels that will be passed to {@link
   * SizeReadyCallback#onSizeReady(int, int)}.
   *
   * @param width The width in pixels of the target.
   * @param height The height in pixels of the target.
   */
  public ImageTarget(@NonNull RequestManager requestManager, int width, int height) {
    super(width, height);

    this.requestManager = requestManager;
  }

  public static ImageTarget of(@NonNull RequestManager requestManager, int width, int height) {
    return new ImageTarget(requestManager, width, height);
  }

  /**
   * The handler callback always calls this on the main thread.
   */
  @MainThread
  public void clearRequest() {
    requestManager.clear(this);
  }

  @Override
  public void onResourceReady(@NonNull Object resource, @Nullable Transition<? super Object> transition) {
    Request request = getRequest();
    // Clearing happens only when a request is set and complete. It is queued to the main thread
    // rather than run inline.
    if (request != null && request.isComplete()) {
      mainHandler.obtainMessage(MESSAGE_CLEAR, this).sendToTarget();
    }
  }

  @Override
  public void onLoadCleared(@Nullable Drawable placeholder) {}
}
