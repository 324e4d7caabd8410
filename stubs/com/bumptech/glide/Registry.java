// Stand-in for Glide's com.bumptech.glide.Registry (an AAR): the decoders added by modules, tried before the
// built-in BitmapFactory decoding. e = append with a bucket, r = prepend (shrunk names the code calls).
package com.bumptech.glide;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.util.ArrayList;
import java.util.List;

public class Registry {
    /** One registered decoder. */
    public static final class DecoderEntry {
        public final String bucket;
        public final Class<?> dataClass;
        public final Class<?> resourceClass;
        public final ResourceDecoder<?, ?> decoder;

        DecoderEntry(String bucket, Class<?> dataClass, Class<?> resourceClass, ResourceDecoder<?, ?> decoder) {
            this.bucket = bucket;
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }
    }

    private final List<DecoderEntry> decoders = new ArrayList<>();
    private final MultiModelLoaderFactory modelLoaders = new MultiModelLoaderFactory();

    public synchronized <Data, TResource> Registry append(String bucket, Class<Data> dataClass, Class<TResource> resourceClass,
            ResourceDecoder<Data, TResource> decoder) {
        // Entries keep plain insertion order here whatever their bucket, unlike Glide, which
        // orders decoders by bucket priority, so a named bucket may not land where Glide would put
        // it.
        decoders.add(new DecoderEntry(bucket, dataClass, resourceClass, decoder));
        return this;
    }

    public <Data, TResource> Registry append(Class<Data> dataClass, Class<TResource> resourceClass, ResourceDecoder<Data, TResource> decoder) {
        return append("legacy_append", dataClass, resourceClass, decoder);
    }

    public synchronized <Data, TResource> Registry prepend(Class<Data> dataClass, Class<TResource> resourceClass,
            ResourceDecoder<Data, TResource> decoder) {
        decoders.add(0, new DecoderEntry("legacy_prepend_all", dataClass, resourceClass, decoder));
        return this;
    }

    public <Data, TResource> Registry e(String bucket, Class<Data> dataClass, Class<TResource> resourceClass, ResourceDecoder<Data, TResource> decoder) {
        return append(bucket, dataClass, resourceClass, decoder);
    }

    public <Model, Data> Registry prepend(Class<Model> modelClass, Class<Data> dataClass, ModelLoaderFactory<Model, Data> factory) {
        modelLoaders.add(true, modelClass, dataClass, factory);
        return this;
    }

    public <Model, Data> Registry append(Class<Model> modelClass, Class<Data> dataClass, ModelLoaderFactory<Model, Data> factory) {
        modelLoaders.add(false, modelClass, dataClass, factory);
        return this;
    }

    public <Model, Data> Registry r(Class<Model> modelClass, Class<Data> dataClass, ModelLoaderFactory<Model, Data> factory) {
        return prepend(modelClass, dataClass, factory);
    }

    public MultiModelLoaderFactory getModelLoaders() {
        return modelLoaders;
    }

    /** The decoders whose data the model (or data of its class) can be and whose resource fits resourceClass. */
    public synchronized List<DecoderEntry> decodersFor(Class<?> dataClass, Class<?> resourceClass) {
        List<DecoderEntry> result = new ArrayList<>();
        for (DecoderEntry e : decoders) {
            if (e.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(e.resourceClass)) result.add(e);
        }
        return result;
    }

    public synchronized <Model, TResource, Transcode> List<Class<?>> getRegisteredResourceClasses(Class<Model> modelClass,
            Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        List<Class<?>> dataClasses = new ArrayList<>(modelLoaders.dataClasses(modelClass));
        dataClasses.add(modelClass);
        List<Class<?>> result = new ArrayList<>();
        for (Class<?> data : dataClasses) {
            for (DecoderEntry e : decoders) {
                // Transcode fit is plain assignability here, unlike Glide, which needs a
                // registered transcoder, so a Bitmap decoder does not count for a BitmapDrawable
                // transcode.
                if (e.dataClass.isAssignableFrom(data) && resourceClass.isAssignableFrom(e.resourceClass)
                        && transcodeClass.isAssignableFrom(e.resourceClass) && !result.contains(e.resourceClass)) {
                    result.add(e.resourceClass);
                }
            }
            // The built-in decoding turns a stream, a file or bytes into a Bitmap.
            boolean builtIn = java.io.InputStream.class.isAssignableFrom(data) || java.io.File.class.isAssignableFrom(data)
                    || byte[].class == data;
            // Glide registers its stream, file and byte-array Bitmap decoders as ordinary entries,
            // while here they are this fixed rule outside the list.
            if (builtIn && resourceClass.isAssignableFrom(android.graphics.Bitmap.class)
                    && transcodeClass.isAssignableFrom(android.graphics.Bitmap.class) && !result.contains(android.graphics.Bitmap.class)) {
                result.add(android.graphics.Bitmap.class);
            }
        }
        return result;
    }
}
