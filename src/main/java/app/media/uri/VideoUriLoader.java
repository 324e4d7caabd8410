/*
 * Builds load data for video URIs: handles accepts URIs that ImageUris marks as video, and
 * buildLoadData pairs a UriFetcher with a video fetcher from VideoUris. Load data is produced only
 * when the size check passes and the FRAME option equals -1; in every other case the result is
 * null.
 */
package app.media.uri;

import load.LoadOptions;

import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;

import video.FrameOptions;

import mediastore.ImageUris;
import mediastore.VideoUris;

import source.UriFetcher;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Loader for video-like URIs.
 *
 * Only builds load data when no specific frame was requested.
 */
public class VideoUriLoader implements ModelLoader<Uri> {

    public final Context appContext;

    public VideoUriLoader(Context context) {
        // Stores the application context, as ImageUriLoader does, so no shorter-lived context is
        // kept.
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

        // Example: a FRAME of -1 yields load data, while a FRAME of 5000 or no FRAME entry at all
        // yields null.
        if (hasUnsetFrame(options)) {
            return new LoadData(
                    new UriFetcher(uri),
                    VideoUris.videoFetcher(appContext, uri)
            );
        } else {
            return null;
        }
    }

    public boolean isSupportedUri(Uri uri) {
        return ImageUris.isVideoUri(uri);
    }

    public final boolean hasUnsetFrame(LoadOptions options) {
        // The null check must come first because comparing with -1L unboxes the Long, which would
        // throw if the option is absent.
        Long frame = options.get(FrameOptions.FRAME);
        return frame != null && frame == -1L;
    }

    public static class Factory implements ModelLoaderFactory<Uri> {

        public final Context appContext;

        public Factory(Context context) {
            appContext = context;
        }

        @Override
        public ModelLoader<Uri> build(MultiModelLoaderFactory ldr) {
            return new VideoUriLoader(appContext);
        }

        @Override
        public void teardown() {
        }
    }
}
