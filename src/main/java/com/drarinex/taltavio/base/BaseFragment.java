/*
 * Base fragment that makes V() a no-op, returns 100 dp in pixels from y(), and keeps page start
 * and end times in epoch milliseconds, set by the two record methods.
 */
package com.drarinex.taltavio.base;

import com.drarinex.pay.model.UserOrderModel;
import com.qmuiteam.qmui.arch.QMUIFragment;

import display.ScreenUtils;

public abstract class BaseFragment extends QMUIFragment {

    protected long pageStartTime;
    protected long pageEndTime;

    @Override
    public void V() {

    }

    public void recordEndTime(int fragmentId) {
        pageEndTime = System.currentTimeMillis();
    }

    public void recordStartTime() {
        pageStartTime = System.currentTimeMillis();
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void onOrderReceived(UserOrderModel userOrderModel) {

    }

    @Override
    protected int y() {
        return ScreenUtils.dp2px(getContext(), 100);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
