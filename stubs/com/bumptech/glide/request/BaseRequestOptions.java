// Stand-in for Glide's com.bumptech.glide.request.BaseRequestOptions (an AAR): the settings of a load (size,
// scaling, placeholders, caching, decode type). apply() copies only the settings the other options set.
package com.bumptech.glide.request;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> implements Cloneable {
    /** How the decoded image is fitted into the target size. */
    public enum Scale { NONE, FIT_CENTER, CENTER_CROP, CENTER_INSIDE, CIRCLE_CROP }

    private static final int SCALE = 1, PLACEHOLDER = 1 << 1, ERROR = 1 << 2, FALLBACK = 1 << 3, OVERRIDE = 1 << 4,
            DISK = 1 << 5, PRIORITY = 1 << 6, SKIP_MEMORY = 1 << 7, SIGNATURE = 1 << 8, FORMAT = 1 << 9,
            DECODE = 1 << 10, TRANSFORM = 1 << 11, ONLY_CACHE = 1 << 12, THEME = 1 << 13, TIMEOUT = 1 << 14,
            SIZE_MULTIPLIER = 1 << 15, ANIMATE = 1 << 16, FRAME = 1 << 17, ENCODE = 1 << 18;

    private int fields;
    private boolean locked;
    Scale scale = Scale.NONE;
    int placeholderId;
    Drawable placeholderDrawable;
    int errorId;
    Drawable errorDrawable;
    int fallbackId;
    Drawable fallbackDrawable;
    int overrideWidth = -1;
    int overrideHeight = -1;
    DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    Priority priority = Priority.NORMAL;
    boolean skipMemoryCache;
    Key signature;
    DecodeFormat format = DecodeFormat.DEFAULT;
    Class<?> decodeClass = Object.class;
    List<Transformation<?>> transformations = new ArrayList<>();
    boolean onlyRetrieveFromCache;
    Resources.Theme theme;
    int timeoutMs;
    float sizeMultiplier = 1f;
    boolean animate = true;
    long frameUs = -1;
    Bitmap.CompressFormat encodeFormat;
    int encodeQuality = 90;
    Options options = new Options();

    private T set(int field) {
        if (locked) throw new IllegalStateException("You cannot modify locked T, consider clone()");
        fields |= field;
        return (T) this;
    }

    public final Scale getScale() {
        return scale;
    }

    public final int getOverrideWidth() {
        return overrideWidth;
    }

    public final int getOverrideHeight() {
        return overrideHeight;
    }

    public final Key getSignature() {
        return signature;
    }

    public final Class<?> getResourceClass() {
        return decodeClass;
    }

    public final DecodeFormat getFormat() {
        return format;
    }

    public final boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    public final boolean getOnlyRetrieveFromCache() {
        return onlyRetrieveFromCache;
    }

    public final DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public final long getFrameUs() {
        return frameUs;
    }

    public final Priority getPriority() {
        return priority;
    }

    public final Options getOptions() {
        return options;
    }

    public final List<Transformation<?>> getTransformations() {
        return transformations;
    }

    public final Drawable placeholderOf(Resources resources) {
        return placeholderDrawable != null ? placeholderDrawable : placeholderId != 0 ? resources.getDrawable(placeholderId, theme) : null;
    }

    public final Drawable errorOf(Resources resources) {
        if (errorDrawable != null) return errorDrawable;
        if (errorId != 0) return resources.getDrawable(errorId, theme);
        return placeholderOf(resources);
    }

    public final Drawable fallbackOf(Resources resources) {
        if (fallbackDrawable != null) return fallbackDrawable;
        if (fallbackId != 0) return resources.getDrawable(fallbackId, theme);
        return errorOf(resources);
    }

    /**
     * Only records a Scale; Glide's fitCenter, centerCrop and the like also add a transformation
     * and set a downsample strategy.
     */
    private T scale(Scale s) {
        scale = s;
        return set(SCALE);
    }

    public T fitCenter() {
        return scale(Scale.FIT_CENTER);
    }

    public T centerCrop() {
        return scale(Scale.CENTER_CROP);
    }

    public T centerInside() {
        return scale(Scale.CENTER_INSIDE);
    }

    public T circleCrop() {
        return scale(Scale.CIRCLE_CROP);
    }

    /**
     * The optional variants act exactly like the plain ones here; Glide's apply theirs only where
     * a transformation fits the resource and do not make one required.
     */
    public T optionalFitCenter() {
        return fitCenter();
    }

    public T optionalCenterCrop() {
        return centerCrop();
    }

    public T optionalCenterInside() {
        return centerInside();
    }

    public T optionalCircleCrop() {
        return circleCrop();
    }

    public T dontTransform() {
        scale = Scale.NONE;
        transformations = new ArrayList<>();
        return set(SCALE | TRANSFORM);
    }

    public T downsample(DownsampleStrategy strategy) {
        return scale(strategy.scale);
    }

    public T placeholder(int resourceId) {
        placeholderId = resourceId;
        placeholderDrawable = null;
        return set(PLACEHOLDER);
    }

    public T placeholder(Drawable drawable) {
        placeholderDrawable = drawable;
        placeholderId = 0;
        return set(PLACEHOLDER);
    }

    public T error(int resourceId) {
        errorId = resourceId;
        errorDrawable = null;
        return set(ERROR);
    }

    public T error(Drawable drawable) {
        errorDrawable = drawable;
        errorId = 0;
        return set(ERROR);
    }

    public T fallback(int resourceId) {
        fallbackId = resourceId;
        fallbackDrawable = null;
        return set(FALLBACK);
    }

    public T fallback(Drawable drawable) {
        fallbackDrawable = drawable;
        fallbackId = 0;
        return set(FALLBACK);
    }

    public T override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return set(OVERRIDE);
    }

    public T override(int size) {
        return override(size, size);
    }

    public T diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return set(DISK);
    }

    public T priority(Priority value) {
        priority = value;
        return set(PRIORITY);
    }

    public T skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return set(SKIP_MEMORY);
    }

    public T signature(Key key) {
        signature = key;
        return set(SIGNATURE);
    }

    /** Shrunk name of signature(Key). */
    public T l0(Key key) {
        return signature(key);
    }

    /**
     * Only stored here; Glide's also sets it as a decode option for bitmaps and GIFs.
     */
    public T format(DecodeFormat value) {
        format = value;
        return set(FORMAT);
    }

    /**
     * Does nothing here; Glide's sets a decode option that turns off hardware bitmaps.
     */
    public T disallowHardwareConfig() {
        return (T) this;
    }

    public T decode(Class<?> resourceClass) {
        decodeClass = resourceClass;
        return set(DECODE);
    }

    public T encodeFormat(Bitmap.CompressFormat value) {
        encodeFormat = value;
        return set(ENCODE);
    }

    public T encodeQuality(int value) {
        encodeQuality = value;
        return set(ENCODE);
    }

    public T frame(long frameTimeMicros) {
        frameUs = frameTimeMicros;
        return set(FRAME);
    }

    /**
     * Only sets a flag; Glide's also sets a GIF option that stops animation.
     */
    public T dontAnimate() {
        animate = false;
        return set(ANIMATE);
    }

    public T onlyRetrieveFromCache(boolean flag) {
        onlyRetrieveFromCache = flag;
        return set(ONLY_CACHE);
    }

    public T theme(Resources.Theme value) {
        theme = value;
        return set(THEME);
    }

    /**
     * Only stored here; Glide's puts it into an HTTP load option.
     */
    public T timeout(int timeoutMillis) {
        timeoutMs = timeoutMillis;
        return set(TIMEOUT);
    }

    /**
     * No range check; Glide throws IllegalArgumentException for values outside 0 to 1.
     */
    public T sizeMultiplier(float value) {
        sizeMultiplier = value;
        return set(SIZE_MULTIPLIER);
    }

    /**
     * Ignores its flag here, as does useAnimationPool below; Glide's keeps both for choosing
     * executors.
     */
    public T useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (T) this;
    }

    public T useAnimationPool(boolean flag) {
        return (T) this;
    }

    public <Y> T set(Option<Y> option, Y value) {
        options.set(option, value);
        return set(0);
    }

    @SuppressWarnings("varargs")
    public T transform(Transformation<Bitmap>... list) {
        transformations = new ArrayList<>(List.of(list));
        return set(TRANSFORM);
    }

    /**
     * Replaces the list with this one; Glide's also registers it for drawable and GIF resources.
     */
    public T transform(Transformation<Bitmap> transformation) {
        transformations = new ArrayList<>(List.of(transformation));
        return set(TRANSFORM);
    }

    /**
     * Appends here; Glide keeps one transformation per resource class, so a second for the same
     * class replaces the first.
     */
    public <Y> T transform(Class<Y> resourceClass, Transformation<Y> transformation) {
        transformations.add(transformation);
        return set(TRANSFORM);
    }

    @Deprecated
    public T transforms(Transformation<Bitmap>... list) {
        return transform(list);
    }

    public <Y> T optionalTransform(Class<Y> resourceClass, Transformation<Y> transformation) {
        return transform(resourceClass, transformation);
    }

    public T optionalTransform(Transformation<Bitmap> transformation) {
        return transform(transformation);
    }

    public T apply(BaseRequestOptions<?> o) {
        if (locked) throw new IllegalStateException("You cannot modify locked T, consider clone()");
        int f = o.fields;
        if ((f & SCALE) != 0) scale = o.scale;
        if ((f & PLACEHOLDER) != 0) { placeholderId = o.placeholderId; placeholderDrawable = o.placeholderDrawable; }
        if ((f & ERROR) != 0) { errorId = o.errorId; errorDrawable = o.errorDrawable; }
        if ((f & FALLBACK) != 0) { fallbackId = o.fallbackId; fallbackDrawable = o.fallbackDrawable; }
        if ((f & OVERRIDE) != 0) { overrideWidth = o.overrideWidth; overrideHeight = o.overrideHeight; }
        if ((f & DISK) != 0) diskCacheStrategy = o.diskCacheStrategy;
        if ((f & PRIORITY) != 0) priority = o.priority;
        if ((f & SKIP_MEMORY) != 0) skipMemoryCache = o.skipMemoryCache;
        if ((f & SIGNATURE) != 0) signature = o.signature;
        if ((f & FORMAT) != 0) format = o.format;
        if ((f & DECODE) != 0) decodeClass = o.decodeClass;
        if ((f & TRANSFORM) != 0) transformations = new ArrayList<>(o.transformations);
        if ((f & ONLY_CACHE) != 0) onlyRetrieveFromCache = o.onlyRetrieveFromCache;
        if ((f & THEME) != 0) theme = o.theme;
        if ((f & TIMEOUT) != 0) timeoutMs = o.timeoutMs;
        if ((f & SIZE_MULTIPLIER) != 0) sizeMultiplier = o.sizeMultiplier;
        if ((f & ANIMATE) != 0) animate = o.animate;
        if ((f & FRAME) != 0) frameUs = o.frameUs;
        if ((f & ENCODE) != 0) { encodeFormat = o.encodeFormat; encodeQuality = o.encodeQuality; }
        options.putAll(o.options);
        fields |= f;
        return (T) this;
    }

    public T lock() {
        locked = true;
        return (T) this;
    }

    @Override
    public T clone() {
        try {
            BaseRequestOptions<?> copy = (BaseRequestOptions<?>) super.clone();
            copy.locked = false;
            copy.transformations = new ArrayList<>(transformations);
            copy.options = new Options();
            copy.options.putAll(options);
            return (T) copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
