/*
 * Holds one media item shown in a picker as an immutable value: its identity and URIs, type and
 * MIME data, dimensions, file size and duration, its bucket, its origin, location and version
 * data, and optional animation and live-photo details. The main constructor requires every
 * reference field except latitude, longitude, animation and livePhotoDetails, which may be null. A
 * second constructor fills omitted arguments with defaults; when mediaKind is omitted, it is
 * classified from the other values. copy and copy$default build changed copies, and equals,
 * hashCode and toString each cover all twenty-four fields.
 */
package app.media;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import app.core.MediaKindClassifier;

import app.core.PhotoAlbumMembershipsKt;

import com.drarinex.fire.common.LivePhotoDetails;
import com.drarinex.fire.common.PhotoMediaKind;
import com.drarinex.fire.media.MediaAnimationSummary;

import java.util.List;

public final class MediaPickerAsset {
   public final String id;
   public final String uri;
   public final MediaType mediaType;
   public final String mimeType;
   public final String displayName;
   /**
    * Stored in milliseconds, while dateAddedSeconds is stored in seconds; the two are set
    * independently and are never converted into each other here.
    */
   public final long timestampMs;
   public final String thumbnailUri;
   public final int width;
   public final int height;
   public final long fileSize;
   public final long durationMs;
   public final String bucketId;
   public final String bucketName;
   public final AssetSource source;
   /**
    * When omitted through the defaulting constructor, this takes the value of uri instead of an
    * empty string.
    */
   public final String sourceUri;
   public final long dateAddedSeconds;
   /**
    * Latitude and longitude are nullable and default to null; hashCode maps null to 0, and equals
    * treats two nulls as equal.
    */
   public final Double latitude;
   public final Double longitude;
   public final String locationName;
   public final String sourceVersion;
   public final PhotoMediaKind mediaKind;
   /**
    * Stored as given; getAlbumKeys combines it with the bucket id and bucket name.
    */
   public final List albumMemberships;
   public final MediaAnimationSummary animation;
   public final LivePhotoDetails livePhotoDetails;

