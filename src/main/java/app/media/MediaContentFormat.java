/*
 * Immutable value describing a media format by extension, MIME type, a set of accepted extensions
 * and an image-sequence flag, with equality, hashing and text built from all four.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

import kotlin.text.StringsKt;

import java.util.Set;

public final class MediaContentFormat {
    public final Set compatibleExtensions;
    public final String extension;
    public final boolean isImageSequence;
    public final String mimeType;

    /**
     * Bit 4 of mask swaps the given set for a one-element set of the extension, and bit 8 derives
     * the sequence flag from a case-sensitive "-sequence" suffix on the MIME type. For example,
     * ("x", "image/x-sequence") with mask 12 yields {x} and true, while "image/x" yields false.
     */
    public MediaContentFormat(String extension, String mimeType, Set compatibleExtensions, boolean isImageSequence, int mask, DefaultConstructorMarker marker) {
        this(extension, mimeType, (mask & 4) != 0 ? SetsKt.setOf(extension) : compatibleExtensions, (mask & 8) != 0 ? StringsKt.endsWith(mimeType, "-sequence", false) : isImageSequence);
    }

    /** Kotlin's form with the defaults: compatible with its own extension, a sequence when the MIME type says so. */
    public MediaContentFormat(String extension, String mimeType) {
        this(extension, mimeType, null, false, 12, null);
    }

    public final Set getCompatibleExtensions() {
        return this.compatibleExtensions;
    }

    public final String getExtension() {
        return this.extension;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final boolean isImageSequence() {
        return this.isImageSequence;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaContentFormat)) {
            return false;
        }
        MediaContentFormat format = (MediaContentFormat) other;
        if (!Intrinsics.areEqual(this.extension, format.extension)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, format.mimeType)) {
            return false;
        }
        // Set equality ignores order, so formats listing the same extensions compare equal
        // whatever set implementation holds them.
        if (!Intrinsics.areEqual(this.compatibleExtensions, format.compatibleExtensions)) {
            return false;
        }
        return this.isImageSequence == format.isImageSequence;
    }

    @Override
    public int hashCode() {
        // Mixes the same four fields that equals compares, which keeps hashCode consistent with
        // equals.
        return ((this.extension.hashCode() * 31 + this.mimeType.hashCode()) * 31 + this.compatibleExtensions.hashCode()) * 31 + Boolean.hashCode(this.isImageSequence);
    }

    @Override
    public String toString() {
        return "MediaContentFormat(extension=" + this.extension + ", mimeType=" + this.mimeType + ", compatibleExtensions=" + this.compatibleExtensions + ", isImageSequence=" + this.isImageSequence + ")";
    }

    /**
     * The three references are checked for null up front, so a null argument fails at construction
     * rather than later in hashCode.
     */
    public MediaContentFormat(String extension, String mimeType, Set compatibleExtensions, boolean isImageSequence) {
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(compatibleExtensions, "compatibleExtensions");
        this.extension = extension;
        this.mimeType = mimeType;
        this.compatibleExtensions = compatibleExtensions;
        this.isImageSequence = isImageSequence;
    }
}
