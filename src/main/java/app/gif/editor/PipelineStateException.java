/*
 * Failure type for the GIF pipeline: a failure kind and diagnostics must be non-null, while the
 * cause may be null.
 */
package app.gif.editor;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

/**
 * IllegalStateException that also carries a pipeline failure kind and string diagnostics.
 */
public final class PipelineStateException extends IllegalStateException {
    public final PipelineFailureKind kind;

    public final Map<String, String> diagnostics;

    public PipelineStateException(PipelineFailureKind kind, String message, Throwable cause, Map<String, String> diagnostics) {
        // `super` must run first, so the message and cause reach the superclass before the Kotlin
        // null checks below can throw.
        super(message, cause);
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        this.kind = kind;
        this.diagnostics = diagnostics;
    }

    // Fills in defaults for the arguments whose bits are set in mask.
    public PipelineStateException(PipelineFailureKind buildType, String message, Throwable cause, Map diagnostics, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 4 drops the cause to null and bit 8 swaps in an empty map. For example, mask 12
        // yields a null cause and no diagnostics, and mask 0 passes both through unchanged.
        this(buildType, message, (mask & 4) != 0 ? null : cause, (mask & 8) != 0 ? MapsKt.emptyMap() : diagnostics);
    }

    public final Map getDiagnostics() {
        return diagnostics;
    }

    public final PipelineFailureKind getKind() {
        return kind;
    }
}
