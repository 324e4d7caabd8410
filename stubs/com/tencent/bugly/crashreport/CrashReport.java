// Stand-in for Bugly's CrashReport (com.tencent.bugly.crashreport): the crash reporting service is not used
// here, so it keeps and sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
    }

    public static class UserStrategy {
        public UserStrategy(Context context) {
        }

        public void setAppChannel(String channel) {
        }

        public void setAppVersion(String version) {
        }
    }
}
