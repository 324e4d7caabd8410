// Stand-in for QMUI's QMUIPopups: popup(context) starts a QMUIPopup.
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;

public final class QMUIPopups {
    private QMUIPopups() {
    }

    public static QMUIPopup popup(Context context) {
        return new QMUIPopup(context);
    }
}
