/*
 * Pairs a MediaImportRequest with the MediaImportCallback that receives the result, and both are
 * required non-null. buildTargets derives the enabled sources from the request's gallery and files
 * settings. equals, hashCode and toString cover only the request and the destination.
 */
package app.media.picker;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.mediapicker.model.MediaImportCallback;
import app.mediapicker.model.MediaImportRequest;
import app.mediapicker.model.MediaImportSource;

public final class MediaImportAction {
    public final MediaImportCallback destination;
    public final MediaImportRequest request;

    /**
     * A null request or destination is rejected here, so the getters never return null.
     */
    public MediaImportAction(MediaImportRequest request, MediaImportCallback destination) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(destination, "destination");
        this.request = request;
        this.destination = destination;
    }

    public final MediaImportCallback getDestination() {
        return this.destination;
    }

    // Lists only the sources that the request configures
    public final List<MediaImportSource> buildTargets() {
        // Gallery is added before Files. Both configured gives [Gallery, Files], one gives a
        // single entry, and neither gives an empty list.
        List<MediaImportSource> targets = CollectionsKt.createListBuilder();
        if (this.request.getGallery() != null) {
            targets.add(MediaImportSource.Gallery);
        }
        // This is checked independently of gallery, and no other source is ever added here.
        if (this.request.getFiles() != null) {
            targets.add(MediaImportSource.Files);
        }
        return CollectionsKt.build(targets);
    }

    public final MediaImportRequest getRequest() {
        return this.request;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaImportAction)) {
            return false;
        }
        MediaImportAction mediaImportAction = (MediaImportAction) other;
        return Intrinsics.areEqual(this.request, mediaImportAction.request) && Intrinsics.areEqual(this.destination, mediaImportAction.destination);
    }

    @Override
    public int hashCode() {
        return (this.request.hashCode() * 31) + this.destination.hashCode();
    }

    @Override
    public String toString() {
        return "MediaImportAction(request=" + this.request + ", destination=" + this.destination + ')';
    }
}
