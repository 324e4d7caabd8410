package app.media;

import kotlin.collections.CollectionsKt;

import V4.t_2;

import java.util.List;

/**
 * Carries the full failures list; the exception cause is derived from that same list.
 */
public final class CoverDecodeException extends IllegalStateException {
    public final List failures;

    public CoverDecodeException(List failures) {
        t_2.h(failures, "failures");
        super("Cover decoding failed", (Throwable) CollectionsKt.lastOrNull(failures));
        this.failures = failures;
    }

    public final List getFailures() {
        return this.failures;
    }
}
