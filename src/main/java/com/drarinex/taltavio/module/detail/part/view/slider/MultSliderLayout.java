/*
 * Hosts a MultiSlider whose split points the user adds with a button and removes by tapping their
 * markers, keeping the thumb count between one and two. Each thumb is stored in the thumbs map
 * under a generated id, with its value, a time label in labelLayer and a marker image in
 * thumbLayer. Slider value changes, the task posted after adding a thumb, and attaching to the
 * window all go through updateThumb. It stores the value and centers the label and marker over the
 * thumb's x position. The sorted values then mark out consecutive segments from zero to the
 * slider's max.
 */
package com.drarinex.taltavio.module.detail.part.view.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.zalvetra.R;
import com.drarinex.taltavio.module.detail.part.view.outfile.MultOutFileAdapter;

import utils.ToastUtils;

import io.apptik.widget.MultiSlider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import display.ScreenUtils;

import utils.SplitUtils;
import utils.TimeFormat;

public class MultSliderLayout extends LinearLayout implements MultiSlider.OnThumbValueChangeListener {

    private Context context;

    /**
     * Keyed by the id shared by the slider thumb and the marker's tag, so slider callbacks and
     * marker taps find the same entry.
     */
    private HashMap<Integer, ThumbInfo> thumbs = new HashMap<>();
    private MultiSlider slider;

    private RelativeLayout thumbLayer;
    private RelativeLayout labelLayer;
    private LinearLayout addButton;

    /**
     * Limits on the thumb count, checked by addThumb and removeThumb.
     */
    private int maxThumbs = 2;
    private int minThumbs = 1;
    /**
     * Read from the slider's max once, at init. It is both the end of the last segment and the
     * divisor in computeThumbX.
     */
    private int totalRange;

    private int sliderWidth = 0;
    /**
     * Last positive measured widths, kept so views can still be centered when they report zero
     * before layout.
     */
    private int labelWidth = 0;
    private int thumbWidth = 0;

    private int padding = 0;

