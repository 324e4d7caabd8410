/*
 * Packages the fifteen arguments of a cloud-example render call into an object that can be invoked
 * later as a two-argument function. The constructor only stores each value. invoke then adds the
 * Composer and an int supplied at call time and forwards everything, in the same order, to
 * CloudExampleScreens.renderCloudExample.
 */
package app.taltavio.ui;

import androidx.compose.runtime.Composer;

import app.media.CachedItem;

import U4.a_2;

import kotlin.jvm.functions.Function2;

public final class CloudExampleLambda implements Function2 {
	public final String title;
	public final String subtitle;
	public final CloudExampleKind exampleKind;
	public final CloudExampleOptions config;
	public final CachedItem item;
	public final boolean enabled;
	public final androidx.compose.ui.d_2 modifier;
	public final boolean expanded;
	public final a_2 onClick;
	public final a_2 onDismiss;
	public final a_2 onConfirm;
	public final String label;
	public final int width;
	public final int height;
	/**
	 * changedFlags is passed through unchanged and sits just ahead of the int supplied at call
	 * time.
	 */
	public final int changedFlags;

	public CloudExampleLambda(
		String title,
		String subtitle,
		CloudExampleKind exampleKind,
		CloudExampleOptions config,
		CachedItem item,
		boolean enabled,
		androidx.compose.ui.d_2 modifier,
		boolean expanded,
		a_2 onClick,
		a_2 onDismiss,
		a_2 onConfirm,
		String label,
		int width,
		int height,
		int changedFlags
	) {
		this.title = title;
		this.subtitle = subtitle;
		this.exampleKind = exampleKind;
		this.config = config;
		this.item = item;
		this.enabled = enabled;
		this.modifier = modifier;
		this.expanded = expanded;
		this.onClick = onClick;
		this.onDismiss = onDismiss;
		this.onConfirm = onConfirm;
		this.label = label;
		this.width = width;
		this.height = height;
		this.changedFlags = changedFlags;
	}

	/**
	 * arg0 must be a Composer and arg1 a non-null Integer, or the casts throw; the return value is
	 * whatever renderCloudExample returns.
	 */
	@Override
	public final Object invoke(Object arg0, Object arg1) {
		return CloudExampleScreens.renderCloudExample(
			title,
			subtitle,
			exampleKind,
			config,
			item,
			enabled,
			modifier,
			expanded,
			onClick,
			onDismiss,
			onConfirm,
			label,
			width,
			height,
			changedFlags,
			(Composer) arg0,
			((Integer) arg1).intValue()
		);
	}
}
