/*
 * Provides a MediaEngine singleton that turns a still image file into a PNG: ImageFilesKt decodes
 * a bitmap scaled for the request, then re-encodes it. The operations it advertises are the
 * content formats of JPEG, PNG, WebP and BMP, collected once when the class loads. probe ignores
 * the request's format and accepts only on SDK levels below 28, the same levels at which
 * AndroidImageDecoder's probe answers false.
 */
package app.media2;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.Boxing;

import app.image.MediaEngine;
import app.image.StillImagePreparationException;
import app.image.StillImagePreparationRequest;

import app.media.ImageFormats;
import app.media.MediaImageFormat;

import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class AndroidBitmapFactoryDecoder implements MediaEngine {
    public static final AndroidBitmapFactoryDecoder INSTANCE = new AndroidBitmapFactoryDecoder();

    public static final String id = "android_bitmap_factory";
    public static final Set supportedMimeTypes;

    static {
        // The four formats are mapped to their content formats and copied into a set, so two
        // formats sharing a content format would leave one entry.
        MediaImageFormat[] mediaImageFormatArr = new MediaImageFormat[4];
        ImageFormats imageFormats = ImageFormats.INSTANCE;
        mediaImageFormatArr[0] = imageFormats.getJpeg();
        mediaImageFormatArr[1] = imageFormats.getPng();
        mediaImageFormatArr[2] = imageFormats.getWebp();
        mediaImageFormatArr[3] = imageFormats.getBmp();
        Iterable formats = CollectionsKt.listOf(mediaImageFormatArr);
        // collectionSizeOrDefault uses the list's own size, 4, as the initial capacity; the
        // fallback of 10 applies only to non-collection iterables.
        Collection contentFormats = new ArrayList(CollectionsKt.collectionSizeOrDefault(formats, 10));
        Iterator it = formats.iterator();
        while (it.hasNext()) {
            contentFormats.add(((MediaImageFormat) it.next()).getContentFormat());
        }
        supportedMimeTypes = CollectionsKt.toSet(contentFormats);
    }

    @Override
    public int getFrameRate() {
        return MediaEngine.MediaEngineDefaults.defaultFrameRate(this);
    }

    @Override
    public Set getSupportedOperations() {
        // Returns the static set built in the class initializer, the same instance on every call.
        return supportedMimeTypes;
    }

    @Override
    public Object transform(StillImagePreparationRequest stillImagePreparationRequest, Continuation continuation) throws StillImagePreparationException, IOException {
        // Decodes from the request's input path, then PNG-encodes under this engine's id.
        // encodePng receives the continuation, so the returned object may be a coroutine
        // suspension marker rather than a finished result.
        return ImageFilesKt.encodePng(ImageFilesKt.decodeScaledBitmap(new File(stillImagePreparationRequest.getInputPath()), stillImagePreparationRequest), stillImagePreparationRequest, getId(), continuation);
    }

    @Override
    public Object probe(StillImagePreparationRequest stillImagePreparationRequest, Continuation continuation) {
        // Only the platform level is tested, so a request whose format is outside
        // supportedMimeTypes is not turned away here.
        return Boxing.boxBoolean(Build.VERSION.SDK_INT < 28);
    }

    @Override
    public String getId() {
        return id;
    }
}
