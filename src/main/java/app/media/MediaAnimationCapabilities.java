/*
 * Records, as three string sets, which animation formats can be decoded, encoded and have their
 * metadata edited, and answers whether a probed summary can be handled. supports checks the
 * requirement first, then the decoder set, and the encoder set only when an output format is
 * requested; metadataEditors takes part only in equality, hashing and the text form.
 */
package app.media;

import com.drarinex.fire.media.MediaAnimationFormat;
import com.drarinex.fire.media.MediaAnimationSummary;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaAnimationCapabilities {

    public final Set<String> decoders;
    public final Set<String> encoders;
    public final Set<String> metadataEditors;

    public MediaAnimationCapabilities(Set<String> decoders, Set<String> encoders, Set<String> metadataEditors) {
        Intrinsics.checkNotNullParameter(decoders, "decoders");
        Intrinsics.checkNotNullParameter(encoders, "encoders");
        Intrinsics.checkNotNullParameter(metadataEditors, "metadataEditors");
        this.decoders = decoders;
        this.encoders = encoders;
        this.metadataEditors = metadataEditors;
    }

    /**
     * Default-argument constructor: mask bits 1, 2 and 4 replace decoders, encoders and
     * metadataEditors with an empty set. With mask 6 only decoders is kept, so supports returns
     * false whenever outputFormat is non-null.
     */
    public MediaAnimationCapabilities(Set decoders, Set encoders, Set metadataEditors, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? SetsKt.emptySet() : decoders, (mask & 2) != 0 ? SetsKt.emptySet() : encoders, (mask & 4) != 0 ? SetsKt.emptySet() : metadataEditors);
    }

    public final Set<String> getDecoders() {
        return this.decoders;
    }

    /**
     * Returns {@code true} when the summary meets the requirement, its format can be decoded and,
     * when {@code outputFormat} is non-{@code null}, that format can be encoded.
     */
    public final boolean supports(MediaAnimationSummary summary, AnimationRequirement requirement, String outputFormat) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(requirement, "requirement");
        // Only the looked-up names go through normalize; set entries are compared as stored, so
        // they must already be in normalized form. The && operators short-circuit, so a failed
        // requirement skips both lookups.
        return requirement.matches(summary)
                && decoders.contains(MediaAnimationFormat.normalize(summary.getFormat()))
                && (outputFormat == null || encoders.contains(MediaAnimationFormat.normalize(outputFormat)));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaAnimationCapabilities)) {
            return false;
        }
        MediaAnimationCapabilities o = (MediaAnimationCapabilities) other;
        if (!Intrinsics.areEqual(this.decoders, o.decoders)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encoders, o.encoders)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadataEditors, o.metadataEditors)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Set equality and hashCode depend on content, so capability objects with the same members
        // compare equal whatever the set implementation.
        return (((this.decoders.hashCode() * 31) + this.encoders.hashCode()) * 31) + this.metadataEditors.hashCode();
    }

    public String toString() {
        return "MediaAnimationCapabilities(decoders=" + this.decoders + ", encoders=" + this.encoders + ", metadataEditors=" + this.metadataEditors + ")";
    }
}
