/*
 * Connects the three view fields of OutFileTabFragment to views inside a given root by their
 * layout ids, and clears them again on unbind.
 */
package com.drarinex.taltavio.activity.outfile;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarinex.taltavio.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class OutFileTabFragment_ViewBinding implements Unbinder {
  private OutFileTabFragment target;

  @UiThread
  public OutFileTabFragment_ViewBinding(OutFileTabFragment target, View source) {
    this.target = target;

    target.mTopBar = Utils.a(source, R.id.topbar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mViewPager = Utils.a(source, R.id.contentViewPager, "field 'mViewPager'", ViewPager.class);
    target.mTabSegment = Utils.a(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
  }

  @Override
  public void unbind() {
    OutFileTabFragment target = this.target;
    // A second unbind finds target already null and returns, so the fields are cleared at most
    // once.
    if (target == null) {
      return;
    }
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // holds the fragment.
    this.target = null;

    target.mTopBar = null;
    target.mViewPager = null;
    target.mTabSegment = null;
  }

}
