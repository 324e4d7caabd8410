/*
 * Points at one media resource by URI, together with a LivePhotoResource selector and an optional
 * expected SHA-256 string. The constructor rejects a blank URI but leaves the resource and the
 * hash unchecked. Equality and hashing cover all three fields, and a null hash hashes as 0.
 */
package app.media2;

import com.drarinex.fire.common.LivePhotoResource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MediaEditInputResourceLocator {
    public final String expectedSha256;
    public final LivePhotoResource resource;
    public final String uri;

    public MediaEditInputResourceLocator(String uri, LivePhotoResource resource, String expectedSha256) {
        this.uri = uri;
        this.resource = resource;
        this.expectedSha256 = expectedSha256;
        // The fields are set before this check, but a throw discards the object, so no instance
        // with a blank URI is returned. Example: a URI of three spaces is blank and throws.
        if (StringsKt.isBlank(uri)) {
            throw new IllegalArgumentException("Media resource locator must not be blank".toString());
        }
    }

    public final String getExpectedSha256() {
        return this.expectedSha256;
    }

    public final LivePhotoResource getResource() {
        return this.resource;
    }

    public final String getUri() {
        return this.uri;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaEditInputResourceLocator)) {
            return false;
        }
        MediaEditInputResourceLocator mediaEditInputResourceLocator = (MediaEditInputResourceLocator) obj;
        // resource is compared by reference; uri and expectedSha256 are compared by value.
        if (!Intrinsics.areEqual(this.uri, mediaEditInputResourceLocator.uri) || this.resource != mediaEditInputResourceLocator.resource || !Intrinsics.areEqual(this.expectedSha256, mediaEditInputResourceLocator.expectedSha256)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // resource must be non-null here, since its hashCode is called without a check.
        int result = ((this.uri.hashCode() * 31) + this.resource.hashCode()) * 31;
        String sha256 = this.expectedSha256;
        return result + (sha256 == null ? 0 : sha256.hashCode());
    }

    @Override
    public String toString() {
        return "MediaEditInputResourceLocator(uri=" + this.uri + ", resource=" + this.resource + ", expectedSha256=" + this.expectedSha256 + ")";
    }
}
