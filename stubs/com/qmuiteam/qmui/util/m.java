// Stand-in for QMUI's QMUIViewHelper under the shrunk name util.m (a = generateViewId).
package com.qmuiteam.qmui.util;

import android.view.View;

public final class m {
    public static int a() {
        return View.generateViewId();
    }
}
