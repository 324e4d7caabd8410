/*
 * Reports a failed cover decode and keeps the whole failure list. Its last element becomes the
 * cause, or no cause when the list is empty.
 */
package app.media;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CoverDecodeException extends IllegalStateException {
    public final List failures;

    public CoverDecodeException(List failures) {
        Intrinsics.checkNotNullParameter(failures, "failures");
        super("Cover decoding failed", (Throwable) CollectionsKt.lastOrNull(failures));
        this.failures = failures;
    }

    public final List getFailures() {
        return this.failures;
    }
}
