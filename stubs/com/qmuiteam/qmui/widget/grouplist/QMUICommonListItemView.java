// Stand-in for QMUI's QMUICommonListItemView (an Android AAR): one row of a group list with an icon, a text,
// a detail text, an accessory (chevron or switch) and a red-dot tip. a(boolean) is the old app's shrunk
// showRedDot.
package com.qmuiteam.qmui.widget.grouplist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

public class QMUICommonListItemView extends LinearLayout {
    public static final int ACCESSORY_TYPE_NONE = 0;
    public static final int ACCESSORY_TYPE_CHEVRON = 1;
    public static final int ACCESSORY_TYPE_SWITCH = 2;
    public static final int ACCESSORY_TYPE_CUSTOM = 3;
    public static final int TIP_POSITION_LEFT = 0;
    public static final int TIP_POSITION_RIGHT = 1;
    /** Detail text below the text. */
    public static final int VERTICAL = 0;
    /** Detail text beside the text. */
    public static final int HORIZONTAL = 1;

    private final ImageView imageView;
    private final LinearLayout textContainer;
    private final TextView textView;
    private final TextView detailTextView;
    private final View redDot;
    private final LinearLayout accessoryView;
    private Switch switchView;
    private int accessoryType = ACCESSORY_TYPE_NONE;
    private int tipPosition = TIP_POSITION_LEFT;
    private int maxHeight = Integer.MAX_VALUE;

    public QMUICommonListItemView(Context context) {
        super(context);
        super.setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        imageView = new ImageView(context);
        imageView.setVisibility(GONE);
        addView(imageView);
        textContainer = new LinearLayout(context);
        textContainer.setOrientation(LinearLayout.VERTICAL);
        textView = new TextView(context);
        detailTextView = new TextView(context);
        detailTextView.setVisibility(GONE);
        textContainer.addView(textView);
        textContainer.addView(detailTextView);
        addView(textContainer, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        redDot = new View(context);
        // The tip is an 8dp red square View in this stub, where QMUI draws a round red dot.
        redDot.setBackgroundColor(Color.RED);
        redDot.setVisibility(GONE);
        int dot = (int) (8 * context.getResources().getDisplayMetrics().density);
        addView(redDot, new LayoutParams(dot, dot));
        accessoryView = new LinearLayout(context);
        addView(accessoryView);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public TextView getTextView() {
        return textView;
    }

    public void setDetailText(CharSequence text) {
        detailTextView.setText(text);
        detailTextView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public CharSequence getDetailText() {
        return detailTextView.getText();
    }

    public TextView getDetailTextView() {
        return detailTextView;
    }

    public void setImageDrawable(Drawable drawable) {
        imageView.setImageDrawable(drawable);
        imageView.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    public ImageView getImageView() {
        return imageView;
    }

    /** VERTICAL puts the detail text below the text, HORIZONTAL beside it. */
    @Override
    public void setOrientation(int orientation) {
        if (textContainer == null) {
            super.setOrientation(orientation);
            return;
        }
        textContainer.setOrientation(orientation == HORIZONTAL ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    }

    public void setAccessoryType(int type) {
        accessoryType = type;
        accessoryView.removeAllViews();
        if (type == ACCESSORY_TYPE_CHEVRON) {
            TextView chevron = new TextView(getContext());
            // The chevron is a plain ">" text in this stub, where QMUI shows its chevron drawable.
            chevron.setText(">");
            accessoryView.addView(chevron);
        } else if (type == ACCESSORY_TYPE_SWITCH) {
            if (switchView == null) {
                switchView = new Switch(getContext());
            }
            accessoryView.addView(switchView);
        }
    }

    public int getAccessoryType() {
        return accessoryType;
    }

    public LinearLayout getAccessoryContainerView() {
        return accessoryView;
    }

    /** The switch of an ACCESSORY_TYPE_SWITCH row. */
    public Switch getSwitch() {
        if (switchView == null) {
            switchView = new Switch(getContext());
        }
        return switchView;
    }

    public void setTipPosition(int position) {
        tipPosition = position;
        removeView(redDot);
        addView(redDot, position == TIP_POSITION_LEFT ? indexOfChild(textContainer) + 1 : indexOfChild(accessoryView));
    }

    public void showRedDot(boolean show) {
        redDot.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * In this stub the new tip is the same red dot, where QMUI shows a separate new-tip view.
     */
    public void showNewTip(boolean show) {
        showRedDot(show);
    }

    public void a(boolean show) {
        showRedDot(show);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight != Integer.MAX_VALUE) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
