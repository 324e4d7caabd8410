/*
 * Binds an image file to a grid or list row and picks the actions and click behaviour for it. bind
 * first lets BaseItem do the shared binding, then takes the ImageData from the item and loads its
 * path into imageView through Glide. GIF files are decoded as GIFs. Their pixel size appears in
 * statusView only if GifInfo already has it cached; otherwise the size is fetched on a background
 * thread. A click either goes to the base selection handling or opens the image, depending on the
 * shared select-mode flag.
 */
package com.drarinex.taltavio.module.item.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.RequestOptions;
import com.github.solrinix.GlideApp;
import com.github.solrinix.GlideRequest;
import com.drarinex.taltavio.activity.main.outfiletab.OutFileTabState;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.adapter.ItemActionListener;
import com.drarinex.taltavio.module.data.ImageData;
import com.drarinex.taltavio.module.item.base.BaseItem;

import executor.BackgroundExecutor;
import gif.GifInfo;
import itemop.ItemOpFactory;
import itemview.ItemView;
import option.ItemOptionListener;
import util.FileOpener;
import fileutil.FileSizeFormat;
import util.TimeFormatter;

public class ImageItem extends BaseItem implements ItemView {
    private ImageData imageData;
    public ImageItem(Context context, Activity topActivity) {
        super(context, topActivity);
    }

    public ImageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(int position, FileAdapter.ItemData itemData, ItemActionListener listener, ItemOptionListener optionListener) {
        if (itemData == null) {
            return;
        }
        super.bind(position, itemData, listener, optionListener);
        if (itemData.fileData instanceof ImageData) {
            imageData = (ImageData) itemData.fileData;
        }
        if (imageData != null) {
            final String path = imageData.path;

            RequestOptions requestOptions = new RequestOptions();
            GlideRequest request;
            // The decision is made per path, so a GIF gets a GIF request and every other file gets
            // the default drawable request.
            if (GifInfo.isGif(path)) {
                request = GlideApp.with(context).asGif2().load(path);
            } else {
                request = GlideApp.with(context).load(path);
            }
            // The same itemSpacing is used for width and height, so the decoded bitmap is a square
            // of that size.
            request.apply(requestOptions.override(itemSpacing, itemSpacing))
                    .into(imageView);
            extraView.setText(TimeFormatter.format(imageData.extractTime));
            // Hidden on every bind and made visible again only in the branch below, so a recycled
            // row does not keep an older size label.
            extraLayout.setVisibility(GONE);

            if (GifInfo.getInstance().hasInfo(path)) {
                int width = GifInfo.getInstance().getWidth(path);
                int height = GifInfo.getInstance().getHeight(path);
                // For a cached 480 by 320 GIF the label reads "480 X 320"; a zero or negative
                // dimension leaves the label hidden.
                if (width > 0 && height > 0) {
                    statusView.setText(width + " X " + height);
                    extraLayout.setVisibility(VISIBLE);
                }
            } else {
                // Only the cache is filled here; this bind does not redraw, so the size appears on
                // a later bind of the same path.
                BackgroundExecutor.getExecutor("BackGround_HandlerThread").execute(new Runnable() {
                    @Override
                    public void run() {
                        GifInfo.getInstance().loadInfo(path);
                    }
                });
            }
        }
    }

    @Override
    public void onPrepareOperations() {
        // The three views come from ItemOpFactory for operation codes 1, 2 and 3, each cast to
        // ViewGroup and built with this row's itemData and top activity.
        if (operationLayout != null) {
            operationLayout.addView((ViewGroup) ItemOpFactory.getInstance().createOperation(1, context, itemData, getTopActivity()));
            operationLayout.addView((ViewGroup) ItemOpFactory.getInstance().createOperation(2, context, itemData, getTopActivity()));
            operationLayout.addView((ViewGroup) ItemOpFactory.getInstance().createOperation(3, context, itemData, getTopActivity()));
        }
    }

    @Override
    public void onClick(View v) {
        // In select mode the click goes to BaseItem's handling; otherwise FileOpener opens the
        // image from the top activity.
        if (OutFileTabState.isSelectMode) {
            super.onClick(v);
        } else {
            FileOpener.openImage(getTopActivity(), itemData);
        }
    }
}
