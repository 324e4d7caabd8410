/*
 * Hosts a single FileTabFragment and passes it the starting tab read from the launch intent. On a
 * fresh start it adds the fragment under its simple class name, and on restore it looks the
 * fragment up by that same name. Back presses are routed to the fragment's handleBack.
 */
package com.drarinex.taltavio.activity.file;

import android.os.Bundle;

import com.drarinex.taltavio.R;
import com.drarinex.taltavio.base.BaseFragment;
import com.drarinex.taltavio.base.BaseFragmentActivity;

/**
 * 文件tab.
 */
public class FileTabActivity extends BaseFragmentActivity {

    /* 外部设置进来的目标tab索引 */
    private int mTargetTab = 0;
    private BaseFragment mFragment;

    @Override
    protected int getContainerId() {
        return R.id.qmuidemo;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back only acts through FileTabFragment.handleBack while that
        // fragment is visible; otherwise the press does nothing.
        if(mFragment != null && mFragment instanceof FileTabFragment && mFragment.isVisible()) {
            mFragment.handleBack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mFragment is created on a fresh start. After a restore it is looked up by its tag.
        if (savedInstanceState == null) {
            readTargetTab();
            mFragment = new FileTabFragment(mTargetTab);

            // The tag must equal FileTabFragment's simple name, because the restore branch
            // searches by exactly that string.
            getSupportFragmentManager().beginTransaction()
                .add(getContainerId(), mFragment, mFragment.getClass().getSimpleName())
                .addToBackStack(mFragment.getClass().getSimpleName())
                .commit();
        } else {
            mFragment = (BaseFragment) getSupportFragmentManager()
                .findFragmentByTag(FileTabFragment.class.getSimpleName());
        }
    }

    private void readTargetTab() {
        if (getIntent() != null) {
            // Keeps the default 0 when the extra is absent.
            mTargetTab = getIntent().getIntExtra("KEY_TARGET_TAB", mTargetTab);
        }
    }
}
