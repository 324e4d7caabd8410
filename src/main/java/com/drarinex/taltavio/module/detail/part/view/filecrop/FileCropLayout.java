/*
 * Lets the user crop an image file and builds a crop filter string from the selection. setData
 * stores the path, starts a Glide load into the CropImageView and reads the image size
 * synchronously from GifInfo. Each redraw of the crop view calls updateInfo, which lists the crop
 * rectangle and the original size in the info panel, or hides the panel when no size is known.
 * Choosing an aspect in the horizontal list switches between free and fixed-ratio cropping.
 * getFilter turns the current crop rectangle into a filter graph.
 */
package com.drarinex.taltavio.module.detail.part.view.filecrop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drarinex.common.simplecropview.AspectAdapter;
import com.drarinex.common.simplecropview.CropImageView;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.module.detail.part.view.fileinfo.FileInfoLayout;
import com.drarinex.taltavio.module.detail.part.view.fileinfo.FileInfoRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import pixel.PixelUtils;

import logging.Logger;

import x6.AspectRatio;

import com.bumptech.glide.request.target.SimpleTarget;

import gif.GifInfo;

import com.bumptech.glide.request.transition.Transition;

public class FileCropLayout extends LinearLayout implements AspectAdapter.OnAspectSelectListener {

    private CropImageView cropImageView;

    private RecyclerView aspectList;
    private AspectAdapter aspectAdapter;
    private Context context;
    private String filePath;

    private FileInfoLayout fileInfoLayout;

    public FileCropLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    private FileInfoRecyclerAdapter.ItemData createInfoItem(String key, String value) {
        FileInfoRecyclerAdapter.ItemData data = new FileInfoRecyclerAdapter.ItemData();
        data.title = key;
        data.value = value;
        return data;
    }

    private int imageWidth;
    private int imageHeight;

    /**
     * Reads the size synchronously from GifInfo. Without info, the fields are reset to 0, and
     * then updateInfo hides the info panel.
     */
    private void loadImageSize() {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        // Resetting first means a later file without info never shows the earlier file's
        // dimensions.
        imageWidth = 0;
        imageHeight = 0;
        if (!TextUtils.isEmpty(filePath)) {
            GifInfo.ImageInfo imageInfo = GifInfo.getInstance().getInfo(filePath);
            if (imageInfo != null) {
                int width = imageInfo.width;
                int height = imageInfo.height;
                float rotation = imageInfo.rotation;
                // a rotated image reports its sides swapped
                if (rotation == 90 || rotation == 270) {
                    int temp = width;
                    width = height;
                    height = temp;
                }
                // Both sides pass through PixelUtils.normalize, the same step applied to the crop
                // rectangle in updateInfo and getFilter.
                imageWidth = PixelUtils.normalize(width);
                imageHeight = PixelUtils.normalize(height);
            }
        }
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        View.inflate(context, 2131427719, this);
        this.context = context;

        aspectList = findViewById(R.id.aspectList);
        aspectList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        fileInfoLayout = findViewById(R.id.fileInfoLayout);

        aspectAdapter = new AspectAdapter();
        // This layout is the adapter's select listener, so picks land in onAspectSelected.
        aspectAdapter.setOnAspectSelectListener(this);
        aspectList.setAdapter(aspectAdapter);

        cropImageView = findViewById(R.id.cropImageView);
        // The view starts in free mode, which matches the 10:10 choice handled in
        // onAspectSelected.
        cropImageView.setCropMode(CropImageView.CropMode.FREE);
        cropImageView.setOnDrawListener(new com.drarinex.common.simplecropview.OnDrawListener() {
            @Override
            public void onDraw() {
                // Running on every draw keeps the panel in step with the crop box as it moves.
                updateInfo();
            }
        });
    }

    @SuppressLint("ResourceAsColor")
    private void updateInfo() {
        // A size of 0, as left before setData or when GifInfo had no info, hides the panel instead
        // of listing crop values.
        if (imageWidth <= 0 || imageHeight <= 0) {
            fileInfoLayout.setVisibility(GONE);
            return;
        }

        fileInfoLayout.setVisibility(VISIBLE);

        RectF rectF = cropImageView.getActualCropRect();

        // Each value is truncated to int before normalize, dropping the fraction; for example, a
        // width of 199.8 becomes 199.
        int width = PixelUtils.normalize((int) rectF.width());
        int height = PixelUtils.normalize((int) rectF.height());
        int l = PixelUtils.normalize((int) rectF.left);
        int t = PixelUtils.normalize((int) rectF.top);

        ArrayList<FileInfoRecyclerAdapter.ItemData> datas = new ArrayList<>();
        // The rows, in order, are cropped width, cropped height, left offset, top offset, original
        // width and original height, each with a px suffix.
        datas.add(createInfoItem("裁剪后宽度", width + "px"));
        datas.add(createInfoItem("裁剪后高度", height + "px"));
        datas.add(createInfoItem("裁剪框距左边距", l + "px"));
        datas.add(createInfoItem("裁剪框距上边距", t + "px"));
        datas.add(createInfoItem("原始宽度", imageWidth + "px"));
        datas.add(createInfoItem("原始高度", imageHeight + "px"));

        fileInfoLayout.hide();
        fileInfoLayout.setData(datas);
        fileInfoLayout.setBackground(new ColorDrawable(ContextCompat.getColor(context, 2131034458)));
    }

    @Override
    public void onAspectSelected(AspectRatio ratio) {
        // 10:10 stands for the free crop mode
        if (ratio.getX() == 10 && ratio.getY() == 10) {
            cropImageView.setCropMode(CropImageView.CropMode.FREE);
        } else {
            // Any other ratio fixes the crop box to X:Y.
            cropImageView.setCustomRatio(ratio.getX(), ratio.getY());
        }
    }

    public void loadImage(String path) {
        // The drawable arrives through Glide's callback, separately from the size lookup in
        // loadImageSize.
        Glide.with(context).asDrawable().load(path).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                cropImageView.setImageDrawable(resource);
            }
        });
    }

    public FileCropLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }

    public String getFilter() {
        RectF rectF = cropImageView.getActualCropRect();
        // A null rectangle yields an empty string instead of a filter.
        if (rectF == null) {
            return "";
        }

        // The graph crops input 0 to width:height:left:top, then splits the result. One branch
        // builds a palette, the other is buffered with fifo, and the palette is applied with
        // Floyd–Steinberg dithering to [out]. For example, a 200×100 box at (10,20) gives
        // crop=200:100:10:20 when normalize leaves those values unchanged.
        String filter = "[0:v] crop=" +
                PixelUtils.normalize((int) rectF.width()) + ":" +
                PixelUtils.normalize((int) rectF.height()) + ":" +
                PixelUtils.normalize((int) rectF.left) + ":" +
                PixelUtils.normalize((int) rectF.top) +
                " [g];" +
                "[g]split[g0][g1];" +
                "[g0]palettegen[p];" +
                "[g1]fifo[g1];" +
                "[g1][p]paletteuse=dither=floyd_steinberg" +
                "[out]";
        Logger.log("filter:" + filter);
        return filter;
    }

    public void setData(String filePath) {
        // An empty path is ignored, and the previous file stays loaded.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        this.filePath = filePath;

        // loadImageSize finishes within this call, while the drawable comes later through Glide's
        // callback.
        loadImage(filePath);
        loadImageSize();
    }
}
