/*
 * Immutable value of a base name, a suffix separator and an include-suffix flag, with equals,
 * hashCode and toString built from exactly these three fields, so two instances with equal strings
 * and the same flag are interchangeable as map keys or set members.
 */
package app.gif.editor;

import kotlin.jvm.internal.Intrinsics;
/**
 * GIF 自动输出名协议。
 */
public final class GifAutomaticOutputName {
    public final String baseName;
    public final String outputSuffixSeparator;
    public final boolean includeOutputSuffix;


    public GifAutomaticOutputName(
            String baseName,
            String outputSuffixSeparator,
            boolean includeOutputSuffix
    ) {
        // Both strings are rejected when null, which the later baseName.hashCode() and
        // outputSuffixSeparator.hashCode() calls rely on; the boolean needs no check.
        Intrinsics.checkNotNullParameter(baseName, "baseName");
        Intrinsics.checkNotNullParameter(
                outputSuffixSeparator,
                "outputSuffixSeparator"
        );

        this.baseName = baseName;
        this.outputSuffixSeparator = outputSuffixSeparator;
        this.includeOutputSuffix = includeOutputSuffix;
    }

    public final String getBaseName() {
        return this.baseName;
    }

    public final String getOutputSuffixSeparator() {
        return this.outputSuffixSeparator;
    }

    public final boolean isIncludeOutputSuffix() {
        return this.includeOutputSuffix;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof GifAutomaticOutputName)) {
            return false;
        } else {
            GifAutomaticOutputName that = (GifAutomaticOutputName) object;
            if (!Intrinsics.areEqual(baseName, that.baseName)) {
                return false;
            } else if (!Intrinsics.areEqual(outputSuffixSeparator, that.outputSuffixSeparator)) {
                return false;
            } else {
                return includeOutputSuffix == that.includeOutputSuffix;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31: for baseName "a" (97), separator "_" (95) and
        // true (1231) the result is (97 * 31 + 95) * 31 + 1231 = 97393.
        int result = baseName.hashCode();
        result = result * 31 + outputSuffixSeparator.hashCode();
        return result * 31 + Boolean.hashCode(includeOutputSuffix);
    }

    @Override
    public String toString() {
        return "GifAutomaticOutputName(baseName=" + baseName + ", outputSuffixSeparator=" + outputSuffixSeparator + ", includeOutputSuffix=" + includeOutputSuffix + ")";
    }
}
