// Stand-in for QMUI's QMUISkinHelper. Skins are not played: the view
// keeps the colours it was given, so setting a skin value changes nothing.
package com.qmuiteam.qmui.skin;

import android.view.View;

public final class QMUISkinHelper {
    private QMUISkinHelper() {
    }

    public static void setSkinValue(View view, QMUISkinValueBuilder builder) {
    }
}
