/*
 * Shows Android toasts from any thread through a static application context; init must run first,
 * or show returns without doing anything. show turns ToastDuration into a Toast length, then shows
 * the toast at once on the main thread or posts it to mainHandler.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class AppToast {
   /**
    * Holds the application context rather than the caller's context, so the static field never
    * keeps an Activity alive.
    */
   public static Context appContext;
   public static final AppToast INSTANCE = new AppToast();
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());

   public static final void showNow(Context context, String message, int length) {
      Toast.makeText(context, message, length).show();
   }

   public final void init(Context context) {
      appContext = context.getApplicationContext();
   }

   public final void show(String message, ToastDuration duration) {
      Context context = appContext;
      if (context == null) {
         return;
      }

      // Starts at 1, Toast.LENGTH_LONG, so the Long case needs no assignment, and Short sets 0,
      // Toast.LENGTH_SHORT.
      int length = 1;
      switch (duration) {
         case Short:
            length = 0;
            break;
         case Long:
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
         Toast.makeText(context, message, length).show();
      } else {
         // Toasts must be shown from the main thread
         int postedLength = length;
         // The lambda needs an effectively final value, and length is reassigned above, so it
         // captures the copy postedLength.
         mainHandler.post(() -> showNow(context, message, postedLength));
      }
   }
}
