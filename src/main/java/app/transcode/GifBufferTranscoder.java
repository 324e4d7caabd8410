package app.transcode;

import load.LoadOptions;

import resource.Resource;

import bytes.GifBufferResource;

import gif.GifDrawable;

import util.ByteBufferUtil;

import java.nio.ByteBuffer;

/**
 * A {@link Transcoder} that converts a {@link GifDrawable} into a resource holding the original
 * bytes of the GIF, obtained from {@link GifDrawable#getBuffer()}.
 */
public class GifBufferTranscoder implements Transcoder {

    @Override
    public Resource transcode(Resource toTranscode,
                              LoadOptions options) {
        // Throws ClassCastException unless the resource holds a GifDrawable.
        GifDrawable drawable = (GifDrawable) toTranscode.get();
        ByteBuffer byteBuffer = drawable.getBuffer();
        // Options are ignored; the result depends only on the drawable's buffer.
        return new GifBufferResource(ByteBufferUtil.fromBuffer(byteBuffer));
    }
}
