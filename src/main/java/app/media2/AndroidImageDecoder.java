/*
 * Provides a MediaEngine singleton that decodes a still image with the platform ImageDecoder and
 * re-encodes the bitmap as PNG through ImageFilesKt. transform passes a header listener to
 * decodeBitmap, and that listener calls configureDecoder once the size and color space are known
 * but before pixels are decoded. configureDecoder caps the size, checks limits, refuses color
 * spaces without transfer parameters and forces software, sRGB output. probe needs SDK 28 or
 * higher and, from SDK 29, the platform's confirmation that it supports the request's MIME type.
 */
package app.media2;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.Boxing;

import app.image.DecodeErrorCode;
import app.image.MediaEngine;
import app.image.StillImagePreparationException;
import app.image.StillImagePreparationRequest;
import app.image.StillImageSupport;

import app.media.ImageFormats;
import app.media.MediaImageFormat;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class AndroidImageDecoder implements MediaEngine {
    public static final AndroidImageDecoder INSTANCE = new AndroidImageDecoder();
    public static final String decoderId = "android_image_decoder";
    public static final Set supportedMimeTypes;

    static {
        // Unlike AndroidBitmapFactoryDecoder's fixed four-format list, the content format of every
        // still format is advertised.
        Iterable stillFormats = ImageFormats.INSTANCE.getStillFormats();
        Collection contentFormats = new ArrayList(CollectionsKt.collectionSizeOrDefault(stillFormats, 10));
        Iterator it = stillFormats.iterator();
        while (it.hasNext()) {
            contentFormats.add(((MediaImageFormat) it.next()).getContentFormat());
        }
        supportedMimeTypes = CollectionsKt.toSet(contentFormats);
    }

    /**
     * Runs inside the header callback, so the settings it makes take effect before decoding
     * starts. The size from computeTargetSize is checked by checkDimensions before the decoder is
     * touched. A failing check, like any other exception here, aborts the whole decode.
     */
    public static final void configureDecoder(StillImagePreparationRequest request, ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        try {
            Pair targetSize = StillImageSupport.computeTargetSize(info.getSize().getWidth(), info.getSize().getHeight(), request.getMaxLongSidePx());
            int targetWidth = ((Number) targetSize.component1()).intValue();
            int targetHeight = ((Number) targetSize.component2()).intValue();
            ImageFilesKt.checkDimensions(targetWidth, targetHeight, request);
            // setTargetSize is called only when the computed size differs from the source.
            // Example: a 4000x3000 source whose computed target is also 4000x3000 decodes
            // unscaled.
            if (targetWidth != info.getSize().getWidth() || targetHeight != info.getSize().getHeight()) {
                decoder.setTargetSize(targetWidth, targetHeight);
            }
            ColorSpace colorSpace = info.getColorSpace();
            // An RGB color space with null transfer parameters has no parametric transfer
            // function. It is rejected as Unsupported with reason
            // hdr_transfer_requires_tone_mapping instead of being converted to sRGB.
            if ((colorSpace instanceof ColorSpace.Rgb) && ((ColorSpace.Rgb) colorSpace).getTransferParameters() == null) {
                throw new StillImagePreparationException(DecodeErrorCode.Unsupported, "hdr_transfer_requires_tone_mapping", null, 4, null);
            }
            // 1 is ImageDecoder.ALLOCATOR_SOFTWARE, so the bitmap is not hardware-backed and its
            // pixels stay readable by the CPU.
            decoder.setAllocator(1);
            decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
            // Returning false from the partial-image listener makes ImageDecoder throw on a
            // truncated or corrupt image instead of handing back an incomplete bitmap.
            decoder.setOnPartialImageListener(e -> onPartialImage(e));
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, StillImagePreparationException included,
            // so it leaves decodeBitmap as is and reaches the caller of transform.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns false for every partial image.
     */
    public static final boolean onPartialImage(ImageDecoder.DecodeException it) {
        return false;
    }

    @Override
    public int getFrameRate() {
        return MediaEngine.MediaEngineDefaults.defaultFrameRate(this);
    }

    @Override
    public Set getSupportedOperations() {
        return supportedMimeTypes;
    }

    @Override
    public Object transform(final StillImagePreparationRequest stillImagePreparationRequest, Continuation continuation) throws StillImagePreparationException, IOException {
        // decodeBitmap runs synchronously; configureDecoder is invoked from inside this call, and
        // whatever it throws surfaces here.
        Bitmap bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(new File(stillImagePreparationRequest.getInputPath())), new ImageDecoder.OnHeaderDecodedListener() {
            @Override
            public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
                AndroidImageDecoder.configureDecoder(stillImagePreparationRequest, imageDecoder, imageInfo, source);
            }
        });
        return ImageFilesKt.encodePng(bitmap, stillImagePreparationRequest, getId(), continuation);
    }

    @Override
    public Object probe(StillImagePreparationRequest stillImagePreparationRequest, Continuation continuation) {
        boolean supported = true;
        // Below 28 the check fails without a MIME test. isMimeTypeSupported is consulted only from
        // 29, so on exactly 28 any format passes. Example: SDK 28 gives true, while SDK 30 with an
        // unsupported MIME type gives false.
        if (Build.VERSION.SDK_INT < 28 || (Build.VERSION.SDK_INT >= 29 && !ImageDecoder.isMimeTypeSupported(stillImagePreparationRequest.getContentFormat().getMimeType()))) {
            supported = false;
        }
        return Boxing.boxBoolean(supported);
    }

    @Override
    public String getId() {
        return decoderId;
    }

    // Lets checked exceptions leave the header listener, which declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
