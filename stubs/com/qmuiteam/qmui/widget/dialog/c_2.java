// Stand-in for QMUI's QMUIDialogAction under the old app's shrunk name dialog.c_2; b_2 is its ActionListener
// (a = onClick).
package com.qmuiteam.qmui.widget.dialog;

public final class c_2 {
    private c_2() {
    }

    public interface b_2 {
        void a(QMUIDialog dialog, int index);
    }
}
