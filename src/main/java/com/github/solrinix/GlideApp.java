package com.github.solrinix;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * The entry point that Glide's annotation processor generates for this app's module: like {@link Glide},
 * but its request managers are {@link GlideRequests}.
 */
public final class GlideApp {
	private GlideApp() {
	}

	public static Glide get(Context context) {
		return Glide.get(context);
	}

	public static GlideRequests with(Context context) {
		return (GlideRequests) Glide.with(context);
	}
}
