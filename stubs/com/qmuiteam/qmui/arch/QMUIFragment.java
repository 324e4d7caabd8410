// Stand-in for QMUI's com.qmuiteam.qmui.arch.QMUIFragment (an Android AAR): the base fragment. V() is the
// old app's shrunk hook for the end of the enter animation, y() the shrunk backViewInitOffset.
package com.qmuiteam.qmui.arch;

import android.app.Fragment;

public abstract class QMUIFragment extends Fragment {

    public void V() {
    }

    /** The swipe-back start offset in pixels; swiping back is not played here. */
    protected int y() {
        return 0;
    }
}
