/*
 * Fills UpdateListActivity's mTopBar and mContainer from the given root view. A missing id or a
 * view of another type throws an exception naming the field. unbind does nothing, so both fields
 * stay set.
 */
package com.drarinex.taltavio.activity.setting;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarinex.taltavio.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class UpdateListActivity_ViewBinding implements Unbinder {
  @UiThread
  public UpdateListActivity_ViewBinding(UpdateListActivity target, View source) {
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
