/*
 * Reports why one media edit input could not be snapshotted: a failure kind, the optional id of
 * the input, an optional cause and a map of diagnostic strings. Equality covers all four fields,
 * so two failures of the same kind with different diagnostics are distinct. The mask constructor
 * fills in defaults for inputId, cause and diagnostics.
 */
package app.media2;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class MediaEditInputSnapshotFailure {
    public final Throwable cause;
    public final MediaEditInputSnapshotFailureKind code;
    /**
     * Must be non-null, because hashCode dereferences it; the mask constructor supplies an empty
     * map as its default.
     */
    public final Map<String, String> diagnostics;
    /**
     * May be null and then hashes as 0.
     */
    public final String inputId;

    public MediaEditInputSnapshotFailure(MediaEditInputSnapshotFailureKind code, String inputId, Throwable cause, Map<String, String> diagnostics) {
        this.code = code;
        this.inputId = inputId;
        this.cause = cause;
        this.diagnostics = diagnostics;
    }

    public final Throwable getCause() {
        return this.cause;
    }

    public final MediaEditInputSnapshotFailureKind getCode() {
        return this.code;
    }

    public final Map<String, String> getDiagnostics() {
        return this.diagnostics;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaEditInputSnapshotFailure)) {
            return false;
        }
        MediaEditInputSnapshotFailure mediaEditInputSnapshotFailure = (MediaEditInputSnapshotFailure) obj;
        // code is compared by reference, the other three fields by value.
        if (this.code != mediaEditInputSnapshotFailure.code || !Intrinsics.areEqual(this.inputId, mediaEditInputSnapshotFailure.inputId) || !Intrinsics.areEqual(this.cause, mediaEditInputSnapshotFailure.cause) || !Intrinsics.areEqual(this.diagnostics, mediaEditInputSnapshotFailure.diagnostics)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.code.hashCode() * 31;
        String inputId = this.inputId;
        int withInputId = (result + (inputId == null ? 0 : inputId.hashCode())) * 31;
        Throwable cause = this.cause;
        return ((withInputId + (cause != null ? cause.hashCode() : 0)) * 31) + this.diagnostics.hashCode();
    }

    @Override
    public String toString() {
        MediaEditInputSnapshotFailureKind code = this.code;
        String inputId = this.inputId;
        Throwable cause = this.cause;
        Map diagnostics = this.diagnostics;
        return "MediaEditInputSnapshotFailure(code=" + code + ", inputId=" + inputId + ", cause=" + cause + ", diagnostics=" + diagnostics + ")";
    }

    public MediaEditInputSnapshotFailure(MediaEditInputSnapshotFailureKind code, String inputId, Throwable cause, Map diagnostics, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is ignored because code has no default. Bits 2 and 4 null inputId and cause, and
        // bit 8 substitutes an empty map for diagnostics. Example: mask 14 keeps only code.
        this(code, (mask & 2) != 0 ? null : inputId, (mask & 4) != 0 ? null : cause, (mask & 8) != 0 ? MapsKt.emptyMap() : diagnostics);
    }
}
