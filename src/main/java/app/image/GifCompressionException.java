/*
 * An IllegalStateException that also carries a FailureCode and a map of string diagnostics. The
 * shorter constructors supply no cause and an empty map.
 */
package app.image;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GifCompressionException extends IllegalStateException {
    public final FailureCode code;
    public final Map<String, String> diagnostics;

    public /* synthetic */ GifCompressionException(FailureCode failureCode, String message, Throwable cause, Map<String, String> diagnostics, int mask, DefaultConstructorMarker marker) {
        // Bit 4 of mask sets cause to null, and bit 8 replaces diagnostics with an empty map.
        // Other bits and the marker are not read.
        this(failureCode, message, (mask & 4) != 0 ? null : cause, (mask & 8) != 0 ? MapsKt.emptyMap() : diagnostics);
    }

    public GifCompressionException(FailureCode failureCode, String message, Throwable cause, Map<String, String> diagnostics) {
        // super must come first, so message and cause reach Throwable before the null checks run.
        super(message, cause);
        Intrinsics.checkNotNullParameter(failureCode, "code");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        this.code = failureCode;
        this.diagnostics = diagnostics;
    }

    public GifCompressionException(FailureCode failureCode, String message) {
        this(failureCode, message, null, MapsKt.emptyMap());
    }

    public final FailureCode getCode() {
        return this.code;
    }

    public final Map<String, String> getDiagnostics() {
        return this.diagnostics;
    }
}
