/*
 * Fills HomeController's top bar and RecyclerView fields from a source view by their layout ids,
 * and clears both fields again on unbind.
 */
package com.drarinex.taltavio.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.drarinex.taltavio.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeController_ViewBinding implements Unbinder {
  private HomeController target;

  public HomeController_ViewBinding(HomeController target, View source) {
    this.target = target;

    target.mTopBar = butterknife.a.a.a(source, R.id.topbar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mRecyclerView = butterknife.a.a.a(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeController target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
  }
}
