/*
 * Abstract fragment base with the same role as the activity version: a PartDispatcher carries
 * fragment lifecycle events to the subclass's parts. The dispatcher and its parts are set up in
 * onCreate, while the view exists only after onCreateView inflates the layout and hands it to the
 * parts. Lifecycle forwards pass the fragment's current activity, and the start, resume, pause,
 * stop and destroy forwards catch and log any Throwable from a part under getLogTag. The host
 * activity is cached from onAttach for use when getActivity returns null.
 */
package com.drarinex.common.part;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;

import logging.Logger;

import parts.Part;
import parts.PartDispatcher;

/**
 *
 * 描述：基本的PartFragment类***********************************************
 *      将生命周期事件分发给各个Part，分发时的异常在此捕获并记录
 *********************************************************************
 */
public abstract class PartFragment extends Fragment implements IPartHost {
    protected PartDispatcher presenter;
    protected View rootView;
    /**
     * Set by either onAttach overload and never cleared, so it keeps the last host after the
     * fragment detaches.
     */
    private Activity activity;

    /**
     * Prefers the live activity from getActivity and falls back to the cached one, for example
     * after detachment.
     */
    @Override
    public Activity getHostActivity() {
        if (getActivity() != null)
            return getActivity();
        return activity;
    }

    protected abstract int getLayoutId();

    /**
     * 声明日志TAG
     */
    abstract public String getLogTag();

    protected abstract List<Part> getParts();

    /**
     * When called from onCreate, rootView is still null, because the layout is inflated only later
     * in onCreateView.
     */
    public PartDispatcher getPresenter() {
        if (null == presenter) {
            presenter = new PartDispatcher(this, rootView);
        }
        return presenter;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * Only a Context that is an Activity replaces the cached host; other contexts leave it
     * unchanged.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity)
            this.activity = (Activity) context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null)
            presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (presenter != null)
            presenter.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = getPresenter();
        // Parts exist from onCreate onward, but they receive a view only after onCreateView.
        presenter.setParts(getParts());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        if (presenter != null) {
            presenter.onInitView(rootView);
            // Unlike the activity version, onInitView and onActivityCreated run each time the view
            // is recreated, while the parts are set only once in onCreate.
            presenter.onActivityCreated(getActivity(), savedInstanceState);
        }
        return rootView;
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (presenter != null)
                presenter.onActivityDestroyed(getActivity());
        } catch (Throwable e) {
            Logger.error(getLogTag(), "onDestroy error:" + e.toString());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (presenter != null)
                presenter.onActivityPaused(getActivity());
        } catch (Throwable e) {
            Logger.error(getLogTag(), "onPause error:" + e.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (presenter != null)
                presenter.onActivityResumed(getActivity());
        } catch (Throwable e) {
            Logger.error(getLogTag(), "onResume error:" + e.toString());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            if (presenter != null)
                presenter.onActivityStarted(getActivity());
        } catch (Throwable e) {
            Logger.error(getLogTag(), "onStart error:" + e.toString());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            if (presenter != null)
                presenter.onActivityStopped(getActivity());
        } catch (Throwable e) {
            Logger.error(getLogTag(), "onStop error:" + e.toString());
        }
    }

}
