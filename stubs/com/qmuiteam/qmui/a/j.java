// Stand-in for QMUI's QMUIResHelper under a second shrinking map, com.qmuiteam.qmui.a.j (b = getAttrColor).
package com.qmuiteam.qmui.a;

import android.content.Context;
import android.util.TypedValue;

public final class j {
    public static int b(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
