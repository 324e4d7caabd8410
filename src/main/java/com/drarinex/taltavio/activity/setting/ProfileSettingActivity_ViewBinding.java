/*
 * Assigns ProfileSettingActivity's top bar and list fields by view id when the activity is bound,
 * and clears them on unbind. A missing view or wrong type fails at bind time, and calling unbind a
 * second time throws, because the target reference is cleared on the first call.
 */
package com.drarinex.taltavio.activity.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarinex.taltavio.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public class ProfileSettingActivity_ViewBinding implements Unbinder {
  private ProfileSettingActivity target;

  public ProfileSettingActivity_ViewBinding(ProfileSettingActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mSettingGroupListView = Utils.findRequiredViewAsType(source, R.id.setting_list, "field 'mSettingGroupListView'", QMUIGroupListView.class);
  }

  @Override
  public void unbind() {
    ProfileSettingActivity target = this.target;
    // Nulling target before clearing the fields makes any later unbind call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSettingGroupListView = null;
  }
}
