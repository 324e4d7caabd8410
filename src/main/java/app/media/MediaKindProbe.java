/*
 * Acts as a FormatDecoder singleton that accepts every source and format. It only classifies the
 * media kind and wraps it in a DecodeOutput.
 */
package app.media;

import kotlin.collections.SetsKt;

import J4.d_2;

import V4.t_2;

import com.drarinex.fire.common.PhotoMediaKind;

import d5.v_2;

import java.util.Set;

public final class MediaKindProbe implements FormatDecoder {
    public static final MediaKindProbe INSTANCE = new MediaKindProbe();
    /**
     * Empty, so getSupportedFormats advertises no formats even though canDecode returns true for
     * any input.
     */
    public static final Set supportedTypes = SetsKt.emptySet();

    @Override
    public boolean canDecode(ImageSource source, MediaContentFormat format) {
        t_2.h(source, "source");
        t_2.h(format, "format");
        return true;
    }

    @Override
    public Object decode(ImageSource source, MediaContentFormat format, kotlin.coroutines.Continuation continuation) {
        PhotoMediaKind sourceKind = source.getMediaKind();
        PhotoMediaKind kind = PhotoMediaKind.LivePhoto;
        // A LivePhoto source keeps that kind whatever the format. Otherwise the mime type decides:
        // exactly "image/gif" gives Gif, then passing v_2.B with "video/" gives Video, with
        // "image/" gives Image, and anything else gives Unknown.
        if (sourceKind != kind) {
            kind = t_2.d(format.getMimeType(), "image/gif") ? PhotoMediaKind.Gif : v_2.B(format.getMimeType(), "video/", false, 2, null) ? PhotoMediaKind.Video : v_2.B(format.getMimeType(), "image/", false, 2, null) ? PhotoMediaKind.Image : PhotoMediaKind.Unknown;
        }
        return new DecodeOutput(kind, null, 2, null);
    }

    @Override
    public Set getSupportedFormats() {
        return supportedTypes;
    }
}
