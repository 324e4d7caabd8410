/*
 * Holds an album's bucket id, name, cover URI and media count as an immutable value. It offers
 * copy helpers and equals, hashCode and toString computed over those four fields.
 */
package app.media;

import V4.t_2;

import com.drarinex.fire.media.MediaCount;

public final class Album {
    public final String bucketId;
    public final String name;
    public final String coverUri;
    public final MediaCount count;

    /**
     * Each argument passes through t_2.h with its field name before being stored. copy runs the
     * same calls and then this constructor, so a copied album goes through them twice.
     */
    public Album(String bucketId, String name, String coverUri, MediaCount mediaCount) {
        t_2.h(bucketId, "bucketId");
        t_2.h(name, "name");
        t_2.h(coverUri, "coverUri");
        t_2.h(mediaCount, "count");
        this.bucketId = bucketId;
        this.name = name;
        this.coverUri = coverUri;
        this.count = mediaCount;
    }

    /**
     * Each set mask bit replaces the matching argument with the album's current value: bit 1
     * bucketId, 2 name, 4 coverUri, 8 count. For example, mask 6 keeps name and coverUri from
     * album and takes bucketId and count from the arguments.
     */
    public static Album copy$default(Album album, String bucketId, String name, String coverUri, MediaCount mediaCount, int mask, Object marker) {
        if ((mask & 1) != 0) {
            bucketId = album.bucketId;
        }
        if ((mask & 2) != 0) {
            name = album.name;
        }
        if ((mask & 4) != 0) {
            coverUri = album.coverUri;
        }
        if ((mask & 8) != 0) {
            mediaCount = album.count;
        }
        return album.copy(bucketId, name, coverUri, mediaCount);
    }

    public final Album copy(String bucketId, String name, String coverUri, MediaCount count) {
        t_2.h(bucketId, "bucketId");
        t_2.h(name, "name");
        t_2.h(coverUri, "coverUri");
        t_2.h(count, "count");
        return new Album(bucketId, name, coverUri, count);
    }

    public final String getBucketId() {
        return this.bucketId;
    }

    public final MediaCount getCount() {
        return this.count;
    }

    public final String getCoverUri() {
        return this.coverUri;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Album)) {
            return false;
        }
        Album album = (Album) other;
        // Fields are checked with t_2.d in declaration order, returning false at the first
        // mismatch.
        if (!t_2.d(this.bucketId, album.bucketId)) {
            return false;
        }
        if (!t_2.d(this.name, album.name)) {
            return false;
        }
        if (!t_2.d(this.coverUri, album.coverUri)) {
            return false;
        }
        if (!t_2.d(this.count, album.count)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes left to right with multiplier 31, ((bucketId*31 + name)*31 +
        // coverUri)*31 + count, and int overflow wraps.
        return ((this.bucketId.hashCode() * 31 + this.name.hashCode()) * 31 + this.coverUri.hashCode()) * 31 + this.count.hashCode();
    }

    @Override
    public String toString() {
        return "Album(bucketId=" + this.bucketId + ", name=" + this.name + ", coverUri=" + this.coverUri + ", count=" + this.count + ")";
    }
}
