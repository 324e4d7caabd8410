/*
 * Binds a video file to a list row. After BaseItem's shared binding, it takes the VideoData from
 * the item and loads a centre-cropped frame from its path into imageView through Glide, with a
 * cross-fade. The pick time is shown as formatted text. The row offers three factory-built
 * operations, and a click either selects the row or opens the video, depending on the global
 * select-mode flag.
 */
package com.drarinex.taltavio.module.item.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.drarinex.taltavio.activity.main.outfiletab.OutFileTabState;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.adapter.ItemActionListener;
import com.drarinex.taltavio.module.data.VideoData;
import com.drarinex.taltavio.module.item.base.BaseItem;

import itemop.ItemOpFactory;
import itemview.ItemView;
import option.ItemOptionListener;
import util.FileOpener;
import util.TimeFormatter;

public class VideoItem extends BaseItem implements ItemView {
    private VideoData videoData;

    /**
     * The single-argument super constructor is used here, and topActivity is then assigned
     * directly to the BaseItem field that getTopActivity reads.
     */
    public VideoItem(Context context, Activity topActivity) {
        super(context);
        this.topActivity = topActivity;
    }

    public VideoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(int position, FileAdapter.ItemData itemData, ItemActionListener listener, ItemOptionListener optionListener) {
        if (itemData == null) {
            return;
        }
        super.bind(position, itemData, listener, optionListener);
        if (itemData.fileData instanceof VideoData) {
            videoData = (VideoData) itemData.fileData;
        }
        if (videoData != null) {
            RequestOptions requestOptions = new RequestOptions();
            // The thumbnail is cropped to fill an itemSpacing by itemSpacing square and fades in
            // over any placeholder.
            Glide.with(context)
                    .load(videoData.path)
                    .apply(requestOptions
                            .centerCrop()
                            .override(itemSpacing, itemSpacing))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
            extraView.setText(TimeFormatter.format(videoData.pickTime));
        }
    }

    @Override
    public void onPrepareOperations() {
        // Same three operation codes as the image row; nothing is added when BaseItem has no
        // operationLayout.
        if (operationLayout != null) {
            operationLayout.addView((ViewGroup) ItemOpFactory.getInstance().createOperation(1, context, itemData, getTopActivity()));
            operationLayout.addView((ViewGroup) ItemOpFactory.getInstance().createOperation(2, context, itemData, getTopActivity()));
            operationLayout.addView((ViewGroup) ItemOpFactory.getInstance().createOperation(3, context, itemData, getTopActivity()));
        }
    }

    @Override
    public void onClick(View v) {
        // In select mode the tap goes to BaseItem's handling; otherwise FileOpener plays the video
        // from the top activity.
        if (OutFileTabState.isSelectMode) {
            super.onClick(v);
        } else {
            FileOpener.openVideo(getTopActivity(), itemData);
        }
    }
}
