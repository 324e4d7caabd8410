package com.drarinex.taltavio.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.drarinex.pay.model.UserOrderModel;
import com.drarinex.taltavio.R;

import login.LoginManager;

/**
 * A titled value picked with a slider or typed in, kept between a minimum and a maximum. With a
 * VIP threshold, a value above it shows the VIP tip and is held at the threshold unless the
 * stored order is paid; and membership is opened through the tip's click listener.
 */
public class InputSeekLayout extends LinearLayout {
    public interface OnDataChangeListener {
        void onDataChanged(int data, int min, int max, boolean isFromTouch);
    }

    private final TextView titleView;
    private final SeekBar seekBar;
    private final EditText inputView;
    private final TextView vipTipView;
    private int min = 0;
    private int max = 100;
    private int data;
    private int vipThreshold = 0;
    private boolean fromTouch = false;
    private OnDataChangeListener listener;

    public InputSeekLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.widget_input_seek, this);
        titleView = findViewById(R.id.input_seek_title);
        seekBar = findViewById(R.id.input_seek_bar);
        inputView = findViewById(R.id.input_seek_value);
        vipTipView = findViewById(R.id.input_seek_vip_tip);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    fromTouch = true;
                    clampValue(min + progress);
                    fromTouch = false;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                if (!TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text) && text.length() < 9
                        && Integer.parseInt(text) != data && inputView.hasFocus()) {
                    fromTouch = true;
                    clampValue(Integer.parseInt(text));
                    fromTouch = false;
                }
            }
        });
    }

    /** Shows the title, sets the range and starts at def. */
    public void setRange(String title, int def, int min, int max) {
        titleView.setText(title);
        this.min = min;
        this.max = Math.max(min, max);
        seekBar.setMax(this.max - min);
        clampValue(def);
    }

    /** Sets the value, kept in the range (and at the VIP threshold), and tells the listener. */
    public void clampValue(int value) {
        int clamped = Math.max(min, Math.min(max, value));
        boolean overVip = vipThreshold > 0 && clamped > vipThreshold && !isPaid();
        vipTipView.setVisibility(overVip ? View.VISIBLE : View.GONE);
        if (overVip) {
            clamped = vipThreshold;
        }
        data = clamped;
        seekBar.setProgress(clamped - min);
        if (!String.valueOf(clamped).equals(inputView.getText().toString())) {
            inputView.setText(String.valueOf(clamped));
        }
        if (listener != null) {
            listener.onDataChanged(clamped, min, max, fromTouch);
        }
    }

    private static boolean isPaid() {
        UserOrderModel order = LoginManager.getInstance().getOrder();
        return order != null && order.isPayed();
    }

    public int getData() {
        return data;
    }

    public void setOnDataChangeListener(OnDataChangeListener listener) {
        this.listener = listener;
    }

    /** Values above threshold need membership; the tip says so. 0 turns the limit off. */
    public void setVipThreshold(int threshold, String tip) {
        vipThreshold = threshold;
        vipTipView.setText(tip);
        clampValue(data);
    }

    public void setOnVipTipClickListener(OnClickListener listener) {
        vipTipView.setOnClickListener(listener);
    }
}
