// Stand-in for Glide's com.bumptech.glide.Glide (an AAR): built once per process from the app's generated
// module (GeneratedAppGlideModuleImpl, when there is one), it holds the caches, the registry and one
// RequestManager per context. f() is the shrunk name of getBitmapPool().
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class Glide {
    private static volatile Glide glide;
    private final Context context;
    private final Registry registry = new Registry();
    private final MemoryCache memoryCache;
    private final DiskCache diskCache;
    private final BitmapPool bitmapPool;
    private final RequestManagerRetriever.RequestManagerFactory factory;
    private final Map<Context, RequestManager> managers = new WeakHashMap<>();

    private static final Lifecycle APPLICATION_LIFECYCLE = new Lifecycle() {
        @Override
        public void addListener(LifecycleListener listener) {
            listener.a();
        }

        @Override
        public void removeListener(LifecycleListener listener) {}
    };

    private Glide(Context context, GlideBuilder builder, RequestManagerRetriever.RequestManagerFactory factory) {
        this.context = context;
        long max = Runtime.getRuntime().maxMemory();
        // The default memory cache here is an eighth of the heap limit, unlike Glide, which sizes
        // it with MemorySizeCalculator.
        memoryCache = builder.memoryCache != null ? builder.memoryCache : new LruResourceCache(max / 8);
        DiskCache.Factory diskFactory = builder.diskCacheFactory != null ? builder.diskCacheFactory
                : new InternalCacheDiskCacheFactory(context, "image_manager_disk_cache", 250L * 1024 * 1024);
        diskCache = diskFactory.build();
        // The pool here is always a sixteenth of the heap limit, unlike Glide, which sizes it with
        // MemorySizeCalculator and lets the builder replace it.
        bitmapPool = new BitmapPool(max / 16);
        this.factory = factory;
    }

    public static Glide get(Context context) {
        if (glide == null) {
            synchronized (Glide.class) {
                if (glide == null) glide = build(context.getApplicationContext() != null ? context.getApplicationContext() : context);
            }
        }
        return glide;
    }

    private static Glide build(Context context) {
        GeneratedAppGlideModule module = null;
        try {
            module = (GeneratedAppGlideModule) Class.forName("com.bumptech.glide.GeneratedAppGlideModuleImpl")
                    .getDeclaredConstructor(Context.class).newInstance(context);
        } catch (ClassNotFoundException e) {
            // no app module: defaults only
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("GeneratedAppGlideModuleImpl is implemented incorrectly", e);
        }
        GlideBuilder builder = new GlideBuilder();
        if (module != null) module.applyOptions(context, builder);
        Glide result = new Glide(context, builder, module != null ? module.getRequestManagerFactory() : null);
        glide = result;
        if (module != null) module.registerComponents(context, result, result.registry);
        return result;
    }

    public static RequestManager with(Context context) {
        return get(context).requestManager(context);
    }

    /**
     * Every context gets its own manager here, on a lifecycle that never stops, unlike Glide,
     * which ties an activity's manager to that activity.
     */
    private synchronized RequestManager requestManager(Context requester) {
        RequestManager manager = managers.get(requester);
        if (manager == null) {
            RequestManagerRetriever.RequestManagerFactory f = factory != null ? factory : RequestManager::new;
            manager = f.build(this, APPLICATION_LIFECYCLE, Collections::emptySet, requester);
            managers.put(requester, manager);
        }
        return manager;
    }

    public Registry getRegistry() {
        return registry;
    }

    public BitmapPool getBitmapPool() {
        return bitmapPool;
    }

    public BitmapPool f() {
        return getBitmapPool();
    }

    public Context getContext() {
        return context;
    }

    MemoryCache memoryCache() {
        return memoryCache;
    }

    DiskCache diskCache() {
        return diskCache;
    }

    public void clearMemory() {
        memoryCache.clearMemory();
        bitmapPool.clearMemory();
    }
}
