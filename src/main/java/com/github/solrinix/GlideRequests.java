/*
 * Creates request builders for Glide loads, making each one a GlideRequest and storing every
 * default options object as a GlideOptions. as() is the only method here that constructs a
 * GlideRequest; the asX, load and download overrides call the superclass and cast its result,
 * which holds only if the superclass builds its builders through as(). setRequestOptions converts
 * plain RequestOptions before they are stored, and asGif2 adds a FrameSequenceDrawable request
 * type beside the built-in ones.
 */
package com.github.solrinix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.rastermill.FrameSequenceDrawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.github.zalvetra.GifExtensions;

import java.io.File;
import java.net.URL;

/**
* {@link RequestManager} whose request methods return {@link GlideRequest} and whose request
* options are always {@link GlideOptions}.
*/
public class GlideRequests extends RequestManager {

	public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
	                     @NonNull RequestManagerTreeNode treeNode,
	                     @NonNull Context context) {
		super(glide, lifecycle, treeNode, context);
	}

	/**
	 * A plain RequestOptions is applied onto a fresh GlideOptions, so the stored defaults always
	 * have the GlideOptions type; a GlideOptions argument is stored unchanged.
	 */
	@Override
	protected void setRequestOptions(@NonNull RequestOptions toSet) {
		if (!(toSet instanceof GlideOptions)) {
			toSet = new GlideOptions().apply(toSet);
		}
		super.setRequestOptions(toSet);
	}

	/**
	 * Builds a GlideRequest for any resource class, bound to this manager and to its Glide
	 * instance and Context.
	 */
	@NonNull
	@Override
	@CheckResult
	public <ResourceType> GlideRequest<ResourceType> as(
		@NonNull Class<ResourceType> resourceClass) {
		return new GlideRequest<>(glide, this, resourceClass, context);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<Bitmap> asBitmap() {
		return (GlideRequest<Bitmap>) super.asBitmap();
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<Drawable> asDrawable() {
		return (GlideRequest<Drawable>) super.asDrawable();
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<File> asFile() {
		return (GlideRequest<File>) super.asFile();
	}
	/**
	 * Not an override: builds a FrameSequenceDrawable request through as(), hands it to
	 * GifExtensions.asGif2 and casts the result back, which requires GifExtensions to return a
	 * GlideRequest.
	 */
	@NonNull
	@CheckResult
	public GlideRequest<FrameSequenceDrawable> asGif2() {
		return (GlideRequest<FrameSequenceDrawable>) GifExtensions.asGif2(as(FrameSequenceDrawable.class));
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<GifDrawable> asGif() {
		return (GlideRequest<GifDrawable>) super.asGif();
	}
	/**
	 * download(model) also sets the model, while downloadOnly leaves it for a later load call.
	 */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<File> download(@Nullable Object model) {
		return (GlideRequest<File>) super.download(model);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<File> downloadOnly() {
		return (GlideRequest<File>) super.downloadOnly();
	}
	/**
	 * Each load overload here is shorthand for asDrawable().load(...), so it yields a Drawable
	 * request whatever the model type.
	 */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
		return (GlideRequest<Drawable>) super.load(bitmap);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
		return (GlideRequest<Drawable>) super.load(drawable);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@Nullable String string) {
		return (GlideRequest<Drawable>) super.load(string);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@Nullable Uri uri) {
		return (GlideRequest<Drawable>) super.load(uri);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@Nullable File file) {
		return (GlideRequest<Drawable>) super.load(file);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
		return (GlideRequest<Drawable>) super.load(resourceId);
	}
	@CheckResult
	@Override
	@Deprecated
	public GlideRequest<Drawable> load(@Nullable URL url) {
		return (GlideRequest<Drawable>) super.load(url);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@Nullable byte[] model) {
		return (GlideRequest<Drawable>) super.load(model);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@Nullable Object model) {
		return (GlideRequest<Drawable>) super.load(model);
	}
	/**
	 * Returns this manager cast to GlideRequests, so chained calls keep the subtype.
	 */
	@NonNull
	@Override
	public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
		return (GlideRequests) super.addDefaultRequestListener(listener);
	}
	/**
	 * applyDefaultRequestOptions merges into the current defaults, while setDefaultRequestOptions
	 * below replaces them.
	 */
	@NonNull
	@Override
	public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
		return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
	}
	@NonNull
	@Override
	public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
		return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
	}
}
