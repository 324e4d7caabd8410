/*
 * Edits a canvas on which the user places text boxes, then exports it as a bitmap at a chosen
 * output size. fileSizeLayout holds the output width and height, and its change listener resizes
 * contentLayout through the scale factor. A click on the add button opens a TextEditDialog. Its
 * results come back through dialogListener into applyTextData, which finds the text view whose tag
 * equals the event or creates one. getMarkBitmap captures contentLayout and stretches it to the
 * output size. initView must run first, because every other method uses the views it looks up.
 */
package com.drarinex.taltavio.module.detail.part.view.textemoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.drarinex.base.app.BaseApplication;
import com.github.zalvetra.R;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.detail.part.view.edittext.EditTextView;
import com.drarinex.taltavio.module.detail.part.view.edittext.dialog.TextEditDialog;
import com.drarinex.taltavio.module.detail.part.view.filesize.FileSizeLayout;
import com.drarinex.taltavio.widget.InputColorPickerLayout;

import java.util.ArrayList;
import java.util.List;

import display.ScreenUtils;

import pixel.PixelUtils;

import textedit.TextEditEvent;

import logging.Logger;

import model.ColorData;

import listener.OnFileSizeChangeListener;

public class TextEmojiLayout extends LinearLayout implements View.OnClickListener {
    // 功能面板view
    private ImageView addButton;
    private FileSizeLayout fileSizeLayout;
    private InputColorPickerLayout colorPicker;

    private Context context;

    private RelativeLayout contentLayout;
    private TextEditDialog textDialog;
    /**
     * Field initializers run after the super constructor, so getContext() is already set here.
     */
    private int screenWidth = ScreenUtils.getScreenWidth(getContext());
    /**
     * Static, so it is shared by all instances. It seeds the picker and the canvas background, and
     * picker changes do not update it.
     */
    private static int backgroundColor = Color.BLACK;
    private List<EditTextView> textViews = new ArrayList<>();

    // 显示的最小GIF宽度
    private int minDisplayWidth = 0;
    // 显示的最小GIF高度
    private int minDisplayHeight = 0;

    // 显示的最大GIF宽度
    private int maxDisplayWidth = 0;
    // 显示的最大GIF高度
    private int maxDisplayHeight = 0;

    // 图片原大小与最大显实大小的比例
    private float scale = 1f;

    // 背景颜色
    private ColorData backgroundData = new ColorData();

    public TextEmojiLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Only EditTextView children are detached. They are removed from both the list and the canvas
     * so that later lookups and exports no longer see them.
     */
    private void detachTextView(@Nullable View view) {
        if (view != null) {
            if (view instanceof EditTextView) {
                textViews.remove(view);
                contentLayout.removeView(view);
            }
        }
    }

    /**
     * Inverse of toDisplaySize. Example: with scale about 1.0256, a display size of 200 gives 195.
     */
    private int toSourceSize(int displaySize) {
        return (int) (displaySize / scale);
    }

    /**
     * 截取控件生成一个Bitmap
     */
    private Bitmap captureBitmap(@Nullable View view) {
        // Returns null when there is no view, no drawing cache, or the cache has zero width or
        // height.
        if (view == null) {
            return null;
        }

        Bitmap bitmap = null;
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);

        Bitmap drawingCache = view.getDrawingCache();
        if (drawingCache != null) {
            Logger.debug("getCacheBitmapFromView  width:" + drawingCache.getWidth() + " height:" + drawingCache.getHeight());

            int width = drawingCache.getWidth();
            int height = drawingCache.getHeight();
            if (width > 0 && height > 0) {
                // The target size is the output size held by fileSizeLayout, passed through
                // PixelUtils.normalize.
                int outFileWidth = PixelUtils.normalize(fileSizeLayout.getWidthData());
                int outFileHeight = PixelUtils.normalize(fileSizeLayout.getHeightData());
                Matrix matrix = new Matrix();

                // Separate x and y factors stretch the capture to the output size even when the
                // aspect ratio differs. Example: an 800 px wide cache and a 780 px output give
                // 0.975.
                float scaleWidth = (float) outFileWidth / (float) width;
                float scaleHeight = (float) outFileHeight / (float) height;

                matrix.postScale(scaleWidth, scaleHeight); // 长和宽放大缩小的比例
                Bitmap resizeBitmap = Bitmap.createBitmap(drawingCache, 0, 0, width, height, matrix, true);
                bitmap = resizeBitmap;
                view.setDrawingCacheEnabled(false);
            }
        }

