/*
 * Fills and clears the two view fields of an OutboxListActivity. The constructor finds each view
 * by id under the given root and casts it to the field's type, failing if the view is absent or of
 * another type. unbind nulls both fields and may run only once per binding.
 */
package com.drarinex.taltavio.outbox.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class OutboxListActivity_ViewBinding implements Unbinder {
    private OutboxListActivity target;

    @UiThread
    public OutboxListActivity_ViewBinding(OutboxListActivity target, View source) {
        this.target = target;
        target.mTopBar = Utils.findRequiredViewAsType(source, 2131231891,
                "field 'mTopBar'", QMUITopBarLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131231640,
                "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OutboxListActivity target = this.target;
        if (target == null) {
            // This throws on a second unbind, because the first call clears this.target just
            // below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopBar = null;
        target.mRecyclerView = null;
    }
}
