/*
 * Fills FileTabFragment's three annotated view fields, mTopBar, mViewPager and mTabSegment, from
 * the source view by id in the constructor, and clears them again in unbind. unbind may run only
 * once.
 */
package com.drarinex.taltavio.activity.file;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.drarinex.taltavio.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FileTabFragment_ViewBinding implements Unbinder {
    private FileTabFragment target;

    public FileTabFragment_ViewBinding(FileTabFragment target, View source) {
        this.target = target;

        target.mTopBar = butterknife.a.a.a(source, R.id.topbar, "field 'mTopBar'", QMUITopBarLayout.class);
        target.mViewPager = butterknife.a.a.a(source, R.id.contentViewPager, "field 'mViewPager'", ViewPager.class);
        target.mTabSegment = butterknife.a.a.a(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    }

    @Override
    public void unbind() {
        FileTabFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind finds null and throws the
        // IllegalStateException above.
        this.target = null;

        target.mTopBar = null;
        target.mViewPager = null;
        target.mTabSegment = null;
    }
}
