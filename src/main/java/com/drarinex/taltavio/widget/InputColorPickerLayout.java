/*
 * Lets the user pick a colour for a labelled setting through a colour-wheel dialog, with a
 * checkbox that turns the setting on and off. The preview view shows the stored colour, or gray
 * while disabled, and a click on it opens the dialog only when enabled. A confirmed colour becomes
 * a new ColorData with colour, lightness and lowercase hex, which is stored and passed, with the
 * enabled state, to the OnDataChangeListener. setup sets the label, starting colour and enabled
 * state, and from then on the checkbox drives setEnable.
 */
package com.drarinex.taltavio.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.flask.colorpicker.ColorPickerView;
import com.github.zalvetra.R;

import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.Utils;

import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import model.ColorData;

public class InputColorPickerLayout extends LinearLayout {
    private TextView labelView;
    private View colorPreviewView;
    private CheckBox checkBox;
    /**
     * Replaced by setup and by each confirmed pick; getData returns this same instance.
     */
    private ColorData data = new ColorData();

    private boolean enabled = true;
    private int color;
    /**
     * Set from setup's showReset and used only to show the dialog's alpha slider.
     */
    private boolean checkBoxShown = false;

    private Context context;

    private OnDataChangeListener dataChangeListener;

    public InputColorPickerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InputColorPickerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, 2131427730, this);
        this.context = context;
        checkBox = findViewById(R.id.checkbox);
        // Every check change goes through setEnable, so the box switches the enabled state, the
        // preview colour and the listener call together.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setEnable(isChecked);
            }
        });
        labelView = findViewById(2131231021);
        colorPreviewView = findViewById(2131230969);
        colorPreviewView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A disabled picker ignores clicks, so a gray preview never opens the dialog.
                if (!enabled) return;
                showColorPicker();
            }
        });
    }

    private void showColorPicker() {
        // The dialog starts from the current data color, which setup() and a picked color both
        // update.
        ColorPickerDialogBuilder
                .with(context)
                .setTitle(labelView.getText().toString())
                .initialColor(data.color)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .showAlphaSlider(checkBoxShown)
                .density(12)
                .setOnColorChangedListener(new OnColorChangedListener() {
                    // These two callbacks only log or do nothing; only the positive button stores
                    // a colour.
                    @Override
                    public void onColorChanged(int i) {
                        Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(i));
                    }
                })
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int i) {

                    }
                })
                .setPositiveButton(context.getResources().getString(2131755425), new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int color, Integer[] allColors) {
                        // value holds the colour's lightness, and hex is the colour string without
                        // its first character, lowercased.
                        ColorData dataP = new ColorData();
                        dataP.color = color;
                        dataP.value = Utils.lightnessOfColor(color);
                        dataP.hex = Utils.getHexString(color, false).substring(1).toLowerCase();
                        updateData(dataP);
                    }
                })
                .setNegativeButton(context.getResources().getString(2131755148), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //do nothing
                    }
                }).showColorEdit(true)
                .setColorEditTextColor(ContextCompat.getColor(context, 2131034167)).build().show();
    }

    /**
     * Repaints the preview with the new colour and reports it to the listener along with the
     * current enabled state.
     */
    private void updateData(ColorData data) {
        this.data = data;
        colorPreviewView.setBackgroundColor(data.color);
        if (dataChangeListener != null) {
            dataChangeListener.onDataChanged(this.data, enabled);
        }
    }

    /**
     * defColor becomes both color and a fresh ColorData, and showReset sets the alpha-slider
     * switch rather than the checkbox's visibility.
     */
    public void setup(String label, int defColor, boolean shouldEnable, boolean showReset) {
        labelView.setText(label);
        color = defColor;
        data = new ColorData(defColor);
        enabled = shouldEnable;
        checkBoxShown = showReset;
        labelView.setTextColor(shouldEnable ? context.getResources().getColor(2131034165) : Color.GRAY);
        // CompoundButton fires its listener only when the state changes. So setEnable is called
        // directly when enabled matches the box's current state, repainting the swatch and
        // notifying the listener either way.
        if (checkBox.isChecked() == enabled) setEnable(enabled);
        checkBox.setChecked(enabled);
    }

    public ColorData getData() {
        return data;
    }

    public boolean getEnable() {
        return enabled;
    }

    /**
     * Always notifies the listener, even when the state is unchanged; the stored colour is kept
     * while disabled and shown again when re-enabled.
     */
    public void setEnable(boolean enable) {
        this.enabled = enable;
        labelView.setTextColor(enable ? context.getResources().getColor(2131034165) : Color.GRAY);
        colorPreviewView.setBackgroundColor(enable ? data.color : Color.GRAY);
        if (dataChangeListener != null) {
            dataChangeListener.onDataChanged(data, enabled);
        }
    }

    /**
     * Changes only the box's visibility; the enabled state and the alpha-slider setting stay as
     * they are.
     */
    public void setIsShowCheckBox(boolean isShow) {
        if (checkBox != null) {
            checkBox.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    public void setOnDataChangeListener(OnDataChangeListener listener) {
        dataChangeListener = listener;
    }

    /**
     * Receives the current data and enabled state after every setEnable call and every confirmed
     * pick.
     */
    public interface OnDataChangeListener {
        void onDataChanged(ColorData color, boolean enable);
    }
}
