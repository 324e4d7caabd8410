// Stand-in for Glide's com.bumptech.glide.load.engine.LoadPath (an AAR): the decode paths for one data class
// (the code only builds it).
package com.bumptech.glide.load.engine;

import java.util.List;

public class LoadPath<Data, ResourceType, Transcode> {
    final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;

    public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
            List<DecodePath<Data, ResourceType, Transcode>> decodePaths, Object listPool) {
        this.decodePaths = decodePaths;
    }
}
