/*
 * Returns the name of the running process. On API 28 and later it asks Application directly. Older
 * releases scan the activity manager's running app processes for the current process id. The
 * result is null when that service is unavailable, when the process list is null, or when no entry
 * matches.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.Iterator;

public abstract class ProcessNameKt {
   public static final String getCurrentProcessName(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      if (Build.VERSION.SDK_INT >= 28) {
         return Application.getProcessName();
      } else {
         // Older releases: look up this process id among the running app processes.
         int pid = android.os.Process.myPid();
         // "activity" is Context.ACTIVITY_SERVICE. The instanceof check turns an unexpected or
         // null service into a null result.
         Object systemService = context.getSystemService("activity");
         ActivityManager manager;
         if (systemService instanceof ActivityManager) {
            manager = (ActivityManager)systemService;
         } else {
            manager = null;
         }

         if (manager == null) {
            return null;
         } else {
            Iterable processes = manager.getRunningAppProcesses();
            if (processes == null) {
               return null;
            } else {
               Iterator iterator = processes.iterator();

               // Entries with another pid are skipped. The first match returns its name, and an
               // exhausted iterator sets candidate to null, so the method returns null.
               while(true) {
                  Object candidate;
                  if (iterator.hasNext()) {
                     candidate = iterator.next();
                     if (((ActivityManager.RunningAppProcessInfo)candidate).pid != pid) {
                        continue;
                     }
                  } else {
                     candidate = null;
                  }

                  ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo)candidate;
                  if (info == null) {
                     return null;
                  }

                  return ((ActivityManager.RunningAppProcessInfo)candidate).processName;
               }
            }
         }
      }
   }
}
