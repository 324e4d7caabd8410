// Stand-in for QMUI's QMUISkinManager (defaultInstance). Skins are not played here: one manager per application.
package com.qmuiteam.qmui.skin;

import android.content.Context;

public final class QMUISkinManager {
    private static QMUISkinManager instance;

    private QMUISkinManager() {
    }

    public static synchronized QMUISkinManager defaultInstance(Context context) {
        if (instance == null) instance = new QMUISkinManager();
        return instance;
    }
}
