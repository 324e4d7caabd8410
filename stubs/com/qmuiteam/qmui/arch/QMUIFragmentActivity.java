// Stand-in for QMUI's com.qmuiteam.qmui.arch.QMUIFragmentActivity (an Android AAR): a fragment host screen.
package com.qmuiteam.qmui.arch;

import android.app.Activity;

public abstract class QMUIFragmentActivity extends Activity {

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
