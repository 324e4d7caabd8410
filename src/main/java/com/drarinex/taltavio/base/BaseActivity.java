/*
 * Common base for activities. It wraps the base context through LocaleManager, applies a fixed
 * theme before the superclass onCreate, and keeps ActivityStack in step by adding on create and
 * removing on destroy. Pause and resume report page end and start to MobclickAgent under one
 * shared name, and memory trims at the UI-hidden level or above go to ImageMemoryTrimmer.
 */
package com.drarinex.taltavio.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.drarinex.base.app.BaseApplication;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.umeng.analytics.MobclickAgent;

import manager.LocaleManager;

import imagecache.ImageMemoryTrimmer;

import stack.ActivityStack;

import display.ScreenUtils;

/**
 * 基础的Activity
 */
@SuppressLint("Registered")
public class BaseActivity extends QMUIActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.getInstance().wrapContext(newBase));
    }

    @Override
    protected int r() {
        // 100 dp converted to pixels through the application context.
        return ScreenUtils.dp2px(BaseApplication.getContext(), 100);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate so it applies when the superclass builds
        // its window.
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
        MobclickAgent.onPageEnd("BaseActivity");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("BaseActivity");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN and every higher level pass; the lower running levels are ignored.
        if(level >= android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            ImageMemoryTrimmer.trimMemory(this,level);
        }
    }
}
