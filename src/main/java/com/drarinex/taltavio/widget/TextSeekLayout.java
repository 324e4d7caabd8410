/*
 * Combines a checkbox, a MultiSlider, a description label and a value label into one integer
 * setting. setup fixes the range, the starting value and a display scale. When the slider moves,
 * onValueChanged passes the value to updateValue, which shows value times scale and reports it to
 * the listener. The checkbox toggles setEnable, which disables the slider, greys both labels and
 * also reports. setValue moves the slider without calling the listener directly.
 */
package com.drarinex.taltavio.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.zalvetra.R;

import io.apptik.widget.MultiSlider;

public class TextSeekLayout extends LinearLayout implements MultiSlider.OnThumbValueChangeListener {
    private Context context;

    private CheckBox checkBox;
    private MultiSlider slider;
    private TextView descView;
    private TextView valueView;
    private int min;
    private int max;
    private int value;
    private float scale = 1f;
    private boolean enable = true;

    private OnDataChangeListener listener;

    public interface OnDataChangeListener {
        /**
         * data is the raw slider value, not multiplied by scale.
         */
        void onDataChanged(int data, int min, int max, boolean enable);
    }

    public void setOnDataChangeListener(OnDataChangeListener listener) {
        this.listener = listener;
    }

    public TextSeekLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextSeekLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public int getData() {
        return value;
    }

    public boolean getEnable() {
        return enable;
    }

    private void init(Context ctx) {
        inflate(ctx, 2131427761, this);
        this.context = ctx;
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setEnable(isChecked);
            }
        });
        slider = (MultiSlider) findViewById(R.id.seek);
        slider.setOnThumbValueChangeListener(this);
        descView = (TextView) findViewById(R.id.desc);
        valueView = (TextView) findViewById(R.id.text);
    }

    private void updateValue(int value) {
        this.value = value;
        // Only the label is scaled: value 25 with scale 0.1 shows "2.5".
        valueView.setText(String.valueOf(value * scale));
        if (listener != null)
            listener.onDataChanged(this.value, min, max, enable);
    }

    @Override
    public void onValueChanged(MultiSlider multiSlider, MultiSlider.Thumb thumb, int thumbIndex, int value) {
        updateValue(value);
    }

    public void setDesc(String desc) {
        descView.setText(desc);
    }

    /**
     * Clamps before storing: an inverted range collapses to max, and setup(..., 150, 0, 100, ...)
     * starts at 100. setup does not call the listener itself.
     */
    public void setup(String desc, int def_value, int min, int max, float scale) {
        if (min > max) min = max;
        if (def_value < min) def_value = min;
        if (def_value > max) def_value = max;
        value = def_value;
        this.min = min;
        this.max = max;
        this.scale = scale;
        slider.setMin(min);
        slider.setMax(this.max);
        slider.m(0).r(value);
        setDesc(desc);
    }

    public void setValue(int value) {
        if (value < min) value = min;
        if (value > max) value = max;
        this.value = value;
        slider.m(0).r(value);
    }

    public void setCheckBox(boolean visible) {
        if (checkBox != null)
            checkBox.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Enabled labels use a color resource, disabled ones grey; the listener gets the current value
     * together with the new state.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
        slider.setEnabled(enable);
        valueView.setTextColor(enable ?
                context.getResources().getColor(2131034165) : Color.GRAY);
        descView.setTextColor(enable ?
                context.getResources().getColor(2131034165) : Color.GRAY);
        if (listener != null)
            listener.onDataChanged(value, min, max, this.enable);
    }
}
