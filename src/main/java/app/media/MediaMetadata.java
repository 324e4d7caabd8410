package app.media;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What the media library knows about a previewed item beyond its pixels, shown in the info
 * sheet: times, size, camera, description, copyright and place.
 */
public final class MediaMetadata {
    public final long createdAt;
    public final long modifiedAt;
    public final int width;
    public final int height;
    public final String cameraModel;
    public final String description;
    public final String copyright;
    public final long fileSize;
    /**
     * Latitude and longitude are boxed Doubles and may be null. equals compares them with
     * Objects.equals, so two null coordinates count as equal.
     */
    public final Double latitude;
    public final Double longitude;
    public final String locationName;

    public MediaMetadata(long createdAt, long modifiedAt, int width, int height, String cameraModel, String description, String copyright, long fileSize, Double latitude, Double longitude, String locationName) {
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.width = width;
        this.height = height;
        this.cameraModel = cameraModel;
        this.description = description;
        this.copyright = copyright;
        this.fileSize = fileSize;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locationName = locationName;
    }

    /** Mask bit 64 leaves copyright null. */
    public MediaMetadata(long createdAt, long modifiedAt, int width, int height, String cameraModel, String description, String copyright, long fileSize, Double latitude, Double longitude, String locationName, int mask, DefaultConstructorMarker marker) {
        this(createdAt, modifiedAt, width, height, cameraModel, description, (mask & 64) != 0 ? null : copyright, fileSize, latitude, longitude, locationName);
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    public final long getModifiedAt() {
        return modifiedAt;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final String getCameraModel() {
        return cameraModel;
    }

    public final String getDescription() {
        return description;
    }

    public final String getCopyright() {
        return copyright;
    }

    public final long getFileSize() {
        return fileSize;
    }

    public final Double getLatitude() {
        return latitude;
    }

    public final Double getLongitude() {
        return longitude;
    }

    public final String getLocationName() {
        return locationName;
    }

    @Override
    public boolean equals(Object other) {
        // The pattern-matching instanceof gives false for null or any other type. Long and int
        // fields compare with ==, and the reference fields compare with Objects.equals, which
        // treats two nulls as equal.
        return other instanceof MediaMetadata m && m.createdAt == createdAt && m.modifiedAt == modifiedAt && m.width == width
                && m.height == height && Objects.equals(m.cameraModel, cameraModel) && Objects.equals(m.description, description)
                && Objects.equals(m.copyright, copyright) && m.fileSize == fileSize && Objects.equals(m.latitude, latitude)
                && Objects.equals(m.longitude, longitude) && Objects.equals(m.locationName, locationName);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, in one Objects.hash call, so equal
        // instances always get equal hash codes.
        return Objects.hash(createdAt, modifiedAt, width, height, cameraModel, description, copyright, fileSize, latitude, longitude, locationName);
    }
}
