/*
 * Palette of round colour swatches that reports the tapped colour to a ColorListener and redraws
 * the swatches so only the chosen one looks selected. The constructor reads whether a transparent
 * swatch is wanted; onFinishInflate then inflates the inner layout and maps each colour int to its
 * ImageView in swatchViews, giving each one a drawn circle and a click handler. Taps and
 * setSelectedColor both go through selectColor, which notifies the listener and rebuilds every
 * swatch drawable.
 */
package com.drarinex.taltavio.module.detail.part.view.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarinex.taltavio.R;

import java.util.LinkedHashMap;
import java.util.Map;

import v4.ColorListener;

public class EditColorSelectorView extends FrameLayout {
    /**
     * Alpha 0, unlike the rest: six-digit strings parse as opaque, for example #000000 becomes
     * 0xFF000000, so black and transparent are different keys in swatchViews.
     */
    private final int colorTransparent = Color.parseColor("#00000000");
    private final int colorWhite = Color.parseColor("#ffffff");
    private final int colorBlack = Color.parseColor("#000000");
    private final int colorRed = Color.parseColor("#fffb5151");
    private final int colorAmber = Color.parseColor("#FFBF00");
    private final int colorYellow = Color.parseColor("#ffffc300");
    private final int colorGreen = Color.parseColor("#ff07c160");
    private final int colorSkyBlue = Color.parseColor("#ff0faeff");
    private final int colorIndigo = Color.parseColor("#ff5d5ad7");
    private final int colorBlue = Color.parseColor("#0000FF");
    private final int colorViolet = Color.parseColor("#8A2BE2");
    private final int colorBronze = Color.parseColor("#CD7F32");
    private final int colorBrown = Color.parseColor("#964B00");
    private final int colorBurgundy = Color.parseColor("#800020");
    private final int colorCrimson = Color.parseColor("#960018");
    private final int colorCherry = Color.parseColor("#DE3163");
    private final int colorCerulean = Color.parseColor("#007BA7");
    private final int colorElectricBlue = Color.parseColor("#7DF9FF");
    private final int colorDarkGreen = Color.parseColor("#008000");
    private final int colorGold = Color.parseColor("#FFF700");
    private final int colorMagentaPink = Color.parseColor("#C71585");
    private final int colorVermilion = Color.parseColor("#FF2400");
    private final int colorTeal = Color.parseColor("#008080");
    private final int colorVerdigris = Color.parseColor("#40826D");
    private final int colorAzure = Color.parseColor("#007FFF");
    private ColorListener colorListener;
    /**
     * Keyed by colour int in insertion order, which fixes the order swatches are redrawn in; all
     * listed colours differ, so no put replaces another.
     */
    private final LinkedHashMap<Integer, ImageView> swatchViews = new LinkedHashMap<>();
    private boolean showTransparent = false;

