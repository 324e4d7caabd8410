/*
 * Keeps transcoders in registration order, keyed by source and target class. get returns a
 * pass-through when no conversion is needed, and otherwise the first matching entry.
 * findTranscodeTypes lists the distinct target classes that matching entries produce. The three
 * methods lock the registry, so register and lookups can interleave across threads.
 */
package app.transcode;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds registered {@link Transcoder}s and finds the one that converts from one type to another.
 *
 * @see Transcoder
 */
public class TranscoderRegistry {
    public final List<Entry<?, ?>> transcoders = new ArrayList<>();

    public synchronized <Z, R> void register(
            Class<Z> fromClass, Class<R> toClass, Transcoder<Z, R> factory) {
        transcoders.add(new Entry<>(fromClass, toClass, factory));
    }

    public synchronized <Z, R> Transcoder<Z, R> get(Class<Z> fromClass, Class<R> toClass) {
        // When the source is already a subtype of the target, such as ArrayList to List, a
        // pass-through is returned even if an entry was registered.
        if (toClass.isAssignableFrom(fromClass)) {
            return PassThroughTranscoder.transcoderFactory();
        }
        // The first registered match wins over any later, more specific entry.
        for (Entry<?, ?> entry : transcoders) {
            if (entry.matches(fromClass, toClass)) {
                return (Transcoder<Z, R>) entry.transcoder;
            }
        }

        throw new IllegalArgumentException(
                "No transcoder registered to transcode from " + fromClass + " to " + toClass);
    }

    public synchronized <TResource, Transcode> List<Class<Transcode>> findTranscodeTypes(
            Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        List<Class<Transcode>> result = new ArrayList<>();
        // This is the same shortcut as in get, so the result is just the requested target class.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            result.add(transcodeClass);
            return result;
        }
        for (Entry<?, ?> entry : transcoders) {
            if (entry.matches(resourceClass, transcodeClass)) {
                // The contains check lists each target class once, even when several entries
                // produce it.
                if (!result.contains((Class<Transcode>) entry.toClass)) {
                    result.add((Class<Transcode>) entry.toClass);
                }
            }
        }
        return result;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final class Entry<Z, R> {
        public final Class<Z> fromClass;
        public final Class<R> toClass;
        public final Transcoder<Z, R> transcoder;

        public Entry(Class<Z> fromClass, Class<R> toClass, Transcoder<Z, R> transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = (Transcoder) transcoder;
        }

        public boolean matches(Class<?> fromClass, Class<?> toClass) {
            // The entry's source must be the requested source or a supertype of it, and its target
            // must be the requested target or a subtype. For example, an entry
            // Drawable→BitmapDrawable matches a request BitmapDrawable→Drawable.
            return this.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(this.toClass);
        }
    }
}
