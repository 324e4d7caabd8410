// Stand-in for QMUI's QMUISkinManager under the shrunk name skin.h (a = defaultInstance). Skins are not played
// here: one manager per context, with the platform theme.
package com.qmuiteam.qmui.skin;

import android.content.Context;

public final class h {
    private final Context context;

    private h(Context context) {
        this.context = context;
    }

    public static h a(Context context) {
        return new h(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public Context getContext() {
        return context;
    }
}
