package app.transcode;

import load.LoadOptions;

import resource.Resource;

import bitmap.ResourceWrappers;

import util.Preconditions;

import android.content.res.Resources;

/**
 * A transcoder that wraps each resource together with the given {@link Resources}.
 */
public class ResourceTranscoder implements Transcoder {
    public final Resources resources;

    public ResourceTranscoder(final Resources resources) {
        // A null Resources is rejected here, at construction, not later during transcode.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource transcode(final Resource toTranscode, final LoadOptions options) {
        // Options are ignored; every input is wrapped with the same Resources.
        return ResourceWrappers.wrap(resources, toTranscode);
    }
}
