// Stand-in for Umeng's UMConfigure (com.umeng.commonsdk): the analytics service is not used here, so it keeps
// and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
