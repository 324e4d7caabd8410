// Stand-in for QMUI's com.qmuiteam.qmui.arch.QMUIFragmentActivity (an Android AAR): a fragment host screen, an
// androidx FragmentActivity. getLayoutResId() names the view that holds its fragments (0: none); when
// getContainerId() names one, the screen is a container of that id.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

public abstract class QMUIFragmentActivity extends AppCompatActivity {

    public int getLayoutResId() {
        return 0;
    }

    /** The id of the view that holds the fragments (QMUI's getContextViewId); 0: the subclass lays out its own. */
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getContainerId() != 0) {
            FrameLayout container = new FrameLayout(this);
            container.setId(getContainerId());
            setContentView(container);
        }
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
