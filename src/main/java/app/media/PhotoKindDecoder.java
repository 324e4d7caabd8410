/*
 * Decoder for still images and live photos. It advertises both kinds and accepts any source whose
 * MIME type is in SupportedImageTypes. On decode it asks MotionPhotoReader for live-photo details
 * of the source URI: a result with details becomes a LivePhoto output, and no details falls back
 * to a plain Image output.
 */
package app.media;

import android.content.Context;

import kotlin.collections.SetsKt;

import kotlin.coroutines.Continuation;
import V4.Intrinsics;

import com.drarinex.fire.common.LivePhotoDetails;
import com.drarinex.fire.common.PhotoMediaKind;

import java.util.Set;

public final class PhotoKindDecoder implements FormatDecoder {
    public final Set supportedKinds;
    public final MotionPhotoReader loader;

    public PhotoKindDecoder(Context context) {
        Intrinsics.h(context, "context");
        this.supportedKinds = SetsKt.setOf(new PhotoMediaKind[]{
                PhotoMediaKind.Image,
                PhotoMediaKind.LivePhoto});
        this.loader = new MotionPhotoReader(context);
    }

    @Override
    public Set getSupportedFormats() {
        return this.supportedKinds;
    }

    @Override
    public Object decode(ImageSource source, MediaContentFormat format, Continuation $completion) {
        LivePhotoDetails result = this.loader.getDetails(source.getUri());
        if (result == null) {
            return new DecodeOutput(PhotoMediaKind.Image, null, 2, null);
        }
        return new DecodeOutput(PhotoMediaKind.LivePhoto, result);
    }

    @Override
    public boolean canDecode(ImageSource source, MediaContentFormat format) {
        Intrinsics.h(source, "source");
        Intrinsics.h(format, "format");
        // The decision uses only the format's MIME type; neither the source nor the supportedKinds
        // set plays any part in it.
        return SupportedImageTypes.getSupportedMimeTypes().contains(format.getMimeType());
    }

}
