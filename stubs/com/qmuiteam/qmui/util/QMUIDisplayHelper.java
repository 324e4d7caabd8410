// Stand-in for QMUI's com.qmuiteam.qmui.util.QMUIDisplayHelper (an Android AAR), with the shrunk aliases
// a = dp2px and d = getScreenWidth.
package com.qmuiteam.qmui.util;

import android.content.Context;

public class QMUIDisplayHelper {

    public static int dp2px(Context context, int dp) {
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int a(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int d(Context context) {
        return getScreenWidth(context);
    }
}
