/*
 * A value object that pairs an issue code with a map of supporting facts, with equality, hashing
 * and text form all built from both parts.
 */
package app.gif;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class GifOutputQualityIssue {
    public final String code;
    /**
     * Stored by reference as passed in, so later changes to the caller's map show through here and
     * change equals and hashCode.
     */
    public final Map<String, ?> facts;

    public GifOutputQualityIssue(String code, Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(map, "facts");
        this.code = code;
        this.facts = map;
    }

    public final String getCode() {
        return this.code;
    }

    public final Map<String, ?> getFacts() {
        return this.facts;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GifOutputQualityIssue)) {
            return false;
        }
        GifOutputQualityIssue gifOutputQualityIssue = (GifOutputQualityIssue) obj;
        if (!Intrinsics.areEqual(this.code, gifOutputQualityIssue.code)) {
            return false;
        }
        if (Intrinsics.areEqual(this.facts, gifOutputQualityIssue.facts)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the code hash and the facts hash with factor 31, which matches equals comparing
        // the same two fields.
        return (this.code.hashCode() * 31) + this.facts.hashCode();
    }

    @Override
    public String toString() {
        return "GifOutputQualityIssue(code=" + this.code + ", facts=" + this.facts + ')';
    }
}
