/*
 * Lays one image on a colored canvas, lets the user add text overlays on top of it, and builds the
 * values needed to export the result. setData loads the image with Glide into a drawable cache and
 * works out a scale between display pixels and original image pixels. It then pushes size ranges
 * into the file-size panel, whose changes resize the image and text containers together. The add
 * button and each text view's edit action go through TextEditDialog, whose listener creates or
 * updates EditTextView children. For export, getMarkBitmap renders the text layer at output size,
 * getFilter builds an FFmpeg filtergraph, and getAbsData/getItemData list the puzzle piece paths.
 */
package com.drarinex.taltavio.module.detail.part.view.edittext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drarinex.base.app.BaseApplication;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.data.ImageData;
import com.drarinex.taltavio.module.detail.part.view.edittext.dialog.TextEditDialog;
import com.drarinex.taltavio.module.detail.part.view.filesize.FileSizeLayout;
import com.drarinex.taltavio.widget.InputColorPickerLayout;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.PuzzlePiece;
import com.xiaopo.flying.puzzle.PuzzleView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import model.ColorData;

import executor.BackgroundExecutor;

import gif.GifInfo;

import guide.GuideTips;

import listener.OnFileSizeChangeListener;

import logging.Logger;

import pixel.PixelUtils;

import com.qmuiteam.qmui.widget.popup.QMUIPopups;

import settings.PrefsManager;

import puzzle.EditPuzzleLayout;

import display.ScreenUtils;

import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;

import textedit.TextEditEvent;

