/*
 * Immutable value tying a probe result to its key and a parser version. Equality and hashing cover
 * all three fields, so the same key and result under another parser version count as a different
 * fact.
 */
package app.media;

import com.drarinex.fire.media.MediaAnimationProbeResult;
import com.drarinex.fire.media.ProbeResultChecks;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A probed animation result stored under its key, with the parser version that produced it.
 *
 * @throws IllegalArgumentException if the result is not valid or the key's path is blank.
 */
public final class MediaAnimationFact {

    public final MediaAnimationKey key;
    public final MediaAnimationProbeResult result;
    public final int parserVersion;

    public MediaAnimationFact(MediaAnimationKey key, MediaAnimationProbeResult result, int parserVersion) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(result, "result");
        this.key = key;
        this.result = result;
        this.parserVersion = parserVersion;
        // The fields are assigned before the check, but a failure throws out of the constructor,
        // so no instance is returned; isBlank rejects empty and whitespace-only paths alike, for
        // example a path of two spaces.
        if (!ProbeResultChecks.isValid(result) || StringsKt.isBlank(key.getPath())) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public MediaAnimationFact(MediaAnimationKey key, MediaAnimationProbeResult result, int parserVersion, int mask, DefaultConstructorMarker marker) {
        // Default-argument constructor: mask bit 4 marks the third parameter as omitted, so
        // parserVersion becomes 1; the other bits are ignored, and key and result always pass
        // through.
        this(key, result, (mask & 4) != 0 ? 1 : parserVersion);
    }

    public final MediaAnimationKey getKey() {
        return this.key;
    }

    public final int getParserVersion() {
        return this.parserVersion;
    }

    public final MediaAnimationProbeResult getResult() {
        return this.result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaAnimationFact)) {
            return false;
        }
        MediaAnimationFact o = (MediaAnimationFact) other;
        if (!Intrinsics.areEqual(this.key, o.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, o.result)) {
            return false;
        }
        if (this.parserVersion != o.parserVersion) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds key, result and parserVersion with multiplier 31, matching the fields that equals
        // compares.
        return (((this.key.hashCode() * 31) + this.result.hashCode()) * 31) + Integer.hashCode(this.parserVersion);
    }

    public String toString() {
        return "MediaAnimationFact(key=" + this.key + ", result=" + this.result + ", parserVersion=" + this.parserVersion + ")";
    }
}
