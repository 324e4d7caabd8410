/*
 * Counterpart of BaseActivity for fragment-hosting activities. It wraps the context through
 * LocaleManager, sets the same fixed theme before super.onCreate, and registers and unregisters
 * with ActivityStack across create and destroy. It reports page start and end to MobclickAgent
 * under its own name, and it has no memory-trim hook.
 */
package com.drarinex.taltavio.base;

import android.content.Context;
import android.os.Bundle;

import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.umeng.analytics.MobclickAgent;

import manager.LocaleManager;

import stack.ActivityStack;

public abstract class BaseFragmentActivity extends QMUIFragmentActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.getInstance().wrapContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(2131820561);
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().removeActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("BaseFragmentActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("BaseFragmentActivity");
    }
}
