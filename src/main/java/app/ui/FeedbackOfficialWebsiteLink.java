/*
 * Pairs a URL with a start index and an exclusive end index as an immutable value whose equality
 * and hash cover all three fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackOfficialWebsiteLink {
    public final String url;
    public final int start;
    public final int endExclusive;

    public final String getUrl() {
        return this.url;
    }

    public final int getStart() {
        return this.start;
    }

    public final int getEndExclusive() {
        return this.endExclusive;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackOfficialWebsiteLink)) {
            return false;
        }
        FeedbackOfficialWebsiteLink that = (FeedbackOfficialWebsiteLink) other;
        return Intrinsics.areEqual(this.url, that.url) && this.start == that.start && this.endExclusive == that.endExclusive;
    }

    public final int hashCode() {
        // url is hashed directly, which the constructor's null check makes possible.
        return (((this.url.hashCode() * 31) + Integer.hashCode(this.start)) * 31) + Integer.hashCode(this.endExclusive);
    }

    public final String toString() {
        return "FeedbackOfficialWebsiteLink(url=" + this.url + ", start=" + this.start + ", endExclusive=" + this.endExclusive + ")";
    }

    /**
     * Only url is checked for null. start and endExclusive are stored as given, with no check of
     * their sign or of the order between them.
     */
    public FeedbackOfficialWebsiteLink(String url, int start, int endExclusive) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.start = start;
        this.endExclusive = endExclusive;
    }
}
