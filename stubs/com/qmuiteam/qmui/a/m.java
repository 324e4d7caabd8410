// Stand-in for QMUI's QMUIViewHelper under a second shrinking map, com.qmuiteam.qmui.a.m (a = generateViewId).
package com.qmuiteam.qmui.a;

import android.view.View;

public final class m {
    public static int a() {
        return View.generateViewId();
    }
}
