/*
 * Wraps Glide's RequestBuilder so every chained call keeps the static type GlideRequest, letting
 * builder options and request options mix in one fluent chain. Each override passes its arguments
 * unchanged to the same RequestBuilder method and casts the result back. The casts hold because
 * those methods return this builder or a copy of it, and a copy's runtime class stays
 * GlideRequest. New instances come from the two package-private constructors: GlideRequests.as()
 * uses the four-argument one and getDownloadOnlyRequest the copy one. The class declares no
 * fields, so every option it sets is kept by the superclass.
 */
package com.github.solrinix;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * {@link RequestBuilder} whose methods return {@link GlideRequest}.
 *
 * @param <TranscodeType> The type of resource that will be decoded.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
	
	/**
	 * Copy constructor: starts from another builder's model and options but decodes to a new
	 * transcode class, as getDownloadOnlyRequest does to turn a request into a File request.
	 */
	GlideRequest(@NonNull Class<TranscodeType> transcodeClass,
	             @NonNull RequestBuilder<?> other) {
		super(transcodeClass, other);
	}
	
	/**
	 * Fresh builder bound to a Glide instance, a request manager and a Context; GlideRequests.as()
	 * calls this once for each builder it creates.
	 */
	GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
	             @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
		super(glide, requestManager, transcodeClass, context);
	}
	
	/**
	 * Copies this builder's model and options into a File-typed GlideRequest, then applies the
	 * inherited DOWNLOAD_ONLY_OPTIONS last, so their values replace any set earlier on this
	 * builder.
	 */
	@Override
	@NonNull
	@CheckResult
	protected GlideRequest<File> getDownloadOnlyRequest() {
		return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
	}
	
	/**
	 * Attaches a second request whose result is shown while the main one loads; the thumbnail
	 * builder must produce the same TranscodeType, so either result fits the same target.
	 */
	@NonNull
	@CheckResult
	@Override public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
		return (GlideRequest<TranscodeType>) super.thumbnail(requestBuilder);
	}
	
	/**
	 * Thumbnail of the same model at a fraction of the main size, limited to 0.0–1.0; for a 400 x
	 * 300 target, 0.25 loads a 100 x 75 image.
	 */
	@NonNull
	@CheckResult
	@Override
	@SuppressWarnings("unchecked")
	public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
		return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
	}
	@NonNull
	@CheckResult
	@SafeVarargs
	@Override public final GlideRequest<TranscodeType> thumbnail(
		@Nullable RequestBuilder<TranscodeType>... requestBuilders) {
		return (GlideRequest<TranscodeType>) super.thumbnail(requestBuilders);
	}
	/**
	 * Merges an options object into this builder; values set in requestOptions replace the ones
	 * already here, and the rest are kept.
	 */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
		return (GlideRequest<TranscodeType>) super.apply(requestOptions);
	}
	/**
	 * Sets the animation used when the result arrives; the ? super bound lets a transition built
	 * for a supertype, such as Drawable, serve a request for a subtype.
	 */
	@NonNull
	@CheckResult
	@Override
	@SuppressWarnings("unchecked")
	public GlideRequest<TranscodeType> transition(
		@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
		return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
	}
	/**
	 * listener clears any listeners added before and keeps only this one, while addListener below
	 * appends to the list; both receive the TranscodeType result.
	 */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> listener(
		@Nullable RequestListener<TranscodeType> requestListener) {
		return (GlideRequest<TranscodeType>) super.listener(requestListener);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> addListener(
		@Nullable RequestListener<TranscodeType> requestListener) {
		return (GlideRequest<TranscodeType>) super.addListener(requestListener);
	}
	
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> fitCenter() {
		return (GlideRequest<TranscodeType>) super.fitCenter();
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> centerCrop() {
		return (GlideRequest<TranscodeType>) super.centerCrop();
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> centerInside() {
		return (GlideRequest<TranscodeType>) super.centerInside();
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> circleCrop() {
		return (GlideRequest<TranscodeType>) super.circleCrop();
	}
	/**
	 * fallback is shown when the model is null, error when the load fails and placeholder while it
	 * runs; the int overloads take a drawable resource id instead of a Drawable.
	 */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
		return (GlideRequest<TranscodeType>) super.fallback(resourceId);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.fallback(drawable);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
		return (GlideRequest<TranscodeType>) super.downsample(strategy);
	}
	/**
	 * Runs another request of the same TranscodeType when the main one fails, so a backup model
	 * can fill the target in place of an error drawable.
	 */
	@NonNull
	@Override
	@SuppressWarnings("unchecked")
	public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
		return (GlideRequest<TranscodeType>) super.error(requestBuilder);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.error(drawable);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
		return (GlideRequest<TranscodeType>) super.error(resourceId);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
		return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.placeholder(drawable);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> disallowHardwareConfig() {
		return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
		return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
		return (GlideRequest<TranscodeType>) super.priority(priority);
	}
	/**
	 * Copies the builder so one base configuration can branch into several requests; the copy
	 * keeps GlideRequest as its runtime class, which keeps the cast valid.
	 */
	@CheckResult
	@Override
	@SuppressWarnings("unchecked")
	public GlideRequest<TranscodeType> clone() {
		return (GlideRequest<TranscodeType>) super.clone();
	}
	/**
	 * Stores a typed option value; Option<Y> and Y must agree, so a Boolean option cannot be given
	 * a String.
	 */
	@NonNull
	@CheckResult
	@Override
	public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option,
	                                           @NonNull Y y) {
		return (GlideRequest<TranscodeType>) super.set(option, y);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> decode(@NonNull Class<?> clazz) {
		return (GlideRequest<TranscodeType>) super.decode(clazz);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
		return (GlideRequest<TranscodeType>) super.encodeFormat(format);
	}
	/**
	 * Compression quality from 0 to 100, used when a Bitmap is encoded in the format chosen by
	 * encodeFormat.
	 */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int value) {
		return (GlideRequest<TranscodeType>) super.encodeQuality(value);
	}
	/**
	 * Time of the video frame to decode, in microseconds and at least 0.
	 */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long value) {
		return (GlideRequest<TranscodeType>) super.frame(value);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
		return (GlideRequest<TranscodeType>) super.format(format);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> dontAnimate() {
		return (GlideRequest<TranscodeType>) super.dontAnimate();
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> dontTransform() {
		return (GlideRequest<TranscodeType>) super.dontTransform();
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
		return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
	}
	/**
	 * The optional* shapes apply the same transformations as fitCenter, centerCrop, centerInside
	 * and circleCrop, but resource types with no matching transformation are passed through
	 * instead of failing the load.
	 */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> optionalCenterCrop() {
		return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> optionalCenterInside() {
		return (GlideRequest<TranscodeType>) super.optionalCenterInside();
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> optionalFitCenter() {
		return (GlideRequest<TranscodeType>) super.optionalFitCenter();
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> optionalCircleCrop() {
		return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
		return (GlideRequest<TranscodeType>) super.theme(theme);
	}
	/**
	 * Fixed decode size that replaces the target's own; override(200) is the same as override(200,
	 * 200).
	 */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> override(int width, int height) {
		return (GlideRequest<TranscodeType>) super.override(width, height);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> override(int size) {
		return (GlideRequest<TranscodeType>) super.override(size);
	}
	/**
	 * Time limit in milliseconds for fetching the data, at least 0.
	 */
	@NonNull
	@CheckResult
	@Override
	@SuppressWarnings("unchecked")
	public GlideRequest<TranscodeType> timeout(@IntRange(from = 0) int timeoutMs) {
		return (GlideRequest<TranscodeType>) super.timeout(timeoutMs);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
		return (GlideRequest<TranscodeType>) super.signature(signature);
	}
	/**
	 * Scales the requested size by a factor in 0.0–1.0; 0.5 on an 800 x 600 target decodes at 400
	 * x 300.
	 */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
		return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
	}
	/**
	 * true keeps the result out of the memory cache, so the next identical request has to decode
	 * again or read from disk.
	 */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> skipMemoryCache(boolean isSkipMemoryCacheWithCompletePreviousRequest) {
		return (GlideRequest<TranscodeType>) super.skipMemoryCache(isSkipMemoryCacheWithCompletePreviousRequest);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
		return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
		return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
	}
	/**
	 * The varargs form applies several bitmap transformations in the order given, as one combined
	 * step.
	 */
	@NonNull
	@CheckResult
	@Override
	@SuppressWarnings("unchecked")
	public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
		return (GlideRequest<TranscodeType>) super.transform(transformations);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
		return (GlideRequest<TranscodeType>) super.transform(transformation);
	}
	/**
	 * Transformation for any resource class Y, keyed by that class, so one request can hold
	 * different transformations for Bitmap and for other types.
	 */
	@NonNull
	@CheckResult
	@SuppressWarnings({"CheckResult", "unchecked"})
	@Override
	public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> resourceClass,
	                                                 @NonNull Transformation<Y> transformation) {
		return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
	}
	/**
	 * Deprecated varargs form with the same effect as transform(Transformation<Bitmap>...) above.
	 */
	@NonNull
	@CheckResult
	@Override
	@Deprecated
	@SuppressWarnings({"unchecked", "deprecation"})
	public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
		return (GlideRequest<TranscodeType>) super.transforms(transformations);
	}
	@NonNull
	@CheckResult
	@Override
	@SuppressWarnings({"CheckResult", "unchecked"})
	public <Y> GlideRequest<TranscodeType> optionalTransform(
		@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
		return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
	}
	@NonNull
	@CheckResult
	@Override
	@SuppressWarnings({"CheckResult", "unchecked"})
	public GlideRequest<TranscodeType> optionalTransform(
		@NonNull Transformation<Bitmap> transformation) {
		return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
	}
	
	/**
	 * Each load overload sets the model and returns this builder with its existing TranscodeType;
	 * the model type decides how data is fetched, not what it is decoded to.
	 */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
		return (GlideRequest<TranscodeType>) super.load(bitmap);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.load(drawable);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> load(@Nullable String string) {
		return (GlideRequest<TranscodeType>) super.load(string);
	}
	@CheckResult
	@Override
	@Deprecated
	public GlideRequest<TranscodeType> load(@Nullable URL url) {
		return (GlideRequest<TranscodeType>) super.load(url);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
		return (GlideRequest<TranscodeType>) super.load(uri);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> load(@Nullable File file) {
		return (GlideRequest<TranscodeType>) super.load(file);
	}
	/**
	 * An Integer model is read as a drawable or raw resource id.
	 */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
		return (GlideRequest<TranscodeType>) super.load(resourceId);
	}
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
		return (GlideRequest<TranscodeType>) super.load(model);
	}
	/**
	 * Catch-all for other model types; it works only if Glide has a model loader registered for
	 * the model's class.
	 */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> load(@Nullable Object model) {
		return (GlideRequest<TranscodeType>) super.load(model);
	}
}