        return bitmap;
    }

    private int toDisplaySize(int sourceSize) {
        return (int) (sourceSize * scale);
    }

    /**
     * Matches events with equals against each view's tag. If several views match, the last one in
     * the list wins.
     */
    private EditTextView findOrCreateTextView(TextEditEvent event) {
        EditTextView editText = null;
        if (textViews != null) {
            if (event != null) {
                for (int i = 0; i < textViews.size(); i++) {
                    EditTextView temp = textViews.get(i);
                    TextEditEvent textEvent = (TextEditEvent) temp.getTag();
                    if (event.equals(textEvent)) {
                        editText = temp;
                    }
                }
            }
        }
        // A new view is centred in the canvas and tagged with its event, so later edits that
        // report an equal event find it again.
        if (editText == null) {
            editText = new EditTextView(getContext(), null);
            textViews.add(editText);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            editText.setLayoutParams(params);
            editText.setTag(event);

            contentLayout.addView(editText);
        }
        return editText;
    }

    private void initColorPicker() {
        // The picker starts from the shared static background color.
        colorPicker.setup(BaseApplication.getContext().getResources().getString(R.string.background_color), backgroundColor, true, false);
        colorPicker.setIsShowCheckBox(false);
        colorPicker.setOnDataChangeListener(new InputColorPickerLayout.OnDataChangeListener() {
            @Override
            public void onDataChanged(ColorData colorData, boolean isChecked) {
                // Only this instance's canvas and backgroundData change here.
                backgroundData = colorData;
                contentLayout.setBackgroundColor(backgroundData.color);
            }
        });
    }

    /**
     * Display limits are fixed at 200 to 800 px. scale maps the usable width (screen minus 100 dp)
     * to 800. Example: 1080 px screen at density 3 gives 780 usable, scale = 800 / 780 ≈ 1.0256.
     * The ranges sent to fileSizeLayout are then about 195 and 780.
     */
    private void initGifSize() {
        minDisplayWidth = 200;
        minDisplayHeight = 200;

        maxDisplayWidth = 800;
        maxDisplayHeight = 800;

        int cutDisplayWidth = screenWidth - ScreenUtils.dp2px(getContext(), 100);
        scale = (float) maxDisplayWidth / (float) cutDisplayWidth;

        Logger.debug("initGifWidthAndHeight  mMinDisplayWidth:" + minDisplayWidth + " mMinDisplayHeight:" + minDisplayHeight
                + " mScale:" + scale + " mMaxDisplayWidth:" + maxDisplayWidth + " mMaxDisplayHeight:" + maxDisplayHeight);
        updateGifSize(toSourceSize(minDisplayWidth), toSourceSize(minDisplayHeight), toSourceSize(maxDisplayWidth),
                toSourceSize(maxDisplayHeight));
    }

    /**
     * Order matters. Views are looked up before the listeners and the picker are set up, and
     * initGifSize runs last because updateGifSize writes to fileSizeLayout.
     */
    private void initView(Context context, AttributeSet attrs) {
        int layout = R.layout.layout_constent_mark;
        inflate(context, layout, this);
        this.context = context;

        fileSizeLayout = findViewById(R.id.file_size_layout);
        fileSizeLayout.setIsLock(false);

        contentLayout = findViewById(R.id.content_layout);
        contentLayout.setBackgroundColor(backgroundColor);
        fileSizeLayout.setOnFileSizeChangeListener(new OnFileSizeChangeListener() {
            @Override
            public void onFileSizeChanged(int fileWidth, int fileHeight) {
                // Non-positive sizes are ignored, so the canvas never gets a zero or negative
                // size. Example: a 780 px output with scale 1.0256 gives an 800 px canvas.
                if (fileWidth > 0 && fileHeight > 0) {
                    int displayWidth = toDisplaySize(fileWidth);
                    int displayHeight = toDisplaySize(fileHeight);
                    applyViewSize(contentLayout, displayWidth, displayHeight);
                    Logger.debug("onFileSizeChangeListener  width:" + fileWidth + " height:" + fileHeight
                            + " displayWidth:" + displayWidth + " displayHeight:" + displayHeight);
                }
            }
        });

        colorPicker = findViewById(R.id.color_picker);
        addButton = findViewById(R.id.add_textview);
        addButton.setOnClickListener(this);

        initColorPicker();


        initGifSize();
    }

    /**
     * Layout params are written only when the size actually changed, which avoids an extra layout
     * pass. Nothing happens when the view has no layout params yet.
     */
    private void applyViewSize(@Nullable ViewGroup viewGroup, int newWidth, int newHeight) {
        if (viewGroup == null) {
            return;
        }
        ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
        if (params != null) {
            if (params.width != newWidth || params.height != newHeight) {
                params.width = newWidth;
                params.height = newHeight;
                viewGroup.setLayoutParams(params);
            }
        }
    }

    /**
     * Reuses the view whose tag equals the event, or adds a new one, then copies every text
     * attribute of the event onto it. The edit and remove callbacks are installed again on each
     * call.
     */
    private void applyTextData(TextEditEvent event) {
        EditTextView editTextView = findOrCreateTextView(event);
        if (editTextView != null && event != null) {
            editTextView.setText(event.getText());
            editTextView.setTextSize(event.getTextSize());
            editTextView.setTextColor(event.getTextColor());
            editTextView.setTextAlpha(event.getTextAlpha());
            editTextView.setTextBoldWidth(event.getTextBoldWidth());
            editTextView.setTextBgColor(event.getTextBgColor());
            editTextView.setTextBgAlpha(event.getTextBgAlpha());
            editTextView.setTextStrokeWidth(event.getTextStrokeWidth());
            editTextView.setTextStrokeColor(event.getTextStrokeColor());
            editTextView.setTextStrokeAlpha(event.getTextStrokeAlpha());

            editTextView.setOnEditClickListener(new EditTextView.OnEditClickListener() {
                @Override
                public void onEditClick(View view) {
                    showEditDialog(view);
                }

                @Override
                public void onRemoveClick(View view) {
                    detachTextView(view);
                }
            });
        }
    }

    /**
     * Null events from the dialog are dropped before they reach applyTextData.
     */
    private TextEditDialog.OnDialogListener dialogListener = new TextEditDialog.OnDialogListener() {
        @Override
        public void onTextEdit(TextEditEvent event) {
            if (event != null) {
                applyTextData(event);
            }
        }
    };

    public void showTextDialog() {
        // A new dialog with a fresh event is created only when none exists or the last one is no
        // longer showing, so taps while it is open do nothing.
        if (textDialog == null || !textDialog.isShowing()) {
            TextEditEvent newEvent = new TextEditEvent();
            textDialog = new TextEditDialog(context, R.style.dialog, dialogListener, newEvent);
            textDialog.show();
        }
    }

    public void showEditDialog(@Nullable View view) {
        // Editing reuses the last created dialog, so nothing happens until showTextDialog has run
        // at least once.
        if (textDialog == null) {
            return;
        }
        if (view != null) {
            if (view instanceof EditTextView) {
                EditTextView textView = (EditTextView) view;
                // The view's tag is the event it was created or last matched with. Handing it back
                // lets applyTextData update this view when the dialog reports an equal event.
                TextEditEvent event = (TextEditEvent) textView.getTag();
                textDialog.show();
                textDialog.setEditData(dialogListener, event);
            }
        }
    }

    public void updateGifSize(int miniWidth, int miniHeight, int maxWidth, int maxHeight) {
        // Returns without changes unless both maximums are at least 1.
        if (maxWidth < 1 || maxHeight < 1) {
            return;
        }
        Logger.debug("updateGifWidthAndHeight  curwidth:" + miniWidth + " curheight:" + miniHeight
                + " maxWidth:" + maxWidth + " maxHeight:" + maxHeight);

        // Each range gets twice the minimum as its first value, followed by the minimum and the
        // maximum.
        fileSizeLayout.setWidthRange(miniWidth * 2, miniWidth, maxWidth);
        fileSizeLayout.setHeightRange(miniHeight * 2, miniHeight, maxHeight);
    }

    public TextEmojiLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Turns the help box off on every text view before capturing the canvas, so the capture is
     * taken with it off.
     */
    public Bitmap getMarkBitmap() {
        if (textViews != null) {
            for (int i = 0; i < textViews.size(); i++) {
                EditTextView editText = textViews.get(i);
                if (editText != null) {
                    editText.setShowHelpBox(false);
                }
            }
        }
        return captureBitmap(contentLayout);
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        // The add button is the only view that registers this class as its click listener.
        if (id == R.id.add_textview) {
            showTextDialog();
        }
    }

    /**
     * The returned value is the raw size, before the normalize step that captureBitmap applies.
     */
    public int getOutFileWidth() {
        return fileSizeLayout.getWidthData();
    }

    public int getOutFileHeight() {
        return fileSizeLayout.getHeightData();
    }

    public void setData(FileAdapter.ItemData data) {

    }


}
