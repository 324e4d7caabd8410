/*
 * Abstract activity base that hands its screen to a list of Part objects through one
 * PartDispatcher. onCreate builds the dispatcher, installs the subclass's parts and sets the
 * layout, then passes the window's root view to the parts before signaling creation. Each later
 * lifecycle callback runs the inherited behavior first and then forwards to the dispatcher. The
 * start, resume, pause, stop and destroy forwards catch any Throwable and log it under getLogTag,
 * so one failing part does not crash the screen.
 */
package com.drarinex.common.part;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.arch.QMUIActivity;

import java.util.List;

import logging.Logger;

import parts.Part;
import parts.PartDispatcher;

/**
 *
 * 描述：基本的Activity类***********************************************
 *      将生命周期事件分发给各个Part，分发时的异常在此捕获并记录
 *********************************************************************
 */
public abstract class PartActivity extends QMUIActivity implements IPartHost {
    /**
     * Created lazily by getPresenter and null until that first call, so forwards that check it do
     * nothing before onCreate.
     */
    protected PartDispatcher presenter;
    protected View rootView;
    private Activity activity;

    protected abstract int getLayoutId();

    /**
     * 声明日志TAG
     */
    abstract public String getLogTag();

    protected abstract List<Part> getParts();

    /**
     * Data reaches the parts only after onCreate has made the dispatcher; earlier calls are
     * dropped, and any Throwable from a part is logged instead of thrown.
     */
    public void initData(Object data) {
        try {
            if (presenter != null)
                presenter.onInitData(data);
        } catch (Throwable e) {
            Logger.error(getLogTag(), "onInitData error:" + e.toString());
        }
    }

    /**
     * Builds the dispatcher with whatever rootView holds at that moment; during onCreate that is
     * still null, and the view arrives later through onInitView.
     */
    public PartDispatcher getPresenter() {
        if (null == presenter) {
            presenter = new PartDispatcher(this, rootView);
        }
        return presenter;
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    /**
     * The dispatcher is asked first, and a true from its onBackPressed skips the inherited v()
     * entirely.
     */
    @Override
    protected void v() {
        // 由Part拦截时不再执行默认处理
        if ((getPresenter() != null && getPresenter().onBackPressed())) {
            return;
        }
        super.v();
    }

    /**
     * Unlike the lifecycle forwards below, this and onConfigurationChanged do not catch exceptions
     * thrown by parts.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null)
            presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(presenter!=null)
            presenter.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        presenter = getPresenter();
        // Parts are installed before the layout is set, so they are in place when onInitView and
        // onActivityCreated run.
        presenter.setParts(getParts());
        setContentView(getLayoutId());
        // rootView is the window's decor root, not only the inflated layout, and it is what every
        // part receives in onInitView.
        rootView = getWindow().getDecorView().getRootView();
        if (presenter != null) {
            presenter.onInitView(rootView);
            presenter.onActivityCreated(this, savedInstanceState);
        }
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (presenter != null) {
                presenter.onActivityDestroyed(this);
            }
        } catch (Throwable e) {
            Logger.error(getLogTag(), "onDestroy error:" + e.toString());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (presenter != null) {
                presenter.onActivityPaused(this);
            }
        } catch (Throwable e) {
            Logger.error(getLogTag(), "onPause error:" + e.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (presenter != null) {
                presenter.onActivityResumed(this);
            }
        } catch (Throwable e) {
            Logger.error(getLogTag(), "onResume error:" + e.toString());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            if (presenter != null) {
                presenter.onActivityStarted(this);
            }
        } catch (Throwable e) {
            Logger.error(getLogTag(), "onStart error:" + e.toString());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            if (presenter != null) {
                presenter.onActivityStopped(this);
            }
        } catch (Throwable e) {
            Logger.error(getLogTag(), "onStop error:" + e.toString());
        }
    }

}