    public EditColorSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * Until this runs, swatchViews is empty, so a setSelectedColor call made earlier only notifies
     * the listener.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(), R.layout.widget_edittext_color_selector_inner, this);
        buildSwatches();
    }

    /**
     * A selected swatch gets a 2dp white ring at the full 26dp size, and an unselected one gets a
     * 1dp ring and is 1dp smaller. The transparent colour gets no fill, so only its ring shows.
     */
    private Drawable createSwatchDrawable(boolean selected, int backgroundColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        int strokeWidthRes = selected ? R.dimen.dimen_2dp : R.dimen.dimen_1dp;
        int circleSize = getResources().getDimensionPixelSize(R.dimen.dimen_26dp)
                - (selected ? 0 : getResources().getDimensionPixelSize(R.dimen.dimen_1dp));
        if (backgroundColor == colorTransparent) {
            // 透明场景除了外边框外不需要其它提示
        } else {
            // 设置填充色
            gradientDrawable.setColor(backgroundColor);
        }
        // 设置边框
        gradientDrawable.setStroke(getResources().getDimensionPixelSize(strokeWidthRes), Color.WHITE);
        // 设置宽高
        gradientDrawable.setSize(circleSize, circleSize);
        gradientDrawable.setShape(GradientDrawable.OVAL);
        return gradientDrawable;
    }

    /**
     * Takes index 0 of the EditColorSelectorView styleable as showTransparent, false when the
     * attribute is absent or no attributes are given, and recycles the TypedArray afterwards.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray attrsTypedArray = context.obtainStyledAttributes(attrs, R.styleable.EditColorSelectorView);
            showTransparent = attrsTypedArray.getBoolean(0, false);
            attrsTypedArray.recycle();
        }
    }

    private void buildSwatches() {
        // showTransparent swaps one swatch: the transparent swatch joins the map and is made
        // visible, while indigo is added and made visible only when it is off. Either way 24
        // swatches are wired up.
        if (showTransparent) {
            swatchViews.put(colorTransparent, findViewById(R.id.edittext_color_setting_transparent));
            findViewById(R.id.edittext_color_setting_transparent).setVisibility(View.VISIBLE);
        }
        swatchViews.put(colorWhite, findViewById(R.id.edittext_color_setting_white));
        swatchViews.put(colorBlack, findViewById(R.id.edittext_color_setting_black));
        swatchViews.put(colorRed, findViewById(R.id.edittext_color_setting_red));
        swatchViews.put(colorAmber, findViewById(R.id.edittext_color_setting_amber));
        swatchViews.put(colorYellow, findViewById(R.id.edittext_color_setting_yellow));
        swatchViews.put(colorGreen, findViewById(R.id.edittext_color_setting_green));
        swatchViews.put(colorSkyBlue, findViewById(R.id.edittext_color_setting_sky_blue));
        if (!showTransparent) {
            swatchViews.put(colorIndigo, findViewById(R.id.edittext_color_setting_indigo));
            findViewById(R.id.edittext_color_setting_indigo).setVisibility(View.VISIBLE);
        }
        swatchViews.put(colorBlue, findViewById(R.id.edittext_color_setting_blue));
        swatchViews.put(colorViolet, findViewById(R.id.edittext_color_setting_violet));
        swatchViews.put(colorBronze, findViewById(R.id.edittext_color_setting_bronze));
        swatchViews.put(colorBrown, findViewById(R.id.edittext_color_setting_brown));
        swatchViews.put(colorBurgundy, findViewById(R.id.edittext_color_setting_burgundy));
        swatchViews.put(colorCrimson, findViewById(R.id.edittext_color_setting_crimson));
        swatchViews.put(colorCherry, findViewById(R.id.edittext_color_setting_cherry));
        swatchViews.put(colorCerulean, findViewById(R.id.edittext_color_setting_cerulean));
        swatchViews.put(colorElectricBlue, findViewById(R.id.edittext_color_setting_electric_blue));
        swatchViews.put(colorDarkGreen, findViewById(R.id.edittext_color_setting_Dark_green));
        swatchViews.put(colorGold, findViewById(R.id.edittext_color_setting_gold));
        swatchViews.put(colorMagentaPink, findViewById(R.id.edittext_color_setting_magenta_pink));
        swatchViews.put(colorVermilion, findViewById(R.id.edittext_color_setting_vermilion_orange));
        swatchViews.put(colorTeal, findViewById(R.id.edittext_color_setting_teal));
        swatchViews.put(colorVerdigris, findViewById(R.id.edittext_color_setting_verdigris));
        swatchViews.put(colorAzure, findViewById(R.id.edittext_color_setting_azure));
        // 设置每个颜色的初始内容与点击事件
        for (Map.Entry<Integer, ImageView> entry : swatchViews.entrySet()) {
            // 获取每个圈圈的背景色
            int color = entry.getKey();
            // 每个圈的ImageView
            ImageView imageView = entry.getValue();
            // 设置每个圈圈的Drawable,是否选中
            imageView.setImageDrawable(createSwatchDrawable(false, color));
            // 设置点击时的事件
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // color is a fresh local on each loop pass, so each listener selects its own
                    // swatch's colour.
                    selectColor(color);
                }
            });
        }
    }

    /**
     * The listener hears first, then every swatch is rebuilt with selected set only where its key
     * equals the colour; a colour not in the map leaves all swatches unselected but is still
     * reported.
     */
    private void selectColor(int selectedColor) {
        if (colorListener!=null) {
            colorListener.onColorSelected(selectedColor);
        }
        // 刷新每个颜色的选中状态
        for (Map.Entry<Integer, ImageView> entry : swatchViews.entrySet()) {
            // 设置每个圈圈的Drawable,是否选中
            entry.getValue().setImageDrawable(createSwatchDrawable(selectedColor == entry.getKey(), entry.getKey()));
        }
    }

    public void setColorSelectedListener(ColorListener colorSelectedListener) {
        colorListener = colorSelectedListener;
    }

    /**
     * Same path as a tap, so setting the colour from code also fires the listener.
     */
    public void setSelectedColor(int model) {
        selectColor(model);
    }

}
