/*
 * Fills AboutActivity's mTopBar and mAboutGroupListView from the given root view. Each lookup
 * throws an exception naming the field if the id is missing or the view has another type. unbind
 * does nothing, so the fields stay set.
 */
package com.drarinex.taltavio.activity.setting;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarinex.taltavio.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public class AboutActivity_ViewBinding implements Unbinder {
  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mAboutGroupListView = Utils.findRequiredViewAsType(source, R.id.about_list, "field 'mAboutGroupListView'", QMUIGroupListView.class);
  }

  @Override
  public void unbind() {
  }
}
