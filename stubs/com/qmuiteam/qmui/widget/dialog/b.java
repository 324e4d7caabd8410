// Stand-in for QMUI's QMUIDialogAction under a second shrinking map, dialog.b; its ActionListener is b.a
// (a = onClick) and receives the map's dialog type, dialog.a.
package com.qmuiteam.qmui.widget.dialog;

public final class b {
    private b() {
    }

    public interface a {
        void a(com.qmuiteam.qmui.widget.dialog.a dialog, int index);
    }
}
