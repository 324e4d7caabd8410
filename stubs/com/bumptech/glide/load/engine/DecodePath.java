// Stand-in for Glide's com.bumptech.glide.load.engine.DecodePath (an AAR): decoders for one data class plus the
// transcoder to the wanted class (the code only builds it).
package com.bumptech.glide.load.engine;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.List;

public class DecodePath<DataType, ResourceType, Transcode> {
    final List<? extends ResourceDecoder<DataType, ResourceType>> decoders;
    final ResourceTranscoder<ResourceType, Transcode> transcoder;

    public DecodePath(Class<DataType> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
            List<? extends ResourceDecoder<DataType, ResourceType>> decoders, ResourceTranscoder<ResourceType, Transcode> transcoder,
            Object listPool) {
        this.decoders = decoders;
        this.transcoder = transcoder;
    }
}
