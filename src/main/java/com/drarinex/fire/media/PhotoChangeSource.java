/*
 * Declares what a photo change source offers: reading sync and volume state, observing changes as
 * a flow, building a PhotoChangeSignal, and loading, inserting, updating, deleting and finding
 * photos. The methods that take a Continuation and return Object are Kotlin suspending calls, so
 * their result types are untyped at this level.
 */
package com.drarinex.fire.media;

import kotlin.coroutines.Continuation;
import app.media.MediaDecoder;
import app.media.MediaRange;
import app.media.MediaPickerAsset;


import java.util.List;

public interface PhotoChangeSource {
    MediaDecoder getSyncState();

    /**
     * Returns the per-volume snapshot that AndroidMediaLibraryRevision holds, for the given range.
     */
    AndroidMediaLibraryRevision getVolumeState(MediaRange range);

    List getVolumeNames();

    kotlinx.coroutines.flow.Flow observeChanges();

    Object getPhotoChangeSignal(MediaRange range, Continuation continuation);

    Object getCurrentRevision(Continuation continuation);

    Object loadPhotosSince(long since, Continuation continuation);

    Object upsertPhoto(MediaPickerAsset photoRecord, Continuation continuation);

    Object insertPhotos(List photos, Continuation continuation);

    Object deletePhotos(List photoIds, Continuation continuation);

    Object findPhotoId(String name, String path, MediaRange mediaRange, Continuation continuation);

    abstract class PhotoChangeSourceDefaults {
        /**
         * Default-argument bridge for getPhotoChangeSignal: with bit 1 of i set, mediaRange
         * becomes MediaRange.All, and a non-null obj, used for super calls, is rejected.
         */
        public static Object getPhotoChangeSignal$default(PhotoChangeSource photoChangeSource, MediaRange mediaRange, Continuation continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPhotoChangeSignal");
            }
            return photoChangeSource.getPhotoChangeSignal((i & 1) != 0 ? MediaRange.All : mediaRange, continuation);
        }
    }
}
