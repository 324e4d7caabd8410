/*
 * Opens the app's store listing so the user can update. launchUpdate first tries a market: URI for
 * the running package. If that fails, it tries a web URL: the configured fallback, or a store web
 * page built from the package name when the fallback is blank. Every attempt goes through
 * tryStartActivity, which turns a missing handler or a security refusal into false. The first
 * start that succeeds returns REQUESTED, and UNAVAILABLE is returned only when both starts fail.
 */
package app.core;

import domain.UpdateLauncher;

import domain.UpdateResult;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import kotlin.text.StringsKt;

public final class AppUpdateLauncher implements UpdateLauncher {
   public final Application application;
   public final String fallbackUrl;

   public AppUpdateLauncher(Application application, String fallbackUrl) {
      Intrinsics.checkNotNullParameter(application, "application");
      Intrinsics.checkNotNullParameter(fallbackUrl, "fallbackUrl");
      this.application = application;
      this.fallbackUrl = fallbackUrl;
   }

   public final Intent buildViewIntent(String url) {
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
      // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
      // started from an Application context rather than an Activity.
      intent.addFlags(268435456);
      return intent;
   }

   @Override
   public boolean isAvailable() {
      String packageName = this.application.getPackageName();
      Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
      // Updates count as available whenever the context reports a non-blank package name; this
      // does not check that any store app is installed.
      return !StringsKt.isBlank(packageName);
   }

   @Override
   public UpdateResult launchUpdate() {
      String packageName = this.application.getPackageName();
      Intent intent = this.buildViewIntent("market://details?id=" + packageName);
      if (this.tryStartActivity(intent)) {
         Logger.INSTANCE.debug("AppUpdateLauncher", "openUpdatePage market package=" + packageName);
         return UpdateResult.REQUESTED;
      } else {
         String fallbackUrl = this.fallbackUrl;
         String url = fallbackUrl;
         if (StringsKt.isBlank(fallbackUrl)) {
            url = "https://play.google.com/store/apps/details?id=" + packageName;
         }

         intent = this.buildViewIntent(url);
         if (this.tryStartActivity(intent)) {
            Logger.INSTANCE.debug("AppUpdateLauncher", "openUpdatePage web url=" + url);
            return UpdateResult.REQUESTED;
         } else {
            Logger.INSTANCE.debug("AppUpdateLauncher", "openUpdatePage unavailable package=" + packageName);
            return UpdateResult.UNAVAILABLE;
         }
      }
   }

   /**
    * Returns false instead of throwing when no activity handles the intent or the start is
    * refused, so launchUpdate can move on to its next option.
    */
   public final boolean tryStartActivity(Intent intent) {
      boolean started;
      try {
         this.application.startActivity(intent);
      } catch (ActivityNotFoundException exception) {
         started = false;
         return started;
      } catch (SecurityException exception) {
         started = false;
         return started;
      }

      started = true;
      return started;
   }
}