   /**
    * Every required reference argument is checked before any field is assigned, so a null one
    * throws and no half-built asset exists. Numeric values such as width, height, fileSize or
    * durationMs are not range-checked; negative values are stored exactly as passed.
    */
   public MediaPickerAsset(String id, String uri, MediaType mediaType, String mimeType, String displayName, long timestampMs, String thumbnailUri, int width, int height, long fileSize, long durationMs, String bucketId, String bucketName, AssetSource source, String sourceUri, long dateAddedSeconds, Double latitude, Double longitude, String locationName, String sourceVersion, PhotoMediaKind mediaKind, List albumMemberships, MediaAnimationSummary animation, LivePhotoDetails livePhotoDetails) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(uri, "uri");
      Intrinsics.checkNotNullParameter(mediaType, "mediaType");
      Intrinsics.checkNotNullParameter(mimeType, "mimeType");
      Intrinsics.checkNotNullParameter(displayName, "displayName");
      Intrinsics.checkNotNullParameter(thumbnailUri, "thumbnailUri");
      Intrinsics.checkNotNullParameter(bucketId, "bucketId");
      Intrinsics.checkNotNullParameter(bucketName, "bucketName");
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
      Intrinsics.checkNotNullParameter(locationName, "locationName");
      Intrinsics.checkNotNullParameter(sourceVersion, "sourceVersion");
      Intrinsics.checkNotNullParameter(mediaKind, "mediaKind");
      Intrinsics.checkNotNullParameter(albumMemberships, "albumMemberships");
      this.id = id;
      this.uri = uri;
      this.mediaType = mediaType;
      this.mimeType = mimeType;
      this.displayName = displayName;
      this.timestampMs = timestampMs;
      this.thumbnailUri = thumbnailUri;
      this.width = width;
      this.height = height;
      this.fileSize = fileSize;
      this.durationMs = durationMs;
      this.bucketId = bucketId;
      this.bucketName = bucketName;
      this.source = source;
      this.sourceUri = sourceUri;
      this.dateAddedSeconds = dateAddedSeconds;
      this.latitude = latitude;
      this.longitude = longitude;
      this.locationName = locationName;
      this.sourceVersion = sourceVersion;
      this.mediaKind = mediaKind;
      this.albumMemberships = albumMemberships;
      this.animation = animation;
      this.livePhotoDetails = livePhotoDetails;
   }

   // Uses the default value for every parameter whose bit is set in mask.
   public MediaPickerAsset(String id, String uri, MediaType mediaType, String mimeType, String displayName, long timestampMs, String thumbnailUri, int width, int height, long fileSize, long durationMs, String bucketId, String bucketName, AssetSource source, String sourceUri, long dateAddedSeconds, Double latitude, Double longitude, String locationName, String sourceVersion, PhotoMediaKind mediaKind, List albumMemberships, MediaAnimationSummary animation, LivePhotoDetails livePhotoDetails, int mask, DefaultConstructorMarker marker) {
      // Bits 1, 2 and 4 (id, uri, mediaType) have no default here, so those arguments are always
      // used as passed. When bit 1048576 is set, mediaKind is classified from the effective
      // values. The video flag is 1 only for MediaType.Video. mimeType and displayName are first
      // replaced by their defaults if bits 8 and 16 are set, so the classifier sees the same
      // values that get stored. Other defaults: source becomes SystemLibrary, albumMemberships
      // becomes an empty list, and mask 16384 makes sourceUri equal to uri.
      this(id, uri, mediaType,
         (mask & 8) != 0 ? "" : mimeType,
         (mask & 16) != 0 ? "" : displayName,
         (mask & 32) != 0 ? 0L : timestampMs,
         (mask & 64) != 0 ? "" : thumbnailUri,
         (mask & 128) != 0 ? 0 : width,
         (mask & 256) != 0 ? 0 : height,
         (mask & 512) != 0 ? 0L : fileSize,
         (mask & 1024) != 0 ? 0L : durationMs,
         (mask & 2048) != 0 ? "" : bucketId,
         (mask & 4096) != 0 ? "" : bucketName,
         (mask & 8192) != 0 ? AssetSource.SystemLibrary : source,
         (mask & 16384) != 0 ? uri : sourceUri,
         (mask & 32768) != 0 ? 0L : dateAddedSeconds,
         (mask & 65536) != 0 ? null : latitude,
         (mask & 131072) != 0 ? null : longitude,
         (mask & 262144) != 0 ? "" : locationName,
         (mask & 524288) != 0 ? "" : sourceVersion,
         (mask & 1048576) != 0 ? MediaKindClassifier.classify$default(mediaType == MediaType.Video ? 1 : 0, (mask & 8) != 0 ? "" : mimeType, (mask & 16) != 0 ? "" : displayName, uri, null, 16, null) : mediaKind,
         (mask & 2097152) != 0 ? CollectionsKt.emptyList() : albumMemberships,
         (mask & 4194304) != 0 ? null : animation,
         (mask & 8388608) != 0 ? null : livePhotoDetails);
   }

   public final String getId() {
      return this.id;
   }

   public final String getUri() {
      return this.uri;
   }

   public final MediaType getMediaType() {
      return this.mediaType;
   }

   public final String getMimeType() {
      return this.mimeType;
   }

   public final String getDisplayName() {
      return this.displayName;
   }

   public final long getTimestampMs() {
      return this.timestampMs;
   }

   public final String getThumbnailUri() {
      return this.thumbnailUri;
   }

   public final int getWidth() {
      return this.width;
   }

   public final int getHeight() {
      return this.height;
   }

   public final long getFileSize() {
      return this.fileSize;
   }

   public final long getDurationMs() {
      return this.durationMs;
   }

   public final String getBucketId() {
      return this.bucketId;
   }

   public final String getBucketName() {
      return this.bucketName;
   }

   public final String getSourceUri() {
      return this.sourceUri;
   }

   public final long getDateAddedSeconds() {
      return this.dateAddedSeconds;
   }

   public final Double getLatitude() {
      return this.latitude;
   }

   public final Double getLongitude() {
      return this.longitude;
   }

   public final String getLocationName() {
      return this.locationName;
   }

   public final String getSourceVersion() {
      return this.sourceVersion;
   }

   public final PhotoMediaKind getMediaKind() {
      return this.mediaKind;
   }

   public final List getAlbumMemberships() {
      return this.albumMemberships;
   }

   public final MediaAnimationSummary getAnimation() {
      return this.animation;
   }

   public final LivePhotoDetails getLivePhotoDetails() {
      return this.livePhotoDetails;
   }

   /**
    * Decided by mediaKind alone; mimeType and displayName are not consulted, so the answer follows
    * whatever kind was stored or classified.
    */
   public final boolean isGif() {
      return this.mediaKind == PhotoMediaKind.Gif;
   }

   /**
    * Decided by mediaType alone, independent of mediaKind.
    */
   public final boolean isVideo() {
      return this.mediaType == MediaType.Video;
   }

   public final List getAlbumKeys() {
      // Rebuilt on each call from bucketId, bucketName and albumMemberships; nothing is cached, so
      // every call does the full work again.
      return PhotoAlbumMembershipsKt.buildAlbumMemberships(this.bucketId, this.bucketName, this.albumMemberships);
   }

   /**
    * Repeats the constructor's null checks and then builds a new asset, leaving the receiver
    * unchanged. List and nested-object arguments are stored by reference, so the copy shares them
    * with the caller.
    */
   public final MediaPickerAsset copy(String id, String uri, MediaType mediaType, String mimeType, String displayName, long timestampMs, String thumbnailUri, int width, int height, long fileSize, long durationMs, String bucketId, String bucketName, AssetSource source, String sourceUri, long dateAddedSeconds, Double latitude, Double longitude, String locationName, String sourceVersion, PhotoMediaKind mediaKind, List albumMemberships, MediaAnimationSummary animation, LivePhotoDetails livePhotoDetails) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(uri, "uri");
      Intrinsics.checkNotNullParameter(mediaType, "mediaType");
      Intrinsics.checkNotNullParameter(mimeType, "mimeType");
      Intrinsics.checkNotNullParameter(displayName, "displayName");
      Intrinsics.checkNotNullParameter(thumbnailUri, "thumbnailUri");
      Intrinsics.checkNotNullParameter(bucketId, "bucketId");
      Intrinsics.checkNotNullParameter(bucketName, "bucketName");
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
      Intrinsics.checkNotNullParameter(locationName, "locationName");
      Intrinsics.checkNotNullParameter(sourceVersion, "sourceVersion");
      Intrinsics.checkNotNullParameter(mediaKind, "mediaKind");
      Intrinsics.checkNotNullParameter(albumMemberships, "albumMemberships");
      return new MediaPickerAsset(id, uri, mediaType, mimeType, displayName, timestampMs, thumbnailUri, width, height, fileSize, durationMs, bucketId, bucketName, source, sourceUri, dateAddedSeconds, latitude, longitude, locationName, sourceVersion, mediaKind, albumMemberships, animation, livePhotoDetails);
   }

   // Copies the asset, keeping the current value for every parameter whose bit is set in mask.
   public static MediaPickerAsset copy$default(MediaPickerAsset asset, String id, String uri, MediaType mediaType, String mimeType, String displayName, long timestampMs, String thumbnailUri, int width, int height, long fileSize, long durationMs, String bucketId, String bucketName, AssetSource source, String sourceUri, long dateAddedSeconds, Double latitude, Double longitude, String locationName, String sourceVersion, PhotoMediaKind mediaKind, List albumMemberships, MediaAnimationSummary animation, LivePhotoDetails livePhotoDetails, int mask, Object marker) {
      // A clear bit takes the passed argument. Unlike the defaulting constructor, bits 1 to
      // 8388608 cover all 24 fields, including id. For example, mask 16777215 (every bit) gives an
      // asset equal to the original, and mask 16777087 (every bit except 128) changes only width.
      id = (mask & 1) != 0 ? asset.id : id;
      uri = (mask & 2) != 0 ? asset.uri : uri;
      mediaType = (mask & 4) != 0 ? asset.mediaType : mediaType;
      mimeType = (mask & 8) != 0 ? asset.mimeType : mimeType;
      displayName = (mask & 16) != 0 ? asset.displayName : displayName;
      timestampMs = (mask & 32) != 0 ? asset.timestampMs : timestampMs;
      thumbnailUri = (mask & 64) != 0 ? asset.thumbnailUri : thumbnailUri;
      width = (mask & 128) != 0 ? asset.width : width;
      height = (mask & 256) != 0 ? asset.height : height;
      fileSize = (mask & 512) != 0 ? asset.fileSize : fileSize;
      durationMs = (mask & 1024) != 0 ? asset.durationMs : durationMs;
      bucketId = (mask & 2048) != 0 ? asset.bucketId : bucketId;
      bucketName = (mask & 4096) != 0 ? asset.bucketName : bucketName;
      source = (mask & 8192) != 0 ? asset.source : source;
      sourceUri = (mask & 16384) != 0 ? asset.sourceUri : sourceUri;
      dateAddedSeconds = (mask & 32768) != 0 ? asset.dateAddedSeconds : dateAddedSeconds;
      latitude = (mask & 65536) != 0 ? asset.latitude : latitude;
      longitude = (mask & 131072) != 0 ? asset.longitude : longitude;
      locationName = (mask & 262144) != 0 ? asset.locationName : locationName;
      sourceVersion = (mask & 524288) != 0 ? asset.sourceVersion : sourceVersion;
      mediaKind = (mask & 1048576) != 0 ? asset.mediaKind : mediaKind;
      albumMemberships = (mask & 2097152) != 0 ? asset.albumMemberships : albumMemberships;
      animation = (mask & 4194304) != 0 ? asset.animation : animation;
      livePhotoDetails = (mask & 8388608) != 0 ? asset.livePhotoDetails : livePhotoDetails;
      // Goes through copy, so the null checks apply to the merged values, not to the raw
      // arguments.
      return asset.copy(id, uri, mediaType, mimeType, displayName, timestampMs, thumbnailUri, width, height, fileSize, durationMs, bucketId, bucketName, source, sourceUri, dateAddedSeconds, latitude, longitude, locationName, sourceVersion, mediaKind, albumMemberships, animation, livePhotoDetails);
   }

   @Override
   public String toString() {
      return "MediaPickerAsset(id=" + this.id + ", uri=" + this.uri + ", mediaType=" + this.mediaType + ", mimeType=" + this.mimeType + ", displayName=" + this.displayName + ", timestampMs=" + this.timestampMs + ", thumbnailUri=" + this.thumbnailUri + ", width=" + this.width + ", height=" + this.height + ", fileSize=" + this.fileSize + ", durationMs=" + this.durationMs + ", bucketId=" + this.bucketId + ", bucketName=" + this.bucketName + ", source=" + this.source + ", sourceUri=" + this.sourceUri + ", dateAddedSeconds=" + this.dateAddedSeconds + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", locationName=" + this.locationName + ", sourceVersion=" + this.sourceVersion + ", mediaKind=" + this.mediaKind + ", albumMemberships=" + this.albumMemberships + ", animation=" + this.animation + ", livePhotoDetails=" + this.livePhotoDetails + ")";
   }

   @Override
   public int hashCode() {
      // Fields are folded in the same order that equals checks them. Longs and ints go through
      // Long.hashCode and Integer.hashCode so that equal primitive values hash equally.
      int result = (((((((((((((((this.id.hashCode() * 31 + this.uri.hashCode()) * 31 + this.mediaType.hashCode()) * 31 + this.mimeType.hashCode()) * 31
            + this.displayName.hashCode()) * 31 + Long.hashCode(this.timestampMs)) * 31 + this.thumbnailUri.hashCode()) * 31 + Integer.hashCode(this.width)) * 31
            + Integer.hashCode(this.height)) * 31 + Long.hashCode(this.fileSize)) * 31 + Long.hashCode(this.durationMs)) * 31 + this.bucketId.hashCode()) * 31
            + this.bucketName.hashCode()) * 31 + this.source.hashCode()) * 31 + this.sourceUri.hashCode()) * 31 + Long.hashCode(this.dateAddedSeconds)) * 31;
      // Each nullable field adds 0 when null, in line with equals, where areEqual treats two nulls
      // as equal.
      Double latitude = this.latitude;
      result = (result + (latitude == null ? 0 : latitude.hashCode())) * 31;
      Double longitude = this.longitude;
      result = (((((result + (longitude == null ? 0 : longitude.hashCode())) * 31 + this.locationName.hashCode()) * 31 + this.sourceVersion.hashCode()) * 31
            + this.mediaKind.hashCode()) * 31 + this.albumMemberships.hashCode()) * 31;
      MediaAnimationSummary animation = this.animation;
      result = (result + (animation == null ? 0 : animation.hashCode())) * 31;
      LivePhotoDetails livePhotoDetails = this.livePhotoDetails;
      return result + (livePhotoDetails != null ? livePhotoDetails.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaPickerAsset)) {
         return false;
      } else {
         MediaPickerAsset asset = (MediaPickerAsset)other;
         if (!Intrinsics.areEqual(this.id, asset.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.uri, asset.uri)) {
            return false;
         } else if (this.mediaType != asset.mediaType) {
            return false;
         } else if (!Intrinsics.areEqual(this.mimeType, asset.mimeType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.displayName, asset.displayName)) {
            return false;
         } else if (this.timestampMs != asset.timestampMs) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnailUri, asset.thumbnailUri)) {
            return false;
         } else if (this.width != asset.width) {
            return false;
         } else if (this.height != asset.height) {
            return false;
         } else if (this.fileSize != asset.fileSize) {
            return false;
         } else if (this.durationMs != asset.durationMs) {
            return false;
         } else if (!Intrinsics.areEqual(this.bucketId, asset.bucketId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bucketName, asset.bucketName)) {
            return false;
         } else if (this.source != asset.source) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourceUri, asset.sourceUri)) {
            return false;
         } else if (this.dateAddedSeconds != asset.dateAddedSeconds) {
            return false;
         } else if (!Intrinsics.areEqual(this.latitude, asset.latitude)) {
            return false;
         } else if (!Intrinsics.areEqual(this.longitude, asset.longitude)) {
            return false;
         } else if (!Intrinsics.areEqual(this.locationName, asset.locationName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourceVersion, asset.sourceVersion)) {
            return false;
         } else if (this.mediaKind != asset.mediaKind) {
            return false;
         } else if (!Intrinsics.areEqual(this.albumMemberships, asset.albumMemberships)) {
            return false;
         } else if (!Intrinsics.areEqual(this.animation, asset.animation)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.livePhotoDetails, asset.livePhotoDetails);
         }
      }
   }
}
