/*
 * Chooses a MediaLibrarySyncStrategy by comparing a fresh PhotoChangeSignal with the metadata of
 * the last scan, and builds that metadata from stored asset data. The checks run in order and the
 * first match wins. Any case not recognised as no change or as pure additions falls back to a full
 * sync.
 */
package com.drarinex.fire.media;

import app.media.AssetType;
import d5.w_2;
import V4.Intrinsics;

public abstract class SyncStrategyResolver {
    /**
     * Worked cases with stored count 10 and max date 500, once the revision check passes: signal
     * (10, 480) gives no change, (12, 600) gives an incremental add since 500, (9, 600) gives
     * full, (12, 500) gives full, and (10, 520) reaches the final full sync.
     */
    public static final MediaLibrarySyncStrategy resolveSyncStrategy(PhotoChangeSignal $this$resolveSyncStrategy, PhotoScanMeta meta) {
        if ($this$resolveSyncStrategy == null || !$this$resolveSyncStrategy.hasChanges() || meta == null) {
            return MediaLibrarySyncStrategy.FullMediaLibrarySyncStrategy.INSTANCE;
        }
        // Stored metadata with items but no positive max date has no boundary an incremental add
        // could start from, so it always leads to a full sync.
        if (meta.getCount() > 0 && meta.getMaxDateAdded() <= 0) {
            return MediaLibrarySyncStrategy.FullMediaLibrarySyncStrategy.INSTANCE;
        }
        if (!w_2.W($this$resolveSyncStrategy.getSourceRevision()) && !Intrinsics.d($this$resolveSyncStrategy.getSourceRevision(), meta.getSourceRevision())) {
            return MediaLibrarySyncStrategy.FullMediaLibrarySyncStrategy.INSTANCE;
        }
        if ($this$resolveSyncStrategy.getCount() < meta.getCount()) {
            return MediaLibrarySyncStrategy.FullMediaLibrarySyncStrategy.INSTANCE;
        }
        if ($this$resolveSyncStrategy.getCount() == meta.getCount() && $this$resolveSyncStrategy.getMaxDateAdded() <= meta.getMaxDateAdded()) {
            return MediaLibrarySyncStrategy.NoChangeMediaLibrarySyncStrategy.INSTANCE;
        }
        if ($this$resolveSyncStrategy.getCount() > meta.getCount() && $this$resolveSyncStrategy.getMaxDateAdded() > meta.getMaxDateAdded()) {
            return new MediaLibrarySyncStrategy.IncrementalAddMediaLibrarySyncStrategy(meta.getMaxDateAdded());
        }
        return MediaLibrarySyncStrategy.FullMediaLibrarySyncStrategy.INSTANCE;
    }

    /**
     * Copies count, max date and source revision across unchanged.
     */
    public static final PhotoScanMeta toPhotoScanMeta(AssetType $this$toPhotoScanMeta) {
        Intrinsics.h($this$toPhotoScanMeta, "<this>");
        return new PhotoScanMeta($this$toPhotoScanMeta.getCount(), $this$toPhotoScanMeta.getMaxDateAdded(), $this$toPhotoScanMeta.getSourceRevision());
    }
}
