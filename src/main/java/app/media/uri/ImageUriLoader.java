/*
 * Builds load data for image URIs under the ModelLoader contract: handles accepts URIs that
 * ImageUris recognises as images, and buildLoadData pairs a UriFetcher with an image fetcher from
 * VideoUris unless the requested size fails the check. Factory creates a new loader on each build
 * call.
 */
package app.media.uri;

import load.LoadOptions;

import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;

import mediastore.ImageUris;
import mediastore.VideoUris;

import source.UriFetcher;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Loader for image-like URIs.
 */
public class ImageUriLoader implements ModelLoader<Uri> {

    public final Context appContext;

    public ImageUriLoader(Context context) {
        // Keeps the application context instead of the passed context, so the loader does not hold
        // on to a shorter-lived one.
        appContext = context.getApplicationContext();
    }

    @Override
    public LoadData buildLoadData(Uri uri, int width, int height, LoadOptions options) {
        return createLoadData(uri, width, height, options);
    }

    @Override
    public boolean handles(Uri uri) {
        return isSupportedUri(uri);
    }

    @Nullable
    public LoadData createLoadData(Uri uri, int width, int height, LoadOptions options) {
        if (!ImageUris.isSupportedSize(width, height)) {
            return null;
        }
        return new LoadData(
                new UriFetcher(uri),
                VideoUris.imageFetcher(appContext, uri)
        );
    }

    public boolean isSupportedUri(Uri uri) {
        return ImageUris.isImageUri(uri);
    }

    public static class Factory implements ModelLoaderFactory<Uri> {

        public final Context appContext;

        public Factory(Context context) {
            appContext = context;
        }

        @Override
        public ModelLoader<Uri> build(MultiModelLoaderFactory factory) {
            return new ImageUriLoader(appContext);
        }

        @Override
        public void teardown() {
        }
    }
}
