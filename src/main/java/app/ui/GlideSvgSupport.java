/*
 * Checks whether Glide's registry has any decoding route from CoverRequest to Bitmap, and
 * registers an SvgStreamDecoder that wraps a given CoverRenderer for CoverRequest with
 * InputStream.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.util.Collection;

public abstract class GlideSvgSupport {
    public static final boolean hasRegisteredSvgDecoder(Glide $this$hasRegisteredSvgDecoder) {
        Intrinsics.checkNotNullParameter($this$hasRegisteredSvgDecoder, "<this>");
        Collection collection = $this$hasRegisteredSvgDecoder.getRegistry().getRegisteredResourceClasses(CoverRequest.class, Bitmap.class, Bitmap.class);
        Intrinsics.checkNotNullExpressionValue(collection, "getRegisteredResourceClasses(...)");
        // True as soon as the registry lists at least one resource class for CoverRequest decoded
        // to Bitmap.
        return !collection.isEmpty();
    }

    public static final void registerSvgDecoder(Context context, CoverRenderer renderer) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(renderer, "renderer");
        // Each call builds a new SvgStreamDecoder around the renderer and hands it, with
        // CoverRequest and InputStream, to the registry's r on the Glide instance for the
        // application context.
        Glide.get(context.getApplicationContext()).getRegistry().r(CoverRequest.class, InputStream.class, new SvgStreamDecoder(renderer));
    }
}
