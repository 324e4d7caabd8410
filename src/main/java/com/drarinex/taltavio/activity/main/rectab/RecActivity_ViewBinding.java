/*
 * Binds and unbinds RecActivity's mTopBar. The constructor looks up the required topBar view in
 * source as a QMUITopBarLayout, and unbind clears both the field and the target, so a second
 * unbind throws IllegalStateException.
 */
package com.drarinex.taltavio.activity.main.rectab;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.zalvetra.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import butterknife.internal.Utils;

public class RecActivity_ViewBinding implements Unbinder {
	private RecActivity target;

	@UiThread
	public RecActivity_ViewBinding(RecActivity target, View source) {
		this.target = target;

		target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
	}

	@Override
	public void unbind() {
		RecActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTopBar = null;
	}
}
