/*
 * Produces the album memberships for a photo from the supplied memberships, or, when none are
 * given, a single one built from the bucket id and name. It then drops entries with an empty
 * bucket id and removes duplicate bucket ids.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.drarinex.fire.common.PhotoAlbumMembership;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public abstract class PhotoAlbumMembershipsKt {
    public static final List buildAlbumMemberships(String bucketId, String bucketName, List memberships) {
        List list;
        Intrinsics.checkNotNullParameter(bucketId, "bucketId");
        Intrinsics.checkNotNullParameter(bucketName, "bucketName");
        Intrinsics.checkNotNullParameter(memberships, "memberships");
        // The bucketId and bucketName arguments are used only when memberships is empty; an empty
        // bucketId then yields an empty result.
        if (memberships.isEmpty()) {
            if (bucketId.length() == 0) {
                list = CollectionsKt.emptyList();
            } else {
                list = CollectionsKt.listOf(new PhotoAlbumMembership(bucketId, bucketName));
            }
        } else {
            list = memberships;
        }
        Iterable iterable = list;
        Collection withBucketId = new ArrayList();
        for (Object membership : iterable) {
            if (((PhotoAlbumMembership) membership).getBucketId().length() > 0) {
                withBucketId.add(membership);
            }
        }
        // Keep only the first membership for each bucket id
        HashSet seenIds = new HashSet();
        // Example: (a,X), ("",Y), (a,Z), (b,W) becomes (a,X), (b,W), keeping input order; the
        // result is always a new list.
        Collection unique = new ArrayList();
        for (Object membership : (Iterable) withBucketId) {
            if (seenIds.add(((PhotoAlbumMembership) membership).getBucketId())) {
                unique.add(membership);
            }
        }
        return (List) unique;
    }
}
