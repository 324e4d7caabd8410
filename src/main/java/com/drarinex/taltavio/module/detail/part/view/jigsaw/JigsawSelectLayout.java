/*
 * Lets the user place images side by side or stacked in a resizable PuzzleView, then exports the
 * arrangement as an FFmpeg filtergraph. setData stores the items, empties the drawable cache,
 * loads every image path through Glide into that cache and seeds the size controls from the
 * images' combined dimensions. Once the cache holds every distinct path, the cached drawables are
 * handed to the view through the UI message queue. The orientation buttons switch the layout type,
 * which rebuilds the view and reloads the same items. Size edits resize the container within a
 * screen-width square, the color picker sets its background, and getFilter, getAbsData and
 * getItemData read the placed pieces back in view order.
 */
package com.drarinex.taltavio.module.detail.part.view.jigsaw;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import puzzlelayout.SplitPuzzleLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drarinex.base.app.BaseApplication;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.data.ImageData;
import com.drarinex.taltavio.module.detail.part.view.filesize.FileSizeLayout;
import com.drarinex.taltavio.widget.InputColorPickerLayout;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.PuzzlePiece;
import com.xiaopo.flying.puzzle.PuzzleView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import display.ScreenUtils;

import pixel.PixelUtils;

import logging.Logger;

import model.ColorData;

import listener.OnFileSizeChangeListener;

import gif.GifInfo;

import jigsawaction.JigsawSelectActionChangeListener;

public class JigsawSelectLayout extends LinearLayout implements View.OnClickListener {

    private Context context;

    /**
     * Keyed by image path in arrival order. clearDrawableCache sets it to null, and the next
     * loaded image recreates it.
     */
    private LinkedHashMap<String, Drawable> drawableCache = new LinkedHashMap<>();

    /**
     * Created only in resetPuzzleView, so that must run before an image load completes or before
     * getAbsData, getFilter or getItemData is called.
     */
    private PuzzleView puzzleView;
    private PuzzleLayout puzzleLayout;
    private RelativeLayout puzzleContainer;
    /**
     * Defaults to side by side. setLayoutType ignores a repeat of the current type, so pressing
     * the active button does no work.
     */
    private LayoutType layoutType = LayoutType.TWO_HORI;

    private ColorData backgroundData = new ColorData();

    // 容器最大尺寸
    private int maxWidth = -1;
    /**
     * Both hold -1 until initView sets them to the screen width, which gives a square bound.
     */
    private int maxHeight = -1;

    private ArrayList<FileAdapter.ItemData> itemData;

    private FileSizeLayout fileSizeLayout;

    private InputColorPickerLayout colorPicker;

    private ImageView horizontalButton;
    private ImageView verticalButton;

    /**
     * Static and only read as the starting color; picker changes go to backgroundData and the
     * container instead.
     */
    private static int backgroundColor = Color.WHITE;

    private void setLayoutType(LayoutType layoutType) {
        if (this.layoutType == layoutType) {
            return;
        }

        this.layoutType = layoutType;

        // Changing type discards the old view and re-runs setData on the stored items, so the
        // images reload and the size controls are recomputed for the new orientation.
        resetPuzzleView();
        setData(itemData);
    }

    private void initColorPicker() {
        colorPicker.setup(BaseApplication.getContext().getResources().getString(R.string.label_background_color), backgroundColor, true, false);
        colorPicker.setIsShowCheckBox(false);
        colorPicker.setOnDataChangeListener(new InputColorPickerLayout.OnDataChangeListener() {
            @Override public void onDataChanged(ColorData resultData, boolean isChecked) {
                backgroundData = resultData;
                puzzleContainer.setBackgroundColor(backgroundData.color);
            }
        });
    }

