// Stand-in for QMUI's com.qmuiteam.qmui.arch.QMUIFragmentActivity (an Android AAR): a fragment host screen, an
// androidx FragmentActivity. getLayoutResId() names the view that holds its fragments (0: none).
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public abstract class QMUIFragmentActivity extends AppCompatActivity {

    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
