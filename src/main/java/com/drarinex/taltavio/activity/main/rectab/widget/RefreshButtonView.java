/*
 * Lets the user drag a view around the screen with one finger and tells a short tap apart from a
 * drag. On touch down it stops the parent from intercepting the gesture and records the raw touch
 * point, the screen size, the view size and the view's current margins. Each move then sets the
 * margins to the recorded ones plus the finger's offset, clamped to the screen. The down, move and
 * up steps share these fields, so a move gives a sensible position only after a down has filled
 * them.
 */
package com.drarinex.taltavio.activity.main.rectab.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import logging.Logger;

import display.ScreenUtils;

public class RefreshButtonView extends FrameLayout {

    private Context context;
    private FrameLayout contentView;
    private float downX, downY, lastDx, lastDy;
    private int screenWidth, screenHeight;
    private int viewWidth, viewHeight;
    private long downTime;
    private int downLeft, downTop;

    public RefreshButtonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RefreshButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // With this view as the root, inflate attaches the layout to it and returns this view.
        // contentView is therefore the view itself, and its margins live in the layout params
        // supplied by the parent, which must be FrameLayout.LayoutParams for the casts below.
        contentView = (FrameLayout) LayoutInflater.from(context).inflate(2131427757, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Raw screen coordinates are used so the offset stays correct while the view itself moves
        // under the finger.
        float x = event.getRawX();
        float y = event.getRawY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) {
                    // Keeps the parent from taking over the gesture while the view is being
                    // dragged.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                downTime = System.currentTimeMillis();
                downX = x;
                downY = y;
                // Index 0 is read as the width and index 1 as the height.
                screenWidth = ScreenUtils.getScreenSize(this.context)[0];
                screenHeight = ScreenUtils.getScreenSize(this.context)[1];
                viewWidth = getMeasuredWidth();
                viewHeight = getMeasuredHeight();
                if (contentView != null) {
                    FrameLayout.LayoutParams downParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
                    downLeft = downParams.leftMargin;
                    downTop = downParams.topMargin;
                }
                Logger.debug("RefreshButtonView", "ACTION_DOWN" + " downx:" + downX + " downy:" + downY);
                break;
            case MotionEvent.ACTION_MOVE:
                if (contentView != null) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
                    // Offsets are measured from the down point, not from the previous move, so
                    // integer truncation does not build up across moves.
                    int newLeft = downLeft + (int) (x - downX);
                    int newTop = downTop + (int) (y - downY);
                    Logger.debug("RefreshButtonView", "ACTION_MOVE"+" params.leftMargin:"+params.leftMargin+" params.topMargin:"+params.topMargin+" dx:"+(x-downX)+" dy:"+(y- downY));
                    // Left stays at least 20 px from either side, and top stays at least 200 px
                    // from the top and 20 px from the bottom. The upper bound is applied last, so
                    // it wins when the screen is too small for both. Example: screenWidth 1080,
                    // viewWidth 160, downLeft 850 and a 120 px drag to the right give 970, which
                    // is clamped to 900.
                    if (newLeft < 20) newLeft = 20;
                    if (newLeft > screenWidth - viewWidth - 20) newLeft = screenWidth - viewWidth - 20;
                    if (newTop < 200) newTop = 200;
                    if (newTop > screenHeight - viewHeight - 20) newTop = screenHeight - viewHeight - 20;
                    params.leftMargin = newLeft;
                    params.topMargin = newTop;
                    contentView.setLayoutParams(params);
                    Logger.debug("RefreshButtonView", "ACTION_MOVE" + " newleft:" + newLeft + " newtop:" + newTop);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                long curTime = System.currentTimeMillis();
                lastDx = Math.abs(x - downX);
                lastDy = Math.abs(y - downY);
                // Returns true only when the gesture lasted at most 200 ms and moved at most 20 px
                // on both axes. A cancel is judged the same way.
                return (curTime - downTime) <= 200 && (lastDx <= 20 && lastDy <= 20);
            default:
                break;
        }
        // Returning true for down and move claims the gesture, so its later events keep arriving
        // at this view.
        return true;
    }

    public void setOnRefreshClickListener(OnRefreshClickListener onRefreshClickListener) {

    }

    public interface OnRefreshClickListener {

    }
}
