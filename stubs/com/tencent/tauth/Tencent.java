// Stand-in for the QQ open SDK's Tencent (com.tencent.tauth). There is no QQ app here: sharing to QQ and QZone
// is reported as not supported.
package com.tencent.tauth;

import android.content.Context;

public class Tencent {
    public static boolean isSupportShareToQQ(Context context) {
        return false;
    }

    public static boolean isSupportPushToQZone(Context context) {
        return false;
    }
}
