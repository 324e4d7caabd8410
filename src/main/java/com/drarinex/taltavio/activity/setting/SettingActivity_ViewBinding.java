/*
 * Performs the ButterKnife binding for SettingActivity. The constructor finds the top bar and the
 * group list in the given view by id, and fails if either is absent or has another type. unbind
 * clears both fields. Because the first unbind nulls the target, a second call throws
 * IllegalStateException.
 */
package com.drarinex.taltavio.activity.setting;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // These ids must match the @BindView ids on SettingActivity's fields.
    target.mTopBar = Utils.findRequiredViewAsType(source, 2131231891, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mSettingGroupListView = Utils.findRequiredViewAsType(source, 2131231724, "field 'mSettingGroupListView'", QMUIGroupListView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSettingGroupListView = null;
  }
}
