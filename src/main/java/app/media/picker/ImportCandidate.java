/*
 * Immutable value describing one item offered for import: its uri, name, MIME type,
 * MediaImportSource, a millisecond timestamp and an optional three-argument copyTo function. The
 * six-argument constructor requires non-null text fields and a non-null source. The eight-argument
 * constructor fills defaults from bit flags and then hands off to the six-argument one. equals,
 * hashCode and toString cover all six fields, so candidates compare by value.
 */
package app.media.picker;

import com.drarinex.fire.mediapicker.api.MediaImportSource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;
public final class ImportCandidate {
    /**
     * Null when unset. It is compared through the function object's own equals.
     */
    public final Function3 copyTo;
    public final String mimeType;
    public final String name;
    public final MediaImportSource source;
    /**
     * Not validated. When the flag constructor supplies the default, this is the source's
     * getModifiedAt() value.
     */
    public final long timestampMs;
    public final String uri;

    /**
     * copyTo may be null and timestampMs is not range-checked; only the four reference fields are
     * required.
     */
    public ImportCandidate(String uri, String name, String mimeType, MediaImportSource source, long timestampMs, Function3 copyTo) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(source, "source");
        this.uri = uri;
        this.name = name;
        this.mimeType = mimeType;
        this.source = source;
        this.timestampMs = timestampMs;
        this.copyTo = copyTo;
    }

    // Bit 16 defaults the timestamp from the source, bit 32 leaves copyTo unset
    public ImportCandidate(String str, String str2, String str3, MediaImportSource mediaImportSource, long j, Function3 fingerprint, int i, DefaultConstructorMarker marker) {
        // Bits of i other than 16 and 32 are ignored, and the marker is unused. For example, i =
        // 48 applies both defaults, giving source.getModifiedAt() and a null copyTo, while i = 0
        // keeps j and fingerprint as passed.
        this(str, str2, str3, mediaImportSource, (i & 16) != 0 ? mediaImportSource.getModifiedAt() : j, (i & 32) != 0 ? null : fingerprint);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportCandidate)) {
            return false;
        }
        ImportCandidate importCandidate = (ImportCandidate) other;
        return Intrinsics.areEqual(this.uri, importCandidate.uri) && Intrinsics.areEqual(this.name, importCandidate.name) && Intrinsics.areEqual(this.mimeType, importCandidate.mimeType) && Intrinsics.areEqual(this.source, importCandidate.source) && this.timestampMs == importCandidate.timestampMs && Intrinsics.areEqual(this.copyTo, importCandidate.copyTo);
    }

    public final Function3 getCopyTo() {
        return this.copyTo;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getName() {
        return this.name;
    }

    public final MediaImportSource getSource() {
        return this.source;
    }

    public final long getTimestampMs() {
        return this.timestampMs;
    }

    public final String getUri() {
        return this.uri;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain over the fields. Long.hashCode folds the 64-bit
        // timestamp, and a null copyTo adds 0, which is consistent with equals treating two null
        // copyTo values as equal.
        int result = ((((((((this.uri.hashCode() * 31) + this.name.hashCode()) * 31) + this.mimeType.hashCode()) * 31) + this.source.hashCode()) * 31) + Long.hashCode(this.timestampMs)) * 31;
        Function3 fingerprint = this.copyTo;
        return result + (fingerprint == null ? 0 : fingerprint.hashCode());
    }

    @Override
    public String toString() {
        return "ImportCandidate(uri=" + this.uri + ", name=" + this.name + ", mimeType=" + this.mimeType + ", source=" + this.source + ", timestampMs=" + this.timestampMs + ", copyTo=" + this.copyTo + ')';
    }
}