    public MultSliderLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MultSliderLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_slider_container, this);
        this.context = context;
        slider = findViewById(R.id.multi_slider_view);
        totalRange = slider.getMax();
        slider.setOnThumbValueChangeListener(this);
        thumbLayer = findViewById(R.id.slider_thumb_bg_layout);
        labelLayer = findViewById(R.id.slider_thumb_layout);
        addButton = findViewById(R.id.slider_count);
        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                addThumb();
            }
        });
    }

    // Builds the segments between the sorted split points
    private void buildSplitInfo() {
        // Each segment runs from the previous split (order) to the next split (position). Example:
        // splits 30 and 70 with totalRange 100 give the segments 0–30, 30–70 and 70–100.
        ArrayList<MultOutFileAdapter.OutFileItem> segData = new ArrayList<>();
        ArrayList<Integer> splits = getSplits();
        for(int i = 0; i < splits.size() + 1; i++) {
            MultOutFileAdapter.OutFileItem outFileItem = new MultOutFileAdapter.OutFileItem();
            if(i == 0) {
                outFileItem.order = 0;
                outFileItem.position = splits.get(0);
            }else {
                if(i == splits.size()) {
                    outFileItem.order = splits.get(i - 1);
                    outFileItem.position = totalRange;
                }else {
                    outFileItem.order = splits.get(i - 1);
                    outFileItem.position = splits.get(i);
                }
            }
            segData.add(outFileItem);
        }
    }

    private void removeThumb(int thumbId) {
        // Refuses to drop below minThumbs, so at least one thumb remains.
        if(thumbs.size() <= minThumbs) {
            ToastUtils.show(context, "Need one or more", 4, 2000);
            return;
        }
        // Unknown ids are logged and ignored.
        if(!thumbs.containsKey(thumbId)) {
            Log.d("MultSliderLayout", "removeThumbView fail! id is illgl:" + thumbId);
            return;
        }
        ThumbInfo thumbInfo = thumbs.get(thumbId);
        slider.A(thumbId);
        thumbLayer.removeView(thumbInfo.thumb);
        labelLayer.removeView(thumbInfo.label);

        thumbs.remove(thumbId);
        Log.d("MultSliderLayout", "removeThumbView thumbId:" + thumbId);
        buildSplitInfo();
    }

    private void addThumb() {
        if(thumbs.size() >= maxThumbs) {
            ToastUtils.show(this.context, "Already up to max", 4, 2000);
            return;
        }
        final ThumbInfo info = new ThumbInfo();
        // The new thumb starts at the split that SplitUtils.nextSplit derives from the highest
        // current value, which is 0 when there are no thumbs.
        final int tempValue = SplitUtils.nextSplit(getMaxValue(), totalRange);
        info.thumbId = generateThumbId();
        info.value = tempValue;
        {
            TextView textView = new TextView(context);
            textView.setText(TimeFormat.format(tempValue));
            textView.setMaxLines(1);
            textView.setBackgroundResource(R.drawable.shape_split);
            labelLayer.addView(textView);
            info.label = textView;
        }
        {
            ImageView thumbView = new ImageView(context);
            thumbView.setBackgroundResource(R.mipmap.transcode_split_thumb);
            thumbView.setTag(info.thumbId);
            thumbView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    int thumbId = (Integer) view.getTag();
                    removeThumb(thumbId);
                }
            });
            thumbLayer.addView(thumbView);
            info.thumb = thumbView;
        }
        final MultiSlider.Thumb thumb = slider.f(info.thumbId, tempValue);
        thumbs.put(info.thumbId, info);
        Log.d("MultSliderLayout", "addThumbView thumbid:" + info.thumbId);
        // Deferred until after layout, so the new label and marker have measured widths to center
        // with.
        MultSliderLayout.this.post(new Runnable() {
            @Override
            public void run() {
                updateThumb(thumb.a(), tempValue);
            }
        });
    }

    /**
     * Ids are the current time modulo 10000, so they fall between 0 and 9999.
     */
    private int generateThumbId() {
        return (int)(System.currentTimeMillis() % 10000L);
    }

    @Override
    public void onValueChanged(MultiSlider seekBar, MultiSlider.Thumb thumb, final int thumbIndex, final int newValue) {
        updateThumb(thumb.a(), newValue);
    }

    /**
     * Ignores ids that are not in the map. Otherwise it stores the value, updates the label text,
     * and sets each view's left margin to the thumb's x minus half the view's width. Example: x of
     * 300 and a label width of 80 give a margin of 260.
     */
    private void updateThumb(int thumbId, int newValue) {
        if(null == thumbs) {
            return;
        }

        if(!thumbs.containsKey(thumbId)) {
            return;
        }

        ThumbInfo info = thumbs.get(thumbId);
        info.value = newValue;

        {
            // Measured width is 0 before layout, so the width cached from an earlier measured
            // label is used instead.
            int tempWidth = info.label.getMeasuredWidth();
            if(tempWidth > 0) {
                labelWidth = tempWidth;
            }
            info.label.setText(TimeFormat.format(newValue));
            int x = computeThumbX(newValue);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) info.label.getLayoutParams();
            params.leftMargin = x - (int)(labelWidth / 2.00f);
            info.label.setLayoutParams(params);
        }
        {
            int tempWidth = info.thumb.getMeasuredWidth();
            if(tempWidth > 0) {
                thumbWidth = tempWidth;
            }
            int x = computeThumbX(newValue);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) info.thumb.getLayoutParams();
            params.leftMargin = x - (int)(thumbWidth / 2.00f);
            info.thumb.setLayoutParams(params);
        }
        buildSplitInfo();
    }

    // Maps a value to its x position on the slider track
    private int computeThumbX(int value) {
        // Scales the value across the track width inside the slider's padding, then adds the left
        // padding and a 14dp offset. Example: width 1000 with paddings of 20 gives 960. Value 30
        // of range 120 then gives 240, plus 20, plus the 14dp in pixels.
        sliderWidth = slider.getMeasuredWidth();
        padding = ScreenUtils.dp2px(context, 14);
        int maxOffset = sliderWidth - slider.getPaddingLeft() - slider.getPaddingRight();
        int x = (int)((float) maxOffset * value / (totalRange * 1.0f)) + padding + slider.getPaddingLeft();
        return x;
    }

    /**
     * Returns 0 when there are no thumbs; values at or below 0 never raise it.
     */
    private int getMaxValue() {
        int maxValue = 0;
        for (Integer thumbId:thumbs.keySet()) {
            int thumbValue = thumbs.get(thumbId).value;
            if(thumbValue > maxValue) {
                maxValue = thumbValue;
            }
        }
        return maxValue;
    }

    /**
     * Ascending values, used to build the segments.
     */
    private ArrayList<Integer> getSplits() {
        ArrayList<Integer> values = new ArrayList<>();
        for (Integer thumbId:thumbs.keySet()) {
            values.add(thumbs.get(thumbId).value);
        }
        Collections.sort(values);
        return values;
    }

    /**
     * The same values as getSplits, but unsorted, in the map's key order.
     */
    public ArrayList<Integer> getSplitData() {
        ArrayList<Integer> values = new ArrayList<>();
        for (Integer thumbId:thumbs.keySet()) {
            values.add(thumbs.get(thumbId).value);
        }
        return values;
    }

    @Override
    protected void onAttachedToWindow() {
        // Repositions every thumb once the view is attached, using the current measurements.
        super.onAttachedToWindow();
        if(null == thumbs) {
            return;
        }

        Iterator<Integer> iterator = thumbs.keySet().iterator();
        while (iterator.hasNext()) {
            int key = iterator.next();
            ThumbInfo info = thumbs.get(key);
            updateThumb(info.thumbId, info.value);
        }
    }

    /**
     * Per-thumb state: the value, the label and marker views, and the id that ties them to the
     * slider.
     */
    public class ThumbInfo {
        public int value;
        public TextView label;
        public ImageView thumb;
        public int thumbId;
    }
}
