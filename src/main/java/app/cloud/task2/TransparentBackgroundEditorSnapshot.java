/*
 * Captures the editor's output naming settings and an optional sticker style as an immutable
 * value. The support code turns this value into a key or rebuilds it from a stored task record.
 * Four fields are required and are rejected when null at construction. Only the sticker style may
 * be absent, and equals, hashCode and toString handle that case. A second constructor takes a bit
 * mask so callers can leave the style out.
 */
package app.cloud.task2;

import app.gif.editor.NamingMode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.stickers.AiStickerStyle;

public final class TransparentBackgroundEditorSnapshot {
    public final String outputBaseName;
    public final NamingMode outputNameSource;
    public final String outputSuffixSeparator;
    /**
     * When rebuilt from a record that has no stored snapshot, this is true only if the output file
     * stem ends with .transparent_background.
     */
    public final boolean includeOutputSuffix;
    /**
     * The only nullable field; when it is null, the snapshot key uses empty strings for both the
     * style id and the style version.
     */
    public final AiStickerStyle stickerStyle;

    /**
     * The three reference parameters are checked for null before any field is set;
     * includeOutputSuffix is a primitive and stickerStyle may be null.
     */
    public TransparentBackgroundEditorSnapshot(String outputBaseName, NamingMode outputNameSource, String outputSuffixSeparator, boolean includeOutputSuffix, AiStickerStyle stickerStyle) {
        Intrinsics.checkNotNullParameter(outputBaseName, "outputBaseName");
        Intrinsics.checkNotNullParameter(outputNameSource, "outputNameSource");
        Intrinsics.checkNotNullParameter(outputSuffixSeparator, "outputSuffixSeparator");
        super();
        this.outputBaseName = outputBaseName;
        this.outputNameSource = outputNameSource;
        this.outputSuffixSeparator = outputSuffixSeparator;
        this.includeOutputSuffix = includeOutputSuffix;
        this.stickerStyle = stickerStyle;
    }

    public final boolean getIncludeOutputSuffix() {
        return this.includeOutputSuffix;
    }

    public final String getOutputBaseName() {
        return this.outputBaseName;
    }

    public final NamingMode getOutputNameSource() {
        return this.outputNameSource;
    }

    public final String getOutputSuffixSeparator() {
        return this.outputSuffixSeparator;
    }

    public final AiStickerStyle getStickerStyle() {
        return this.stickerStyle;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        compare: {
            if (this != other) {
                if (!(other instanceof TransparentBackgroundEditorSnapshot)) {
                    result = false;
                    break compare;
                }

                TransparentBackgroundEditorSnapshot that = (TransparentBackgroundEditorSnapshot)other;
                if (!Intrinsics.areEqual(this.outputBaseName, that.outputBaseName)) {
                    result = false;
                    break compare;
                }

                // NamingMode has entries and name(), so it is an enum and reference comparison is
                // enough.
                if (this.outputNameSource != that.outputNameSource) {
                    result = false;
                    break compare;
                }

                if (!Intrinsics.areEqual(this.outputSuffixSeparator, that.outputSuffixSeparator)) {
                    result = false;
                    break compare;
                }

                if (this.includeOutputSuffix != that.includeOutputSuffix) {
                    result = false;
                    break compare;
                }

                if (!Intrinsics.areEqual(this.stickerStyle, that.stickerStyle)) {
                    result = false;
                    break compare;
                }
            }

            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        int baseNameHash = this.outputBaseName.hashCode();
        int nameSourceHash = this.outputNameSource.hashCode();
        int separatorHash = this.outputSuffixSeparator.hashCode();
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        int includeSuffixHash = Boolean.hashCode(this.includeOutputSuffix);
        AiStickerStyle style = this.stickerStyle;
        int styleHash;
        // A null style contributes 0, which matches areEqual treating two nulls as equal.
        if (style == null) {
            styleHash = 0;
        } else {
            styleHash = style.hashCode();
        }

        // Each step multiplies the running hash by 31 before adding the next field, in declaration
        // order; int overflow wraps silently, and reordering the fields would change every hash.
        return ((((baseNameHash * 31 + nameSourceHash) * 31 + separatorHash) * 31 + includeSuffixHash) * 31) + styleHash;
    }

    @Override
    public String toString() {
        final String outputBaseName = this.outputBaseName;
        final NamingMode outputNameSource = this.outputNameSource;
        final String outputSuffixSeparator = this.outputSuffixSeparator;
        final boolean includeOutputSuffix = this.includeOutputSuffix;
        final AiStickerStyle stickerStyle = this.stickerStyle;
        return "TransparentBackgroundEditorSnapshot(outputBaseName=" + outputBaseName + ", outputNameSource=" + outputNameSource + ", outputSuffixSeparator=" + outputSuffixSeparator + ", includeOutputSuffix=" + includeOutputSuffix + ", stickerStyle=" + stickerStyle + ")";
    }

    // Leaves the sticker style null when bit 0x10 of mask is set
    public TransparentBackgroundEditorSnapshot(String outputBaseName, NamingMode outputNameSource, String outputSuffixSeparator, boolean includeOutputSuffix, AiStickerStyle stickerStyle, int mask, DefaultConstructorMarker marker) {
        // Only bit 0x10 is read and the marker is ignored, so a caller passing 16 with any style,
        // even a non-null one, gets a snapshot without a style, as recordToSnapshot does for
        // records that lack a stored snapshot.
        this(outputBaseName, outputNameSource, outputSuffixSeparator, includeOutputSuffix, (mask & 0x10) != 0 ? null : stickerStyle);
    }
}
