// Stand-in for Glide's com.bumptech.glide.load.model.MultiModelLoaderFactory (an AAR): the registered model
// loader factories, by model and data class.
package com.bumptech.glide.load.model;

import java.util.ArrayList;
import java.util.List;

public class MultiModelLoaderFactory {
    /** One registered factory. */
    public static final class Entry {
        public final Class<?> modelClass;
        public final Class<?> dataClass;
        public final ModelLoaderFactory<?, ?> factory;

        Entry(Class<?> modelClass, Class<?> dataClass, ModelLoaderFactory<?, ?> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }

    private final List<Entry> entries = new ArrayList<>();

    public synchronized void add(boolean first, Class<?> modelClass, Class<?> dataClass, ModelLoaderFactory<?, ?> factory) {
        entries.add(first ? 0 : entries.size(), new Entry(modelClass, dataClass, factory));
    }

    /** Loaders for models of the given class. */
    @SuppressWarnings("unchecked")
    public synchronized <Model> List<ModelLoader<Model, ?>> build(Class<Model> modelClass) {
        List<ModelLoader<Model, ?>> loaders = new ArrayList<>();
        for (Entry e : entries) {
            if (e.modelClass.isAssignableFrom(modelClass)) loaders.add((ModelLoader<Model, ?>) e.factory.build(this));
        }
        return loaders;
    }

    /** Data classes that models of the given class can be loaded as. */
    public synchronized List<Class<?>> dataClasses(Class<?> modelClass) {
        List<Class<?>> result = new ArrayList<>();
        for (Entry e : entries) if (e.modelClass.isAssignableFrom(modelClass)) result.add(e.dataClass);
        return result;
    }
}
