/*
 * Lets the user choose output dimensions and a frame value for a GIF, with a live preview. setData
 * stores the path, and loadGif reads the GIF's size and frame count, sets the width and height
 * ranges on the nested FileSizeLayout and the range on the fps slider, then loads the image. Each
 * size change from FileSizeLayout resizes the preview through setImageSize. getSize, getFps and
 * isLocked read the chosen values back.
 */
package com.drarinex.taltavio.module.detail.part.view.fileresize;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.zalvetra.R;
import com.drarinex.base.app.BaseApplication;
import com.drarinex.taltavio.module.detail.part.view.filesize.FileSizeLayout;
import com.drarinex.taltavio.widget.InputSeekLayout;

import listener.OnFileSizeChangeListener;

import logging.Logger;

import gif.GifInfo;

import navigation.PayNavigator;

import pixel.PixelUtils;

import display.ScreenUtils;

public class FileResizeLayout extends LinearLayout {
    /**
     * Shared by all instances and refreshed by each init; loadGif compares bounds against it.
     */
    private static int screenWidth;
    private Context context;
    private String gifPath;
    private ImageView imageView;
    private FileSizeLayout sizeLayout;
    private InputSeekLayout fpsLayout;

    private static int scale = 3;

    public FileResizeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FileResizeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    // 更新 GIF 图片大小
    private void setImageSize(int w, int h) {
        // Without layout params there is nothing to resize. Params are only reset on a real
        // change, which avoids needless relayouts.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if(params == null) {
            return;
        }
        if(params.width != w || params.height != h) {
            params.width = w;
            params.height = h;
            imageView.setLayoutParams(params);
            Logger.log("mPuzzleContainer W:"+w+" H:"+h);
        }
    }

    private void loadGif() {
        if(TextUtils.isEmpty(gifPath)) {
            return;
        }

        int srcWidth = GifInfo.getInstance().getWidth(gifPath);
        int srcHeight = GifInfo.getInstance().getHeight(gifPath);
        int frameCount = (int) GifInfo.getInstance().getFrameCount(gifPath);

        // The upper bound is three times the source size, widened with the aspect kept so the
        // width reaches at least the screen width. For example, a 100x50 GIF on a 1080-pixel
        // screen gives 300x150, then a ratio of 3.6, then 1080x540.
        int minWidth = srcWidth * scale;
        int minHeight = srcHeight * scale;

        if(minWidth < screenWidth) {
            float ratio = screenWidth / (float)minWidth;
            minWidth = screenWidth;
            minHeight = (int) (minHeight * ratio);
        }

        // 设置缩放范围
        setSizeRange(srcWidth, srcHeight, minWidth, minHeight);

        // 缩放范围（帧数）
        if(frameCount <= 0) {
            frameCount = 1;
        }
        // The floor of 1 applied above keeps every value passed here at least 1.
        fpsLayout.setRange(BaseApplication.getContext().getResources().getString(2131755434),
                frameCount, 1, frameCount);

        RequestOptions options;
        options = new RequestOptions();
        Glide.with(context)
                .load(gifPath)
                .into(imageView);
    }

    /**
     * Passes the source size as the first value for each axis and the computed bounds as the
     * maximum. A maximum below 1, for example from a zero source height, leaves the ranges
     * untouched. The VIP tip listener acts only when the context is an Activity.
     */
    public void setSizeRange(int wMin, int hMin, int wMax, int hMax) {
        if(wMax < 1 || hMax < 1) {
            return;
        }

        sizeLayout.setWidthRange(wMin, 10, wMax);
        sizeLayout.setHeightRange(hMin, 10, hMax);

        // 设置 vip 阈值
        int vipThreshold = 800;
        sizeLayout.setVipWidthThreshold(vipThreshold);

        // 设置跳转 vip 监听
        sizeLayout.setOnVipTipClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(context instanceof Activity) {
                    PayNavigator.openVip((Activity) context, "GIF_RESIZE_WIDTH");
                }
            }
        });
    }

    public void setData(String path) {
        if(TextUtils.isEmpty(path)) {
            return;
        }
        gifPath = path;

        loadGif();
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, 2131427722, this);
        this.context = context;
        imageView = findViewById(R.id.image);
        sizeLayout = findViewById(R.id.size);
        sizeLayout.setOnFileSizeChangeListener(new OnFileSizeChangeListener() {
            @Override
            public void onFileSizeChanged(int width, int height) {
                // Non-positive sizes are ignored, so the preview is never sized to zero.
                if(width <= 0 || height <= 0) {
                    return;
                }
                setImageSize(width, height);
            }
        });

        fpsLayout = findViewById(R.id.fps);
        screenWidth = ScreenUtils.getScreenSize(context)[0];
    }

    public boolean isLocked() {
        return sizeLayout.getIsLock();
    }

    public int getFps() {
        return fpsLayout.getData();
    }

    /**
     * Both values are boxed into an untyped Pair, so callers must cast each one to Integer.
     */
    public Pair getSize() {
        int w = PixelUtils.normalize(sizeLayout.getWidthData());
        int h = PixelUtils.normalize(sizeLayout.getHeightData());
        return Pair.create(w, h);
    }
}
