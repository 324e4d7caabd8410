/*
 * Immutable description of a web page to share: URL, title, description and optional PNG thumbnail
 * bytes. copy and copy$default build modified instances, the mask constructor fills in defaults,
 * and isShareable checks that the URL is an https address with a host and that the title is not
 * blank.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ShareWebPage {
    public final String description;
    public final String title;
    /**
     * Nullable; the array is held and returned by reference, not copied.
     */
    public final byte[] thumbnailPng;
    public final String url;

    public final String getUrl() {
        return this.url;
    }

    public final String getDescription() {
        return this.description;
    }

    public final byte[] getThumbnailPng() {
        return this.thumbnailPng;
    }

    /**
     * Each set bit keeps this page's current value: 1 url, 2 title, 4 description, 8 thumbnail.
     * Example: mask 14 keeps title, description and thumbnail and takes only the new url.
     */
    public static ShareWebPage copy$default(ShareWebPage page, String url, String title, String description, byte[] thumbnailPng, int mask, Object marker) {
        if ((mask & 1) != 0) {
            url = page.url;
        }
        if ((mask & 2) != 0) {
            title = page.title;
        }
        if ((mask & 4) != 0) {
            description = page.description;
        }
        if ((mask & 8) != 0) {
            thumbnailPng = page.thumbnailPng;
        }
        return page.copy(url, title, description, thumbnailPng);
    }

    public final ShareWebPage copy(String url, String title, String description, byte[] thumbnailPng) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        return new ShareWebPage(url, title, description, thumbnailPng);
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareWebPage)) {
            return false;
        }
        ShareWebPage shareWebPage = (ShareWebPage) other;
        if (!Intrinsics.areEqual(this.url, shareWebPage.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, shareWebPage.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, shareWebPage.description)) {
            return false;
        }
        return Intrinsics.areEqual(this.thumbnailPng, shareWebPage.thumbnailPng);
    }

    @Override
    public int hashCode() {
        // Hashes url, title and description in that order, multiplying by 31 at each step, then
        // adds the thumbnail's content hash, or 0 when it is null.
        int result = ((((this.url.hashCode() * 31) + this.title.hashCode()) * 31) + this.description.hashCode()) * 31;
        byte[] thumbnail = this.thumbnailPng;
        return result + (thumbnail == null ? 0 : Arrays.hashCode(thumbnail));
    }

    @Override
    public String toString() {
        String url = this.url;
        String title = this.title;
        String description = this.description;
        // Arrays.toString prints the thumbnail bytes as a list, or null when there is none.
        return "ShareWebPage(url=" + url + ", title=" + title + ", description=" + description + ", thumbnailPng=" + Arrays.toString(this.thumbnailPng) + ")";
    }

    public ShareWebPage(String url, String title, String description, byte[] thumbnailPng) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.url = url;
        this.title = title;
        this.description = description;
        this.thumbnailPng = thumbnailPng;
    }

    // Bits set in mask select the defaults: empty description, no thumbnail.
    public ShareWebPage(String url, String title, String description, byte[] thumbnailPng, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Example: mask 12 passes url and title through, replaces the description with empty text
        // and drops the thumbnail.
        this(url, title, (mask & 4) != 0 ? "" : description, (mask & 8) != 0 ? null : thumbnailPng);
    }

    public final boolean isShareable() {
        return new kotlin.text.Regex("https://[^/\\s?#]+(?:/[^\\s]*)?").matches(this.url) && !kotlin.text.StringsKt.isBlank(this.title);
    }
}
