/*
 * Abstract base view for a home page that holds a top bar and a RecyclerView, whose fields
 * HomeController_ViewBinding fills from the layout. Subclasses supply the title. getTopViewParams
 * builds its layout parameters from getTopActivity(), and topActivity is protected and never
 * assigned in this class. While view state is saved or restored, the RecyclerView briefly takes an
 * id generated for this instance, so its state is not keyed under the shared layout id.
 */
package com.drarinex.taltavio.home;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.drarinex.taltavio.R;
import com.qmuiteam.qmui.a.d;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public abstract class HomeController extends QMUIWindowInsetLayout {

    /**
     * Generated once per instance by View.generateViewId, so each page's RecyclerView state gets
     * its own key in the state container.
     */
    private int recyclerViewId = View.generateViewId();

    @BindView(R.id.topbar)
    QMUITopBarLayout mTopBar;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    protected HomeControlListener homeControlListener;

    protected Activity topActivity;

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // When mRecyclerView is null, super is not called, so no child of this layout has its
        // state restored.
        if (mRecyclerView != null) {
            int savedId = mRecyclerView.getId();
            mRecyclerView.setId(recyclerViewId);
            super.dispatchRestoreInstanceState(container);
            // The layout id is put back straight away, so lookups by R.id.recyclerView keep
            // working after the restore.
            mRecyclerView.setId(savedId);
        }
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        if (mRecyclerView != null) {
            int savedId = mRecyclerView.getId();
            // Save must use the same recyclerViewId as restore, or the restore would look under a
            // key that was never written.
            mRecyclerView.setId(recyclerViewId);
            super.dispatchSaveInstanceState(container);
            mRecyclerView.setId(savedId);
        }
    }

    protected abstract String getTitle();

    protected Activity getTopActivity() {
        return topActivity;
    }

    /**
     * 顶部视图的布局参数
     */
    protected RelativeLayout.LayoutParams getTopViewParams() {
        // Every value here goes through d.a with getTopActivity(): a centred square of 30, margins
        // of 3 above and below, and 10 on the right.
        int size = d.a(getTopActivity(), 30);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.topMargin = d.a(getTopActivity(), 3);
        layoutParams.bottomMargin = d.a(getTopActivity(), 3);
        layoutParams.rightMargin = d.a(getTopActivity(), 10);
        return layoutParams;
    }

    public void setHomeControlListener(HomeControlListener listener) {
        this.homeControlListener = listener;
    }

    protected HomeController(Context context) {
        super(context);
    }

    /**
     * It has no methods; setHomeControlListener only stores it in homeControlListener.
     */
    public interface HomeControlListener {
    }
}
