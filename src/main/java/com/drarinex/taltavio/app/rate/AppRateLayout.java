/*
 * A rating prompt view with close, later and market buttons. Both constructors inflate the layout
 * and route all three buttons to this class's onClick. bind must be called afterwards to supply
 * the listener and activity: the later path needs the listener, and the market path passes the
 * activity to AppActions.launch. Every click first resets three success counters in PrefsManager
 * and calls RateRecorder.recordAction, then dispatches by view id.
 */
package com.drarinex.taltavio.app.rate;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.zalvetra.R;

import report.EventTracker;
import report.AppActions;

import java.util.HashMap;

import settings.PrefsManager;

import rate.RateRecorder;

public class AppRateLayout extends LinearLayout implements View.OnClickListener {
    private Context context;
    /**
     * Null until bind is called; onMarketClicked passes it on as it is.
     */
    private Activity activity;
    private RateListener rateListener;

    private ImageView closeButton;
    private TextView laterButton;
    private TextView marketButton;

    public AppRateLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AppRateLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called for both the close and the later button.
     */
    public interface RateListener {
        void onNextTime();
    }

    /**
     * Runs from the constructors at the end of init, so an override in a subclass runs before that
     * subclass's field initializers.
     */
    public void onInit() {

    }

    private void onLaterClicked() {
        // With no bound listener the click neither notifies anyone nor records next_time, though
        // the counter reset in onClick has already happened.
        if (rateListener != null) {
            rateListener.onNextTime();
            HashMap<String, String> map = new HashMap<>();
            map.put("action", "next_time");
            EventTracker.track("app_rate", map);
        }
    }

    private void onMarketClicked() {
        AppActions.launch(activity, "", "discover");
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "goto_market");
        EventTracker.track("app_rate", map);
    }

    private void init(Context context) {
        // Inflates into this layout itself, so the lookups below search the inflated children.
        LayoutInflater.from(context).inflate(2131427702, this);
        this.context = context;
        closeButton = findViewById(R.id.rate_close_button);
        laterButton = findViewById(R.id.rate_later_button);
        marketButton = findViewById(R.id.rate_market_button);
        closeButton.setOnClickListener(this);
        laterButton.setOnClickListener(this);
        marketButton.setOnClickListener(this);
        onInit();
    }

    public void bind(RateListener rateListener, Activity activity) {
        this.rateListener = rateListener;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        int id = view.getId();
        // 清空所有的计数
        PrefsManager.getInstance().putInt("EDIT_AUDIO_SUCCESS_COUNT", 0);
        PrefsManager.getInstance().putInt("EDIT_VIDEO_SUCCESS_COUNT", 0);
        PrefsManager.getInstance().putInt("EDIT_IMAGE_SUCCESS_COUNT", 0);
        RateRecorder.recordAction();

        // Close and later share one path; an id that matches no button still runs the reset above.
        if (id == R.id.rate_close_button || id == R.id.rate_later_button) {
            onLaterClicked();
        } else if (id == R.id.rate_market_button) {
            onMarketClicked();
        }
    }
}