    // 选取数据后修改控制器的预设值
    private void updatePuzzleSize() {
        // Items that are null, not ImageData, without a path or without readable info are skipped,
        // so an empty selection leaves both totals at 0.
        int width = 0, height = 0;
        for (int i = 0; i < itemData.size(); i++) {
            if (itemData.get(i) == null || itemData.get(i).fileData == null || !(itemData.get(i).fileData instanceof ImageData)) {
                continue;
            }
            String path = ((ImageData) itemData.get(i).fileData).path;
            // An empty path skips only this item.
            if (TextUtils.isEmpty(path)) {
                continue;
            }

            if (TextUtils.isEmpty(path)) {
                continue;
            }

            // 获取图片真实宽高
            GifInfo.ImageInfo imageInfo = GifInfo.getInstance().getInfo(path);
            if (imageInfo == null) {
                continue;
            }

            int tempW = imageInfo.width;
            int tempH = imageInfo.height;

            // A quarter-turn rotation swaps the stored dimensions, so a 600x800 image tagged 90
            // counts as 800x600.
            if (imageInfo.rotation == 90 || imageInfo.rotation == 270) {
                int temp = tempW;
                tempW = tempH;
                tempH = temp;
            }

            // Stacked sums the heights and keeps the widest image; side by side sums the widths
            // and keeps the tallest. For example, 800x600 and 400x1000 side by side give
            // 1200x1000.
            if (layoutType == LayoutType.TWO_VERT) {
                width = Math.max(width, tempW);
                height += tempH;
            } else if (layoutType == LayoutType.TWO_HORI) {
                width += tempW;
                height = Math.max(height, tempH);
            }
        }

        updateFileSize(width, height, maxWidth, maxWidth);
    }

    public JigsawSelectLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public JigsawSelectLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        View.inflate(context, R.layout.layout_jigsaw_select, this);

        this.context = context;

        puzzleContainer = (RelativeLayout) findViewById(R.id.puzzleContainer);
        puzzleContainer.setBackgroundColor(backgroundColor);
        fileSizeLayout = findViewById(R.id.fileSize);

        horizontalButton = (ImageView) findViewById(R.id.horizontal_button);
        verticalButton = (ImageView) findViewById(R.id.vertical_button);

        horizontalButton.setOnClickListener(this);
        verticalButton.setOnClickListener(this);

        // 动态填充 预设最大尺寸
        maxWidth = maxHeight = ScreenUtils.getScreenSize(context)[0];

        // 如果值为0 尺寸无效
        fileSizeLayout.setOnFileSizeChangeListener(new OnFileSizeChangeListener() {
            @Override public void onFileSizeChanged(int width, int height) {
                if (width <= 0 || height <= 0) {
                    return;
                }
                resizeContainer(width, height);
            }
        });