public class EditTextLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Static, so every instance shares it; it is the starting canvas color and the color picker's
     * default, and picker changes recolor the container without changing this field.
     */
    private static int backgroundColor = Color.BLACK;

    private Context context;
    private RelativeLayout puzzleContainer;
    private RelativeLayout textContainer;
    private PuzzleView puzzleView;
    private PuzzleLayout puzzleLayout;
    private FileSizeLayout fileSizeLayout;
    private InputColorPickerLayout colorPicker;
    private ImageView addTextButton;

    private FileAdapter.ItemData itemData;
    /**
     * Evaluated during field initialization, before the constructor body runs initView.
     */
    private int screenWidth = ScreenUtils.getScreenWidth(getContext());
    /**
     * Holds the same EditTextView objects that are children of textContainer, in creation order;
     * removeTextView drops a view from both so they stay in step.
     */
    private List<EditTextView> textViews = new ArrayList<>();
    /**
     * The four display bounds are filled by initGifSize and stay 0 until an image with a known
     * width is set.
     */
    private int minDisplayWidth = 0;
    private int minDisplayHeight = 0;
    private int maxDisplayWidth = 0;
    private int maxDisplayHeight = 0;
    /**
     * Display pixels per original image pixel; it stays 1.0 until initGifSize runs, and every size
     * conversion multiplies or divides by it.
     */
    private float scale = 1.0f;
    /**
     * Keyed by image path in insertion order; releaseDrawables sets it to null and
     * loadImageDrawable recreates it when a load finishes.
     */
    private LinkedHashMap<String, Drawable> drawableCache = new LinkedHashMap<>();
    private ColorData colorData = new ColorData();
    /**
     * Created by showEditDialog; editTextView does nothing while this is null.
     */
    private TextEditDialog editDialog;

    /**
     * Used for both new and existing texts; a null event is ignored, and whether a view is updated
     * or created depends on equals against each view's tag.
     */
    private TextEditDialog.OnDialogListener dialogListener = new TextEditDialog.OnDialogListener() {
        @Override
        public void onTextEdit(TextEditEvent data) {
            if (data != null) {
                updateTextView(data);
            }
        }
    };

    public EditTextLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initGifSize() {
        int imageWidth = 0;
        int imageHeight = 0;
        float imageRotation = 0;
        // Only ImageData items with a non-empty path are measured; anything else leaves the width
        // at 0 and the method returns below.
        if (itemData != null && itemData.fileData != null && itemData.fileData instanceof ImageData) {
            String path = ((ImageData) itemData.fileData).path;
            if (TextUtils.isEmpty(path)) {
                return;
            }
            if (!TextUtils.isEmpty(path)) {
                // A null info leaves both dimensions at 0, which also ends the method at the width
                // check.
                GifInfo.ImageInfo imageInfo = GifInfo.getInstance().getInfo(path);
                if (imageInfo != null) {
                    imageWidth = imageInfo.width;
                    imageHeight = imageInfo.height;
                    imageRotation = imageInfo.rotation;
                    // 旋转90或270度时宽高互换
                    if (imageRotation == 90f || imageRotation == 270f) {
                        int temp = imageHeight;
                        imageHeight = imageWidth;
                        imageWidth = temp;
                    }
                }
            }
        }
        // Besides skipping unknown sizes, this keeps the scale below from dividing by zero.
        if (imageWidth <= 0) {
            return;
        }
        // Example: screen 1080, 100dp giving 300px, image 390x200 means minimum 780x400, scale
        // 2.0, maximum 1080x600.
        minDisplayWidth = screenWidth - ScreenUtils.dp2px(getContext(), 100);
        scale = (float) minDisplayWidth / imageWidth;
        minDisplayHeight = (int) (imageHeight * scale);
        maxDisplayWidth = screenWidth;
        maxDisplayHeight = (int) (minDisplayHeight * 1.5f);

        Logger.log("initGifWidthAndHeight  puzzleWidth:" + imageWidth
                + " puzzleHeight:" + imageHeight
                + " mMinDisplayWidth:" + minDisplayWidth
                + " mMinDisplayHeight:" + minDisplayHeight
                + " mScale:" + scale
                + " mMaxDisplayWidth:" + maxDisplayWidth
                + " mMaxDisplayHeight:" + maxDisplayHeight);

        // Ranges go out in original pixels; with the example above that is 390x200 current and
        // 540x300 maximum.
        updateGifSize(toOriginalSize(minDisplayWidth), toOriginalSize(minDisplayHeight), toOriginalSize(maxDisplayWidth), toOriginalSize(maxDisplayHeight));
    }

    /**
     * The order matters: the containers must be found before the listener and picker use them, and
     * initPuzzle runs last because it adds a child to puzzleContainer.
     */
    private void initView(Context context, AttributeSet attrs) {
        inflate(context, 2131427711, this);
        this.context = context;
        puzzleContainer = findViewById(R.id.puzzleContainer);
        puzzleContainer.setBackgroundColor(backgroundColor);

        fileSizeLayout = findViewById(R.id.fileSizeLayout);
        fileSizeLayout.setIsLock(false);

        textContainer = findViewById(R.id.textContainer);

        fileSizeLayout.setOnFileSizeChangeListener(new OnFileSizeChangeListener() {
            @Override
            public void onFileSizeChanged(int width, int height) {
                // Non-positive sizes are ignored; otherwise a width of 390 at scale 2.0 becomes
                // 780 display pixels.
                if (width > 0 && height > 0) {
                    int displayWidth = toDisplaySize(width);
                    int displayHeight = toDisplaySize(height);
                    // Both containers get the same size, so the text layer lines up with the image
                    // canvas and its captured bitmap matches the output frame.
                    EditTextLayout.this.setGroupSize(puzzleContainer, displayWidth, displayHeight);
                    EditTextLayout.this.setGroupSize(textContainer, displayWidth, displayHeight);
                    Logger.log("onFileSizeChangeListener  width:" + width
                            + " height:" + height
                            + " displayWidth:" + displayWidth
                            + " displayHeight:" + displayHeight);
                }
            }
        });
        colorPicker = findViewById(R.id.colorPicker);
        addTextButton = findViewById(R.id.addTextButton);
        addTextButton.setOnClickListener(this);

        initColorPicker();
        initPuzzle();
    }

    private void reloadPuzzleDrawables() {
        // Posted so that it runs from the view's message queue rather than inside the Glide
        // callback; the cache is read at run time.
        post(new Runnable() {
            @Override
            public void run() {
                if (puzzleView != null) {
                    puzzleView.g(EditTextLayout.this.drawableCache);
                }
            }
        });
    }

    /**
     * Layout params are only reassigned when the size really changes, which avoids a needless
     * layout request; a group with no params yet is left alone.
     */
    private void setGroupSize(ViewGroup group, int width, int height) {
        if (group == null) {
            return;
        }
        ViewGroup.LayoutParams params = group.getLayoutParams();
        if (params != null) {
            if (params.width != width || params.height != height) {
                params.width = width;
                params.height = height;
                group.setLayoutParams(params);
            }
        }
    }

    /**
     * The popup is anchored to puzzleView, and its dismissal stores a preference flag.
     */
    private void showGuideTip() {
        if (GuideTips.isShown()) {
            return;
        }
        TextView tipTextView = new TextView(getContext());
        tipTextView.setLineSpacing(ScreenUtils.dp2px(getContext(), 2), 1f);
        int padding = ScreenUtils.dp2px(getContext(), 10);
        tipTextView.setPadding(padding, padding, padding, padding);
        tipTextView.setText(getContext().getResources().getString(2131755238));
        tipTextView.setTextColor(getContext().getResources().getColor(2131034165));
        QMUISkinValueBuilder drawableAttr = QMUISkinValueBuilder.acquire();
        drawableAttr.textColor(2131034165);
        QMUISkinHelper.setSkinValue(tipTextView, drawableAttr);
        drawableAttr.release();
        QMUIPopups.popup(getContext())
                .preferredDirection(1)
                .view(tipTextView)
                .edgeProtection(ScreenUtils.dp2px(getContext(), 20))
                .dimAmount(0.6f)
                .animStyle(3)
                .skinManager(QMUISkinManager.defaultInstance(getContext()))
                .onDismiss(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        PrefsManager.getInstance().putBoolean("APP_IS_SHOWED_PUZZLE_GUIDE_TIP", true);
                    }
                })
                .show(puzzleView);
    }

    private void removeTextView(View view) {
        if (view == null) {
            return;
        }
        // Only EditTextView children are removed, from both the tracking list and the container.
        if (!(view instanceof EditTextView)) {
            return;
        }
        textViews.remove(view);
        textContainer.removeView(view);
    }

    /**
     * Example: at scale 2.0, 780 display pixels become 390 original pixels; the cast truncates
     * toward zero.
     */
    private int toOriginalSize(int size) {
        return (int) (size / scale);
    }

    /**
     * Example: at scale 2.0, 390 original pixels become 780 display pixels.
     */
    private int toDisplaySize(int size) {
        return (int) (size * scale);
    }

    private EditTextView findOrCreateTextView(TextEditEvent textData) {
        EditTextView target = null;
        if (textViews != null && textData != null) {
            // Every view is checked and the last match wins; a null tag never equals a non-null
            // event.
            for (int i = 0; i < textViews.size(); i++) {
                EditTextView tv = textViews.get(i);
                TextEditEvent data = (TextEditEvent) tv.getTag();
                if (textData.equals(data)) {
                    target = tv;
                }
            }
        }
        // With no match, a new view is centered in the text layer, tagged with the event for later
        // lookups, and added to both the list and the container.
        if (target == null) {
            target = new EditTextView(getContext(), null);
            textViews.add(target);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            target.setLayoutParams(lp);
            target.setTag(textData);
            textContainer.addView(target);
        }
        return target;
    }

    /**
     * findOrCreateTextView never returns null, so every call shows the event's full style on a
     * view and replaces its click listener.
     */
    private void updateTextView(TextEditEvent textData) {
        EditTextView textView = findOrCreateTextView(textData);
        if (textView != null && textData != null) {
            textView.setText(textData.getText());
            textView.setTextSize(textData.getTextSize());
            textView.setTextColor(textData.getTextColor());
            textView.setTextAlpha(textData.getTextAlpha());
            textView.setTextBoldWidth(textData.getTextBoldWidth());
            textView.setTextBgColor(textData.getTextBgColor());
            textView.setTextBgAlpha(textData.getTextBgAlpha());
            textView.setTextStrokeWidth(textData.getTextStrokeWidth());
            textView.setTextStrokeColor(textData.getTextStrokeColor());
            textView.setTextStrokeAlpha(textData.getTextStrokeAlpha());

            textView.setOnEditClickListener(new EditTextView.OnEditClickListener() {
                @Override
                public void onEditClick(View v) {
                    editTextView(v);
                }

                @Override
                public void onRemoveClick(View v) {
                    removeTextView(v);
                }
            });
        }
    }

    private void initColorPicker() {
        // Starts the picker on the shared background color; the title comes from a string
        // resource.
        colorPicker.setup(BaseApplication.getContext().getResources().getString(2131755432), backgroundColor, true, false);
        colorPicker.setIsShowCheckBox(false);
        colorPicker.setOnDataChangeListener(new InputColorPickerLayout.OnDataChangeListener() {
            @Override
            public void onDataChanged(ColorData data, boolean isClear) {
                // getFilter reads the picker directly, so this field is only used here to color
                // the container.
                colorData = data;
                puzzleContainer.setBackgroundColor(colorData.color);
            }
        });
    }

    /**
     * Rebuilds the puzzle view from scratch; removeAllViews also clears anything else left in the
     * container.
     */
    public void initPuzzle() {
        if (puzzleView != null) {
            puzzleContainer.removeView(puzzleView);
            puzzleView = null;
        }
        puzzleContainer.removeAllViews();
        puzzleView = new PuzzleView(context);
        puzzleContainer.addView(puzzleView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Configuration is deferred to the message queue, and the layout is applied only after
        // every flag is set.
        post(new Runnable() {
            @Override
            public void run() {
                puzzleLayout = new EditPuzzleLayout(6);
                puzzleView.C();
                puzzleView.setSelectedLineColor(getContext().getResources().getColor(2131034151));
                puzzleView.setNeedDrawLine(false);
                puzzleView.setNeedDrawOuterLine(false);
                puzzleView.setNeedResetPieceMatrix(false);
                puzzleView.setTouchEnable(true);
                puzzleView.setCanMoveLine(true);
                puzzleView.setCanDrag(true);
                puzzleView.setCanZoom(true);
                puzzleView.setPuzzleLayout(puzzleLayout);
            }
        });
    }

    /**
     * A non-positive maximum is ignored; the current size is passed as both the minimum and the
     * current value of each range.
     */
    public void updateGifSize(int curWidth, int curHeight, int maxWidth, int maxHeight) {
        if (maxWidth < 1 || maxHeight < 1) {
            return;
        }
        Logger.log("updateGifWidthAndHeight  curwidth:" + curWidth + " curheight:" + curHeight + " maxWidth:" + maxWidth + " maxHeight:" + maxHeight);

        fileSizeLayout.setWidthRange(curWidth, curWidth, maxWidth);
        fileSizeLayout.setHeightRange(curHeight, curHeight, maxHeight);
    }

    /**
     * Afterwards the cache is null until the next image load recreates it.
     */
    public void releaseDrawables() {
        if (drawableCache != null) {
            drawableCache.clear();
        }
        drawableCache = null;
    }

    /**
     * Only one dialog is shown at a time; each new one starts from a blank event and replaces the
     * instance that editTextView reuses.
     */
    public void showEditDialog() {
        if (editDialog != null && editDialog.isShowing()) {
            return;
        }
        TextEditEvent textData = createTextDataFor(null);
        editDialog = new TextEditDialog(context, 2131820813, dialogListener, textData);
        editDialog.show();
    }

    public void editTextView(View view) {
        if (editDialog == null) {
            return;
        }
        if (view == null) {
            return;
        }
        if (!(view instanceof EditTextView)) {
            return;
        }
        // The view's tag is the event it was created with, so the dialog edits that same object,
        // and on confirm findOrCreateTextView finds this view again.
        TextEditEvent textData = (TextEditEvent) view.getTag();
        editDialog.show();
        editDialog.setEditData(dialogListener, textData);
    }

    // 没有对应的文字视图时返回一份新的空白数据
    private TextEditEvent createTextDataFor(View tag) {
        if (tag == null) {
            return new TextEditEvent();
        }
        return null;
    }

    /**
     * Renders the view through its drawing cache and scales it to the output size; it returns null
     * if the cache is missing or empty.
     */
    private Bitmap getCacheBitmap(View view) {
        if (view == null) {
            return null;
        }
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap != null) {
            Logger.log("getCacheBitmapFromView  width:" + cacheBitmap.getWidth() + " height:" + cacheBitmap.getHeight());
            int cacheWidth = cacheBitmap.getWidth();
            int cacheHeight = cacheBitmap.getHeight();
            if (cacheWidth > 0 && cacheHeight > 0) {
                int gifWidth = PixelUtils.normalize(fileSizeLayout.getWidthData());
                int gifHeight = PixelUtils.normalize(fileSizeLayout.getHeightData());
                Matrix matrix = new Matrix();
                // Example: a 780x400 cache and output values of 390 and 200 give a 0.5 scale on
                // both axes; the axes are scaled separately, so the aspect ratio can change.
                float scaleWidth = ((float) gifWidth) / cacheWidth;
                float scaleHeight = ((float) gifHeight) / cacheHeight;
                matrix.postScale(scaleWidth, scaleHeight);
                // filter=true smooths the scaled pixels; the cache is disabled again only on this
                // path.
                Bitmap temp = Bitmap.createBitmap(cacheBitmap, 0, 0, cacheWidth, cacheHeight, matrix, true);
                view.setDrawingCacheEnabled(false);
                return temp;
            }
        }
        return null;
    }

    /**
     * The load is asynchronous and Glide delivers the result on the main thread; a later result
     * for the same path replaces the earlier drawable.
     */
    public void loadImageDrawable(String path) {
        Glide.with(context).asDrawable()
                .load(path)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        if (drawableCache == null) {
                            drawableCache = new LinkedHashMap<>();
                        }
                        drawableCache.put(path, drawable);
                        reloadPuzzleDrawables();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        // Only the add button is handled; other views are ignored.
        if (id == R.id.addTextButton) {
            showEditDialog();
        }
    }

    public EditTextLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void setData(FileAdapter.ItemData itemdata) {
        // A null item is ignored and the current data is kept.
        if (itemdata == null) {
            return;
        }
        itemData = itemdata;

        // The cache is cleared before the load starts, so the new drawable lands in an empty
        // cache; initGifSize then sets the scale synchronously, before the image arrives.
        releaseDrawables();

        if (itemData != null) {
            if (itemData.fileData != null && itemData.fileData instanceof ImageData) {
                loadImageDrawable(((ImageData) itemData.fileData).path);
            }
        }
        initGifSize();

        // The guide tip is posted to the main thread, not run inline.
        BackgroundExecutor.getHandler().post(new Runnable() {
            @Override
            public void run() {
                showGuideTip();
            }
        });
    }

    /**
     * Returns one string per puzzle piece, in piece order; puzzleView is created in initView, so
     * it is set from construction on.
     */
    public ArrayList<String> getAbsData() {
        ArrayList<String> absData = new ArrayList<>();
        List<PuzzlePiece> puzzlePieces = puzzleView.getPuzzlePieces();
        if (puzzlePieces != null) {
            int size = puzzlePieces.size();
            for (int i = 0; i < size; i++) {
                String path = puzzlePieces.get(i).s();
                absData.add(path);
            }
        }
        return absData;
    }

    /**
     * Help boxes are hidden before capture so they do not appear in the output image; nothing here
     * shows them again.
     */
    public Bitmap getMarkBitmap() {
        if (textViews != null) {
            for (int i = 0; i < textViews.size(); i++) {
                EditTextView tv = textViews.get(i);
                if (tv != null) {
                    tv.setShowHelpBox(false);
                }
            }
        }
        return getCacheBitmap(textContainer);
    }

    /**
     * Adds the current item once for each piece path equal to its image path, so it expects
     * itemData to hold ImageData.
     */
    public ArrayList<FileAdapter.ItemData> getItemData() {
        ArrayList<String> paths = getAbsData();
        ArrayList<FileAdapter.ItemData> datas = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            if (path.equals(((ImageData) itemData.fileData).path)) {
                datas.add(itemData);
            }
        }
        return datas;
    }

    /**
     * Builds an FFmpeg filtergraph: a solid canvas sized to the output in the picker's color, the
     * first input scaled and overlaid at the first piece's drawable rectangle, the second input
     * laid over it at 0:0, then a generated palette applied with Floyd–Steinberg dithering.
     */
    public String getFilter() {
        int gifWidth = PixelUtils.normalize(fileSizeLayout.getWidthData());
        int gifHeight = PixelUtils.normalize(fileSizeLayout.getHeightData());

        // 添加背景色
        ColorData colorData = colorPicker.getData();
        // Black is used when the picker has no data.
        String colorHex = "000000";
        if (colorData != null) {
            colorHex = colorData.hex;
        }
        String filter = "color=" + "c=" + colorHex + ":" + "s=" + gifWidth + "x" + gifHeight + " [base];";

        // 叠加GIF
        List<PuzzlePiece> puzzlePieces = puzzleView.getPuzzlePieces();
        // Only the first piece is placed; with no pieces the graph is just the "[base]" canvas.
        if (puzzlePieces != null && puzzlePieces.size() > 0) {
            PuzzlePiece puzzlePiece = puzzlePieces.get(0);
            RectF areaF = puzzlePiece.l().l();
            RectF drawableF = puzzlePiece.m();
            Logger.log("puzzlePiece area:" + areaF.toString());
            Logger.log("puzzlePiece drawable:" + drawableF.toString());

            // Display coordinates go back to original pixels, for example a left of 40 at scale
            // 2.0 becomes x=20; shortest=1 ends the overlay when the shorter input ends.
            String filter2 = "[0:v] setpts=PTS-STARTPTS, scale=" +
                    PixelUtils.normalize(toOriginalSize((int) drawableF.width())) + "x" + PixelUtils.normalize(toOriginalSize((int) drawableF.height())) +
                    " [gif0];" +
                    "[1:v] setpts=PTS-STARTPTS [watermark];" +
                    "[base][gif0] overlay=shortest=1:x=" + PixelUtils.normalize(toOriginalSize((int) drawableF.left)) + ":y=" + PixelUtils.normalize(toOriginalSize((int) drawableF.top)) + " [gif2];" +
                    "[gif2][watermark] overlay=0:0[g]; [g]split[g0][g1];[g0]palettegen[p];[g1]fifo[g1];[g1][p]paletteuse=dither=floyd_steinberg[out]";
            filter += filter2;
        }
        Logger.log("filter:" + filter);

        return filter;
    }
}
