/*
 * Shows a native ad as one row of the file list. The adapter calls bind, which stores the row's
 * data and listeners and then calls loadAd. loadAd reads the global AdManager.isShowAd switch:
 * when it is on, one NativeAd view is created and placed in the inflated container; when it is
 * off, releaseAd destroys that view. The nativeAd field is the only ad state, and it lives as long
 * as the row does.
 */
package com.drarinex.taltavio.module.item.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.drarinex.common.ad.NativeAd;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.adapter.ItemActionListener;

import com.drarinex.common.ad.AdManager;
import itemview.ItemView;
import logging.Logger;
import option.ItemOptionListener;

public class AdItem extends LinearLayout implements ItemView {
    protected Context context;
    protected Activity activity;
    protected FileAdapter.ItemData itemData;
    protected ItemActionListener adapterListener;
    protected ItemOptionListener optionListener;
    /**
     * Created by loadAd on first need and set back to null by releaseAd, so null means no ad view
     * is held and the next loadAd builds a fresh one.
     */
    protected NativeAd nativeAd;
    protected FrameLayout adContainer;

    /**
     * The layout is inflated before activity is stored; the two XML constructors never set
     * activity, so it stays null there.
     */
    public AdItem(Context context, Activity activity) {
        super(context);
        initView(context);
        this.activity = activity;
    }

    public AdItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AdItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_ad, this);
        adContainer = (FrameLayout) this.findViewById(R.id.ad_content);
    }

    @Override
    public void bind(int position, FileAdapter.ItemData itemData, ItemActionListener listener, ItemOptionListener optionListener) {
        if (itemData == null) {
            return;
        }
        this.adapterListener = listener;
        this.optionListener = optionListener;
        this.itemData = itemData;

        loadAd();
    }

    /**
     * Reusing the existing nativeAd on later binds avoids adding a second ad view to adContainer
     * when a recycled row is bound again.
     */
    protected void loadAd() {
        if (!AdManager.isShowAd()) {
            Logger.log("getIsShowAd is false not init Ad");
            releaseAd();
            return;
        }
        if (nativeAd == null) {
            nativeAd = new NativeAd(context, "baseitembanner");
            adContainer.addView(nativeAd);
        }
        adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * The ad is removed from its parent before onDestroy, and the field is then cleared so loadAd
     * will not reuse a destroyed view.
     */
    public void releaseAd() {
        if (nativeAd != null) {
            ViewParent parent = nativeAd.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ViewGroup parentView = (ViewGroup) parent;
                parentView.removeView(nativeAd);
            }
            nativeAd.onDestroy();
            nativeAd = null;
        }
    }
}
