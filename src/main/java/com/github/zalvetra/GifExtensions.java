/*
 * Provides one shared, locked set of Glide request options that asks for decoding into a
 * FrameSequenceDrawable with only the source data cached on disk, and applies it to a request
 * builder.
 */
package com.github.zalvetra;

import android.support.rastermill.FrameSequenceDrawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GifExtensions {

    private GifExtensions() {
        //No instances.
    }

    /**
     * Locked, so no caller can change the options that every asGif2 request shares.
     */
    static final RequestOptions DECODE_TYPE = RequestOptions.decodeTypeOf(FrameSequenceDrawable.class)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .lock();

    public static RequestBuilder<FrameSequenceDrawable> asGif2(RequestBuilder<FrameSequenceDrawable> requestBuilder) {
        return requestBuilder.apply(DECODE_TYPE);
    }
}
