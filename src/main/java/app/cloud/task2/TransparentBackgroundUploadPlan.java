/*
 * Pairs an upload URL with a header map in a value type whose equals and hashCode combine both, so
 * two plans are equal when the URLs match and the maps hold the same entries.
 */
package app.cloud.task2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class TransparentBackgroundUploadPlan {
    public final Map headers;
    public final String url;

    public TransparentBackgroundUploadPlan(String url, Map headers) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.url = url;
        this.headers = headers;
    }

    public final Map getHeaders() {
        return this.headers;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransparentBackgroundUploadPlan)) {
            return false;
        }
        TransparentBackgroundUploadPlan otherTyped = (TransparentBackgroundUploadPlan) other;
        if (!Intrinsics.areEqual(url, otherTyped.url)) {
            return false;
        }
        // Map equality ignores entry order, per java.util.Map; the map is kept by reference, so
        // later changes to it change this result and the hash.
        return Intrinsics.areEqual(headers, otherTyped.headers);
    }

    @Override
    public int hashCode() {
        return (url.hashCode() * 31) + headers.hashCode();
    }

    @Override
    public String toString() {
        String str = url;
        Map map = headers;
        return "TransparentBackgroundUploadPlan(url=" + str + ", headers=" + map + ")";
    }
}