        colorPicker = (InputColorPickerLayout) findViewById(R.id.color_picker_layout);
        initColorPicker();
    }

    /**
     * Posted to the same queue as the setup in resetPuzzleView, so a setup posted earlier sets
     * puzzleLayout before g receives the drawables.
     */
    private void applyPuzzleLayout() {
        post(new Runnable() {
            @Override
            public void run() {
                puzzleView.g(drawableCache);
            }
        });
    }

    // 按容器预设大小调整分辨率
    private void resizeContainer(int width, int height) {
        // The early return compares against the requested, unclamped size.
        ViewGroup.LayoutParams imageViewLayoutParams = puzzleContainer.getLayoutParams();

        if (imageViewLayoutParams == null || (imageViewLayoutParams.width == width && imageViewLayoutParams.height == height)) {
            return;
        }

        int compareW = width;
        int compareH = height;

        int maxNeedShowImageWidth = maxWidth;
        int maxNeedShowImageHeight = maxHeight;

        // Width is clamped first with height scaled by the same ratio, then height is clamped the
        // same way, keeping the aspect ratio. With a 1080 bound, 2000x1000 becomes 1080x540 and
        // 500x3000 becomes 180x1080.
        if (compareW > maxNeedShowImageWidth) {
            float maxSDV = (float) maxNeedShowImageWidth / (float) compareW;
            compareW = maxNeedShowImageWidth;
            compareH = (int) (compareH * maxSDV);
        }

        if (compareH > maxNeedShowImageHeight) {
            float maxSDV = (float) maxNeedShowImageHeight / (float) compareH;
            compareW = (int) (compareW * maxSDV);
            compareH = maxNeedShowImageHeight;
        }

        width = compareW;
        height = compareH;

        imageViewLayoutParams.width = width;
        imageViewLayoutParams.height = height;

        puzzleContainer.setLayoutParams(imageViewLayoutParams);

        Logger.log("mPuzzleContainer W:" + width + " H:" + height);
    }

    /**
     * Because loadImage recreates the map, clearing between data sets restarts the completion
     * count at zero.
     */
    public void clearDrawableCache() {
        if (drawableCache != null) {
            drawableCache.clear();
            drawableCache = null;
        }
    }

    public void loadImage(final String url) {
        Glide.with(context).asDrawable().load(url).into(new SimpleTarget<Drawable>() {
            @Override public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // A callback can arrive after clearDrawableCache has nulled the map, so the map is
                // recreated here.
                if (drawableCache == null) {
                    drawableCache = new LinkedHashMap<>();
                }
                drawableCache.put(url, resource);

                // The layout is applied only when the cache size equals the number of distinct
                // image paths in itemData.
                if (drawableCache.size() == countImagePaths()) {
                    applyPuzzleLayout();
                }
            }
        });
    }

    /**
     * Distinct paths are counted because the cache is keyed by path, so items sharing an image
     * fill one entry. Three items over two paths complete at a cache size of 2.
     */
    private int countImagePaths() {
        HashSet<String> paths = new HashSet<>();
        for (FileAdapter.ItemData item : itemData) {
            if (item != null && item.fileData instanceof ImageData) {
                paths.add(((ImageData) item.fileData).path);
            }
        }
        return paths.size();
    }

    public void resetPuzzleView() {
        if (puzzleView != null) {
            puzzleContainer.removeView(puzzleView);
            puzzleView = null;
        }
        // Clears any other children too, so the container holds only the fresh PuzzleView.
        puzzleContainer.removeAllViews();
        puzzleView = new PuzzleView(context);
        puzzleContainer.addView(puzzleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // The setup is posted, so puzzleLayout and the view settings take effect after this call
        // returns. A g call queued later by applyPuzzleLayout runs after it.
        post(new Runnable() {
            @Override
            public void run() {
                switch (layoutType) {
                    case TWO_HORI:
                        puzzleLayout = new SplitPuzzleLayout(1);
                        break;
                    case TWO_VERT:
                        puzzleLayout = new SplitPuzzleLayout(0);
                        break;
                }

                puzzleView.C();

                puzzleView.setSelectedLineColor(getResources().getColor(R.color.colorAlpha));
                puzzleView.setNeedDrawLine(false);
                puzzleView.setNeedDrawOuterLine(false);
                puzzleView.setNeedResetPieceMatrix(true);
                puzzleView.setTouchEnable(true);
                puzzleView.setCanMoveLine(true);
                puzzleView.setCanDrag(true);
                puzzleView.setCanZoom(false);
                puzzleView.setPuzzleLayout(puzzleLayout);
            }
        });
    }

    private JigsawSelectActionChangeListener actionChangeListener;

    public void setJigsawSelectActionChangeListener(JigsawSelectActionChangeListener listener) {
        actionChangeListener = listener;
    }

    public void setOnItemClickListener(JigsawSelectAdapter.OnLayoutClickListener onLayoutClickListener) {

    }

    /**
     * 设置最大可用长宽范围
     */
    public void updateFileSize(int width, int height, int maxWidth, int maxHeight) {
        // Nothing reaches fileSizeLayout while either bound is below 1, as with the -1 held before
        // initView. Each range has a lower limit of 50.
        if (maxWidth < 1 || maxHeight < 1) {
            return;
        }

        fileSizeLayout.setWidthRange(width, 50, maxWidth);
        fileSizeLayout.setHeightRange(height, 50, maxHeight);
    }

    public ArrayList<String> getAbsData() {
        ArrayList<String> result = new ArrayList<>();

        // Yields one string from s per piece, in getPuzzlePieces order, or an empty list when
        // there are no pieces. getItemData matches items in this same order.
        List<PuzzlePiece> puzzlePieces = puzzleView.getPuzzlePieces();
        if (puzzlePieces != null) {
            for (int i = 0, size = puzzlePieces.size(); i < size; i++) {
                result.add(puzzlePieces.get(i).s());
            }
        }

        return result;
    }

    private enum LayoutType {
        TWO_HORI,
        TWO_VERT
    }

    public String getFilter() {
        // The canvas size comes from the size controls, while the piece sizes and offsets below
        // come from each piece's drawable rect. Both pass through PixelUtils.normalize.
        int totalWidthPx = PixelUtils.normalize(fileSizeLayout.getWidthData());
        int totalHeightPx = PixelUtils.normalize(fileSizeLayout.getHeightData());

        // Falls back to white when the picker has no data.
        String bgColorHex = "ffffff";
        ColorData data = colorPicker.getData();
        if (data != null) {
            bgColorHex = data.hex;
        }
        String base = "color=c=" + bgColorHex + ":s=" + totalWidthPx + "x" + totalHeightPx + " [base];";

        ArrayList<String> scaleList = new ArrayList<>();
        ArrayList<String> overlayList = new ArrayList<>();

        List<PuzzlePiece> puzzlePieces = puzzleView.getPuzzlePieces();
        if (puzzlePieces != null) {
            int size = puzzlePieces.size();
            for (int i = 0; i < size; i++) {
                PuzzlePiece puzzlePiece = puzzlePieces.get(i);
                RectF area = puzzlePiece.l().l();
                RectF drawable = puzzlePiece.m();

                Logger.log("puzzlePiece area:" + area.toString());
                Logger.log("puzzlePiece drawable:" + drawable.toString());

                // For two pieces the graph reads: the base canvas; [0:v] and [1:v] scaled into
                // [gif0] and [gif1]; [base][gif0] overlaid into [v0]; then [v0][gif1] overlaid
                // into [out], the final label taking no semicolon. Input stream i must therefore
                // be the file for piece i.
                int indexPx = i;
                boolean last = indexPx == size - 1;

                int wPx = PixelUtils.normalize((int) (drawable.width()));
                int hPx = PixelUtils.normalize((int) (drawable.height()));
                int xPx = PixelUtils.normalize((int) (drawable.left));
                int yPx = PixelUtils.normalize((int) (drawable.top));

                // 转视频
                String gif = "[" + indexPx + ":v] setpts=PTS-STARTPTS, scale=" + wPx + "x" + hPx + " [gif" + indexPx + "];";

                // 叠加
                String overlay = "[" + (indexPx == 0 ? "base" : "v" + (indexPx - 1)) + "][gif" + indexPx + "] overlay=x=" + xPx + ":y=" + yPx + " [" + (last ? "out]" : "v" + indexPx + "];");

                scaleList.add(gif);
                overlayList.add(overlay);
            }
        }

        for (int i = 0; i < scaleList.size(); i++) {
            base += scaleList.get(i);
        }

        for (int i = 0; i < overlayList.size(); i++) {
            base += overlayList.get(i);
        }

        Logger.log("filter:" + base);

        return base;
    }

    public ArrayList<FileAdapter.ItemData> getItemData() {
        ArrayList<String> absData = getAbsData();
        ArrayList<FileAdapter.ItemData> resultData = new ArrayList<>();

        // Reorders the stored items into piece order by matching each piece string against item
        // paths. Every item must hold ImageData because the cast is unchecked. An item is added
        // once for each matching piece, and several items sharing a path are all added.
        for (int i = 0; i < absData.size(); i++) {
            String absPath = absData.get(i);

            for (int j = 0; j < itemData.size(); j++) {
                if (absPath.equals(((ImageData)itemData.get(j).fileData).path)) {
                    resultData.add(itemData.get(j));
                }
            }
        }

        return resultData;
    }

    public void setData(ArrayList<FileAdapter.ItemData> data) {
        // A null list is ignored, keeping the previous items and cache.
        if (data == null) {
            return;
        }

        itemData = data;

        // Emptied before loading so that countImagePaths is compared only against this data set's
        // images.
        clearDrawableCache();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) == null || data.get(i).fileData == null || !(data.get(i).fileData instanceof ImageData)) {
                continue;
            }
            loadImage(((ImageData) data.get(i).fileData).path);
        }

        updatePuzzleSize();
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        // Clicks from any view other than the two orientation buttons have no effect.
        switch (v.getId()) {
            case R.id.horizontal_button:
                setLayoutType(LayoutType.TWO_HORI);
                break;
            case R.id.vertical_button:
                setLayoutType(LayoutType.TWO_VERT);
                break;
        }
    }
}
