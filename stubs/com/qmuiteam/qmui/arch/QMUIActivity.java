// Stand-in for QMUI's com.qmuiteam.qmui.arch.QMUIActivity (an Android AAR): the base screen. Back presses run
// doOnBackPressed, also reached under the old app's shrunk name v(); r() is the shrunk backViewInitOffset,
// isSwipeBackEnabled() the old app's name for canDragBack.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        v();
    }

    protected void v() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }

    /** The swipe-back start offset in pixels; swiping back is not played here. */
    protected int r() {
        return 0;
    }

    /** Whether a swipe from the edge closes the screen (QMUI's canDragBack); swiping is not played here. */
    protected boolean isSwipeBackEnabled() {
        return true;
    }
}
