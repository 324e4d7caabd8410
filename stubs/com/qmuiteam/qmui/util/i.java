// Stand-in for QMUI's QMUIPackageHelper under the shrunk name util.i (a = getAppVersion).
package com.qmuiteam.qmui.util;

import android.content.Context;

public final class i {
    public static String a(Context context) {
        return QMUIPackageHelper.getAppVersion(context);
    }
}
