// Part of the Glide stand-in (an AAR): does one load off the main thread. It fetches the model's data (a file,
// a content or resource URI, bytes, an http(s) URL through the disk cache, or a registered ModelLoader), decodes
// it with a registered decoder or BitmapFactory (a video frame through MediaMetadataRetriever when that fails),
// fits it to the target size and hands back the transcode type. Results are kept in the memory cache.
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Finishes a load on the calling thread, waiting on fetcher callbacks with a latch, and keeps no
 * active resources, bitmap pool or disk cache of decoded results; Glide's Engine instead runs
 * EngineJob and DecodeJob work asynchronously and reports the result through callbacks.
 */
final class Engine {
    /**
     * Fixed at four daemon threads here, whereas Glide sizes its source executor from the number
     * of cores, capped at four.
     */
    static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "glide-source");
        t.setDaemon(true);
        return t;
    });

    private Engine() {}

    /** What a load produced and where it came from. */
    record Loaded(Object resource, DataSource source) {}

    /** Identifies one finished load in the memory cache. */
    private record EngineKey(Object model, Key signature, int width, int height, Class<?> transcode,
                             BaseRequestOptions.Scale scale, List<Transformation<?>> transformations) implements Key {
        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            messageDigest.update(toString().getBytes(CHARSET));
        }
    }

    private static final class CachedResource implements Resource<Object> {
        final Object value;

        CachedResource(Object value) {
            this.value = value;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Class<Object> getResourceClass() {
            return (Class<Object>) value.getClass();
        }

        @Override
        public Object get() {
            return value;
        }

        @Override
        public int getSize() {
            Bitmap b = value instanceof Bitmap ? (Bitmap) value : value instanceof BitmapDrawable ? ((BitmapDrawable) value).getBitmap() : null;
            return b == null ? 1 : b.getAllocationByteCount();
        }

        @Override
        public void recycle() {}
    }

    static Loaded load(RequestBuilder<?> b, int width, int height) throws Exception {
        Object model = b.model;
        EngineKey key = new EngineKey(model instanceof byte[] ? Objects.hash((Object) model) : model, b.getSignature(),
                width, height, b.transcodeClass, b.getScale(), b.getTransformations());
        if (!b.isSkipMemoryCache()) {
            // A hit is taken out and put straight back, so it stays in the cache; Glide instead
            // moves a hit out of the memory cache into its active resources until the request
            // releases it.
            Resource<?> cached = b.glide.memoryCache().remove(key);
            if (cached != null) {
                b.glide.memoryCache().put(key, cached);
                return new Loaded(cached.get(), DataSource.MEMORY_CACHE);
            }
        }
        Loaded loaded = loadFresh(b, width, height);
        if (!b.isSkipMemoryCache() && !(loaded.resource instanceof File)) {
            b.glide.memoryCache().put(key, new CachedResource(loaded.resource));
        }
        return loaded;
    }

    /** Data fetched for a model: bytes or a file (or any object a ModelLoader gave), plus a source for video frames. */
    private static final class Fetched {
        Object data;
        File file;
        Uri uri;
        DataSource source = DataSource.LOCAL;
        DataFetcher<?> fetcher;
    }

    private static Loaded loadFresh(RequestBuilder<?> b, int width, int height) throws Exception {
        Context context = b.context;
        Object model = b.model;
        Class<?> transcode = b.transcodeClass;
        if (model instanceof Drawable && transcode.isInstance(model)) return new Loaded(model, DataSource.MEMORY_CACHE);
        if (model instanceof Integer && Drawable.class.isAssignableFrom(transcode) && transcode.isAssignableFrom(Drawable.class)
                && b.getScale() == BaseRequestOptions.Scale.NONE && b.getTransformations().isEmpty()) {
            return new Loaded(context.getResources().getDrawable((Integer) model, context.getTheme()), DataSource.LOCAL);
        }
        Bitmap bitmap = null;
        Fetched fetched = null;
        try {
            if (model instanceof Bitmap) {
                bitmap = (Bitmap) model;
            } else if (model instanceof Drawable) {
                bitmap = drawableToBitmap((Drawable) model);
            } else {
                fetched = fetch(b, model);
                if (transcode == File.class) return new Loaded(toFile(b, fetched), fetched.source);
                Object decoded = decodeRegistered(b, fetched, transcode, width, height);
                if (decoded != null) return new Loaded(decoded, fetched.source);
                bitmap = decodeBitmap(b, fetched, width, height);
            }
            if (bitmap == null) throw new GlideException("Failed to decode " + model);
            bitmap = fit(b, bitmap, width, height);
            Object result = transcode(context, bitmap, transcode);
            if (result == null) throw new GlideException("No decoder for " + transcode.getName() + " from " + model);
            return new Loaded(result, fetched == null ? DataSource.MEMORY_CACHE : fetched.source);
        } finally {
            if (fetched != null && fetched.fetcher != null) fetched.fetcher.cleanup();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Fetched fetch(RequestBuilder<?> b, Object model) throws Exception {
        Fetched f = new Fetched();
        for (ModelLoader loader : b.glide.getRegistry().getModelLoaders().build(model.getClass())) {
            if (!loader.handles(model)) continue;
            ModelLoader.LoadData<?> loadData = loader.buildLoadData(model, b.getOverrideWidth(), b.getOverrideHeight(), b.getOptions());
            if (loadData == null) continue;
            f.fetcher = loadData.fetcher;
            f.data = fetchWith(loadData.fetcher, b.getPriority());
            f.source = loadData.fetcher.getDataSource();
            if (f.data instanceof File) f.file = (File) f.data;
            if (f.data instanceof InputStream) f.data = readAll((InputStream) f.data);
            return f;
        }
        if (model instanceof String s) {
            if (s.startsWith("http://") || s.startsWith("https://")) return remote(b, s, f);
            if (s.matches("^[a-zA-Z][a-zA-Z0-9+.-]*:.*") && !s.startsWith("/")) return fromUri(b, Uri.parse(s), f);
            f.file = new File(s);
        } else if (model instanceof URL url) {
            return remote(b, url.toString(), f);
        } else if (model instanceof Uri uri) {
            return fromUri(b, uri, f);
        } else if (model instanceof File file) {
            f.file = file;
        } else if (model instanceof Integer id) {
            try (InputStream in = b.context.getResources().openRawResource(id)) {
                f.data = readAll(in);
            }
        } else if (model instanceof byte[] bytes) {
            f.data = bytes;
        } else {
            f.data = model;
        }
        if (f.file != null) {
            if (!f.file.isFile()) throw new GlideException("File not found: " + f.file);
            f.data = f.file;
        }
        return f;
    }

    private static Object fetchWith(DataFetcher<?> fetcher, Priority priority) throws Exception {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<Object> data = new AtomicReference<>();
        AtomicReference<Exception> error = new AtomicReference<>();
        fetcher.loadData(priority, new DataFetcher.DataCallback<Object>() {
            @Override
            public void onDataReady(Object value) {
                data.set(value);
                latch.countDown();
            }

            @Override
            public void onLoadFailed(Exception e) {
                error.set(e);
                latch.countDown();
            }
        });
        latch.await();
        if (error.get() != null) throw error.get();
        if (data.get() == null) throw new GlideException("Fetcher returned no data");
        return data.get();
    }

    private static Fetched fromUri(RequestBuilder<?> b, Uri uri, Fetched f) throws Exception {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) return remote(b, uri.toString(), f);
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            f.file = new File(uri.getPath());
            if (!f.file.isFile()) throw new GlideException("File not found: " + f.file);
            f.data = f.file;
            return f;
        }
        f.uri = uri;
        try (InputStream in = b.context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new GlideException("No stream for " + uri);
            f.data = readAll(in);
        }
        return f;
    }

    private static Fetched remote(RequestBuilder<?> b, String url, Fetched f) throws Exception {
        DiskCache cache = b.glide.diskCache();
        Key key = b.getSignature() != null ? new ObjectKey(url + "#" + b.getSignature()) : new ObjectKey(url);
        boolean useCache = b.getDiskCacheStrategy().isDataCacheable();
        File cached = useCache ? cache.get(key) : null;
        if (cached != null) {
            f.file = cached;
            f.data = cached;
            f.source = DataSource.DATA_DISK_CACHE;
            return f;
        }
        if (b.getOnlyRetrieveFromCache()) throw new GlideException("Not in cache: " + url);
        byte[] bytes = download(url);
        f.source = DataSource.REMOTE;
        if (useCache) {
            cache.put(key, file -> {
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                    return true;
                } catch (IOException e) {
                    return false;
                }
            });
            f.file = cache.get(key);
        }
        f.data = f.file != null ? f.file : bytes;
        return f;
    }

    private static byte[] download(String url) throws IOException, GlideException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Timeouts are fixed at 15 seconds and redirects are left to HttpURLConnection here,
        // whereas Glide's default http fetcher uses a 2500 ms timeout and follows up to five
        // redirects itself.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setInstanceFollowRedirects(true);
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) throw new HttpException(code);
            try (InputStream in = connection.getInputStream()) {
                return readAll(in);
            }
        } finally {
            connection.disconnect();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static File toFile(RequestBuilder<?> b, Fetched f) throws IOException {
        if (f.file != null) return f.file;
        if (!(f.data instanceof byte[] bytes)) throw new IOException("Cannot store " + f.data + " as a file");
        File dir = new File(b.context.getCacheDir(), "glide_files");
        dir.mkdirs();
        File file = File.createTempFile("glide", null, dir);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    private static byte[] bytesOf(Fetched f) throws IOException {
        if (f.data instanceof byte[] bytes) return bytes;
        if (f.file != null) {
            try (InputStream in = new FileInputStream(f.file)) {
                return readAll(in);
            }
        }
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object decodeRegistered(RequestBuilder<?> b, Fetched f, Class<?> transcode, int width, int height) throws Exception {
        Class<?> wanted = transcode.isAssignableFrom(b.getResourceClass()) ? b.getResourceClass() : transcode;
        Registry registry = b.glide.getRegistry();
        for (Class<?> dataClass : new Class<?>[] {InputStream.class, File.class, byte[].class, f.data.getClass()}) {
            for (Registry.DecoderEntry e : registry.decodersFor(dataClass, wanted)) {
                Object data;
                if (InputStream.class.isAssignableFrom(dataClass)) {
                    byte[] bytes = bytesOf(f);
                    if (bytes == null) continue;
                    if (!((ResourceDecoder) e.decoder).handles(new ByteArrayInputStream(bytes), b.getOptions())) continue;
                    data = new ByteArrayInputStream(bytes);
                } else if (dataClass == File.class) {
                    if (f.file == null) continue;
                    data = f.file;
                } else if (dataClass == byte[].class) {
                    if (!(f.data instanceof byte[])) continue;
                    data = f.data;
                } else {
                    data = f.data;
                }
                if (!((ResourceDecoder) e.decoder).handles(data, b.getOptions())) continue;
                Resource<?> resource = ((ResourceDecoder) e.decoder).decode(data, width, height, b.getOptions());
                if (resource != null && transcode.isInstance(resource.get())) return resource.get();
            }
        }
        return null;
    }

    /**
     * EXIF orientation is not applied to the decoded bitmap here, unlike Glide's Downsampler,
     * which rotates and flips the result to match it.
     */
    private static Bitmap decodeBitmap(RequestBuilder<?> b, Fetched f, int width, int height) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        byte[] bytes = f.data instanceof byte[] ? (byte[]) f.data : null;
        if (f.file != null) BitmapFactory.decodeFile(f.file.getPath(), bounds);
        else if (bytes != null) BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        Bitmap bitmap = null;
        if (bounds.outWidth > 0 && bounds.outHeight > 0) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, width, height);
            opts.inPreferredConfig = b.getFormat() == DecodeFormat.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
            bitmap = f.file != null ? BitmapFactory.decodeFile(f.file.getPath(), opts) : BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
        }
        if (bitmap == null && (f.file != null || f.uri != null)) bitmap = videoFrame(b, f);
        return bitmap;
    }

    static int sampleSize(int srcWidth, int srcHeight, int width, int height) {
        if (width == Target.SIZE_ORIGINAL || height == Target.SIZE_ORIGINAL || width <= 0 || height <= 0) return 1;
        int sample = 1;
        while (srcWidth / (sample * 2) >= width && srcHeight / (sample * 2) >= height) sample *= 2;
        return sample;
    }

    private static Bitmap videoFrame(RequestBuilder<?> b, Fetched f) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (f.file != null) retriever.setDataSource(f.file.getPath()); else retriever.setDataSource(b.context, f.uri);
            long frameUs = b.getFrameUs();
            return frameUs >= 0 ? retriever.getFrameAtTime(frameUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC) : retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
    }

    private static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable bd && bd.getBitmap() != null) return bd.getBitmap();
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /** Applies the fit (fitCenter, centerCrop, centerInside, circleCrop) and any bitmap transformations. */
    @SuppressWarnings("unchecked")
    private static Bitmap fit(RequestBuilder<?> b, Bitmap src, int width, int height) {
        boolean sized = width > 0 && height > 0 && width != Target.SIZE_ORIGINAL && height != Target.SIZE_ORIGINAL;
        Bitmap out = src;
        if (sized) {
            int bw = src.getWidth(), bh = src.getHeight();
            switch (b.getScale()) {
                case FIT_CENTER -> out = scale(src, Math.min((float) width / bw, (float) height / bh));
                case CENTER_INSIDE -> out = bw <= width && bh <= height ? src : scale(src, Math.min((float) width / bw, (float) height / bh));
                case CENTER_CROP -> out = centerCrop(src, width, height);
                case CIRCLE_CROP -> out = circle(centerCrop(src, Math.min(width, height), Math.min(width, height)));
                default -> { }
            }
        } else if (b.getScale() == BaseRequestOptions.Scale.CIRCLE_CROP) {
            int side = Math.min(src.getWidth(), src.getHeight());
            out = circle(centerCrop(src, side, side));
        }
        for (Transformation<?> t : b.getTransformations()) {
            Resource<Bitmap> r = ((Transformation<Bitmap>) t).transform(b.context, new BitmapResource(out),
                    sized ? width : out.getWidth(), sized ? height : out.getHeight());
            out = r.get();
        }
        return out;
    }

    private static Bitmap scale(Bitmap src, float factor) {
        int w = Math.max(1, Math.round(src.getWidth() * factor));
        int h = Math.max(1, Math.round(src.getHeight() * factor));
        return w == src.getWidth() && h == src.getHeight() ? src : Bitmap.createScaledBitmap(src, w, h, true);
    }

    private static Bitmap centerCrop(Bitmap src, int width, int height) {
        if (src.getWidth() == width && src.getHeight() == height) return src;
        float factor = Math.max((float) width / src.getWidth(), (float) height / src.getHeight());
        Matrix m = new Matrix();
        m.setScale(factor, factor);
        m.postTranslate((width - src.getWidth() * factor) / 2f, (height - src.getHeight() * factor) / 2f);
        Bitmap out = Bitmap.createBitmap(width, height, src.getConfig() != null ? src.getConfig() : Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(src, m, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
        return out;
    }

    private static Bitmap circle(Bitmap square) {
        int side = Math.min(square.getWidth(), square.getHeight());
        Bitmap out = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawCircle(side / 2f, side / 2f, side / 2f, paint);
        return out;
    }

    private static Object transcode(Context context, Bitmap bitmap, Class<?> transcode) {
        if (transcode.isAssignableFrom(Bitmap.class)) return bitmap;
        if (transcode == GifDrawable.class) return new GifDrawable(context.getResources(), bitmap);
        if (transcode.isAssignableFrom(BitmapDrawable.class)) return new BitmapDrawable(context.getResources(), bitmap);
        return null;
    }
}
