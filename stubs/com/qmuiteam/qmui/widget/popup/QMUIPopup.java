// Stand-in for QMUI's QMUIPopup (made by QMUIPopups.popup): shows a view in a
// PopupWindow below (direction 1) or above (direction 0) the anchor, dimming the screen behind it.
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.qmuiteam.qmui.skin.QMUISkinManager;

public final class QMUIPopup {
    public static final int DIRECTION_TOP = 0;
    public static final int DIRECTION_BOTTOM = 1;

    private final Context context;
    private int direction = DIRECTION_BOTTOM;
    private View view;
    private int edgeProtection;
    private float dimAmount;
    private int animStyle;
    private PopupWindow.OnDismissListener onDismiss;

    QMUIPopup(Context context) {
        this.context = context;
    }

    public QMUIPopup preferredDirection(int direction) {
        this.direction = direction;
        return this;
    }

    public QMUIPopup view(View view) {
        this.view = view;
        return this;
    }

    public QMUIPopup edgeProtection(int px) {
        edgeProtection = px;
        return this;
    }

    public QMUIPopup dimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /**
     * The animation style is stored but never set on the window in this stub.
     */
    public QMUIPopup animStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    /**
     * The skin manager is ignored in this stub, where QMUI applies its skin to the popup.
     */
    public QMUIPopup skinManager(QMUISkinManager skinManager) {
        return this;
    }

    public QMUIPopup onDismiss(PopupWindow.OnDismissListener listener) {
        onDismiss = listener;
        return this;
    }

    public PopupWindow show(View anchor) {
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        window.setOnDismissListener(onDismiss);
        if (direction == DIRECTION_TOP) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // In this stub edgeProtection is only an x offset from the anchor, where QMUI keeps
            // the popup that far from the screen edges.
            window.showAsDropDown(anchor, edgeProtection, -anchor.getHeight() - view.getMeasuredHeight());
        } else {
            window.showAsDropDown(anchor, edgeProtection, 0);
        }
        View root = window.getContentView().getRootView();
        if (dimAmount > 0 && root.getLayoutParams() instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = dimAmount;
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(root, params);
        }
        return window;
    }
}
