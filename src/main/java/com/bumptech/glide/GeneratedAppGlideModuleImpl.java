package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.github.solrinix.GlideRequests;
import com.github.solrinix.MyAppGlideModule;

/**
 * What Glide's annotation processor generates from the app's module: Glide builds itself through this class,
 * so MyAppGlideModule sets the caches and registers the GIF decoder, and every request manager is a
 * {@link GlideRequests}.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
	private final MyAppGlideModule appGlideModule = new MyAppGlideModule();

	public GeneratedAppGlideModuleImpl(Context context) {
	}

	@Override
	public void applyOptions(Context context, GlideBuilder builder) {
		appGlideModule.applyOptions(context, builder);
	}

	@Override
	public void registerComponents(Context context, Glide glide, Registry registry) {
		appGlideModule.registerComponents(context, glide, registry);
	}

	@Override
	public RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
		return GlideRequests::new;
	}
}
